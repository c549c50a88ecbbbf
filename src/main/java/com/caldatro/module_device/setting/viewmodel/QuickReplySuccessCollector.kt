/*
 * Logs a success line for each value the quick-reply request emits, ignoring the value itself.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

internal object QuickReplySuccessCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        LogExporter.writeLog("setAppQuickReplyContent  success ", 4)
    }
}
