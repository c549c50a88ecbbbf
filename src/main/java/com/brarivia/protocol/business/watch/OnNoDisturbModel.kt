/*
 * Emits no Boolean, not even null, so collectors get no mode state.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean?>.onNoDisturbModel() {
    // 不发送任何数据
}
