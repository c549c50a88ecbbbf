/*
 * Models the sleep statistics view state for one Period: empty, carrying only the REM-support
 * flag, or populated with sleep details and an optional heart-rate curve.
 */
package com.caldatro.module_home.v2.sleep.bean

import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.v2.base.Period

/**
 * 睡眠统计 View层数据
 */
sealed class SleepStatisticsViewData(open val date: Period) {

    data class NullStatisticsData(
        override val date: Period,
        val isSupportRemDevice: Boolean,
    ) : SleepStatisticsViewData(date)

    /**
     * REM is shown if the device supports it or any REM minutes were recorded; nap-only means zero
     * total minutes but a positive nap duration.
     */
    data class SleepStatisticsData(
        override val date: Period,
        val sleep: SleepDetailsBean,
        val isSupportRemDevice: Boolean,

        /** 该天心率曲线数据 */
        val hrList: List<Float>? = null,
    ) : SleepStatisticsViewData(date) {
        /** 是否支持快速眼动 */
        val supportRem: Boolean
            get() = isSupportRemDevice || sleep.total.remSleepMinutes > 0

        /** 是否只有午睡 */
        val isOnlyNap: Boolean
            get() = sleep.total.totalMinutes == 0 && sleep.total.napSumDuration > 0
    }

}
