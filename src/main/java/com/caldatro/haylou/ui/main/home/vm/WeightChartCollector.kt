/*
 * Sorts the histories of incoming chart data by record time and publishes the chart to the view
 * model.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import kotlinx.coroutines.flow.FlowCollector

class WeightChartCollector(private val vm: WeightDetailVm) : FlowCollector<WeightChartEntity?> {
    override suspend fun emit(data: WeightChartEntity?) {
        data?.let {
            data.weightHistory = data.weightHistory?.sortedWith(WeightChartRecordComparator())
            data.bmiHistory = data.bmiHistory?.sortedWith(BmiRecordComparator())
        }
        vm.weightChartLiveData.value = data
        vm.mCurrentUserInfo?.let {
            // Only the main member's chart is copied into the shared HealthDbHelper LiveData;
            // charts of other members stay in this view model.
            if (it.isMain == 1) {
                HealthDbHelper.weightChartLiveData.value = data
            }
        }
    }
}
