package com.caldatro.haylou.db.datahelper

import com.caldatro.haylou.ext.getWatchControlHelper
import kotlinx.coroutines.flow.Flow

internal class PowerSavingModeSource : suspend () -> Flow<Int>? {
    override suspend fun invoke(): Flow<Int>? {
        // Null when getWatchControlHelper() is null; the safe call then skips powerSavingModel.
        return getWatchControlHelper()
            ?.getPowerSavingModel()
    }
}
