/*
 * Discards every emitted value, so a flow runs only for its side effects.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal object NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
