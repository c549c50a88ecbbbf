/*
 * collect completes immediately and leaves the supplied collector unused.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新手表股票列表的数据流块，不发出任何数据。
 */
class UpdateStockFlow {

    suspend fun collect(collector: FlowCollector<*>) {
    }
}
