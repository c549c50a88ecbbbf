/*
 * Sends a list of weight ids to mFatWeightService.deleteUnKnownWeight and emits a null Success
 * when the response succeeds.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.net.error.ResponseThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FatWeightRepository.deleteUnKnownWeight(
	collector: FlowCollector<RepositoryResult.Success<Any?>>,
	weightIdList: List<String>
) {
    // The whole list goes in as one map value under weightIds; an empty list is sent unchanged.
    val map = linkedMapOf(Pair("weightIds", weightIdList))
    val apiResponse = mFatWeightService.deleteUnKnownWeight(map)
    if (apiResponse.isSuccess) {
        collector.emit(RepositoryResult.Success(null))
    } else {
        throw ResponseThrowable(apiResponse)
    }
}
