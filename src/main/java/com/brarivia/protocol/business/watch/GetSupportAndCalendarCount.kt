package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing; first() on a flow running this throws NoSuchElementException.
 */
suspend fun FlowCollector<SupportAndCalendar>.getSupportAndCalendarCount() {
    // 不发送任何数据
}
