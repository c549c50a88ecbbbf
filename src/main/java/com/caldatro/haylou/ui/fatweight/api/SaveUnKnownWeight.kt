/*
 * Sends a member id and a weight id, with the local offset string, to the saveUnKnownWeight
 * endpoint and emits a Success carrying null once it succeeds; failures throw ResponseThrowable.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.utils.DateUtils2
import kotlinx.coroutines.flow.FlowCollector

suspend fun saveUnKnownWeight(
    flowCollector: FlowCollector<RepositoryResult.Success<Any?>>,
    memberId: String, weightId: String,
    fatWeightRepository: FatWeightRepository
) {
    val params = mutableMapOf(
        "memberId" to memberId,
        "weightId" to weightId,
        "timeZone" to DateUtils2.getLocalOffsetString(),
    )
    val body = fatWeightRepository.mFatWeightService.saveUnKnownWeight(
        DbUtils.getBody(
            params
        )
    )
    if (body.isSuccess) {
        // Response data is discarded, so collectors only learn that the call succeeded.
        flowCollector.emit(RepositoryResult.Success(null))
    } else {
        throw ResponseThrowable(body)
    }
}
