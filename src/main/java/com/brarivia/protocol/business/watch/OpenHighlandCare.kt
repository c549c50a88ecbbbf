/*
 * Returns at once without emitting, so collectors receive no true or false.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.openHighlandCare() {
    // 不发送任何数据
}
