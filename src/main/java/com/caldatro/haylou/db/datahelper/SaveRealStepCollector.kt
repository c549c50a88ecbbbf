/*
 * Shared no-op collector: it takes each value of a flow and discards it, so only side effects
 * matter.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal class SaveRealStepCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        val instance: SaveRealStepCollector = SaveRealStepCollector()
    }
}
