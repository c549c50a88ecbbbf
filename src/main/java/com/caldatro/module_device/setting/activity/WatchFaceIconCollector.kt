/*
 * Treats each emitted value as a watch face ID string and reloads the device icon for it.
 */
package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class WatchFaceIconCollector<T>(
    private val activity: DeviceConfigActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val watchFaceId = value as String
        activity.setDeviceIcon(watchFaceId)
    }
}
