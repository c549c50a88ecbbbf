package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2

internal fun stockListError(error: Throwable) {
    // Logs only, so stockMarkets keeps its previous value on failure.
    e_2.g(5, "Ls19 asyncStockMarketList exception: ", error.message)
}
