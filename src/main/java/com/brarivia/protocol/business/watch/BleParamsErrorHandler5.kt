/*
 * An error handler whose invoke body is empty, so it emits no values.
 */
package com.brarivia.protocol.business.watch

import app.function.SuspendErrorHandler
import kotlinx.coroutines.flow.FlowCollector

class BleParamsErrorHandler5() : SuspendErrorHandler {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any>, error: Throwable) {

    }

}
