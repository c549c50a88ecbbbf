package com.caldatro.module_home.v2.sleep

import com.caldatro.lib_room.table.SleepNap
import kotlin.math.roundToInt

/**
 * What the sleep cards show of one night (or of a period's average, isAvgData): each stage's
 * minutes, the wake count, the nap time and, for a single night, when sleep began and ended.
 */
data class SleepRatioData(
    val totalMinutes: Int,
    val lightSleepMinutes: Int,
    val deepSleepMinutes: Int,
    val awakeSleepMinutes: Int,
    val awakeTimes: Int,
    val remSleepMinutes: Int,
    val sleepScore: Int,
    val napDetails: List<SleepNap>?,
    val napSumDuration: Int,
    val sleepTime: Int?,
    val awakeTime: Int?,
    val isAvgData: Boolean,
    val supportRem: Boolean,
) {
    /** Each stage's minutes, keyed by the stage's field name. */
    val minutesByType: Map<String, Int>?
        get() = mapOf(
            "lightSleepMinutes" to lightSleepMinutes,
            "deepSleepMinutes" to deepSleepMinutes,
            "remSleepMinutes" to remSleepMinutes,
            "awakeSleepMinutes" to awakeSleepMinutes,
        )

    /** The named stage's share of totalMinutes in whole percent; 0 without a total. */
    fun getMinutes(type: String): Int {
        if (totalMinutes <= 0) return 0
        return ((minutesByType?.get(type) ?: 0) * 100f / totalMinutes).roundToInt()
    }
}
