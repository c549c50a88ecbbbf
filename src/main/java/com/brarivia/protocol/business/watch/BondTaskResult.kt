package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.util.BTUtils

/**
 * Once a bond request has succeeded, the watch's classic Bluetooth profiles are connected, as
 * BondResultListener does for a watch that is already bonded. A null device does nothing.
 */
internal fun onBondTaskResult(device: BluetoothDevice?) {
    device ?: return
    BTUtils.connectProfileIfNecessary(AppGlobals.appContext, device)
}
