/*
 * Logs each device event the SDK delivers; no other action is taken.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.util.Log
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DeviceEventCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.event.DeviceEvent
import rf.LogExporter

class PrisaVanDeviceEventCallback : DeviceEventCallback() {
    override fun onSuccess(deviceEvent: DeviceEvent) {
        LogExporter.writeLog("revDeviceEvent $deviceEvent", Log.INFO)
    }
}
