/*
 * Holds one day's heart-rate summary and turns it into display values: a min-max range string, and
 * a per-minute series of 1440 slots built from newItems instead of the stored hrs list.
 */
package com.caldatro.module_home.v2.heart.bean

import com.caldatro.lib_room.table.HeartRateItem
import java.time.LocalDate

data class HeartDayDetails(
    val year:String = "",
    val month:String = "",
    val day:String = "",
    val date: LocalDate,
    val maxHeartRate:Int=0,
    val minHeartRate:Int=0,
    val averageHeartRate:Int=0,
    val averageHeartRateTotal:Int=0,
    val hrs:List<Int> = mutableListOf<Int>(),
    val newItems: MutableList<HeartRateItem>? = mutableListOf(),
    val validDays: Int=0
){
    /**
     * A maxHeartRate of 0 means no data and gives "--"; otherwise min 55 and max 120 give
     * "55-120".
     */
    fun toHeartRang(): String {
        if (maxHeartRate == 0) {
            return "--"
        }
        return "${minHeartRate}-${maxHeartRate}"
    }
    // One heart-rate slot per minute of the day, filled from newItems
    fun newItemsToHrs():List<Int>{
        val list = ArrayList<Int>(1440)
        repeat(1440){
            list.add(0)
        }
        newItems?.forEach {
            // Minutes since midnight wrap by 1440, so hour 24, min 5 gives 1445 and lands in slot
            // 5; a negative total falls back to slot 0.
            val time = it.hour * 60 + it.min
            val index = when {
                time % 1440 >= 0 -> time % 1440
                else -> 0
            }
            // A later item for the same minute overwrites an earlier one, and minutes with no item
            // stay 0.
            list[index] = it.hrm
        }
        return list
    }
}
