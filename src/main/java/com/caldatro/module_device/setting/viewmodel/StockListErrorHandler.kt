/*
 * Logs the stock market list failure message at level 5.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.log

internal fun stockListError(error: Throwable) {
    "Ls19 asyncStockMarketList exception: ${error.message}".log(5)
}
