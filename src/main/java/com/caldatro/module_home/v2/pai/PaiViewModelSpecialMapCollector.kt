/*
 * For each date it runs PaiViewModelLoadDayDetails on Dispatchers.IO and then emits the result in
 * the caller's context. Dates are handled one at a time, so the source waits until each load and
 * emit finish.
 */
package com.caldatro.module_home.v2.pai

import com.caldatro.module_home.v2.pai.bean.PaiDayViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

internal class PaiViewModelSpecialMapCollector(
    private val collector: FlowCollector<PaiDayViewData>,
    private val model: PaiViewModel
) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        val data = withContext(Dispatchers.IO) {
            PaiViewModelLoadDayDetails(
                date = value,
                model = model
            ).loadDayDetailsData()
        }
        collector.emit(data)
    }
}
