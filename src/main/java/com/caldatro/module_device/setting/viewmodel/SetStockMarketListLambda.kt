/*
 * Runs SetStockMarketListAction through requestWhenConnected, logs a caught exception through
 * StockMarketListErrorHandler without rethrowing it, and logs each emitted value through
 * StockMarketListCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

internal class SetStockMarketListLambda : suspend () -> Unit {
    init {
        // Not in use: construction always fails.
        throw NullPointerException()
    }

    override suspend fun invoke() {
        requestWhenConnected(true, action = SetStockMarketListAction())
            .catch(StockMarketListErrorHandler())
            .collect(StockMarketListCollector)
    }
}
