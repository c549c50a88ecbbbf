/*
 * Removes a member through mFatWeightService.deleteWeightMember, emitting a null Success on
 * success and throwing ResponseThrowable on failure.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.net.error.ResponseThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FatWeightRepository.deleteWeightMember(
	collector: FlowCollector<RepositoryResult.Success<Any?>>,
	memberId: String
) {
	val map = linkedMapOf<String, Any>()
	map["memberId"] = memberId
	// Unlike the sibling calls, this one turns the map into a request body with
	// DbUtils.toRequestBody before sending it.
	val apiResponse = mFatWeightService.deleteWeightMember(DbUtils.toRequestBody(map))
	if (apiResponse.isSuccess) {
		collector.emit(RepositoryResult.Success(null))
	} else {
		throw ResponseThrowable(apiResponse)
	}
}
