/*
 * Does no work and emits nothing, returning as soon as it is called.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.initBleParams() {
    // 不发送任何数据
}
