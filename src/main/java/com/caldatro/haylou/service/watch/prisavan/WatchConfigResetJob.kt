package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.flow.catch

class WatchConfigResetJob(private val helper: PrisaVanWatchControlHelper) {
    // Re-reads the watch configuration, ignoring both the values and any error.
    suspend fun run() {
        // Upstream errors are swallowed, so run returns normally when the read fails.
        helper.getWatchFunConfigure()
            .catch { }
            .collect(EmptyWatchConfigCollector)
    }
}
