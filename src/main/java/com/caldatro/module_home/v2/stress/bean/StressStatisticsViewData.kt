/*
 * Each item carries a Period; StatisticsData adds StressStatisticsDetails, while
 * NullStatisticsData marks a period that has no details.
 */
package com.caldatro.module_home.v2.stress.bean

import com.caldatro.module_home.v2.base.Period

/**
 * 压力统计View数据
 */
sealed class StressStatisticsViewData(open val date: Period) {
    data class StatisticsData(
        override val date: Period,
        val details: StressStatisticsDetails
    ) : StressStatisticsViewData(date)

    data class NullStatisticsData(
        override val date: Period
    ) : StressStatisticsViewData(date)
}
