/*
 * Page state for one period: StatisticsData holds its totals and daily details, while
 * NullStatisticsData marks a period with no data.
 */
package com.caldatro.module_home.v2.spo2.bean

import com.caldatro.module_home.v2.base.Period

/**
 * 关于周月日的统计数据
 */
sealed class Spo2StatisticsViewData(open val date: Period) {

    data class StatisticsData(
        override val date: Period,
        val details: Spo2StatisticsDetails
    ) : Spo2StatisticsViewData(date)

    data class NullStatisticsData(override val date: Period) : Spo2StatisticsViewData(date)
}
