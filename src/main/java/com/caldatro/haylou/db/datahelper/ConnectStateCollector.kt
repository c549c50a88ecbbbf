/*
 * Shared no-op collector: it takes each value of a flow and discards it, so only the flow's side
 * effects matter.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectStateCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        val instance: ConnectStateCollector = ConnectStateCollector()
    }
}
