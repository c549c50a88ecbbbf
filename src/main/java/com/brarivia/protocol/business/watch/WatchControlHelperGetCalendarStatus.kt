/*
 * Emits the constant false as the calendar status, one value only.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询日历状态
 */
suspend fun FlowCollector<Any?>.getCalendarStatus() {
    val b = false
    emit(b)
}
