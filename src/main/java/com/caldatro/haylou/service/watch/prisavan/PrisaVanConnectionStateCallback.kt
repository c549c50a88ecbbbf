/*
 * Passes SDK link changes on to PrisaVanBleManager. A connect cancels the pending retry timer and
 * runs connected and ready handling, which starts binding; a disconnect resets the power-save
 * value and reports the disconnect.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.util.Log
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ConnectionStateCallback
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import rf.LogExporter

class PrisaVanConnectionStateCallback(private val bleManager: PrisaVanBleManager) :
    ConnectionStateCallback() {

    override fun onConnectionStateChange(connected: Boolean) {
        // Disconnect reports while the manager is already initial, idle or disconnected are
        // ignored, so the same disconnect is not handled twice.
        if (!connected && (bleManager.connState == BleStateCodes.initial ||
            bleManager.connState == BleStateCodes.idle ||
            bleManager.connState == BleStateCodes.disconnected)
        ) {
            return
        }
        LogExporter.writeLog("PrisaVan onConnectionStateChange $connected", Log.INFO)
        // Without a current device, nothing is reported in either direction.
        val device = bleManager.currentDevice ?: return
        if (connected) {
            bleManager.clearSub(bleManager.currentReconnectFailSub)
            bleManager.onDeviceConnected(device)
            bleManager.onDeviceReady(device)
        } else {
            WatchDataHelper.powerSaveModeObserver.tryEmit(0)
            bleManager.onDeviceDisconnected(device, 0)
        }
    }
}
