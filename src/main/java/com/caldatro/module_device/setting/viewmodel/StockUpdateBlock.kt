/*
 * Wraps a stock market request as a suspend block that passes it to the watch control helper and
 * returns that call's result.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.StockMarketBean

class StockUpdateBlock(
    private val req: StockMarketBean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Current watch control helper, if any
        val helper: WatchControlHelper? = c.c(Unit)
        // With no helper the block returns null and no update is sent.
        return helper?.updateStock(req)
    }
}
