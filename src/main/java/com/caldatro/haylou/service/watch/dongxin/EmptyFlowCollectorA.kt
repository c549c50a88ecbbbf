/*
 * Collector object that accepts any flow value and discards it with no effect.
 */
package com.caldatro.haylou.service.watch.dongxin

import kotlinx.coroutines.flow.FlowCollector

object EmptyFlowCollectorA : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // No-op
    }
}
