/*
 * Holds step statistics for a period: either the period alone, or the period with step details and
 * the step target.
 */
package com.caldatro.module_home.v2.step.bean

import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.v2.base.Period

open class StepStatisticsViewData(
    open val date: Period,
) {

    data class NullData(
        override val date: Period
    ) : StepStatisticsViewData(date)

    data class StatisticsData(
        override val date: Period,
        val data: StepDetailsBean,
        val targetStep: Int
    ) : StepStatisticsViewData(date)
}
