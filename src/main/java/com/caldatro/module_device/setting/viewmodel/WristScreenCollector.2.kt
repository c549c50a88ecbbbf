package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class WristScreenCollector(
    private val context: DeviceConfigViewModel,
    private val state: Boolean
) : FlowCollector<Any?> {
    /**
     * Ignores the emitted value and posts the state it was built with.
     */
    override suspend fun emit(value: Any?) {
        context.raiseWristScreenState.postValue(state)
    }
}
