/*
 * Builds a WomenHealthConfig from the MenstrualSettings singleton, logs it and sends it through
 * the watch control helper. The helper's result is returned. When getWatchControlHelper gives
 * null, nothing is sent and null is returned.
 */
package com.caldatro.module_home.v2.womanhealth

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.module_home.manager.MenstrualSettings
import com.brarivia.protocol.data.bean.WomenHealthConfig
import rf.LogExporter

internal suspend fun sendWomenHealthConfig(): Any? {
    var config = WomenHealthConfig()
    // Both branches copy the same five settings, and only intelligentPrediction follows
    // isSmartForecastEnabled, so a new setting must be added to both branches.
    if (MenstrualSettings.getInstance().isSmartForecastEnabled) {
        config.intelligentPrediction = true
        config.periodEnd = MenstrualSettings.getInstance().isPeriodEndNotifyEnabled
        config.periodStart = MenstrualSettings.getInstance().isPeriodStartNotifyEnabled
        config.pregnancyEnd = MenstrualSettings.getInstance().isPregnancyEndNotifyEnabled
        config.pregnancyStart = MenstrualSettings.getInstance().isPregnancyStartNotifyEnabled
        config.menstrualEnd = MenstrualSettings.getInstance().isDefaultMenstrualEnd
    } else {
        config.intelligentPrediction = false
        config.periodEnd = MenstrualSettings.getInstance().isPeriodEndNotifyEnabled
        config.periodStart = MenstrualSettings.getInstance().isPeriodStartNotifyEnabled
        config.pregnancyEnd = MenstrualSettings.getInstance().isPregnancyEndNotifyEnabled
        config.pregnancyStart = MenstrualSettings.getInstance().isPregnancyStartNotifyEnabled
        config.menstrualEnd = MenstrualSettings.getInstance().isDefaultMenstrualEnd
    }
    LogExporter.writeLog("setWomenHealthConfig:$config  by WomanHealthViewModel", 4)
    return getWatchControlHelper()?.setWomenHealthConfig(config)

}
