package com.caldatro.haylou.db.datahelper

import androidx.compose.animation.c

internal class DialInfoSource : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // When c.c(Unit) returns null, synDialInfo is skipped and null is returned.
        return c.c(Unit)?.synDialInfo()
    }
}
