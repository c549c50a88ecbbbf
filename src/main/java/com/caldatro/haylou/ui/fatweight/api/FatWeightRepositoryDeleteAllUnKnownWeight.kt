/*
 * Sends the member id to mFatWeightService.deleteAllUnKnownWeight and reports the outcome to the
 * collector.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.net.error.ResponseThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FatWeightRepository.deleteAllUnKnownWeight(
	collector: FlowCollector<RepositoryResult.Success<Any?>>,
	memberId: String
) {
	val map = linkedMapOf(Pair("memberId", memberId))
	val apiResponse = mFatWeightService.deleteAllUnKnownWeight(map)
	if (apiResponse.isSuccess) {
		collector.emit(RepositoryResult.Success(null))
	} else {
		// On failure nothing is emitted; the caller's flow gets the ResponseThrowable instead.
		throw ResponseThrowable(apiResponse)
	}
}
