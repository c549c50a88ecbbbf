/*
 * Fetches one member's weight profile by id through the detail view model's repository.
 */
package com.caldatro.haylou.ui.main.home.vm

/**
 * 请求成员信息
 */
class UpdateMemberInfoRequest(private val vm: WeightDetailVm, private val memberId: String) {
    suspend operator fun invoke() = vm.mWeightRepository.getWeightUserInfo(memberId)
}
