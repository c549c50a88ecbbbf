package com.caldatro.module_home.v2.spo2.bean

/**
 * 血氧统计汇总及按天明细
 */
data class Spo2StatisticsDetails(
    val total: Spo2StatisticsTotal,
    val list: MutableList<Spo2DayDetails> = mutableListOf()
)
