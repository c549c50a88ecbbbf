/*
 * Sends the exercise heart-rate warning switch and maximum rate to the watch, logs the request and
 * result, and emits whether it succeeded.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.HeartRateZonConfig
import kotlinx.coroutines.flow.flow
import rf.LogExporter

/**
 * 设置运动心率预警
 * @param value 心率预警值
 */
internal suspend fun NadalWatchControlHelper.sportHeartWarningFlow(value: Int, isOpen: Boolean) =
    flow {
        // A zero value emits nothing, so collectors see an empty flow.
        if (value == 0) return@flow
        val config = HeartRateZonConfig()
        config.rateWarnSwitch = isOpen
        config.rateWarnMaxRate = value
        LogExporter.writeLog("setHeartRateZone 下发运动心率 ${com.google.gson.Gson().toJson(config)} ", 4)
        val e = bleConnection.setHeartRateZone(config)
        LogExporter.writeLog("setHeartRateZone result:${e.isSuccess}", 4)
        emit(e.isSuccess)
    }
