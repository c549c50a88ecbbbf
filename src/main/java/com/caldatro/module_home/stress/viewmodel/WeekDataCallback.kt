/*
 * Handles a week response. When the requested range includes the start of today and today's stored
 * stress record exists, appendTodayStress adds today's entry and totals to the data, and the
 * response is then published to weekData.
 */
package com.caldatro.module_home.stress.viewmodel

import com.caldatro.module_home.bean.StressDetailsBean
import com.brarivia.lib_base.entity.ApiLsResponse
import java.util.Date

class WeekDataCallback(val start: Date, val viewModel: StressViewModel,
    val end: Date
) :
    Function1<ApiLsResponse<StressDetailsBean>, Unit> {
    override fun invoke(response: ApiLsResponse<StressDetailsBean>): Unit {
        if (start.getTime() <= viewModel.today.time && viewModel.today.getTime() <= end
                .getTime()
        ) {
            if (viewModel.stressTable != null) {
                response.data = viewModel.appendTodayStress(response.data)
            }
        }
        viewModel.weekData.setValue(response)
    }
}
