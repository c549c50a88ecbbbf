/*
 * A shared collector that ignores every emitted value and logs one fixed calendar-sync success
 * message at level 5.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

 @Suppress("UNCHECKED_CAST")
object SuccessCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        LogExporter.writeLog(" setCalendarEvent2Watch success", 5)
    }
}
