/*
 * Copies the five summary fields of an HrvDetailsTotal one-to-one into a StatisticsTotal, with no
 * conversion or checks.
 */
@file:JvmName("HrvStatisticsViewDataKt")

package com.caldatro.module_home.v2.hrv.bean

import com.caldatro.module_home.bean.HrvDetailsBean

fun HrvDetailsBean.HrvDetailsTotal.toStatisticsTotal(): StatisticsTotal {
    return StatisticsTotal(
        maxHrv = maxHrv,
        minHrv = minHrv,
        avgHrv = avgHrv,
        avgHrvTotal = avgHrvTotal,
        validDays = validDays
    )
}
