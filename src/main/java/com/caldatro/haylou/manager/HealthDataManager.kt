/*
 * Computes calorie, step, duration and activity figures for display from the Room step and sport
 * tables. For the LS02 series, detected through DeviceManager.isLs02SeriesCheck, the daily
 * step-table totals are topped up with steps or calories from sport records whose bleAddress is
 * non-empty and whose type is 1, 9, 8 or 21. Other devices read the step table alone. The
 * latest-value methods start from the record returned by the stepDao getStepLatest…Ge0Desc
 * queries, while the today methods look up today's record through CommonUtil. Every method queries
 * the database directly and keeps no state.
 */
package com.caldatro.haylou.manager

import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2 as DateUtils
import com.caldatro.haylou.utils.FloatUtils
import com.caldatro.lib_common.ktx.roundTime
import com.caldatro.lib_room.table.SportTable
import java.util.Date

class HealthDataManager {
    companion object {
        val instance: HealthDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HealthDataManager() }
    }

    /**
     * 最新卡路里（带时间）
     */
    fun getLatestKcal(): Pair<Float, Date> {
        if (DeviceManager.instance.isLs02SeriesCheck) {
            // LS02系列：从运动数据计算
            return getKcalFromSports()
        }
        
        val latest = AppDatabase.getInstance()
            .stepDao()
            .getStepLatestKcalGe0Desc()
        // Midnight of today, passed through roundTime, is the cut-off: a record dated at or after
        // it counts as today's.
        val startOfToday = roundTime(DateUtils.startOfDay(Date()).time)
        val latestDate = Date(startOfToday)
        val stepDate = latest?.recordDate ?: Date(0L)
        val kcal = FloatUtils.roundTo(latest?.totalKcal ?: 0f, 2)
        
        // Today's record is stamped with the current time and an older record keeps its own date;
        // with no record at all the result is 0 with the current time.
        return if (stepDate >= latestDate) {
            kcal to Date()
        } else {
            kcal to (latest?.recordDate ?: Date())
        }
    }

    /**
     * Adds qualifying sport calories recorded on the same calendar day as the latest step record,
     * e.g. totalKcal 120.5 plus sports of 80 and 40 gives 240.5. The sum is returned unrounded,
     * and with no step record the result is 0 with the epoch date.
     */
    fun getKcalFromSports(): Pair<Float, Date> {
        var latestKcal = 0F
        var recordDate = Date(0L)

        val latstSteps = AppDatabase.getInstance().stepDao().getStepLatestKcalGe0Desc()
        if (latstSteps != null) {
            latestKcal = latstSteps.totalKcal
            recordDate = latstSteps.recordDate ?: Date(0L)
            val startDate = DateUtils.startOfDay(latstSteps.recordDate)
            val endDate = DateUtils.endOfDay(latstSteps.recordDate)

            val sportList: List<SportTable>? =
                AppDatabase.getInstance().sportDao().getSportDataByDate(startDate.time, endDate.time)
            var sportKcal = 0

            if (!sportList.isNullOrEmpty()) {
                // 需要计算的运动类型
                val sportTypes = listOf(1, 9, 8, 21)
                // bleAddress 非空且类型满足条件
                val filteredSportList = sportList.filter {
                    !it.bleAddress.isNullOrEmpty() && it.type in sportTypes
                }
                // cal is summed as an Int and then added to the Float total.
                sportKcal = filteredSportList.sumOf { it.cal }
                latestKcal += sportKcal
            }
        }
        return latestKcal to recordDate
    }

    /**
     * Uses the same day matching as getKcalFromSports, but on the step-count record, and sums
     * sport steps; with no record it returns 0 and the epoch date.
     */
    fun getLatestStepsWithSports(): Pair<Int, Date> {
        var latestSteps = 0
        var recordDate = Date(0L)

        val latestStepsData = AppDatabase.getInstance().stepDao().getStepLatestStepGe0Desc()
        if (latestStepsData != null) {
            latestSteps = latestStepsData.totalSteps
            recordDate = latestStepsData.recordDate ?: Date(0L)
            val startDate = DateUtils.startOfDay(latestStepsData.recordDate)
            val endDate = DateUtils.endOfDay(latestStepsData.recordDate)

            val sportList = AppDatabase.getInstance().sportDao().getSportDataByDate(startDate.time, endDate.time)
            var sportSteps = 0

            if (!sportList.isNullOrEmpty()) {
                // 需要计算的运动类型
                val sportTypes = listOf(1, 9, 8, 21)
                // bleAddress 非空且类型满足条件
                val filteredSportList = sportList.filter {
                    !it.bleAddress.isNullOrEmpty() && it.type in sportTypes
                }
                sportSteps = filteredSportList.sumOf { it.steps }
                latestSteps += sportSteps
            }
        }
        return latestSteps to recordDate
    }

    /**
     * Returns steps, a timestamp and a count of active items; the LS02 branch has no active-item
     * data and reports 0.
     */
    fun getStepsSummary(): Triple<Int, Date, Int> {
        if (DeviceManager.instance.isLs02SeriesCheck) {
            val (steps, date) = getLatestStepsWithSports()
            return Triple(steps, date, 0)
        }
        
        // 其他设备：现有逻辑
        val latest = AppDatabase.getInstance()
            .stepDao()
            .getStepLatestStepGe0Desc()
        var activeCount = 0
        val activeItems = latest?.activeItems

        if (activeItems != null) {
            // Counts the entries equal to 1, e.g. activeItems [1, 0, 1, 1] gives 3.
            for (i in activeItems) {
                if (i == 1) {
                    activeCount++
                }
            }
        }
        val startOfToday = roundTime(DateUtils.startOfDay(Date()).time)
        val latestDate = Date(startOfToday)
        val stepDate = latest?.recordDate ?: Date(0L)
        val steps = latest?.totalSteps ?: 0
        
        // Unlike getLatestKcal, a missing record yields the epoch date here rather than the
        // current time.
        return if (stepDate >= latestDate) {
            Triple(steps, Date(), activeCount)
        } else {
            Triple(steps, latest?.recordDate ?: Date(0L), activeCount)
        }
    }

    fun getTodayKcal(): Float {
        if (DeviceManager.instance.isLs02SeriesCheck) {
            // LS02系列手表：返回 每日统计数据卡路里 + 运动记录中的卡路里
            return getTodaySportKcal()
        }
        // 其他设备：直接从步数表获取
        val stepData = CommonUtil.getStepDataByDate(Date())
        // With no record for today the result is 0.
        return FloatUtils.roundTo(stepData?.totalKcal ?: 0f, 2)
    }

    fun getTodaySportKcal(): Float {
        val stepData = CommonUtil.getStepDataByDate(Date())
        var kcal = stepData?.totalKcal ?: 0f
        // Sport records are looked up by the start-of-today timestamp rather than by the step
        // record's date as in getKcalFromSports, and the total is returned without rounding.
        val sportDataList = AppDatabase.getInstance().sportDao().getSportDataByStartTime(DateUtils.startOfDay(Date()).time)
        var sportKcal = 0
        if (!sportDataList.isNullOrEmpty()) {
            val sportTypes = listOf(1, 9, 8, 21)
            val filteredSportList = sportDataList.filter {
                !it.bleAddress.isNullOrEmpty() && it.type in sportTypes
            }
            sportKcal = filteredSportList.sumOf { it.cal }
            kcal += sportKcal
        }
        return kcal
    }

    fun getTodayDuration(): Int {
        val data = CommonUtil.getStepDataByDate(Date())
        // Reads today's step record for every device type and gives 0 when there is none.
        return data?.totalDur ?: 0
    }

    /**
     * Applies the sport top-up whatever the device; getTodayStepsAndActive calls it in its LS02
     * branch.
     */
    fun getTodaySteps(): Int {
        val stepData = CommonUtil.getStepDataByDate(Date())
        val sportDataList = AppDatabase.getInstance().sportDao().getSportDataByStartTime(DateUtils.startOfDay(Date()).time)
        
        var steps = stepData?.totalSteps ?: 0
        if (!sportDataList.isNullOrEmpty()) {
            val sportTypes = listOf(1, 9, 8, 21)
            val filteredSportList = sportDataList.filter {
                !it.bleAddress.isNullOrEmpty() && it.type in sportTypes
            }
            val sportSteps = filteredSportList.sumOf { it.steps }
            steps += sportSteps
        }
        return steps
    }

    fun getTodayStepsAndActive(): IntArray {
        if (DeviceManager.instance.isLs02SeriesCheck) {
            // LS02系列手表：只返回步数
            val todaySteps = getTodaySteps()
            return intArrayOf(todaySteps, 0) // 第二个值设为0
        }
        
        // 其他手表：原有逻辑
        val data = CommonUtil.getStepDataByDate(Date())

        // 计算活动数
        var activeCount = 0
        val activeItems = data?.activeItems

        if (data != null && activeItems != null) {
            for (i in activeItems) {
                if (i == 1) {
                    activeCount++
                }
            }
        }
        
        // Index 0 is today's steps and index 1 the active count; both are 0 when there is no
        // record.
        return intArrayOf(data?.totalSteps ?: 0, activeCount)
    }
}
