/*
 * Switches timed heart-rate measurement on the watch from the chosen model, then emits one null
 * and closes the producer so the caller gets a single completion signal.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.channels.ProducerScope

/**
 * 设置CRP心率测量模式
 */
internal class SetHeartMeasureModeCoroutine(
    private val model: HeartMeasureModel,
    private val helper: CrpWatchControlHelper
) {
    suspend fun execute(producerScope: ProducerScope<Nothing?>) {
        // AUTO enables timed measurement with argument 2; any other model value disables it.
        if (model == HeartMeasureModel.AUTO) {
            helper.bleConnection?.enableTimingMeasureHeartRate(2)
        } else {
            helper.bleConnection?.disableTimingMeasureHeartRate()
        }
        producerScope.trySend(null)
        producerScope.close()
    }
}
