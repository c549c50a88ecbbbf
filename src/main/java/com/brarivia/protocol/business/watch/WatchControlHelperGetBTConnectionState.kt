package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取蓝牙连接状态
 */
suspend fun FlowCollector<Any?>.getBTConnectionState() {
}
