package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取历史运动数据
 */
suspend fun FlowCollector<Any?>.getHistorySportData(
) {
}
