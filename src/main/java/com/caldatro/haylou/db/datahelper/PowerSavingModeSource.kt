package com.caldatro.haylou.db.datahelper

import com.caldatro.haylou.ext.getWatchControlHelper

internal class PowerSavingModeSource : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Null when getWatchControlHelper() is null; the safe call then skips powerSavingModel.
        return getWatchControlHelper()
            ?.powerSavingModel
    }
}
