/*
 * Returns at once without emitting, so no true or false reaches collectors.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.getRaiseUpEnable() {
    // 不发送任何数据
}
