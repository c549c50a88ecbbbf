/*
 * Stores each emitted member profile, which may be null, as the view model's current user and
 * republishes it to weightUserLiveData.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class UpdateMemberInfoCollector(private val vm: WeightDetailVm) : FlowCollector<WeightUserInfoEntity?> {
    override suspend fun emit(value: WeightUserInfoEntity?) {
        vm.mCurrentUserInfo = value
        vm.weightUserLiveData.value = vm.mCurrentUserInfo
    }
}
