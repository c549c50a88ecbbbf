/*
 * Emits the MTU value given at construction once to a flow collector.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class MtuSizeFlow(private val mtu: Int) {

    suspend fun produce(producerScope: FlowCollector<Int>) {
        producerScope.emit(mtu)
    }
}
