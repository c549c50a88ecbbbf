/*
 * One dated weight and BMI point; the year, month and day strings keep the source's text form.
 */
package com.caldatro.module_home.v2.weight.bean

import java.time.LocalDate

data class WeightStatisticsItem(
    val year: String = "",
    val month: String = "",
    val day: String = "",
    val localDate: LocalDate,
    val weight: Float,
    val bmi: Float
)
