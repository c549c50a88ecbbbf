/*
 * Each collect call emits one newly created empty ArrayList, then returns.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 同步手表端待办任务列表的数据流块，发出一个空列表。
 */
class SyncWatchToDoListFlow {

    suspend fun collect(collector: FlowCollector<Any?>) {

        collector.emit(

            ArrayList<Any?>()
        )
    }
}
