/*
 * Collector that accepts any nullable value and discards it, emitting nothing further.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.flow.FlowCollector

val EmptyCollectorAny = object : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

    }
}
