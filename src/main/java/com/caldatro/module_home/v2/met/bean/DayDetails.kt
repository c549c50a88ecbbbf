/*
 * Holds one day's max MET value and its date, kept both as strings and as a LocalDate.
 */
package com.caldatro.module_home.v2.met.bean

import java.time.LocalDate

data class DayDetails(
    val year: String = "",
    val month: String = "",
    val day: String = "",
    val date:LocalDate,
    val deviceId: String? = "",
    val maxMet: Int = 0,
    val recordTime: Long = 0
)
