/*
 * Fetches a member's most recent weight record from mFatWeightService.getRecentWeight and emits
 * it, or throws ResponseThrowable when the response fails.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.ui.fatweight.data.WeightRecordEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FatWeightRepository.getMemberRecentWeight(
    collector: FlowCollector<WeightRecordEntity?>,
    memberId: String
) {
    val map = linkedMapOf(Pair("memberId", memberId))
    val apiResponse = mFatWeightService.getRecentWeight(map)
    if (apiResponse.isSuccess) {
        // The response data is emitted as is, so the collector can receive null.
        collector.emit(apiResponse.data)
    } else {
        throw ResponseThrowable(apiResponse)
    }
}
