package com.caldatro.module_home.v2.sleep.bean

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_room.table.SleepNap
import com.brarivia.hayloufun.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

sealed class SleepDayViewData {

    companion object {
        /**
         * These are stage codes; the default entry type 0 matches none of them.
         */
        const val TYPE_DEEP = 1

        const val TYPE_LIGHT = 2

        const val TYPE_AWAKE = 3

        const val TYPE_REM = 4
    }

    //有数据的显示
    data class SleepDayData(
        val date: LocalDate,
        val sleep: SleepDayDetailsBean,
        val isSupportRemDevice: Boolean,
        var hrList: List<Float>? = null
    ) :
        SleepDayViewData() {

        val showLongSleep = sleep.totalMinutes > 0

        /**
         * The stage chart needs both recorded minutes and at least one entry, so a day with
         * minutes but no entries shows totals without stages.
         */
        val showSleepStages = sleep.totalMinutes > 0 && sleep.sleepDetails.isNotEmpty()

        val showNap = !sleep.napDetails.isNullOrEmpty()

        /**
         * Counts as nap-only when the main sleep has zero minutes and at least one nap exists; a
         * null nap list and an empty one both count as no naps.
         */
        val showOnlyNap = sleep.totalMinutes == 0 && !sleep.napDetails.isNullOrEmpty()

        val dateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd HH:mm")

        val canNext: Boolean
            get() = date == LocalDate.now()

        val canPrevious: Boolean
            get() = true

        /**
         * startTime and endTime are read as epoch milliseconds, unlike sleepTime and awakeTime,
         * which are seconds.
         */
        val sleepEndTime: String
            get() =
                TimeUtils.millis2String(
                    sleep.endTime,
                    Utils.getApp().getString(R.string.home_DDMM)
                )

        val sleepStartTime: String
            get() =
                TimeUtils.millis2String(
                    sleep.startTime,
                    Utils.getApp().getString(R.string.home_DDMM)
                )
        /**
         * REM is shown when the device supports it or when this day recorded REM minutes.
         */
        val supportRem: Boolean
            get() = isSupportRemDevice || sleep.remSleepMinutes > 0
    }

    //没有数据展示
    data class NullDayData(val date: LocalDate, val isSupportRemDevice: Boolean) :
        SleepDayViewData()

    /**
     * The two sums below come from the stage minutes, not from totalMinutes. For example, 200
     * light, 90 deep, 60 REM and 20 awake give 370 with awake time and 350 without.
     */
    data class SleepDayDetailsBean(
        /**
         * 睡眠开始时间
         */
        val startTime: Long = 0L,

        /**
         * 睡眠结束时间
         */
        val endTime: Long = 0L,

        /**
         * 设备Id
         */
        val deviceId: String = "",

        /**
         * 总睡眠时长
         */
        val totalMinutes: Int = 0,

        /**
         * 清醒次数
         */
        val awakeTimes: Int = 0,

        /**
         * 浅睡时长
         */
        val lightSleepMinutes: Int = 0,

        /**
         * 深睡时长
         */
        val deepSleepMinutes: Int = 0,

        /**
         * rem睡眠时长
         */
        val remSleepMinutes: Int = 0,

        /**
         * 清醒睡眠时长
         */
        val awakeSleepMinutes: Int = 0,

        /**
         * 睡眠分数
         */
        val sleepScore: Int = 0,

        /**
         * 睡眠详情
         */
        val sleepDetails: List<SleepEntry> = ArrayList(),

        /**
         * 小睡详情
         */
        val napDetails: List<SleepNap>? = null,

        /**
         * 入睡时间 (时间戳 秒)
         */
        val sleepTime: Int = 0,
        /**
         * 清醒时间  (时间戳 秒)
         */
        val awakeTime: Int = 0,

        /**
         * 小睡总时长
         */
        val napSumDuration: Int = 0
    ) {

        /**
         * 计算总睡眠时间 包含 清醒睡眠时间
         */
        val totalMinutesWithAwakeSleep: Int
            get() = lightSleepMinutes + deepSleepMinutes + remSleepMinutes + awakeSleepMinutes

        /**
         * 计算总睡眠时间 不包含 清醒睡眠时间
         */
        val totalMinutesWithoutAwakeSleep: Int
            get() = lightSleepMinutes + deepSleepMinutes + remSleepMinutes

    }

    data class SleepEntry(
        val type: Int = 0,
        val len: Int = 0,
        val startTime: Int = 0,
        val endTime: Int = 0,
        val napStartX: Int = 0,
    ) {
        fun toHHmm(value: Int): String {
            return value.toHHmm()
        }
    }
}
