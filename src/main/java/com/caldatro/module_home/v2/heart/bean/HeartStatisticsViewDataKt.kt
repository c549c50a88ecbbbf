/*
 * Converts a HeartDetailsTotal into a StatisticsTotal by copying its max, min, average,
 * average-total and valid-day fields one to one.
 */
package com.caldatro.module_home.v2.heart.bean

import com.caldatro.module_home.bean.HeartDetailsBean

fun HeartDetailsBean.HeartDetailsTotal.toStatisticsTotal(): StatisticsTotal {
    return StatisticsTotal(
        maxHeartRate = maxHeartRate,
        minHeartRate = minHeartRate,
        averageHeartRate = averageHeartRate,
        averageHeartRateTotal = averageHeartRateTotal,
        validDays = validDays,
    )
}
