/*
 * Forwards each value it receives to the wrapped Boolean collector as true, ignoring the value
 * itself.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal class AppStatusCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(true)
    }
}
