package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取健康数据
 */
suspend fun FlowCollector<Any?>.getHealthData() {
}
