/*
 * Catch handler that turns any failure of a Boolean flow into one emitted false and swallows the
 * exception.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal class AppStatusErrorHandler : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        collector.emit(false)
    }
}
