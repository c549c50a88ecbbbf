/*
 * Supplies the action that the stock market list request passes to requestWhenConnected, checking
 * getWatchControlHelper() when invoked.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper

internal class SetStockMarketListAction : suspend () -> Any? {
    init {
        // Not in use: construction always fails.
        throw NullPointerException()
    }

    override suspend fun invoke(): Any? {
        if (getWatchControlHelper() != null) {
            throw NullPointerException()
        }
        return null
    }

}
