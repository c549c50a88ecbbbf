@file:JvmName("HrvDayViewDataKt")

package com.caldatro.module_home.v2.hrv.bean

import com.caldatro.module_home.bean.HrvDetailsBean
import java.time.LocalDate
import kotlin.jvm.internal.r

fun HrvDetailsBean.HrvDetailsList.toHrvDayDetails(localDate: LocalDate? = null): HrvDayDetails {
    // An explicit localDate wins; otherwise r.n receives the year, month and day strings.
    val date = localDate ?: r.n(arrayOf(year, month, day))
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
