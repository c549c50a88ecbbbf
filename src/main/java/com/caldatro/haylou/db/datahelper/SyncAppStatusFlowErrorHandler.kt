/*
 * A public handler for a catch block that receives a collector and a throwable, then emits and
 * rethrows nothing.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

object SyncAppStatusFlowErrorHandler : suspend (FlowCollector<*>?, Throwable?) -> Unit {
    // Errors are ignored.
    override suspend fun invoke(main: FlowCollector<*>?, error: Throwable?) {
    }
}
