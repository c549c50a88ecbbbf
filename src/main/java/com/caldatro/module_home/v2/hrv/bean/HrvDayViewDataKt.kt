@file:JvmName("HrvDayViewDataKt")

package com.caldatro.module_home.v2.hrv.bean

import com.caldatro.module_home.bean.HrvDetailsBean
import java.time.LocalDate

fun HrvDetailsBean.HrvDetailsList.toHrvDayDetails(localDate: LocalDate? = null): HrvDayDetails {
    // An explicit localDate wins; otherwise the date is built from the year, month and day strings.
    val date = localDate ?: LocalDate.of(year.toInt(), month.toInt(), day.toInt())
    return HrvDayDetails(
        year = year,
        month = month,
        day = day,
        date = date,
        maxHrv = maxHrv,
        minHrv = minHrv,
        avgHrv = avgHrv,
        avgHrvTotal = avgHrvTotal,
        hrvList = hrvList,
        validDays = validDays
    )

}
