/*
 * Treats each emitted value as the stock market list, logs success and publishes it to the view
 * model's stockMarkets. A value that is not a List fails the cast.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

class StockListCollector<T>(
    private val viewModel: DeviceConfigViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val markets = value as List<StockMarketListEntity>
        LogExporter.writeLog("Ls19 asyncStockMarketList  success ", 4)
        viewModel.stockMarkets.value = markets
    }

}
