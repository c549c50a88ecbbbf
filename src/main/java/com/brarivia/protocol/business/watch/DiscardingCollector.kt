/*
 * Collecting a flow into this object runs the upstream only for its side effects.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

object DiscardingCollector : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // 丢弃所有发射值，不存储、不处理
    }
}
