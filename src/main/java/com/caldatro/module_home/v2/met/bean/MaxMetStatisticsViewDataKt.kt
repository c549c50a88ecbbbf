/*
 * Converts a bean list entry into DayDetails by parsing its year, month and day strings into a
 * LocalDate; non-numeric parts or impossible dates throw.
 */
package com.caldatro.module_home.v2.met.bean

import java.time.LocalDate

import com.caldatro.module_home.bean.MaxMetDetailsBean


fun MaxMetDetailsBean.MaxMetDetailsList.toDayDetails(): DayDetails {
    return DayDetails(
        year =year,
        month = month,
        day = day,
        date = LocalDate.of(year.toInt(), month.toInt(), day.toInt()),
        maxMet = maxMet
    )
}
