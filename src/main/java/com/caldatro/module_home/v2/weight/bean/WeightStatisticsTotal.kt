/*
 * Averaged weight and BMI across a whole statistics period.
 */
package com.caldatro.module_home.v2.weight.bean

data class WeightStatisticsTotal(
    val avgWeight: Float,
    val avgBmi: Float
)
