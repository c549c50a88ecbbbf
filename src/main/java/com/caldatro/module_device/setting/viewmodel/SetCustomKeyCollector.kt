package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object SetCustomKeyCollector :FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-Boolean value throws ClassCastException; a Boolean or null is otherwise ignored.
        value as Boolean?
    }
}
