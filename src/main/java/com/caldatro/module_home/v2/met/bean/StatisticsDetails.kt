/*
 * Groups a period's total with its per-day details, which default to an empty list.
 */
package com.caldatro.module_home.v2.met.bean

data class StatisticsDetails(
    val total: StatisticsTotal,
    val list: MutableList<DayDetails> = mutableListOf()
)
