/*
 * Collects the reply of a custom-key sync request and sets the model's syncResult to 1.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class AsyncCustomKeyCollector<T>(private val model: SettingCustomKeyModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Boolean
        model.syncResult.value = 1
    }
}
