package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * No value is emitted, so collectors see only completion, never a format.
 */
suspend fun FlowCollector<TimeFormatData>.getTimeFormat() {
    // 不发送任何数据
}
