/*
 * collect is a no-op suspend call that completes without emitting.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 同步手表闹钟列表的数据流块，不发出任何数据。
 */
class SyncWatchAlarmListFlow {

    suspend fun collect(collector: FlowCollector<*>) {
    }
}
