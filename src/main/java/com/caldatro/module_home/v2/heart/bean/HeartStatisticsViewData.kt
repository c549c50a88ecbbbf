/*
 * Period-keyed view state: StatisticsData holds the details for its Period, and NullStatisticsData
 * marks a Period without statistics.
 */
package com.caldatro.module_home.v2.heart.bean

import com.caldatro.module_home.v2.base.Period

sealed class HeartStatisticsViewData(open val date: Period) {
    data class StatisticsData(override val date: Period,val details: HeartStatisticsDetails): HeartStatisticsViewData(date)
    data class NullStatisticsData(override val date: Period): HeartStatisticsViewData(date)
}
