/*
 * A file-private collector that accepts any value, including null, and discards it.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

private object TimeChangeCollector : FlowCollector<Any?> {
    // Values are ignored.
    override suspend fun emit(value: Any?) {
    }
}
