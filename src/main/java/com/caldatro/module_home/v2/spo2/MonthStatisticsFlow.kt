/*
 * Emits SpO2 statistics for each month period in the source flow. The whole load is left to
 * Spo2ViewModel.loadStatisticsByPeriod and its result is passed on unchanged. Periods are
 * processed one at a time, in arrival order.
 */
package com.caldatro.module_home.v2.spo2

import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.spo2.bean.Spo2StatisticsViewData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonthStatisticsFlow(
    private val source: Flow<Period.MonthPeriod>,
    private val viewModel: Spo2ViewModel,
) : Flow<Spo2StatisticsViewData> {

    override suspend fun collect(collector: FlowCollector<Spo2StatisticsViewData>) {
        source.collect { period ->
            val result = coroutineScope {
                viewModel.loadStatisticsByPeriod(period)
            }
            collector.emit(result)
        }
    }

}
