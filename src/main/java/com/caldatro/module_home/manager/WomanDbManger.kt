/*
 * Reads and writes menstrual rows in AppDatabase's physiology table and turns them into period
 * records. For each period start row, buildMenstrualRecords looks up the previous start and the
 * same cycle's start and end. From these it yields the start in seconds, the period days and the
 * cycle days. menstrualBeanList and validMenstrualRecords rebuild from it on every read.
 * applyDeviceConfig copies a device config's switches into MenstrualSettings, stores its records
 * on the IO dispatcher and posts the config to configLiveData. Apart from that background save,
 * queries run on the calling thread.
 */
package com.caldatro.module_home.manager

import androidx.lifecycle.MutableLiveData
import com.caldatro.AppDatabase
import com.caldatro.lib_common.ktx.toUtc8Millis
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_device.util.ext.mmkv
import com.blankj.utilcode.util.GsonUtils
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.WomanHealthRecord
import com.brarivia.protocol.data.bean.WomenHealthConfig
import app.util2.startOfDay
import com.caldatro.lib_common.ktx.normalizeToUtcDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rf.LogExporter
import kotlin.math.absoluteValue

/**
 * 女性生理数据db管理类
 */
class WomanDbManger {
    companion object {
        val instance: WomanDbManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WomanDbManger() }
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    /**
     * 删除某一天的预测数据
     */
    fun deletePrediction(measureTime: Long) {
        // The row is found by measureTime but deleted by its own stored date, so the delete key is
        // exactly the value the DAO returned.
        val predictionData = AppDatabase.instance.physiologyDao().queryPredictionData(measureTime)
        if (predictionData != null) {
            AppDatabase.instance.physiologyDao().deletePredictionData(predictionData.currentDate.time)
        }
    }

    /**
     * 获取经期记录
     */
    private fun buildMenstrualRecords(): ArrayList<WomanHealthRecord> {
        // Each start row below costs three more queries, so the cost grows with the number of
        // periods.
        val menstrualStartList = AppDatabase.instance.physiologyDao().queryMenstrualStartList()
        // 组装数据
        val menstrualRecords = ArrayList<WomanHealthRecord>()
        // A null list and null entries are skipped.
        menstrualStartList?.filterNotNull()?.forEach { physiologyTable ->
            // 获取上次经期的开始时间
            val lastMenstrual = AppDatabase.instance.physiologyDao().queryTimeBeforeStartData(
                physiologyTable.currentDate.time
            )
            // 查找经期的开始时间
            val menstrualStart = AppDatabase.instance.physiologyDao().queryTimeSameCycleStartData(
                physiologyTable.currentDate.time
            )
            // 查找当前周期经期的结束时间
            val menstrualEnd = AppDatabase.instance.physiologyDao().queryTimeSameCycleEndData(
                physiologyTable.currentDate.time
            )
            // Without both a start and an end in the same cycle, the record takes the default
            // period and cycle lengths.
            if (menstrualEnd == null || menstrualStart == null) {
                // 直接取默认值
                menstrualRecords.add(
                    WomanHealthRecord(
                        (physiologyTable.currentDate.time.toUtc8Millis() / 1000).toInt(),
                        MenstrualSettings.instance.defaultMenstrualPeriod,
                        MenstrualSettings.instance.defaultPhyCycle
                    )
                )
            } else {
                // Whole days from start to end, counted inclusively: start on day 0 and end on day
                // 4 gives 4 + 1 = 5. The integer division drops any part day.
                val menstrualDays = ((menstrualEnd.currentDate.time - menstrualStart.currentDate.time) /
                        86400000L).toInt().absoluteValue + 1
                // The gap from the previous start to this one, for example 28 days. The earliest
                // period has no previous start and takes the default cycle.
                val sameDays = if (lastMenstrual == null) {
                    MenstrualSettings.instance.defaultPhyCycle
                } else {
                    ((menstrualStart.currentDate.time - lastMenstrual.currentDate.time) /
                            86400000L).toInt().absoluteValue
                }
                // The start is shifted by toUtc8Millis, then cut to whole seconds stored in an
                // Int.
                menstrualRecords.add(
                    WomanHealthRecord(
                        (physiologyTable.currentDate.time.toUtc8Millis() / 1000).toInt(),
                        menstrualDays.absoluteValue,
                        sameDays.absoluteValue
                    )
                )
            }
        }
        return menstrualRecords
    }

    /**
     * 组装经期数据
     */
    val menstrualBeanList: ArrayList<WomanMenstrualBean>
        get() {
            val menstrualRecords = buildMenstrualRecords()
            // Times here are in seconds: with mPeriodDays 5 the end is start + 4 × 86,400 = start
            // + 345,600, the start of the last day.
            val menstrualList = menstrualRecords.map {
                WomanMenstrualBean(
                    menstruationStart = it.mStartPeriod.toLong(),
                    periodLength = it.mAllDays,
                    menstruationEnd = it.mStartPeriod.toLong()
                        .plus((it.mPeriodDays - 1) * 3600L * 24L),
                    periodDays = it.mPeriodDays
                )
            }
            return ArrayList(menstrualList)
        }

    /**
     * 验证经期记录的有效性
     */
    val validMenstrualRecords: ArrayList<WomanHealthRecord>
        get() {
            val menstrualRecords = buildMenstrualRecords().filter {
                // Both ranges are inclusive: a cycle of 21 or 61 days, or 0 or 21 period days,
                // drops the record. Default-filled records pass only if the stored defaults fall
                // inside these ranges.
                it.mAllDays in 22..60 && it.mPeriodDays in 1..20
            }.toList()
            return ArrayList(menstrualRecords)
        }

    /**
     * 获取最近的经期
     */
    fun queryMostRecentPeriod(): PhysiologyTable? {
        return AppDatabase.instance.physiologyDao().queryMostNearlyPeriodSTime()
    }

    /**
     * Keeps the symptom config the server sent, as JSON under the key the women's health screen
     * reads it back from.
     */
    fun saveSymptomsConfig(response: ApiLsResponse<List<WomanSymptomBean>?>) {
        // A null payload leaves the stored JSON unchanged, while an empty list is still written.
        val list = response.data ?: return
        mmkv.encode("getSymptomsConfig", GsonUtils.toJson(list))
    }

    /**
     * Receives two posts for each applyDeviceConfig: one at once, and one after the records are
     * stored.
     */
    val configLiveData = MutableLiveData<WomenHealthConfig>()

    /**
     * 获取某一天的生理周期
     */
    fun queryPredictionOn(measureTime: Long): PhysiologyTable? {
        // The time is cut to the start of its day before querying, so any moment in a day finds
        // that day's row; the four queries below do the same.
        val startMillis = measureTime.startOfDay().time
        return AppDatabase.instance.physiologyDao().queryPredictionData(startMillis)
    }

    /**
     * 查询指定时间之后的结束数据
     */
    fun queryEndAfter(measureTime: Long): PhysiologyTable? {
        val startMillis = measureTime.startOfDay().time
        return AppDatabase.instance.physiologyDao().queryTimeAfterEndData(startMillis)
    }

    /**
     * 查询指定时间之后的开始数据
     */
    fun queryStartAfter(measureTime: Long): PhysiologyTable? {
        val startMillis = measureTime.startOfDay().time
        return AppDatabase.instance.physiologyDao().queryTimeAfterStartData(startMillis)
    }

    /**
     * 查询指定时间之前的结束数据
     */
    fun queryEndBefore(measureTime: Long): PhysiologyTable? {
        val startMillis = measureTime.startOfDay().time
        return AppDatabase.instance.physiologyDao().queryTimeBeforeEndData(startMillis)
    }

    /**
     * 查询指定时间之前的经期
     * @param startTime Long
     * @return PhysiologyTable?
     */
    fun queryStartBefore(startTime: Long): PhysiologyTable? {
        val startMillis = startTime.startOfDay().time
        return AppDatabase.instance.physiologyDao().queryTimeBeforeStartData(startMillis)
    }

    fun applyDeviceConfig(womenHealthConfig: WomenHealthConfig) {
        // The five switches are written synchronously, so the new forecast mode is visible before
        // the records are saved.
        MenstrualSettings.instance.isSmartForecastEnabled = womenHealthConfig.isIntelligentPrediction
        MenstrualSettings.instance.isPeriodStartNotifyEnabled = womenHealthConfig.isPeriodStart
        MenstrualSettings.instance.isPeriodEndNotifyEnabled = womenHealthConfig.isPeriodEnd
        MenstrualSettings.instance.isPregnancyStartNotifyEnabled = womenHealthConfig.isPregnancyStart
        MenstrualSettings.instance.isPregnancyEndNotifyEnabled = womenHealthConfig.isPregnancyEnd
        val tag = AppGlobals.logTag(this)
        val msg = "同步数据到设备 saveDevicePredictionRecord2DB $womenHealthConfig"
        LogExporter.writeLog("[$tag]--->$msg", 2004)
        // Runs in the app scope on IO and returns at once, so the post on the next line can reach
        // observers before the rows exist.
        AppGlobals.scope.launch(Dispatchers.IO) { saveDevicePredictionRecord2DB(womenHealthConfig, this@WomanDbManger) }
        configLiveData.postValue(womenHealthConfig)
    }
}

/**
 * Stores the device's period records: each record's first and last day as menstrual (state 1)
 * start and end rows, dated at the start of that day.
 */
private fun saveDevicePredictionRecord2DB(config: WomenHealthConfig, manger: WomanDbManger) {
    val dao = AppDatabase.instance.physiologyDao()
    config.record.forEachIndexed { index, record ->
        val start = (record.mStartPeriod * 1000L).normalizeToUtcDate()
        // With mPeriodDays 5, end = start + 4 × 86,400,000 ms. A value of 0 or 1 is coerced to no
        // offset, so end equals start.
        val end = start + (record.mPeriodDays - 1).coerceAtLeast(0) * 86400000L
        // A one-day period gets only this row, with its fifth value true. Otherwise a second row
        // for the end day follows, with false and true.
        dao.insert(PhysiologyTable(Date(start), 1, index, true, start == end))
        if (end != start) dao.insert(PhysiologyTable(Date(end), 1, index, false, true))
    }
    // Posts the config again once all rows are inserted.
    manger.configLiveData.postValue(config)
}
