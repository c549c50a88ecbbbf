/*
 * Shared no-op collector: it consumes each value of a flow and discards it, leaving only side
 * effects.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        val instance: RegisterCollector = RegisterCollector()
    }
}
