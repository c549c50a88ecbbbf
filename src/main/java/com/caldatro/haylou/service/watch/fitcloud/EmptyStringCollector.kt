/*
 * Collector for nullable strings that discards every value it receives.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.flow.FlowCollector

val EmptyStringCollector = object : FlowCollector<String?> {
    override suspend fun emit(value: String?) {

    }
}
