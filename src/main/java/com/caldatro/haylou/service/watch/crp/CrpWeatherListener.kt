/*
 * Answers the watch's weather refresh requests by posting a CrpControlTask on the main handler;
 * the shared LongRef holds the last refresh time and is handed to that task.
 */
package com.caldatro.haylou.service.watch.crp

import applog.AppLogConfig
import com.caltenex.ble.conn.listener.CRPWeatherChangeListener
import kotlin.jvm.internal.Ref

/**
 * CRP 天气回调：手表请求刷新天气时，在非 OTA 状态且距上次刷新满 30 秒后投递刷新任务。
 */
class CrpWeatherListener(
    val lastUpdateTime: Ref.LongRef,
    val helper: CrpWatchControlHelper
) : CRPWeatherChangeListener {
    override fun onTempUnitChange(unit: Int) {}

    override fun onUpdateWeather() {
        val lastUpdate = lastUpdateTime
        AppLogConfig.log("CRPSDK", "onUpdateWeather ${lastUpdate.element}")
        // 30 秒内不重复刷新
        if (!helper.isOtaing && Math.abs(System.currentTimeMillis() - lastUpdate.element) >= 30000L) {
            helper.mainHandler.post(CrpControlTask(1, helper, lastUpdate))
        }
    }
}
