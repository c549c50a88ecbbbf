/*
 * Calling collect does nothing and completes straight away, ignoring the collector.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新世界时钟城市列表的数据流块，不发出任何数据。
 */
class UpdateClockCityListFlow {

    suspend fun collect(collector: FlowCollector<*>) {
    }
}
