package com.pritezo.fitcloud.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.core.Single

/** Puts the watch into DFU mode and gives the device to send to. */
interface DfuDeviceSource {
    fun prepareDfu(dfuMode: FcDfuManager.DfuMode, dfuType: FcDfuManager.DfuType): Single<BluetoothDevice>
}
