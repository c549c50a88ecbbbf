/*
 * Converts one API day entry to StressDayDetails by parsing its string date parts; non-numeric
 * parts throw NumberFormatException, and impossible dates such as month "13" throw
 * DateTimeException.
 */
package com.caldatro.module_home.v2.stress.bean

import java.time.LocalDate

import com.caldatro.module_home.bean.StressDetailsBean

fun StressDetailsBean.StressDetailsList.toDayDetails(): StressDayDetails {
    return StressDayDetails(
        year = this.year,
        month = this.month,
        day = this.day,
        date = LocalDate.of(this.year.toInt(), this.month.toInt(), this.day.toInt()),
        maxPressure = this.maxPressure,
        items=this.items,
        minPressure =this.minPressure,
        avgPressure =this.avgPressure)
}
