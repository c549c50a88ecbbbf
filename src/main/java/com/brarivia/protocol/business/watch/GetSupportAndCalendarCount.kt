/*
 * Returns immediately without emitting, so no CalendarConfig, not even null, reaches the
 * collector.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.CalendarConfig
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CalendarConfig?>.getSupportAndCalendarCount() {
    // 不发送任何数据
}
