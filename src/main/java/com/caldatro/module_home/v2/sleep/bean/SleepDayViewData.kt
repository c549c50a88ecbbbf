/*
 * Builds the view state for one day of the sleep screen: SleepDayData when a sleep record exists,
 * or NullDayData when there is none. SleepDataTable.toSleepDayDetailsBean fills the
 * SleepDayDetailsBean that SleepDayData wraps. Stage minutes, awake count and naps come from a
 * network summary, or from HealthDetailsMapper when none is passed, while timestamps, stage
 * entries, device and any stored score come from the table row. The Int helpers turn minute-of-day
 * values into HH:mm text and fold hours past midnight back below 24.
 */
package com.caldatro.module_home.v2.sleep.bean

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_room.table.SleepNap
import com.brarivia.hayloufun.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.util2.HealthDetailsMapper
import com.caldatro.haylou.manager.SleepScoreCalculator
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.module_home.bean.SleepDetailsBean
import format.TimeTextFormatter

sealed class SleepDayViewData {

    companion object {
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

        /**
         * These flags are computed once, when the object is built. With totalMinutes 0 and one
         * nap, showLongSleep and showSleepStages are false, while showNap and showOnlyNap are
         * true.
         */
        val showLongSleep = sleep.totalMinutes > 0

        val showSleepStages = sleep.totalMinutes > 0 && sleep.sleepDetails.isNotEmpty()

        val showNap = !sleep.napDetails.isNullOrEmpty()

        val showOnlyNap = sleep.totalMinutes == 0 && !sleep.napDetails.isNullOrEmpty()

        val dateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd HH:mm")

        /**
         * Only dates strictly before today can step forward, so today's page has no next page;
         * stepping back is always allowed.
         */
        val canNext: Boolean
            get() = date.isBefore(LocalDate.now())

        val canPrevious: Boolean
            get() = true

        /**
         * sleep.endTime is in milliseconds, and the start time below is formatted with the same
         * pattern resource.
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
         * REM is shown for a device without REM support as long as the record itself has REM
         * minutes.
         */
        val supportRem: Boolean
            get() = isSupportRemDevice || sleep.remSleepMinutes > 0
    }

    //没有数据展示
    data class NullDayData(val date: LocalDate, val isSupportRemDevice: Boolean) :
        SleepDayViewData()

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

    /**
     * startTime and endTime are minutes from midnight built from an item's hour and minute;
     * endTime can pass 1440 when a stage crosses midnight. toSleepDayDetailsBean never sets
     * napStartX, so it keeps its default of 0.
     */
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

/**
 * 将通用分钟数转换为 HH:mm 格式
 */
fun Int.toHHmm(): String = "${this.toHour()}:${this.toMinute()}"

/** 分钟数中的小时部分（文本） */
fun Int.toHour(): String = TimeTextFormatter.formatTimeUnit(this.toHourInt())

/** 分钟数中的小时部分，达到 24 时减去 24（跨天） */
fun Int.toHourInt(): Int {
    // For example, 1530 minutes gives hour 25, which becomes 1 and is shown through
    // formatTimeUnit; only one day is subtracted.
    val hour = this / 60
    return if (hour >= 24) hour - 24 else hour
}

/** 分钟数中的分钟部分（文本） */
fun Int.toMinute(): String = TimeTextFormatter.formatTimeUnit(this.toMinuteInt())

/** 分钟数中的分钟部分 */
fun Int.toMinuteInt(): Int = this % 60

/**
 * 将SleepDataTable映射为按天展示View层模型
 * 转换时传入网络数据模型
 */
fun SleepDataTable.toSleepDayDetailsBean(netData: SleepDetailsBean.SleepDetailsList? = null): SleepDayViewData.SleepDayDetailsBean {
    // Passing netData skips the mapper, and every stage total, awakeTimes and napDetails in the
    // result then comes from netData.
    val sleepNetData: SleepDetailsBean.SleepDetailsList = netData ?: HealthDetailsMapper.sleepToDetails(this)

    // The nap total is taken from the table's naps, while the napDetails in the result come from
    // sleepNetData.
    val napSumDuration = this.napDetails?.sumOf { it.duration } ?: 0
    // The table value is used as milliseconds, and the fallback multiplies sleepNetData.endTime by
    // 1000. The start fallback subtracts the table's totalMinutes, so 480 minutes moves the start
    // 28,800,000 ms before the end.
    val endTs = this.endTime?.let { it.toLong() } ?: (sleepNetData.endTime * 1000L)
    val startTs = this.startTime?.let { it.toLong() } ?: (endTs - this.totalMinutes * 60_000)

    val firstItem = this.items?.firstOrNull()
    val lastItem = this.items?.lastOrNull()
    
    // 先计算 firstAwakeTimeMinute 和 lastAwakeTimeMinute（不依赖 entries）
    val firstAwakeTimeMinute = firstItem?.toTime() ?: 0
    // This is the end of the last item, its start plus its duration; it is null when there are no
    // items and becomes 0 in the result.
    val lastAwakeTimeMinute = lastItem?.let {
        val startTime = it.toTime()
        startTime + it.dur
    }
    
    // When items is null, entries is null and the result gets an empty list.
    val entries = this.items?.map { item ->
        val hours = item.hour * 60 + item.min
        SleepDayViewData.SleepEntry(
            type = item.sleepType,
            len = item.dur,
            startTime = hours,
            endTime = hours + item.dur
        )
    }
    
    val bedTimeHour = SleepScoreCalculator.toMinutesOfDay(startTs)
    // 表中已有睡眠分数时直接使用，否则根据睡眠数据计算
    val totalSleepMinutes = sleepNetData.totalMinutes
    // A stored score above 0 wins; otherwise the score is calculated only when the summary has
    // sleep minutes, and 0 is used when it has none.
    val score = if (this.sleepScore > 0) {
        this.sleepScore
    } else {
        if (totalSleepMinutes > 0) {
            SleepScoreCalculator.INSTANCE.calculateSleepScore(
                totalSleepMinutes,
                sleepNetData.awakeSleepMinutes,
                sleepNetData.deepSleepMinutes,
                sleepNetData.awakeTimes,
                bedTimeHour
            )
        } else {
            0
        }
    }

    return SleepDayViewData.SleepDayDetailsBean(
        startTime = startTs,
        endTime = endTs,
        deviceId = this.bleAddress ?: "",
        totalMinutes = sleepNetData.totalMinutes,
        awakeTimes = sleepNetData.awakeTimes,
        lightSleepMinutes = sleepNetData.lightSleepMinutes,
        deepSleepMinutes = sleepNetData.deepSleepMinutes,
        remSleepMinutes = sleepNetData.remSleepMinutes,
        awakeSleepMinutes = sleepNetData.awakeSleepMinutes,
        sleepScore = score,
        sleepDetails = entries ?: mutableListOf(),
        napDetails = sleepNetData.napDetails,
        napSumDuration = napSumDuration,
        sleepTime = firstAwakeTimeMinute,
        awakeTime = lastAwakeTimeMinute ?: 0
    )
}
