package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取MTU大小
 */
suspend fun FlowCollector<Any?>.getMtuSize() {
}
