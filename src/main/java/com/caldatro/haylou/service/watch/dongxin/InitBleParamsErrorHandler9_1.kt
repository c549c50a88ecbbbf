/*
 * Suspend error handler that ignores the collector and throwable, so any error passed here is
 * swallowed.
 */
package com.caldatro.haylou.service.watch.dongxin

import app.function.SuspendErrorHandler
import kotlinx.coroutines.flow.FlowCollector

class InitBleParamsErrorHandler9_1 : SuspendErrorHandler {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        // Empty implementation
    }
}
