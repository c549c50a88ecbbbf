/*
 * Uploads one weight record as a single-item list, sends errors to handleRequestError and
 * refreshes getUnKnownWeightCount on each result.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.ui.fatweight.data.WeightUploadEntity
import kotlinx.coroutines.flow.catch

suspend fun WeightDetailVm.uploadWeightData(weightUploadEntity: WeightUploadEntity) {
    request {
        mWeightRepository.uploadWeightData(arrayListOf(weightUploadEntity))
    }.catch {
        handleRequestError(it)
    }.collect {
        getUnKnownWeightCount()
    }
}
