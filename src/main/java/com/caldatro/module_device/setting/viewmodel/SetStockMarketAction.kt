/*
 * Forwards the stock market bean to setStockMarket and returns its result, or returns null without
 * sending when getWatchControlHelper() returns null.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.brarivia.protocol.data.bean.StockMarketBean

internal class SetStockMarketAction(
    private val bean: StockMarketBean,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return getWatchControlHelper()?.setStockMarket(bean)
    }
}
