/*
 * Models a period's statistics for the view: StatisticsData carries details when the period has
 * data, and NullStatisticsData holds only the period.
 */
package com.caldatro.module_home.v2.met.bean

import com.caldatro.module_home.v2.base.Period

sealed class MaxMetStatisticsViewData(open val date: Period) {
    //  有数据
    data class StatisticsData(
        override val date: Period,
        val details: StatisticsDetails
    ) : MaxMetStatisticsViewData(date)

    // 没有数据
    data class NullStatisticsData(override val date: Period) : MaxMetStatisticsViewData(date)

}
