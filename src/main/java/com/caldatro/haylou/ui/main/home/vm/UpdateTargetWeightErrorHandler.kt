/*
 * Passes a failed target-weight upload to vm.handleRequestError; the collector argument is unused,
 * so nothing is emitted downstream.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.ui.fatweight.api.RepositoryResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateTargetWeightErrorHandler(private val vm: WeightDetailVm) {
    suspend operator fun invoke(collector: FlowCollector<RepositoryResult<*>>, e: Throwable) {
        vm.handleRequestError(e)
    }
}
