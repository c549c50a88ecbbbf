/*
 * Posts a list of weight entries under the key weightList and emits a Success with null data once
 * the server accepts them; errors surface as ResponseThrowable.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.ui.fatweight.data.WeightUploadEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun uploadWeightData(
    flowCollector: FlowCollector<RepositoryResult.Success<Any?>>,
    weightUploadList: List<WeightUploadEntity>,
    fatWeightRepository: FatWeightRepository
) {
    // An empty list is still sent, because nothing here skips the request.
    val params = mutableMapOf(
        "weightList" to weightUploadList
    )
    val body = fatWeightRepository.mFatWeightService.uploadWeightData(params)
    if (body.isSuccess) {
        flowCollector.emit(RepositoryResult.Success(null))
    } else {
        throw ResponseThrowable(body)
    }
}
