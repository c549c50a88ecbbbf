package com.caldatro.haylou.service.watch.nadal

import app.function.SuspendErrorHandler
import kotlinx.coroutines.flow.FlowCollector

internal class InitActionErrorHandler19 : SuspendErrorHandler {
    /**
     * The error is swallowed: nothing is emitted or rethrown here.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // Errors from the flow are ignored.
    }
}
