/*
 * Pairs a period total with its per-day details, which start empty.
 */
package com.caldatro.module_home.v2.stress.bean

data class StressStatisticsDetails(
    val total:StressStatisticsTotal,
    val list : MutableList<StressDayDetails> = mutableListOf()
)
