/*
 * Wraps an Int flow so that each collection routes values through SpecialFilterCollector before
 * they reach the downstream collector.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 拦截 -1 的值
 */
internal class SpecialFilter(private val source: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(SpecialFilterCollector(collector))
    }
}
