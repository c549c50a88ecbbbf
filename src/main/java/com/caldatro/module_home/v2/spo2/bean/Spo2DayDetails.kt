/*
 * Holds one day's SpO2 readings, its date both as strings and as a LocalDate, and the day's max
 * and min.
 */
package com.caldatro.module_home.v2.spo2.bean

import com.caldatro.lib_room.table.SpO2Item
import java.time.LocalDate

data class Spo2DayDetails(
    val year: String = "",
    val month: String = "",
    val day: String = "",
    val date: LocalDate,
    val maxSpo2: Int = 0,
    val items: MutableList<SpO2Item> = mutableListOf(),
    val minSpo2: Int = 0
)
