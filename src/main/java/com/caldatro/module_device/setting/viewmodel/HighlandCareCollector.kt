/*
 * Adapts a nullable result into a Boolean stream. Every emission, including null or false,
 * forwards true downstream.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class HighlandCareCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        collector.emit(true)
    }

}
