/*
 * A FlowCollector whose emit body is empty, so it returns at once.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.flow.FlowCollector

/**
 * 空 [FlowCollector] 对象，所有值被忽略。
 */
class IgnoreFlowCollector : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
    }
}
