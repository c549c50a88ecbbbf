/*
 * Cold flow that maps each date from source to loaded PaiDayViewData; each collect wraps the
 * downstream collector in a new PaiViewModelSpecialMapCollector.
 */
package com.caldatro.module_home.v2.pai

import com.caldatro.module_home.v2.pai.bean.PaiDayViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class PaiViewModelSpecialMap(
    private val source: Flow<LocalDate>,
    private val model: PaiViewModel
) : Flow<PaiDayViewData> {
    override suspend fun collect(collector: FlowCollector<PaiDayViewData>) {
        source.collect(PaiViewModelSpecialMapCollector(collector, model))

    }

}
