/*
 * Maps a HeartDetailsList into HeartDayDetails by copying its fields one to one, and builds a
 * LocalDate from the year, month and day strings.
 */
package com.caldatro.module_home.v2.heart.bean

import com.caldatro.module_home.bean.HeartDetailsBean
import java.time.LocalDate

fun HeartDetailsBean.HeartDetailsList.toHeartDayDetails():HeartDayDetails{
    // Throws NumberFormatException on non-numeric parts and DateTimeException on an impossible
    // date such as month 13.
    return HeartDayDetails(
        year = year,
        month = month,
        day = day,
        date = LocalDate.of(year.toInt(),month.toInt(),day.toInt()),
        maxHeartRate = maxHeartRate,
        minHeartRate = minHeartRate,
        averageHeartRate = averageHeartRate,
        averageHeartRateTotal = averageHeartRateTotal,
        hrs = hrs,
        newItems = newItems,
        validDays = validDays
    )
}
