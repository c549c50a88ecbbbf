package com.caldatro.haylou.db.datahelper

import com.brarivia.protocol.data.bean.DialInfo
import com.caldatro.haylou.ext.getWatchControlHelper
import kotlinx.coroutines.flow.Flow

internal class DialInfoSource : suspend () -> Flow<DialInfo>? {
    override suspend fun invoke(): Flow<DialInfo>? {
        // When getWatchControlHelper() returns null, synDialInfo is skipped and null is returned.
        return getWatchControlHelper()?.synDialInfo()
    }
}
