/*
 * Discards every emitted value, so flows run for their side effects alone.
 */
package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

internal val NoOpCollector = object : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
    }

}
