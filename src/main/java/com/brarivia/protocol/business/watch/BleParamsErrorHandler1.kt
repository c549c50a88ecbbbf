/*
 * A no-op error handler: invoke neither emits to the collector nor reads the error.
 */
package com.brarivia.protocol.business.watch

import app.function.SuspendErrorHandler
import kotlinx.coroutines.flow.FlowCollector

class BleParamsErrorHandler1() : SuspendErrorHandler {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any>, error: Throwable) {

    }

}
