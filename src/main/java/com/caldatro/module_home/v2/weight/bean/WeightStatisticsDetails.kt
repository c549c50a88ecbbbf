/*
 * Pairs period-wide averages with the per-day items behind them.
 */
package com.caldatro.module_home.v2.weight.bean

data class WeightStatisticsDetails(
    val total: WeightStatisticsTotal,
    val list: MutableList<WeightStatisticsItem> = mutableListOf()
)
