/*
 * Fetches a weight report for a member through mFatWeightService.getRecentReport and emits the
 * response data, throwing ResponseThrowable on failure.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.ui.fatweight.data.WeightReportEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FatWeightRepository.getMemberRecentWeightReport(
    collector: FlowCollector<WeightReportEntity?>,
    memberId: String,
    weightId: String?
) {
    val map = linkedMapOf<String, String>()
    map["memberId"] = memberId
    // weightId is optional: when it is null the key is left out and the request carries only
    // memberId; otherwise both keys are sent.
    if (weightId != null) {
        map["weightId"] = weightId
    }
    val apiResponse = mFatWeightService.getRecentReport(map)
    if (apiResponse.isSuccess) {
        collector.emit(apiResponse.data)
    } else {
        throw ResponseThrowable(apiResponse)
    }
}
