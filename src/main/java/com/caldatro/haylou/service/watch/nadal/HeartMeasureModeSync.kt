/*
 * Turns continuous heart rate on only for AUTO and off for every other model, then emits whether
 * the SDK call succeeded.
 */
package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.flow.flow
import rf.LogExporter

internal fun NadalWatchControlHelper.setHeartMeasureMode(model: HeartMeasureModel) = flow {
    val isOpen = model == HeartMeasureModel.AUTO
    val response = bleConnection.setContinuousHeartRate(isOpen)
    LogExporter.writeLog("setHeartMeasureMode $isOpen $model result :${response.isSuccess}", 4)
    emit(response.isSuccess)
}
