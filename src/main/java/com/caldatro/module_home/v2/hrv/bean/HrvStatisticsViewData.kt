/*
 * Period-level view state: both cases expose the Period as date, and only StatisticsData carries
 * details.
 */
package com.caldatro.module_home.v2.hrv.bean

import com.caldatro.module_home.v2.base.Period

sealed class HrvStatisticsViewData(open val date: Period) {
    data class StatisticsData(
        override val date: Period,
        val details: HrvStatisticsDetails,
    ) : HrvStatisticsViewData(date)

    data class NullStatisticsData(override val date: Period) : HrvStatisticsViewData(date)
}
