/*
 * Reads the watch's current health monitor config, overwrites its window, interval and enabled
 * flag, writes it back, then emits true and closes.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.pritezo.fitcloud.sdk.v2.model.config.toBuilder
import com.brarivia.lib_base.utils.AppGlobals.getLogTag
import com.brarivia.protocol.data.HeartMeasureModel


import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

import logging.d

internal suspend fun ProducerScope<Any>.setHeartMeasureMode(
    measureModel: HeartMeasureModel,
    watchControlHelper: FcWatchControlHelper
) {
    d(getLogTag(this), "setHeartMeasureMode measureModel" + com.google.gson.Gson().toJson(measureModel))
    val builder = watchControlHelper.getFcSDK().connector.configFeature().healthMonitorConfig.toBuilder()
    // Whole day (minutes 0..1439), measured every 10 minutes
    builder.setStart(0)
    builder.setEnd(1439)
    builder.setInterval(10)
    // Only AUTO enables monitoring; any other model still writes the full-day window but leaves it
    // disabled.
    builder.setEnabled(measureModel == HeartMeasureModel.AUTO)
    val config = builder.create()
    // await throws if the write fails, so true is sent only after success.
    watchControlHelper.getFcSDK().connector.configFeature().setHealthMonitorConfig(config).await()
    trySend(true)
    close()
}
