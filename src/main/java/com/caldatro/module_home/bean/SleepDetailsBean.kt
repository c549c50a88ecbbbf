/*
 * Holds sleep data for display: a list of per-day records plus one total record. The total is
 * built by passing each day to addSleepDetails, which folds that day's minutes, awake count and
 * score into a running value. Stage minutes and nap duration can then be summed with or without
 * the awake (invalid) minutes.
 */
package com.caldatro.module_home.bean

import com.caldatro.lib_room.table.SleepNap

/**
 * @Description: 睡眠详情
 */
data class SleepDetailsBean constructor(
    var list: MutableList<SleepDetailsList> = mutableListOf(),
    var total: SleepDetailsTotal = SleepDetailsTotal()
) {

    /**
     * 每天详情
     */
    data class SleepDetailsList constructor(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var deviceId: String = "",
        var recordDate: String = "",
        var startTime: Long = 0,
        var endTime: Long = 0,
        /**睡眠总时间【睡眠+无效】*/
        var totalMinutes: Int = 0,
        var awakeTimes: Int = 0,
        /**浅睡时间*/
        var lightSleepMinutes: Int = 0,
        /**深睡时间*/
        var deepSleepMinutes: Int = 0,
        /**REM时间*/
        var remSleepMinutes: Int = 0,
        /**无效时间*/
        var awakeSleepMinutes: Int = 0,
        var sleepScore: Int = 0,
        var sleepDetails: MutableList<IntArray> = mutableListOf(),
        var napDetails: MutableList<SleepNap>? = null,
        var napSumDuration: Float = 0f,
        var sleepTime: Int = 0,
        //睡醒
        var awakeTime: Int = 0
    ) {
        /**
         * A score is shown only when total minutes reach 180 (3 * 60), so 179 gives false and 180
         * gives true.
         */
        fun isShowScore(): Boolean {
            return totalMinutes >= 3 * 60
        }

        /**
         * A day counts as valid when it has any main sleep minutes or at least one nap; a null nap
         * list and an empty one both mean no naps.
         */
        fun isValid(): Boolean {
            return totalMinutes > 0 || !napDetails.isNullOrEmpty()
        }
    }

    /**
     * 统计详情
     */
    data class SleepDetailsTotal constructor(
        var lightSleepMinutes: Int = 0,
        var deepSleepMinutes: Int = 0,
        var awakeSleepMinutes: Int = 0,
        var remSleepMinutes: Int = 0,
        var totalMinutes: Int = 0,

        var awakeTimes: Int = 0,
        var sleepScore: Int = 0,
        var startTime: Long = 0,
        var endTime: Long = 0,
        var napSumDuration: Float = 0f
    ) {
        fun getTotalMinutesWithAwakeSleep(): Int {
            // Nap duration is truncated to whole minutes before it is added, and the stored
            // totalMinutes field is not used.
            return lightSleepMinutes + deepSleepMinutes + remSleepMinutes + awakeSleepMinutes + napSumDuration.toInt()
        }

        fun getTotalMinutesWithoutAwakeSleep(): Int {
            return lightSleepMinutes + deepSleepMinutes + remSleepMinutes + napSumDuration.toInt()
        }

        fun isShowScore(): Boolean {
            return totalMinutes >= 3 * 60
        }

        /**
         * 添加 睡眠详情
         */
        fun addSleepDetails(details: SleepDetailsList) {
            // Each field takes a pairwise average with integer division, and a current zero is
            // treated as empty. For days of 300, 400 and 500 total minutes the result goes 300,
            // then 350, then 425, so later days weigh more than earlier ones.
            lightSleepMinutes =
                if (lightSleepMinutes > 0) (details.lightSleepMinutes + lightSleepMinutes) / 2 else details.lightSleepMinutes
            deepSleepMinutes =
                if (deepSleepMinutes > 0) (details.deepSleepMinutes + deepSleepMinutes) / 2 else details.deepSleepMinutes
            awakeSleepMinutes =
                if (awakeSleepMinutes > 0) (details.awakeSleepMinutes + awakeSleepMinutes) / 2 else details.awakeSleepMinutes
            remSleepMinutes =
                if (remSleepMinutes > 0) (details.remSleepMinutes + remSleepMinutes) / 2 else details.remSleepMinutes
            totalMinutes =
                if (totalMinutes > 0) (details.totalMinutes + totalMinutes) / 2 else details.totalMinutes
            awakeTimes =
                if (awakeTimes > 0) (details.awakeTimes + awakeTimes) / 2 else details.awakeTimes
            sleepScore =
                if (sleepScore > 0) (details.sleepScore + sleepScore) / 2 else details.sleepScore


        }
    }
}
