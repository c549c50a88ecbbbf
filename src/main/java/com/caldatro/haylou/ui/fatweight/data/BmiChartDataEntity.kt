package com.caldatro.haylou.ui.fatweight.data

/**
 * @property bmi Float
 * @property recordTime Long
 */
data class BmiChartDataEntity(
    val bmi: Float,
    val recordTime: Long
)
