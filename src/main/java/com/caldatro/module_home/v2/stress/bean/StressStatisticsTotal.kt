package com.caldatro.module_home.v2.stress.bean

/**
 * 压力统计总体数据
 */
data class StressStatisticsTotal(
    val maxStress: Int,
    val minStress: Int,
    val avgStress: Int
)
