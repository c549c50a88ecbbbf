/*
 * Loads chart data for one member from mFatWeightService.getWeightChartData and emits it, possibly
 * null, to the collector.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FatWeightRepository.getWeightChartData(
    collector: FlowCollector<WeightChartEntity?>,
    memberId: String
) {
    val map = linkedMapOf(Pair("memberId", memberId))
    val apiResponse = mFatWeightService.getWeightChartData(map)
    if (apiResponse.isSuccess) {
        // The emit happens only after the success check, so a failed response emits nothing and is
        // thrown as ResponseThrowable.
        collector.emit(apiResponse.data)
    } else {
        throw ResponseThrowable(apiResponse)
    }
}
