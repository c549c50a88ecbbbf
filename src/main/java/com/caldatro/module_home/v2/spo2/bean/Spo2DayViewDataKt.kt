@file:JvmName("Spo2DayViewDataKt")

package com.caldatro.module_home.v2.spo2.bean

import java.time.LocalDate

import com.caldatro.module_home.bean.Spo2DetailsBean

const val WARN_SPO2_VALUE = 90

/**
 * The year, month and day strings are kept as given, alongside the date built from them.
 */
fun Spo2DetailsBean.Spo2DetailsList.toDayDetails() = Spo2DayDetails(
    year = year,
    month = month,
    day = day,
    date = LocalDate.of(year.toInt(), month.toInt(), day.toInt()),
    maxSpo2 = maxSpo2,
    items = items,
    minSpo2 = minSpo2
)
