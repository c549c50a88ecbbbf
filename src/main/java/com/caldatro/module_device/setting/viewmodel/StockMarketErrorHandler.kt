/*
 * Acts as the catch handler for the stock market flow: it only logs the message at level 5, so the
 * handler itself changes no view model state.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import logging.log

internal class StockMarketErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        "Ls19 setStockMarket exception: ${exception.message}".log(5)
    }
}
