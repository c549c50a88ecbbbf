/*
 * Sends the bean through requestWhenConnected with SetStockMarketAction; StockMarketCollector
 * stores that same bean in viewModel.stockMarket for each emitted value, while
 * StockMarketErrorHandler only logs a caught exception and leaves the view model as it was.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.data.bean.StockMarketBean
import kotlinx.coroutines.flow.catch

internal class SetStockMarketLambda(
    private val bean: StockMarketBean,
    private val viewModel: DeviceConfigViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        requestWhenConnected(true, action = SetStockMarketAction(bean))
            .catch(StockMarketErrorHandler())
            .collect(StockMarketCollector(viewModel, bean))
    }

}
