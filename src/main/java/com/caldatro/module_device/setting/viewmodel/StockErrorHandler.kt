/*
 * Serves as the catch handler for the stock update flow: it logs the failure message at level 5
 * and emits no replacement value.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.log
import kotlinx.coroutines.flow.FlowCollector

class StockErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        "Ls19 asyncStockMarketList exception: ${throwable.message}".log(5)
    }
}
