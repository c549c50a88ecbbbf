package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so a flow running this completes empty and first() throws.
 */
suspend fun FlowCollector<NewestHeartrateData>.getNewestHeartrate() {
    // 不发送任何数据
}
