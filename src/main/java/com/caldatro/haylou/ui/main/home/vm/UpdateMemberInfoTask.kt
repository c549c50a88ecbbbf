/*
 * Reloads the profile for memberId through vm.request, sending failures to
 * UpdateMemberInfoErrorHandler and results to UpdateMemberInfoCollector; a null memberId does
 * nothing.
 */
package com.caldatro.haylou.ui.main.home.vm

import kotlinx.coroutines.flow.catch

class UpdateMemberInfoTask(
    private val memberId: String?,
    private val vm: WeightDetailVm
) {
    suspend operator fun invoke() {
        if (memberId == null) return
        vm.request {
            UpdateMemberInfoRequest(vm, memberId)()
        }
            .catch { UpdateMemberInfoErrorHandler().invoke(this, it) }
            .collect(UpdateMemberInfoCollector(vm))
    }
}
