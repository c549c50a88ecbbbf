/*
 * Collector used by readSwitch; its emit ignores every value.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ReadSwitchCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
