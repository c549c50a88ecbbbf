/*
 * Holds menstrual-cycle settings and derives cycle lengths, shared as one lazily created instance.
 * Notification flags, default lengths, the smart-forecast switch and a manual period start are
 * stored in SharedPrefUtils under fixed keys, and their getters read storage on every call. Cycle
 * figures come from records returned by WomanDbManger. getCycleDays and getPeriodDays use the
 * smart_forecast flag to choose between smart estimates and the stored defaults. The smart
 * estimates take the most common value among up to three recent finished records. reset restores
 * the notification flags and empties the prediction list.
 */
package com.caldatro.module_home.manager

import com.caldatro.lib_common.ktx.dayStart
import com.caldatro.lib_common.ktx.mostCommon
import com.caldatro.lib_common.ktx.nextDayStart
import com.caldatro.lib_common.utils.DateUtils
import com.brarivia.lib_base.utils.SharedPrefUtils
import dateutil.DateDiffUtils
import java.time.LocalDate
import kotlin.math.abs

class DataManger {
    private var cycleDays = 28
    private var periodDays = 5
    private var defaultCycleDays = 28
    private var defaultPeriodDays = 5

    companion object {
        /**
         * SYNCHRONIZED mode ensures only one DataManger is built, even when several threads call
         * getInstance for the first time together.
         */
        private val instance: Lazy<DataManger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DataManger()
        }

        fun getInstance() = instance.value
    }

    fun setPeriodEndNotify(periodEndNotify: Boolean) {
        SharedPrefUtils.put("period_end_notify", periodEndNotify)
    }

    fun setPeriodStartNotify(periodStartNotify: Boolean) {
        SharedPrefUtils.put("period_start_notify", periodStartNotify)
    }

    fun setCycleDays(days: Int) {
        this.cycleDays = days
    }

    fun setPregnancyEndNotify(pregnancyEndNotify: Boolean) {
        SharedPrefUtils.put("pregnancy_end_notify", pregnancyEndNotify)
    }

    fun setPregnancyStartNotify(pregnancyStartNotify: Boolean) {
        SharedPrefUtils.put("pregnancy_start_notify", pregnancyStartNotify)
    }

    fun setSmartForecast(smartSetting: Boolean) {
        SharedPrefUtils.put("smart_forecast", smartSetting)
    }

    fun reset() {
        setPeriodStartNotify(true)
        setPeriodEndNotify(true)
        setPregnancyStartNotify(false)
        setPregnancyEndNotify(false)
        // Replaces the predictions value with a new empty list; stored default lengths, the manual
        // start and the smart_forecast flag are left unchanged.
        PredictionManger.instance.predictions.value = mutableListOf()
    }

    fun getDefaultPeriodDays(): Int {
        // A stored 0 is treated as unset, the same as a missing key, so callers never get 0:
        // stored 0 gives 5, stored 6 gives 6.
        val default = SharedPrefUtils.getInt("default_menstrual_period", 5)
        return if (default == 0) 5 else default
    }

    fun getDefaultCycleDays(): Int {
        // Same rule as getDefaultPeriodDays: a stored 0 gives 28.
        val default = SharedPrefUtils.getInt("default_phy_cycle", 28)
        return if (default == 0) 28 else default
    }

    /**
     * 经期天数，上一次 - 再上一次间隔天数
     */
    fun getCycleLength(): Int {
        // With no latest record this returns 0. When previousPhysiology returns null it returns
        // the default period days. Otherwise it counts both end days, in either order because of
        // abs: records four days apart give 5.
        val currentPh = WomanDbManger.instance.latestPhysiology()
        var days = getDefaultPeriodDays()
        if (currentPh != null) {
            val lastPh = WomanDbManger.instance.previousPhysiology()
            if (lastPh != null) {
                days = abs(DateDiffUtils.daysBetween(currentPh.currentDate.time, lastPh.currentDate.time)) + 1
            }
        } else {
            days = 0
        }
        return days
    }

    /**
     * Unlike getCycleLength, this uses physiologyBefore on the latest date and does not add 1, so
     * records 28 days apart give 28. It falls back to the default cycle days, or to 0 when there
     * is no record at all.
     */
    fun getIntervalToPrevious(): Int {
        val currentPh = WomanDbManger.instance.latestPhysiology()
        var interval = getDefaultCycleDays()
        if (currentPh != null) {
            val lastPh = WomanDbManger.instance.physiologyBefore(currentPh.currentDate.time)
            if (lastPh != null) {
                interval = abs(DateDiffUtils.daysBetween(currentPh.currentDate.time, lastPh.currentDate.time))
            }
        } else {
            interval = 0
        }
        return interval
    }

    /**
     * 最近一条生理记录当天的开始时间（秒），没有记录时为 0
     */
    fun getCurrentDateSeconds(): Int {
        var seconds = 0
        val currentPh = WomanDbManger.instance.latestPhysiology()
        currentPh?.run {
            seconds = dayStart(currentPh.currentDate.time).div(1000).toInt()
        }
        return seconds
    }

    fun getManualPeriodStart(): Long {
        val currentPh = WomanDbManger.instance.latestPhysiology()
        // The latest record's date in milliseconds takes precedence. The stored manual start is
        // read only when there is no record, and it becomes 1000 if that was never set.
        return currentPh?.currentDate?.time ?: run {
            SharedPrefUtils.getLong("manual_period_start", 1000L)
        }
    }

    fun getPeriodDays(): Int {
        // The smart_forecast flag decides the source; getCycleDays applies the same switch to
        // cycle length.
        return if (isSmartForecast()) {
            getSmartPeriodDays()
        } else {
            getDefaultPeriodDays()
        }
    }

    fun isPeriodEndNotify(): Boolean {
        return SharedPrefUtils.getBoolean("period_end_notify", true)
    }

    fun isPeriodStartNotify(): Boolean {
        return SharedPrefUtils.getBoolean("period_start_notify", true)
    }

    fun getCycleDays(): Int {
        return if (isSmartForecast()) {
            getSmartCycleDays()
        } else {
            getDefaultCycleDays()
        }
    }

    fun isPregnancyEndNotify(): Boolean {
        return SharedPrefUtils.getBoolean("pregnancy_end_notify", false)
    }

    fun isPregnancyStartNotify(): Boolean {
        return SharedPrefUtils.getBoolean("pregnancy_start_notify", false)
    }

    fun getLatestPeriodDays(): Int {
        // Like getLatestAllDays and getLatestStartPeriod, this reads the first element of
        // healthRecords and gives 0 when the list is empty.
        return WomanDbManger.instance.healthRecords().firstOrNull()?.mPeriodDays ?: 0
    }

    /**
     * 经期天数，最近的三次数据排除过期的已开始经 的记录，剩下的数据中，取出现次数最多的 mPeriodDays，如果没有数据则取默认值
     */
    fun getSmartPeriodDays(): Int {
        val datas = WomanDbManger.instance.recentHealthRecords().toMutableList()
        datas.firstOrNull()?.let {
            // mStartPeriod is in seconds, so multiplying by 1000L gives Long milliseconds before
            // whole days are added. Take a 5-day record starting at the start of day S: finishTime
            // is the start of day S+4. The record is dropped through day S+3, when tomorrow's
            // start is not after finishTime. From day S+4 onward it counts.
            val finishTime = it.mStartPeriod * 1000L + (it.mPeriodDays - 1) * 86400000L
            val dateNow = LocalDate.now()
            val tomorrowTime = nextDayStart(DateUtils.toDate(dateNow).time)
            if (tomorrowTime <= finishTime) {  // 最近一条记录的经期尚未结束，不参与计算
                datas.removeFirst()
            }
        }
        // take(3) runs after the possible removal, so up to three remaining records vote.
        val periods = datas.take(3).map {
            it.mPeriodDays
        }
        // A result of 0 falls back to the stored default, so an empty list still yields a positive
        // length.
        val days = periods.mostCommon()
        return if (days == 0) getDefaultPeriodDays() else days  // 找不到，取默认经期天数
    }

    fun getLatestAllDays(): Int {
        return WomanDbManger.instance.healthRecords().firstOrNull()?.mAllDays ?: 0
    }

    /**
     * 生理周期，最近的三次数据排除过期的已开始经 的记录，剩下的数据中，取出现次数最多的 mAllDays，如果没有数据则取默认值
     */
    fun getSmartCycleDays(): Int {
        // Same ongoing-period filter as getSmartPeriodDays, keyed on mPeriodDays, but the vote is
        // over mAllDays.
        val datas = WomanDbManger.instance.recentHealthRecords().toMutableList()
        datas.firstOrNull()?.let {
            val finishTime = it.mStartPeriod * 1000L + (it.mPeriodDays - 1) * 86400000L
            val dateNow = LocalDate.now()
            val tomorrowTime = nextDayStart(DateUtils.toDate(dateNow).time)
            if (tomorrowTime <= finishTime) {  // 最近一条记录的经期尚未结束，不参与计算
                datas.removeFirst()
            }
        }
        val allDays = datas.take(3).map {
            it.mAllDays
        }
        val days = allDays.mostCommon()
        return if (days == 0) getDefaultCycleDays() else days  // 找不到，取默认周期天数
    }

    fun isSmartForecast(): Boolean {
        // Defaults to false, so the stored defaults are used until smart forecasting is switched
        // on.
        return SharedPrefUtils.getBoolean("smart_forecast", false)
    }

    fun getLatestStartPeriod(): Int {
        return WomanDbManger.instance.healthRecords().firstOrNull()?.mStartPeriod ?: 0
    }

    fun isDefaultMenstrualEnd(): Boolean {
        return SharedPrefUtils.getBoolean("default_menstrual_end", false)
    }

    fun setDefaultPeriodDays(defaultMenstrualDuration: Int) {
        // Storing 0 here reads back as 5 through getDefaultPeriodDays; setDefaultCycleDays
        // likewise reads back as 28.
        SharedPrefUtils.put("default_menstrual_period", defaultMenstrualDuration)
    }

    fun setDefaultCycleDays(defaultPhyCycle: Int) {
        SharedPrefUtils.put("default_phy_cycle", defaultPhyCycle)
    }

    fun setManualPeriodStart(time: Long) {
        SharedPrefUtils.put("manual_period_start", time)
    }

    fun setPeriodDaysValue(days: Int) {
        periodDays = days
    }

    fun setDefaultMenstrualEnd(isMenstrualEnd: Boolean) {
        SharedPrefUtils.put("default_menstrual_end", isMenstrualEnd)
    }
}
