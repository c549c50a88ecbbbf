/*
 * Holds one day's per-stage sleep minutes and nap duration, sums them once at construction, and
 * converts year, month and day to a LocalDate.
 */
package com.caldatro.module_home.v2.sleep.bean

import java.time.LocalDate

/**
 * 睡眠详情变量整合
 *
 */
data class SleepStatisticsDayBean(
    val year: Int = 2025,
    val month: Int = 1,
    val day: Int = 1,

    val totalMinutes: Int = 0,
    val awakeTimes: Int = 0,
    val lightSleepMinutes: Int = 0,
    val deepSleepMinutes: Int = 0,
    val remSleepMinutes: Int = 0,
    val awakeSleepMinutes: Int = 0,
    val sleepScore: Int = 0,
    val napSumDuration: Float = 0f,
) {
    /**
     * Excludes awake minutes; toInt truncates the Float sum, so 60+30+0 plus a 30.7 nap gives 120.
     */
    val sumMinutes: Int = (lightSleepMinutes + deepSleepMinutes + remSleepMinutes + napSumDuration).toInt()

    /** 睡眠 + 清醒总分钟（日总览） */
    val sumMinutesAll: Int = (lightSleepMinutes + deepSleepMinutes + remSleepMinutes + awakeSleepMinutes + napSumDuration).toInt()

    fun formatTime(): LocalDate {
        return try {
            LocalDate.of(year, month, day)
        } catch (e: Exception) {
            // An invalid date, such as month 13, throws, and today's date is returned instead.
            e.printStackTrace()
            LocalDate.now()
        }
    }

}
