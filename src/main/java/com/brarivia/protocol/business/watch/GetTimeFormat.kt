/*
 * Emits no TimeFormat value and returns at once, leaving collectors without a result.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.TimeFormat
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<TimeFormat>.getTimeFormat() {
    // 不发送任何数据
}
