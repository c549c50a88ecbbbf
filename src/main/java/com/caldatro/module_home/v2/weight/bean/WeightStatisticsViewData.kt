/*
 * Screen state for one period: either empty or holding details, so callers branch with an
 * exhaustive when.
 */
package com.caldatro.module_home.v2.weight.bean

import com.caldatro.module_home.v2.base.Period

/**
 * Each subclass overrides date, so the period can be read without checking which case applies.
 */
sealed class WeightStatisticsViewData(
    open val date: Period
) {

    /**
     * 空数据
     */
    data class NullStatisticsData(
        override val date: Period
    ) : WeightStatisticsViewData(date)

    /**
     * 统计数据
     */
    data class StatisticsData(
        override val date: Period,
        val details: WeightStatisticsDetails
    ) : WeightStatisticsViewData(date)

}
