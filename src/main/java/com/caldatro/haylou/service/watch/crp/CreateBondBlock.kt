/*
 * Begins bonding with a device: registers a callback task named createBond on the helper's main
 * handler and pending requests, then queries the Bluetooth address.
 */
package com.caldatro.haylou.service.watch.crp

import android.bluetooth.BluetoothDevice
import rf.LogExporter
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Any?>.createBondBlock(
    device: BluetoothDevice,
    helper: CrpWatchControlHelper
) {
    LogExporter.writeLog("createBond $device")
    // Nothing in this block closes the channel or sends a value itself.
    CrpCallbackTask("createBond", this, { CrpCallbackAdapter(0, device, this).invoke(it) }).schedule(
        helper.mainHandler,
        helper.pendingRequests
    )
    // No query is sent when bleConnection is null.
    helper.bleConnection?.queryBtAddress(androidx.camera.core.j0_2(helper, this))
}
