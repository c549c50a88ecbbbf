/*
 * Sends a sport heart-rate alert with the given max and a fixed minimum of 30, then emits true and
 * closes the producer, even when bleConnection is null.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope
import rf.LogExporter

/**
 * 设置CRP运动心率预警
 */
internal class SetSportHeartWarningCoroutine(
    private val maxHr: Int,
    private val enable: Boolean,
    private val helper: CrpWatchControlHelper
) {
    suspend fun execute(producerScope: ProducerScope<Boolean>) {
        LogExporter.writeLog("sendHeartRateAlart enable $enable setMaxHr $maxHr  setMinHr 30", 4)
        helper.bleConnection?.sendHeartRateAlart(enable, maxHr, 30)
        producerScope.trySend(true)
        producerScope.close()
    }
}
