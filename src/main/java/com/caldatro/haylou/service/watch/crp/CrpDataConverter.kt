/*
 * Converts CRP sleep and step records into the app's SleepData and StepData, tying each record to
 * a per-day base timestamp. getHistoryDayMillis maps the history-day enum to a day offset, and
 * getDayOffsetMillis shifts a calendar by that many days. toSleepData adds the watch's minute
 * offsets to that base to get absolute start and end times, and maps each stage code into the
 * app's own type codes. toStepData copies the four totals field by field and takes the date from
 * the caller.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.bean.CRPStepInfo
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SleepRecordItem
import com.brarivia.protocol.data.bean.StepData
import java.util.Calendar

/**
 * CRP 睡眠/步数数据转换器
 *
 * 将 CRP SDK 返回的原始睡眠和步数实体转换为项目内部使用的
 * [SleepData] 和 [StepData] 实体。
 */
object CrpDataConverter {

    /**
     * 根据天数偏移量获取对应日期零点时间戳。
     *
     * @param offset 日期偏移（0=今天，-1=昨天，-2=前天）
     * @return 该日 00:00:00.000 的毫秒时间戳
     */
    @JvmStatic
    fun getDayOffsetMillis(offset: Int): Long {
        val calendar = android.support.v4.media.a_2.e(11, 0, 12, 0)
        calendar.set(13, 0)
        calendar.set(14, 0)
        // Adding to DAY_OF_YEAR rolls across month and year boundaries, so an offset of -1 on the
        // first of a month lands on the last day of the previous month, at the same clock time.
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return calendar.getTimeInMillis()
    }

    /**
     * 将 CRP SDK 的历史记录天数枚举转换为具体日期的零点时间戳。
     *
     * @param day CRP SDK 的历史天数枚举
     * @return 该日 00:00:00.000 的毫秒时间戳
     */
    @JvmStatic
    fun getHistoryDayMillis(day: CRPHistoryDay): Long {
        // Only the seven enum constants from today back to six days ago are mapped; any other
        // constant throws NoWhenBranchMatchedException. For example, THREE_DAYS_AGO gives -3,
        // which is passed to getDayOffsetMillis.
        val offset = when (day) {
            CRPHistoryDay.TODAY -> 0
            CRPHistoryDay.YESTERDAY -> -1
            CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY -> -2
            CRPHistoryDay.THREE_DAYS_AGO -> -3
            CRPHistoryDay.FOUR_DAYS_AGO -> -4
            CRPHistoryDay.FIVE_DAYS_AGO -> -5
            CRPHistoryDay.SIX_DAYS_AGO -> -6
            else -> throw NoWhenBranchMatchedException()
        }
        return getDayOffsetMillis(offset)
    }

    /**
     * 将 CRP SDK 的步数实体转换为项目内部使用的 [StepData] 实体。
     *
     * 转换字段：步数、距离、卡路里、运动时间。
     *
     * @param crpStepInfo CRP SDK 返回的步数信息实体
     * @param recordDate 记录日期时间戳（当天零点）
     * @return 转换后的内部 [StepData] 实体
     */
    @JvmStatic
    fun toStepData(crpStepInfo: CRPStepInfo, recordDate: Long): StepData {
        val stepData = StepData()
        stepData.recordDate = recordDate
        stepData.totalSteps = crpStepInfo.getSteps()
        stepData.totalDistance = crpStepInfo.getDistance()
        stepData.totalKcal = crpStepInfo.getCalories()
        stepData.totalTime = crpStepInfo.getTime()
        return stepData
    }

    /**
     * 将 CRP SDK 的睡眠实体转换为项目内部使用的 [SleepData] 实体。
     *
     * 转换逻辑：
     * - 直接映射深睡、浅睡、清醒、REM 睡眠时长
     * - 根据第一条和最后一条睡眠详情的时间，计算睡眠开始和结束的时间戳
     * - 按类型映射睡眠阶段：0→3（计为一次清醒），1→2，2→1，3→4，其他→0
     *
     * @param day 日期天数（用于计算绝对时间戳的基准日期）
     * @param crpSleepInfo CRP SDK 返回的睡眠信息实体
     * @return 转换后的内部 [SleepData] 实体，详情不超过 2 条时返回 null
     */
    @JvmStatic
    fun toSleepData(day: CRPHistoryDay, crpSleepInfo: CRPSleepInfo?): SleepData? {
        // A record needs at least three stage details to be converted; a null info, null details,
        // or one or two details all give null.
        if (crpSleepInfo == null || crpSleepInfo.getDetails() == null || crpSleepInfo.getDetails().size <= 2) {
            return null
        }
        val historyDayMillis = getHistoryDayMillis(day)
        val sleepData = SleepData()
        sleepData.recordDate = historyDayMillis
        sleepData.deepSleepMinutes = crpSleepInfo.getRestfulTime()
        sleepData.lightSleepMinutes = crpSleepInfo.getLightTime()
        sleepData.awakeSleepMinutes = crpSleepInfo.getSoberTime()
        sleepData.remSleepMinutes = crpSleepInfo.getRemTime()
        // The total is the sum of the four stage durations, for example 120 deep + 200 light + 15
        // awake + 45 REM = 380.
        sleepData.totalMinutes = sleepData.deepSleepMinutes + sleepData.lightSleepMinutes + sleepData.awakeSleepMinutes + sleepData.remSleepMinutes
        val firstDetail = crpSleepInfo.getDetails().first()
        val lastDetail = crpSleepInfo.getDetails().last()
        val startCalendar = Calendar.getInstance()
        startCalendar.setTimeInMillis(historyDayMillis)
        // Detail start times are minutes from the day base. If the first stage starts later in the
        // day than the last one, sleep began the evening before, so the start moves back a day:
        // first 1380, last 420 gives 23:00 on the previous day.
        startCalendar.add(Calendar.MINUTE, firstDetail.getStartTime())
        if (firstDetail.getStartTime() > lastDetail.getStartTime()) {
            startCalendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        val endCalendar = Calendar.getInstance()
        endCalendar.setTimeInMillis(historyDayMillis)
        // The end is never shifted back a day, because the last stage is taken to finish on the
        // record's own day.
        endCalendar.add(Calendar.MINUTE, lastDetail.getEndTime())
        // Both timestamps are stored as decimal strings of epoch milliseconds.
        sleepData.startTime = startCalendar.getTimeInMillis().toString()
        sleepData.endTime = endCalendar.getTimeInMillis().toString()
        var wakeCount = 0
        for (detail in crpSleepInfo.getDetails()) {
            // Splits the start minute into clock parts; for example 1395 gives hour 23, minute 15.
            val hour = detail.getStartTime() / 60
            val minute = detail.getStartTime() % 60
            val mappedType = when (detail.getType()) {
                0 -> 3
                1 -> 2
                2 -> 1
                3 -> 4
                else -> 0
            }
            // Only raw type 0 counts as a wake-up, so awakeTimes equals the number of type-0
            // details.
            if (detail.getType() == 0) {
                wakeCount++
            }
            sleepData.items.add(SleepRecordItem(hour, minute, mappedType, 0, detail.getTotalTime()))
        }
        sleepData.awakeTimes = wakeCount
        return sleepData
    }
}
