/*
 * Passes a DialInfoSource to requestWhenConnected, sends upstream exceptions to
 * DialInfoErrorHandler, and collects the results with DialInfoCollector.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

object DialInfoSync {

    suspend fun sync() {
        // catch comes before collect, so it handles only upstream exceptions, not ones thrown
        // inside DialInfoCollector.
        requestWhenConnected(block = DialInfoSource())
            .catch { DialInfoErrorHandler(this, it) }
            .collect(DialInfoCollector)
    }
}
