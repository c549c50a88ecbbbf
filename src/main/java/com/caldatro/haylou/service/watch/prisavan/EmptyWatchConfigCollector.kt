/*
 * Collector that accepts every emitted watch configuration, null included, and discards it.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

object EmptyWatchConfigCollector : FlowCollector<WatchConfig?> {
    override suspend fun emit(value: WatchConfig?) {
    }
}
