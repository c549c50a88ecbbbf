/*
 * Loads a member's weight profile and emits it, possibly null, to the collector; a failure throws
 * ResponseThrowable.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun getWeightUserInfo(
    flowCollector: FlowCollector<WeightUserInfoEntity?>,
    memberId: String,
    fatWeightRepository: FatWeightRepository
) {
    val params = mutableMapOf(
        "memberId" to memberId
    )
    // Unlike the other calls, the raw map is passed without DbUtils.getBody wrapping.
    val body = fatWeightRepository.mFatWeightService.getMemberInfo(params)
    if (body.isSuccess) {
        flowCollector.emit(body.data)
    } else {
        throw ResponseThrowable(body)
    }
}
