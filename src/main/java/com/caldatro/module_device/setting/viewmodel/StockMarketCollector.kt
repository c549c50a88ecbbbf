/*
 * Publishes the bean given at construction to viewModel.stockMarket for every emitted value, after
 * a success log; the emitted value itself is ignored.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.StockMarketBean
import kotlinx.coroutines.flow.FlowCollector
import logging.log

class StockMarketCollector(
    private val viewModel: DeviceConfigViewModel,
    private val bean: StockMarketBean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        "Ls19 setStockMarket  success ".log(4)
        viewModel.stockMarket.value = bean
    }
}
