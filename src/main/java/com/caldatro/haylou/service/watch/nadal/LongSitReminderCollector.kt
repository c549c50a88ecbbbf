/*
 * Turns a long-sit request into the watch SDK's activity-remind bean, sends it over the helper's
 * BLE connection, logs the outcome and emits whether the watch accepted it.
 */
package com.caldatro.haylou.service.watch.nadal

import rf.LogExporter
import com.yc.nadalsdk.bean.ActivityRemind
import com.brarivia.protocol.business.bean.request.LongSitRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitLongSitReminder(request: LongSitRequest, helper: NadalWatchControlHelper) {
    val sedentary = ActivityRemind()
    sedentary.isEnable = request.isEnable
    // Times must look like "HH:mm", so "09:30" gives hour 9 and minute 30; a value with no colon
    // or with non-numeric parts throws here.
    val startTime = request.startTime.split(":")
    sedentary.fromTimeHour = startTime[0].toInt()
    sedentary.fromTimeMinute = startTime[1].toInt()
    val endTime = request.endTime.split(":")
    sedentary.toTimeHour = endTime[0].toInt()
    sedentary.toTimeMinute = endTime[1].toInt()
    sedentary.remindInterval = request.duration
    sedentary.cyclePeriod = 127
    val result = helper.bleConnection.setActivityRemind(sedentary)
    LogExporter.writeLog("setLongSitReminder result:" + result.isSuccess, 4)
    emit(result.isSuccess)
}
