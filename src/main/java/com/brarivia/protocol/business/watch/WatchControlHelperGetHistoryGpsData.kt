package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取GPS历史数据
 */
suspend fun FlowCollector<Any?>.getHistoryGpsData() {
}
