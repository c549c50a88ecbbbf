/*
 * collect finishes straight away and never calls the given collector.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 同步实时心率的数据流块，不发出任何数据。
 */
class SyncRealHeartDataFlow {

    suspend fun collect(collector: FlowCollector<*>) {
    }

}
