package com.caldatro.haylou.db.datahelper

import com.caldatro.haylou.ext.getWatchControlHelper

internal class DialInfoSource : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // When getWatchControlHelper() returns null, synDialInfo is skipped and null is returned.
        return getWatchControlHelper()?.synDialInfo()
    }
}
