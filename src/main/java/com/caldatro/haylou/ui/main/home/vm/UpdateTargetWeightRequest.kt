/*
 * Wraps the target-weight parameters into a request body with DbUtils.getBody and calls the
 * repository's updateWeightTarget.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.db.DbUtils

/**
 * 上传目标多少体重
 */
class UpdateTargetWeightRequest(
    private val vm: WeightDetailVm, private val uploadParams: Map<String, Any?>
) {
    suspend operator fun invoke() = vm.mWeightRepository
        .updateWeightTarget(DbUtils.getBody(uploadParams))
}
