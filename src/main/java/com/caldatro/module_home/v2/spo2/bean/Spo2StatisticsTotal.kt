/*
 * Carries the highest and lowest SpO2 over one statistics period.
 */
package com.caldatro.module_home.v2.spo2.bean

data class Spo2StatisticsTotal(
    val maxSpo2: Int,
    val minSpo2: Int
)
