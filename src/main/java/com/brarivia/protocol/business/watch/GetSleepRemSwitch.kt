/*
 * Emits no Boolean to the collector, so no switch state is ever reported.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.getSleepRemSwitch() {
    // 不发送任何数据
}
