/*
 * Returns without emitting, so no WatchConfig, not even null, reaches the collector.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<WatchConfig?>.getWatchFunConfigure() {
    // 不发送任何数据
}
