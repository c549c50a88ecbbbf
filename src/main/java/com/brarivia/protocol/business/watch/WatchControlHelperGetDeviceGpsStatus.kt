package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取GPS开关状态
 */
suspend fun FlowCollector<Any?>.getDeviceGpsStatus() {
}
