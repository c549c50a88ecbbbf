/*
 * Pairs a period's aggregate totals with its per-day HRV details.
 */
package com.caldatro.module_home.v2.hrv.bean

data class HrvStatisticsDetails(
    val total: StatisticsTotal,
    val list: List<HrvDayDetails> = mutableListOf(),
)
