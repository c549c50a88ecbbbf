/*
 * Converts the entered target weight with parseWeight2G, then sends it with scale settings and the
 * member id. Failures go to UpdateTargetWeightErrorHandler, and results go to
 * UpdateTargetWeightCollector.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.ui.fatweight.data.WeightScaleEntity
import com.caldatro.haylou.ui.fatweight.data.parseWeight2G
import kotlinx.coroutines.flow.catch

suspend fun WeightDetailVm.updateMemberTargetWeight(weight: String, weightUnitId: Int) {
    val targetWeight: Int = parseWeight2G(weight, weightUnitId)
    val weightScaleEntity = WeightScaleEntity(0, 3)
    val requestMap = mutableMapOf<String, Any?>().apply {
        put("weight", targetWeight)
        put("scales", weightScaleEntity)
        // This throws NullPointerException if the user info or memberId is null, and that happens
        // before any request starts.
        put("memberId", mCurrentUserInfo?.memberId!!)
    }
    request { UpdateTargetWeightRequest(this@updateMemberTargetWeight, requestMap)() }
        .catch { UpdateTargetWeightErrorHandler(this@updateMemberTargetWeight)(this, it) }
        .collect(UpdateTargetWeightCollector(this, targetWeight, weightScaleEntity))
}
