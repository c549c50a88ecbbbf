/*
 * Calling collect completes at once with no interaction with the collector.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 同步夜间血氧状态的数据流块，不发出任何数据。
 */
class SyncNightSpo2StatusFlow {

    suspend fun collect(collector: FlowCollector<*>) {
    }
}
