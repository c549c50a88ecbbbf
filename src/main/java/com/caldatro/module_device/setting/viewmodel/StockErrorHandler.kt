package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import kotlinx.coroutines.flow.FlowCollector

class StockErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        // Only logs; nothing is emitted or rethrown, so the flow simply completes.
        e_2.g(5, "Ls19 asyncStockMarketList exception: ", throwable.message)
    }
}
