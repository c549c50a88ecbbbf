/*
 * Emits the constant 8 once to a flow collector, then returns.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class AlarmMaxCountFlow {

    suspend fun produce(producerScope: FlowCollector<Int>) {
        producerScope.emit(8)
    }
}
