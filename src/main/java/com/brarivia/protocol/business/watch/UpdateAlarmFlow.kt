/*
 * collect returns at once and does not use its collector.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新手表闹钟的数据流块，不发出任何数据。
 */
class UpdateAlarmFlow {

    suspend fun collect(collector: FlowCollector<*>) {
    }
}
