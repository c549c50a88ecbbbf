/*
 * Passes each emitted numeric Bluetooth state, truncated to Int, to the activity's updateBleState.
 */
package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class BleStateCollector<T>(
    private val activity: DeviceConfigActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = (value as Number).toInt()
        activity.updateBleState(state)
    }
}
