/*
 * Handles the outcome of removing the watch bond: success and failure each log, pass the connected
 * device's MAC, or null when none is connected, to h.y, then signal the sender with null, so the
 * caller proceeds either way.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.google.common.base.h
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemoveBondCallback
import rf.LogExporter

internal class RemoveBondResultCallback(
    private val sender: RemoveBondOnceSender,
) : RemoveBondCallback() {
    override fun onSuccess() {
        LogExporter.writeLog("PrisaVan removeBond succ", 4)
        h.y(BluetoothSDK.getConnectedDevice()?.mac)
        sender.invoke(null)
    }

    override fun onFail(num: Int) {
        LogExporter.writeLog("PrisaVan removeBond fail ", 5)
        h.y(BluetoothSDK.getConnectedDevice()?.mac)
        sender.invoke(null)
    }
}
