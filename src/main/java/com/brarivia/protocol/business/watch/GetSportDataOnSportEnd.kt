package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * No value is emitted; the flow completes without any sport data.
 */
suspend fun FlowCollector<SportData>.getSportDataOnSportEnd() {
    // 不发送任何数据
}
