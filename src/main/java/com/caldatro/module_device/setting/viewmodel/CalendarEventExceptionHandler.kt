package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Does not rethrow, so the flow completes normally after a failed sync.
 */
internal suspend fun FlowCollector<*>.onCalendarEventError(exception: Throwable) {
    e_2.g(5, " setCalendarEvent2Watch exception: ", exception.message)
}
