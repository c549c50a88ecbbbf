package com.pritezo.fitcloud.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import com.pritezo.wearkit.base.download.ProgressResult
import io.reactivex.rxjava3.core.Observable
import java.io.File

/** One way of sending a prepared file to a device in DFU mode. */
interface DfuProcess {
    fun upgrade(file: File, device: BluetoothDevice, force: Boolean): Observable<ProgressResult<Boolean>>

    fun release()
}
