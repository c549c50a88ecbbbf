/*
 * Turns a period record into a statistics item, carrying its average weight and BMI over as the
 * item's values; Java callers reach this through the class named by JvmName.
 */
@file:JvmName("WeightStatisticsViewDataKt")

package com.caldatro.module_home.v2.weight.bean

import java.time.LocalDate

import com.caldatro.module_home.bean.WeightPeriodItem


/**
 * toInt throws NumberFormatException on non-numeric parts, and LocalDate.of throws
 * DateTimeException on an impossible day, such as month "2" with day "30".
 */
fun WeightPeriodItem.toWeightStatisticsItem(): WeightStatisticsItem {
    return WeightStatisticsItem(
        year = year,
        month = month,
        day = day,
        weight = avgWeight,
        bmi = avgBmi,
        localDate = LocalDate.of(year.toInt(), month.toInt(), day.toInt())
    )
}
