/*
 * Empty error handler; calling invoke leaves the collector and the error untouched.
 */
package com.brarivia.protocol.business.watch

import app.function.SuspendErrorHandler
import kotlinx.coroutines.flow.FlowCollector

class BleParamsErrorHandler7() : SuspendErrorHandler {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any>, error: Throwable) {

    }

}
