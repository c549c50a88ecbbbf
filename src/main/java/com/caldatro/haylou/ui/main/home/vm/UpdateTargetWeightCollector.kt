/*
 * Treats any emitted upload result as success: it shows a toast, writes the new target and scales
 * into the cached chart data, then reassigns that data so observers redraw.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.brarivia.lib_base.utils.AppGlobals
import com.caldatro.haylou.ui.fatweight.api.RepositoryResult
import com.caldatro.haylou.ui.fatweight.data.WeightScaleEntity
import com.brarivia.hayloufun.R
import kotlinx.coroutines.flow.FlowCollector

class UpdateTargetWeightCollector(private val vm: WeightDetailVm,
                                  private val weightValue: Int,
                                  private val weightScales: WeightScaleEntity?)
    : FlowCollector<RepositoryResult<*>> {
    override suspend fun emit(value: RepositoryResult<*>) {
        vm.uiBehaviour.getToastMessage().value = AppGlobals.getString(R.string.my_weight_target_upload_success)
        val data = vm.weightChartLiveData.value
        // With no chart loaded, data is null, nothing is patched and null is set again.
        data?.targetWeight = weightValue.toString()
        data?.scales = weightScales
        vm.weightChartLiveData.value = data
    }
}
