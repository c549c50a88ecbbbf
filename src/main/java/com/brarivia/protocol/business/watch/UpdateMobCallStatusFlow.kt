/*
 * collect has an empty body, so it finishes without calling the collector.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新来电状态的数据流块，不发出任何数据。
 */
class UpdateMobCallStatusFlow {

    suspend fun collect(collector: FlowCollector<*>) {}
}
