package com.caldatro.haylou.db.datahelper

import androidx.compose.animation.c

internal class PowerSavingModeSource : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Null when c.c(Unit) is null; the safe call then skips powerSavingModel.
        return c.c(Unit)
            ?.powerSavingModel
    }
}
