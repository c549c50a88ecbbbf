/*
 * Holds one day's HRV summary figures and raw samples, and derives a per-minute series and a range
 * label from them.
 */
package com.caldatro.module_home.v2.hrv.bean

import com.caldatro.lib_room.table.HrvItem
import java.time.LocalDate

data class HrvDayDetails(
    val year: String = "",
    val month: String = "",
    val day: String = "",
    val date: LocalDate,
    val maxHrv: Int = 0,
    val minHrv: Int = 0,
    val avgHrv: Int = 0,
    val avgHrvTotal: Int = 0,
    val hrvList: List<HrvItem>? = mutableListOf(),
    val validDays: Int = 0,
) {
    // One value per minute of the day, 0 where no sample exists
    fun hrvListToHrvs(): MutableList<Int> {
        val hrvList = MutableList(1440) { 0 }
        this.hrvList?.forEach {
            // Wraps minutes past the day into 0..1439 (hour 24, min 5 gives 1445 % 1440 = 5); a
            // negative result is clamped to 0.
            var index = (it.hour * 60 + it.min) % 1440
            if (index < 0) index = 0
            hrvList[index] = it.hrv
        }
        return hrvList
    }

    /**
     * A maxHrv of 0 means no data and gives "--"; otherwise min 40 and max 85 give "40-85".
     */
    fun toHrvRang() = if (maxHrv == 0) "--" else "$minHrv-$maxHrv"
}
