/*
 * Sends stock market data to the watch through requestWhenConnected, logging an error line on
 * failure and a success line for each emitted result.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.data.bean.StockMarketBean
import kotlinx.coroutines.flow.catch

suspend fun DeviceConfigViewModel.updateStockTask(req: StockMarketBean) {
    requestWhenConnected(true, block = StockUpdateBlock(req))
        .catch(StockErrorHandler())
        .collect(StockSuccessLogger)
}
