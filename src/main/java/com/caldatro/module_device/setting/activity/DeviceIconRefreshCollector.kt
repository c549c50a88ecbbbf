/*
 * Reloads the device icon on every emission, ignoring the emitted value.
 */
package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class DeviceIconRefreshCollector<T>(
    private val activity: DeviceConfigActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // refresh device icon
        activity.setDeviceIcon()
    }
}
