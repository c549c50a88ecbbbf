/*
 * Updates the watch's static heart-rate alarm limits on top of its current alarm config, writes it
 * back, then emits true and closes.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.pritezo.fitcloud.sdk.v2.model.config.toBuilder
import com.brarivia.lib_base.utils.AppGlobals.getLogTag

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

import logging.d

internal suspend fun ProducerScope<Any>.setHeartWarning(
    minHr: Int,
    maxHr: Int,
    watchControlHelper: FcWatchControlHelper
) {
    d(getLogTag(this), "setHeartWarning minHr${minHr} maxHr${maxHr} ")
    val builder =
        watchControlHelper.getFcSDK().connector.configFeature().heartRateAlarmConfig.toBuilder()
    // The alarm is enabled when either limit is positive; for example minHr 50 and maxHr 0 give
    // enabled, high 220, low 50.
    builder.setStaticEnabled(if (maxHr > 0 || minHr > 0) true else false)

    // A value of 0 means unset; fall back to the default limits
    if (maxHr == 0) {
        builder.setStaticValue(220)
    } else {
        builder.setStaticValue(maxHr)
    }
    if (minHr == 0) {
        builder.setStaticLowValue(20)
    } else {
        builder.setStaticLowValue(minHr)
    }

    // A failed write makes await throw before true is sent.
    watchControlHelper.getFcSDK().connector.configFeature().setHeartRateAlarmConfig(builder.create())
        .await()
    trySend(true)
    close()
}
