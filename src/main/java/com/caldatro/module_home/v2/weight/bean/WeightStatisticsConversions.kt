@file:JvmName("WeightStatisticsViewDataKt")

package com.caldatro.module_home.v2.weight.bean

import com.caldatro.module_home.bean.WeightPeriodItem

import kotlin.jvm.internal.r

/**
 * The averages become weight and bmi; localDate is derived from the same year, month and day
 * strings.
 */
fun WeightPeriodItem.toWeightStatisticsItem(): WeightStatisticsItem {
    return WeightStatisticsItem(
        year = year,
        month = month,
        day = day,
        weight = avgWeight,
        bmi = avgBmi,
        localDate = r.n(arrayOf(year, month, day))
    )
}
