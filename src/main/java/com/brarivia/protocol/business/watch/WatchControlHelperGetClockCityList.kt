package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取多时区城市列表
 */
suspend fun FlowCollector<Any?>.getClockCityList() {
}
