/*
 * FlowCollector whose emit returns at once and keeps nothing, so a flow can be collected for its
 * side effects alone.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.flow.FlowCollector

/**
 * 空 [FlowCollector] 对象，所有值被丢弃。
 */
class DiscardFlowCollector : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
    }
}
