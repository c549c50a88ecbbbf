/*
 * Logs a failed calendar-event sync at level 5 and emits nothing, so a flow whose catch calls this
 * completes without a value.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.log
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.onCalendarEventError(exception: Throwable) {
    " setCalendarEvent2Watch exception: ${exception.message}".log(5)
}
