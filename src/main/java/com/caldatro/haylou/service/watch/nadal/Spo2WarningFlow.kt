/*
 * Sends the blood-oxygen low-level alert to the watch, logs the result and emits whether it
 * succeeded.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.BloodOxygenRemind
import kotlinx.coroutines.flow.flow
import rf.LogExporter

/**
 * 设置血氧预警
 * @param value 血氧预警值
 */
internal suspend fun NadalWatchControlHelper.spo2WarningFlow(value: Int) = flow {
    val bean = BloodOxygenRemind()
    // Zero or a negative value turns the alert off, while 90 enables it at limit 90.
    bean.enable = value > 0
    bean.limit = value
    val s = bleConnection.setBloodOxygenLowestRemind(bean)
    LogExporter.writeLog("setBloodOxygenLowestRemind $value result :${s.isSuccess}", 4)
    emit(s.isSuccess)
}
