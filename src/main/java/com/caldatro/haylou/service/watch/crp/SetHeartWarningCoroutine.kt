/*
 * Builds a heart-rate alert command from a min/max pair and sends it over the helper's BLE
 * connection, then emits true and closes the producer.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope
import rf.LogExporter

/**
 * 设置CRP心率预警
 */
internal class SetHeartWarningCoroutine(
    private val heartRateMin: Int,
    private val heartRateMax: Int,
    private val helper: CrpWatchControlHelper
) {
    suspend fun execute(producerScope: ProducerScope<Boolean>) {
        var maxHr = heartRateMax
        var minHr = heartRateMin
        // The alert is on only when min is at least 30 and max at most 240, judged on the raw
        // inputs; for example, min 0 and max 180 gives false.
        val isOn = minHr >= 30 && maxHr <= 240
        val setMaxHr: Int
        val setMinHr: Int
        // A zero on either side replaces both bounds with 150 and 30, so min 0 and max 180 sends
        // off, 150, 30.
        if (minHr == 0 || maxHr == 0) {
            setMaxHr = 150
            setMinHr = 30
        } else {
            setMinHr = minHr
            setMaxHr = maxHr
        }
        LogExporter.writeLog("sendHeartRateAlart isOn $isOn setMaxHr $setMaxHr  setMaxHr $setMinHr", 4)
        helper.bleConnection?.sendHeartRateAlart(isOn, setMaxHr, setMinHr)
        producerScope.trySend(true)
        producerScope.close()
    }
}
