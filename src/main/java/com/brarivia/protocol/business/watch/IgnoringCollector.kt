/*
 * Usable as a sink where a flow must be collected but its values are unneeded.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

object IgnoringCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // 静默丢弃所有发射的值（不抛异常）
    }
}
