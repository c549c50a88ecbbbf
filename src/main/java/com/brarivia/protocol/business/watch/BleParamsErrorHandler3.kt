/*
 * Same empty handler shape: invoke takes the collector and error and does nothing.
 */
package com.brarivia.protocol.business.watch

import app.function.SuspendErrorHandler
import kotlinx.coroutines.flow.FlowCollector

class BleParamsErrorHandler3() : SuspendErrorHandler {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any>, error: Throwable) {

    }

}
