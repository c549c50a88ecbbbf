/*
 * Pairs a period's overall StatisticsTotal with its per-day HeartDayDetails.
 */
package com.caldatro.module_home.v2.heart.bean

data class HeartStatisticsDetails(
    val total: StatisticsTotal,
    val list: List<HeartDayDetails> = mutableListOf(),
)
