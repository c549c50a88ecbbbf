/*
 * One day's stress summary plus its raw items; only maxPressure and minPressure are var, so those
 * two can be reassigned after construction.
 */
package com.caldatro.module_home.v2.stress.bean

import com.caldatro.lib_room.table.StressItem
import java.time.LocalDate

data class StressDayDetails(
    val year : String = "",
    val month : String = "",
    val day : String = "",
    val date: LocalDate,
    var maxPressure : Int = 0,
    val items: List<StressItem> = mutableListOf<StressItem>(),
    var minPressure : Int = 0,
    val avgPressure : Int = 0
)
