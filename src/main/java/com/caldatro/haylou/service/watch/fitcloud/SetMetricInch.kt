/*
 * Sets two function-config flags from the distance format, writes the config to the watch, then
 * emits true and closes.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.pritezo.fitcloud.sdk.v2.model.config.toBuilder
import com.brarivia.protocol.data.bean.DeviceParams


import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

import rf.LogExporter

internal suspend fun ProducerScope<Any>.setMetricInch(
    deviceParams: DeviceParams,
    watchControlHelper: FcWatchControlHelper
) {
    LogExporter.writeLog("setBleUserProfile BleUserProfile " + com.google.gson.Gson().toJson(deviceParams) + "  ", 4)
    // Both flags come from the same test, so distanceFormat 2 turns flags 4 and 3 on and any other
    // value turns both off.
    val is12H = deviceParams.distanceFormat == 2
    val isFlagMiles = deviceParams.distanceFormat == 2
    val config = watchControlHelper.getFcSDK().connector.configFeature().functionConfig.toBuilder()
        .setFlagEnabled(4, is12H)
        .setFlagEnabled(3, isFlagMiles).create()
    watchControlHelper.getFcSDK().connector.configFeature().setFunctionConfig(config).await()

    trySend(true)
    close()
}
