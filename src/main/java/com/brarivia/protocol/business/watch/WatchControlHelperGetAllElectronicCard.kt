package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取全部电子卡
 */
suspend fun FlowCollector<Any?>.getAllElectronicCard() {
}
