/*
 * Reads the pressure monitor config, rebuilds it as enabled or disabled for the whole day, writes
 * it back, then sends true and closes.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.pritezo.fitcloud.sdk.v2.model.config.FcIsolateMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.toBuilder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.rx3.await

/**
 * 设置全天压力监测。
 */
internal suspend fun ProducerScope<Boolean>.setAllDayPressureMonitor(
    helper: FcWatchControlHelper,
    enable: Boolean
) {
    // Only the enabled flag comes from the caller; start 0, end 1440 (24 × 60) and interval 30 are
    // fixed.
    val setting = helper.getFcSDK().connector.configFeature().getIsolateMonitorConfig(FcIsolateMonitorConfig.Type.PRESSURE)
        .toBuilder()
        .setEnabled(enable)
        .setStart(0)
        .setEnd(1440)
        .setInterval(30)
        .create()
    // A failed write throws from await, so true is sent only after a successful write.
    helper.getFcSDK().connector.configFeature().setIsolateMonitorConfig(FcIsolateMonitorConfig.Type.PRESSURE, setting)
        .await()
    trySend(true)
    close()
    awaitClose { }
}
