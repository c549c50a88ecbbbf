/*
 * The collector passed to collect is ignored, and the call returns immediately.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 同步实时步数的数据流块，不发出任何数据。
 */
class SyncRealStepDataFlow {

    suspend fun collect(collector: FlowCollector<*>) {
    }
}
