/*
 * Another sink collector: emit has no body, so every value passed in is lost.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

object SilentCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // 无操作：丢弃所有值
    }
}
