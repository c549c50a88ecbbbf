/*
 * Logs a finished SDK disconnect; nothing else depends on it.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.util.Log
import com.prisavan.sdk.bluetoothsdk.callback.DisconnectCallback
import rf.LogExporter

class PrisaVanDisconnectCallback : DisconnectCallback() {
    override fun onSuccess() {
        LogExporter.writeLog("BluetoothSDK disconnect onSuccess", Log.INFO)
    }
}
