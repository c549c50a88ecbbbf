package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

object StockSuccessLogger : FlowCollector<Any?> {
    /**
     * Ignores the emitted value and writes the same success line at level 4 for each one.
     */
    override suspend fun emit(value: Any?) {
        LogExporter.writeLog("Ls19 asyncStockMarketList  success ", 4)
    }
}
