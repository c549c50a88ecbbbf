package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取设备电量
 */
suspend fun FlowCollector<Any?>.getDeviceBattery() {
}
