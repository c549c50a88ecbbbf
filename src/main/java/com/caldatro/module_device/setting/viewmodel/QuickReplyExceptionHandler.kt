/*
 * Logs the message of any exception that reaches a catch operator at level 5, printing "null" when
 * there is no message, and does not rethrow, so the flow ends normally.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import logging.log

internal class QuickReplyExceptionHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        "Ls19 setQuickReplyContent exception: ${exception.message}".log(5)
    }
}
