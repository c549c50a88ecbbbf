package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取指定电子卡信息
 */
suspend fun FlowCollector<Any?>.getElectronicCardValue() {
}
