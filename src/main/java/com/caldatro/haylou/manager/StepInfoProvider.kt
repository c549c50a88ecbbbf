/*
 * Builds daily activity summaries from the Room step table, and for LS02-family watches adds the
 * steps, calories and distance of that day's recorded sport sessions. getTodayStepInfo reads
 * today's row. getLatestStepInfo reads the newest row and also derives the time of the last active
 * hour. Both call sumSportForDate for the sport totals. A single shared instance is created lazily
 * through SwitchFunction0 and reached via Holder, while the queries themselves live on the
 * companion and keep no state.
 */
package com.caldatro.haylou.manager

import app.util2.CollectionUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_room.table.StepDataTable
import java.util.Calendar
import java.util.Date

/**
 * 步数汇总信息查询
 */
class StepInfoProvider {

    /**
     * Every field defaults to zero or null, so StepInfo() stands for no data; lastStepTime and
     * updateTime are filled only by getLatestStepInfo.
     */
    data class StepInfo(
        val queryDate: Long = 0L,
        val localeDate: Long = 0L,
        val stepValue: Int = 0,
        val activeCount: Int = 0,
        val calorieValue: Float = 0F,
        val sportTimeValue: Int = 0,
        val distanceValue: Float = 0F,
        val stepEntity: StepDataTable? = null,
        val lastStepTime: Long = 0L,
        val updateTime: Long = 0L,
    )

    companion object {

        /**
         * SYNCHRONIZED makes the first access create exactly one instance across threads; the
         * value is typed Any?, so Holder has to cast it.
         */
        val lazyInstance: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SwitchFunction0(0).invoke() }

        /**
         * 今日日期的步数数据
         */
        fun getTodayStepInfo(): StepInfo {
            val now = Date()
            val cal = Calendar.getInstance().apply { time = now }
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based,
            // hence the +1.
            val todayDate = DateUtils2.createDate(cal[1], cal[2] + 1, cal[5])
            val steps = CommonUtil.getStepDataByDate2(Date())
            var totalSteps = steps?.totalSteps ?: 0
            var totalCalories = steps?.totalKcal ?: 0F
            val sportTimeValue = steps?.totalDur ?: 0
            var distanceValue = steps?.totalDistance ?: 0F

            // Counts entries equal to 1 in the activity array; a null array gives 0.
            val activeCount = steps?.activeItems?.count { it == 1 } ?: 0

            // LS02 系列手表（LS02/LS04/LS05）：补充当天 SportBasicTable 运动数据
            if (DeviceModelHelper.isLs02Variant()) {
                // Sport totals are added on top of the step row's totals, even when there is no
                // step row and those start at zero.
                val (sportSteps, sportCalories, sportDistance) = sumSportForDate(todayDate)
                totalSteps += sportSteps
                totalCalories += sportCalories
                distanceValue += sportDistance
            }

            return StepInfo(
                queryDate = todayDate.time,
                localeDate = DateUtils2.toChinaTime(todayDate.time),
                stepValue = totalSteps,
                activeCount = activeCount,
                calorieValue = totalCalories,
                sportTimeValue = sportTimeValue,
                distanceValue = distanceValue,
                stepEntity = steps
            )
        }

        /**
         * 查询时间最新的步数数据
         */
        fun getLatestStepInfo(): StepInfo {
            // Null when no row matches, which yields an empty StepInfo.
            val steps = AppDatabase.getInstance().stepDataDao().getStepLatestStepGe0Desc()
            return if (steps != null) {
                var totalSteps = steps.totalSteps
                var totalCalories = steps.totalKcal
                val sportTimeValue = steps.totalDur
                var distanceValue = steps.totalDistance
                val activeCount = steps.activeItems?.count { it == 1 } ?: 0

                if (DeviceModelHelper.isLs02Variant()) {
                    // A null recordDate makes sumSportForDate return zeros.
                    val (sportSteps, sportCalories, sportDistance) = sumSportForDate(steps.recordDate)
                    totalSteps += sportSteps
                    totalCalories += sportCalories
                    distanceValue += sportDistance
                }

                val localDate =
                    DateUtils2.toChinaTime(steps.recordDate?.time ?: 0L)
                // 最后一个步数大于 0 的小时序号
                var itemValue = 0
                val items = steps.items
                if (items != null) {
                    // Keeps the last index whose value is positive, e.g. items [0, 5, 0, 3, 0]
                    // give 3; with no positive entry it stays 0.
                    for ((index, value) in items.withIndex()) {
                        if (value > 0) {
                            itemValue = index
                        }
                    }
                }
                // Each index counts as one hour after the local day start, so index 3 gives
                // localDate plus 10,800,000 ms.
                val lastStepTime = localDate + (itemValue * 3_600_000L)
                StepInfo(
                    queryDate = steps.recordDate?.time ?: 0L,
                    localeDate = localDate,
                    stepValue = totalSteps,
                    activeCount = activeCount,
                    calorieValue = totalCalories,
                    sportTimeValue = sportTimeValue,
                    distanceValue = distanceValue,
                    stepEntity = steps,
                    lastStepTime = lastStepTime,
                    updateTime = HealthDataFetcher.timestamp
                )
            } else {
                StepInfo()
            }
        }

        /**
         * 汇总 SportBasicTable 中指定日期 bleAddress 非空的运动数据，
         * 步数与卡路里只统计 type 为 1、9、8、21 的记录
         * 返回 Triple(steps, calories, distance)
         */
        fun sumSportForDate(date: Date?): Triple<Int, Float, Float> {
            if (date == null) return Triple(0, 0f, 0f)
            // The query covers the whole calendar day, from its start bound to its end bound.
            val dayStart = DateUtils2.startOfDay(date).time
            val dayEnd = DateUtils2.endOfDay(date).time
            val sports = AppDatabase.getInstance().sportDao().getSportDataByDateBasicFields(dayStart, dayEnd)
            // No sessions that day gives zero totals.
            if (sports.isEmpty()) return Triple(0, 0f, 0f)
            val validTypes = CollectionUtils.listOf(arrayOf(1, 9, 8, 21))
            // Records without a BLE address are left out of all three totals.
            val steps = sports
                .filter { !it.bleAddress.isNullOrEmpty() && it.type in validTypes }
                .sumOf { it.steps }
            // Calories are summed as Double, then narrowed to Float.
            val calories = sports
                .filter { !it.bleAddress.isNullOrEmpty() && it.type in validTypes }
                .sumOf { cal -> cal.cal.toDouble() }.toFloat()
            // Distance ignores the type filter: a type 1 session of 2.0 and a type 3 session of
            // 1.0 give 3.0, while only the type 1 steps and calories count.
            val distanceKm = sports
                .filter { !it.bleAddress.isNullOrEmpty() }
                .sumOf { it.distance.toDouble() }.toFloat()
            return Triple(steps, calories, distanceKm)
        }
    }

    object Holder {
        /**
         * Throws ClassCastException if the lazy factory returns anything other than a
         * StepInfoProvider; selector 0 creates one.
         */
        val instance: StepInfoProvider
            get() = lazyInstance.value as StepInfoProvider
    }

}
