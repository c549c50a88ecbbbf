package com.caldatro.haylou.ui.main.home.vm

import com.brarivia.lib_base.utils.AppGlobals
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.ui.fatweight.data.WeightScaleEntity
import com.caldatro.haylou.ui.fatweight.data.parseWeight2G
import com.brarivia.hayloufun.R
import kotlinx.coroutines.flow.catch

suspend fun WeightDetailVm.updateMemberTargetWeight(weight: String, weightUnitId: Int) {
    val targetWeight: Int = parseWeight2G(weight, weightUnitId)
    val weightScaleEntity = WeightScaleEntity(0, 3)
    val requestMap = mutableMapOf<String, Any>().apply {
        put("weight", targetWeight)
        put("scales", weightScaleEntity)
        // Throws before sending if the current user or member id is null.
        put("memberId", mCurrentUserInfo?.memberId!!)
    }
    request {
        mWeightRepository.updateWeightTarget(DbUtils.toRequestBody(requestMap))
    }.catch {
        handleRequestError(it)
    }.collect {
        // The goal changes locally only after the server accepts it.
        weightChartLiveData.value = weightChartLiveData.value?.also {
            it.targetWeight = targetWeight.toString()
            it.scales = weightScaleEntity
        }
        uiBehaviour.getToastMessage().value =
            AppGlobals.getString(R.string.my_weight_upload_value_success)
    }
}
