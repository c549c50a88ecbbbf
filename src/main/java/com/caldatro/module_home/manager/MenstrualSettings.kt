/*
 * Exposes the menstrual settings kept in MMKV and derives the period and cycle lengths to use.
 * These settings are the forecast mode, the default period and cycle lengths, and four notify
 * switches. With smart forecast on, both lengths come from WomanDbManger's valid records, skipping
 * a period still under way; otherwise the stored defaults apply. The period start time reads the
 * database first and MMKV only as a fallback. Callers share the lazily created instance.
 */
package com.caldatro.module_home.manager

import com.google.common.collect.n
import com.caldatro.lib_common.ktx.toLocalTimeMillis
import com.caldatro.module_device.util.ext.CommonUtils
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * 经期数据相关的sp存储管理
 */
class MenstrualSettings {
    var isDefaultMenstrualEnd: Boolean
        get() = CommonUtils.mmkv.decodeBool("default_menstrual_end", false)
        set(value) {
            CommonUtils.putValue("default_menstrual_end", value)
        }

    var defaultMenstrualPeriod: Int
        // 默认值为5
        get() = CommonUtils.mmkv.decodeInt("default_menstrual_period", 5).let { if (it != 0) it else 5 }
        set(value) {
            CommonUtils.putValue("default_menstrual_period", value)
        }

    var defaultPhyCycle: Int
        // 默认值为28
        get() = CommonUtils.mmkv.decodeInt("default_phy_cycle", 28).let { if (it != 0) it else 28 }
        set(value) {
            CommonUtils.putValue("default_phy_cycle", value)
        }

    // 获取经期开始时间
    val periodStartTime: Long
        get() {
            // Uses the date of the nearest period row in millis; the MMKV value is read only when
            // the query returns null or the row has no date.
            val mostRecentPeriod = WomanDbManger.instance.queryMostRecentPeriod()
            val latestStartDate = mostRecentPeriod?.currentDate?.time
            // 存在经期 取经期的开始时间，不存在 默认值
            return latestStartDate ?: CommonUtils.mmkv.decodeLong("manual_period_start", 1000L)
        }

    /**
     * The forecast switch is read on every access, so changing isSmartForecastEnabled takes effect
     * at once; the smart path runs database queries each time.
     */
    val menstrualPeriodDays: Int
        /**
         * 获取经期天数
         */
        get() = if (isSmartForecastEnabled) {
            // 智能预测
            predictPeriodDays
        } else {
            // 默认设置
            defaultMenstrualPeriod
        }

    var isPeriodEndNotifyEnabled: Boolean
        get() = CommonUtils.mmkv.decodeBool("period_end_notify", true) // 默认值为true
        set(value) {
            CommonUtils.putValue("period_end_notify", value)
        }

    var isPeriodStartNotifyEnabled: Boolean
        get() = CommonUtils.mmkv.decodeBool("period_start_notify", true) // 默认值为true
        set(value) {
            CommonUtils.putValue("period_start_notify", value)
        }

    val cycleDays: Int
        /**
         * 获取月经周期数
         */
        get() = if (isSmartForecastEnabled) {
            predictCycleDays
        } else {
            defaultPhyCycle
        }

    var isPregnancyEndNotifyEnabled: Boolean
        get() = CommonUtils.mmkv.decodeBool("pregnancy_end_notify", false)
        set(value) {
            CommonUtils.putValue("pregnancy_end_notify", value)
        }

    var isPregnancyStartNotifyEnabled: Boolean
        get() = CommonUtils.mmkv.decodeBool("pregnancy_start_notify", false)
        set(value) {
            CommonUtils.putValue("pregnancy_start_notify", value)
        }

    // 经期时长的预测 由有效记录中前3个经期时长计算；结果为0则取默认值
    val predictPeriodDays: Int
        get() {
            // A mutable copy, so the ongoing record can be dropped without changing the manager's
            // result.
            val list = WomanDbManger.instance.validMenstrualRecords.toMutableList()
            // Only the first record is checked. mStartPeriod is in seconds; with mPeriodDays 5 the
            // end is start + 4 days, the start of the last day, so the period counts as ongoing
            // while today's midnight is at or before it.
            list.firstOrNull()?.let { womanHealthRecord ->
                val startMillis = womanHealthRecord.mStartPeriod.toLong().times(1000L)
                val endMillis =
                    startMillis + (womanHealthRecord.mPeriodDays - 1).times(24 * 3600 * 1000L)
                val today = LocalDate.now()
                val atStartOfDay = today.atStartOfDay(ZoneId.systemDefault())
                val date: Date = Date.from(atStartOfDay.toInstant())
                // Today's start of day in the system zone is passed through toLocalTimeMillis
                // before the comparison.
                if (date.time.toLocalTimeMillis() <= endMillis) {
                    // 说明当前还处于经期，则移除当前记录
                    list.removeAt(0)
                }
            }
            // At most three records are used; with fewer or none, the shorter list is passed on as
            // it is.
            val take = list.take(3)
            val daysList = take.map { it.mPeriodDays }
            // n.h receives the period day counts as Numbers, and its Int result becomes the
            // prediction.
            val median = n.h(ArrayList<Number>(daysList))
            return if (median != 0) median else defaultMenstrualPeriod
        }
    val predictCycleDays: Int
        get() {
            // Same steps as predictPeriodDays, but it takes each record's mAllDays and falls back
            // to defaultPhyCycle on 0.
            val list = WomanDbManger.instance.validMenstrualRecords.toMutableList()
            list.firstOrNull()?.let { womanHealthRecord ->
                val startMillis = womanHealthRecord.mStartPeriod.toLong().times(1000L)
                val endMillis =
                    startMillis + (womanHealthRecord.mPeriodDays - 1).times(24 * 3600 * 1000L)
                val today = LocalDate.now()
                val atStartOfDay = today.atStartOfDay(ZoneId.systemDefault())
                val date: Date = Date.from(atStartOfDay.toInstant())
                if (date.time.toLocalTimeMillis() <= endMillis) {
                    // 说明当前还处于经期
                    list.removeAt(0)
                }
            }
            val take = list.take(3)
            val daysList = take.map { it.mAllDays }
            val median = n.h(ArrayList<Number>(daysList))
            return if (median != 0) median else defaultPhyCycle
        }

    var isSmartForecastEnabled: Boolean
        // 默认为 false，表示默认设置；true 表示智能预测
        get() = CommonUtils.mmkv.decodeBool("smart_forecast", false)
        set(value) {
            CommonUtils.putValue("smart_forecast", value)
        }

    companion object {
        /**
         * Created once on first access, under a lock, and shared by every caller, WomanDbManger
         * included.
         */
        val instance: MenstrualSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MenstrualSettings() }
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }
}
