/*
 * Holds one calendar day's weight entries with their average and target weight, both 0 when not
 * given.
 */
package com.caldatro.module_home.v2.weight.bean

import java.time.LocalDate

data class WeightDayDetails(
    val date: LocalDate,
    val items: List<WeightItem> = mutableListOf(),
    val avgWeight: Float = 0f, //平均体重
    val targetWeight: Float = 0f, //目标体重
)
