/*
 * Looks up a DeviceIntentProvider in AppRegistry and, when one is registered, hands its scan
 * intent and the application context to startActivitySafely.
 */
package com.caldatro.module_device.v2

import app.device.AppRegistry
import com.caldatro.haylou.app.HyApplication
import intents.DeviceIntentProvider
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scanForDevices() {
    val registry = AppRegistry.servicesByName
    val provider = AppRegistry.getInstanceByClass(DeviceIntentProvider::class.java)
    // If no provider is registered, nothing is launched.
    if (provider != null) {
        AppRegistry.startActivitySafely(provider.buildScanIntent(), HyApplication.getContext())
    }
}
