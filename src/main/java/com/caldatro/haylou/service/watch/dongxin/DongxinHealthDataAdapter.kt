/*
 * Reads the heart-rate, sleep, SpO2, daily-step and stress records that EABleManager holds, copies
 * each into the matching protocol bean, and reports each list through onGetHealthDataListSuccess
 * with its HealthDataType. Records dated before local midnight seven days ago are still reported,
 * but their ids are also collected and deleted from EABleManager afterwards unless
 * DebugConfig.isOverseas() returns true. Heart, sleep and step parsing start a coroutine on the
 * app scope's IO dispatcher and return at once. SpO2 and stress parsing run on the caller's thread
 * and also return a record. Every method does nothing when the listener is null; when the query
 * yields null or an empty list, it only logs and never invokes the listener.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleSleepData
import com.caldatro.haylou.service.HealthDataCallback as IHealthDataListCallback
import com.caldatro.haylou.utils.DateUtils2 as DateUtils
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.lib_common.utils.DeviceUtils2 as DebugConfig
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SleepRecordItem
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.Spo2RecordItem
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.StressRecordItem
import com.brarivia.protocol.haylou.common.HealthDataType
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2 as Logger

/**
 * 将东信手表的健康数据转换为通用数据结构，并通过回调上报
 */
object DongxinHealthDataAdapter {

    private const val TAG = "Dongxin"

    /**
     * Recomputed on every read from the default time zone, so the expiry cutoff moves forward each
     * time local midnight passes.
     */
    val todayStartMillis: Long
        get() {
            val todayStart = Calendar.getInstance()
            todayStart.set(Calendar.HOUR_OF_DAY, 0)
            todayStart.set(Calendar.MINUTE, 0)
            todayStart.set(Calendar.SECOND, 0)
            todayStart.set(Calendar.MILLISECOND, 0)
            return todayStart.getTimeInMillis()
        }

    // 判断记录是否超过7天
    private fun isExpired(dataTime: Long): Boolean {
        // The cutoff is today's midnight minus 604,800,000 ms, a product that still fits in Int
        // before it is widened to Long for the subtraction. With midnight today at T, a record
        // stamped exactly T minus 7 days is kept, and one stamped a millisecond earlier is
        // expired.
        return dataTime < (todayStartMillis - 7 * 24 * 60 * 60 * 1000)
    }

    // 获取当天0点0分0秒的时间戳
    fun getDayStartMillis(timeMillis: Long): Long {
        // Returns local midnight of the day that contains the instant in the default time zone.
        // For example, 02:30 on some day gives 00:00 of that same day, not of the previous day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Returns before any data is read, and the listener is called later on an IO thread. Callers
     * must not expect the list to be delivered when this returns.
     */
    fun parseHrData(listener: IHealthDataListCallback?) {
        listener?.let {
            com.brarivia.lib_base.utils.ActivityTagUtils.getAppScope()
                .launch(Dispatchers.IO) {
                    val heartDatas = EABleManager.getInstance().queryHeartData()
                    if (heartDatas != null && heartDatas.isNotEmpty()) {
                        val list = ArrayList<HeartData>()
                        val delIds = ArrayList<Long>()
                        for (heartData in heartDatas) {
                            val data = HeartData()
                            // The source recordDate is copied unchanged into the bean and also
                            // serves as the deletion id below.
                            data.recordDate = heartData.recordDate
                            data.minHeartRate = heartData.minHeartRate
                            data.maxHeartRate = heartData.maxHeartRate
                            data.averageHeartRate = heartData.averageHeartRate
                            data.items = heartData.items
                            list.add(data)
                            Logger.i(
                                TAG, "分析到心率 " + data.recordDate +
                                        " avg:" + data.averageHeartRate +
                                        " min:" + data.minHeartRate +
                                        " max:" + data.maxHeartRate +
                                        " " + data.items.contentToString() + "  "
                            )

                            // 7天过期则删除
                            if (isExpired(heartData.recordDate)) {
                                // Expired days stay in the reported list. They are only queued
                                // here for removal from EABleManager's store, keyed by their
                                // recordDate.
                                delIds.add(heartData.recordDate)
                                Logger.i(TAG, "HealthData delID " + heartData.recordDate)
                            }
                        }
                        // Deletion happens before the listener is called, so by the time the
                        // listener runs, the expired records it receives are already gone from the
                        // store, unless deletion was skipped.
                        if (delIds.isNotEmpty() && !DebugConfig.isOverseas()) {
                            EABleManager.getInstance().deleteHeartData(delIds)
                        }
                        // 数据上报
                        listener.onGetHealthDataListSuccess(HealthDataType.HEART, list)
                    } else {
                        Logger.i(TAG, "queryHeartData: is null")
                    }
                }
        }
    }

    fun parseSleepData(listener: IHealthDataListCallback?) {
        listener?.let {
            com.brarivia.lib_base.utils.ActivityTagUtils.getAppScope()
                .launch(Dispatchers.IO) {
                    // Each stored entry is one sleep session with start and end timestamps, minute
                    // totals and a list of timestamped state points.
                    val sleepDatas = EABleManager.getInstance().querySleepData()
                    if (sleepDatas != null && sleepDatas.isNotEmpty()) {
                        val list = ArrayList<SleepData>()
                        val delIds = ArrayList<Long>()
                        for (sleepData in sleepDatas) {
                            Logger.log("querySleepData ${GsonUtils.toJson(sleepData)}")
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = sleepData.startTime
                            // Sessions starting at 20:00 or later count toward the next day. A
                            // 22:30 start on day D and a 01:00 start on day D+1 both get
                            // recordDate = midnight of D+1.
                            if (calendar.get(Calendar.HOUR_OF_DAY) >= 20) {
                                calendar.add(Calendar.DAY_OF_YEAR,1)
                            }
                            val sleepScoreData = EABleManager.getInstance().querySleepScoreData(sleepData.startTime, sleepData.endTime)

                            val data = SleepData()
                            data.score = sleepScoreData.lastOrNull()?.sleepScore ?: 0
                            data.recordDate = getDayStartMillis(calendar.timeInMillis)
                            data.totalMinutes = sleepData.totalMinutes
                            // Start and end are stored as decimal strings of epoch milliseconds,
                            // not as formatted times.
                            data.startTime = sleepData.startTime.toString()
                            data.endTime = sleepData.endTime.toString()
                            // Awake time is subtracted from the total: for example, 480 total
                            // minutes with 30 awake gives 450 available.
                            data.availableSleepMinutes = sleepData.totalMinutes - sleepData.awakeSleepMinutes
                            data.lightSleepMinutes = sleepData.lightSleepMinutes
                            data.deepSleepMinutes = sleepData.deepSleepMinutes
                            data.awakeSleepMinutes = sleepData.awakeSleepMinutes
                            data.remSleepMinutes = sleepData.remSleepMinutes
                            data.awakeTimes = sleepData.awakeTimes

                            val itemsModel = ArrayList<SleepRecordItem>()
                            if (sleepData.items.size > 1) {
                                // Sorts the source record's own item list in place. The segment
                                // building below depends on chronological order.
                                sleepData.items.sortBy { it.time } // 按时间排序
                            }
                            val startCalendar = Calendar.getInstance()
                            for (item in sleepData.items) {
                                startCalendar.timeInMillis = item.time
                                val status: Int
                                // The device's enter and quit markers are folded into light sleep
                                // and awake, so the output only uses states 1 to 4. Any other type
                                // maps to 0 and is dropped.
                                when (item.sleepType) { // 睡眠状态映射
                                    EABleSleepData.SleepMode.deep.value -> {
                                        status = 1 // 深睡
                                    }
                                    EABleSleepData.SleepMode.rem.value -> {
                                        status = 4 // REM
                                    }
                                    EABleSleepData.SleepMode.light.value -> {
                                        status = 2 // 浅睡
                                    }
                                    EABleSleepData.SleepMode.wake.value -> {
                                        status = 3 // 清醒
                                    }
                                    EABleSleepData.SleepMode.enter.value ->{
                                        status = 2 // 入睡视为浅睡
                                    }
                                    EABleSleepData.SleepMode.quit.value -> {
                                        status = 3 // 醒来视为清醒
                                    }
                                    else -> {
                                        // 未知状态暂时不单独为其创建跳变区域
                                        status = 0
                                    }
                                }
                                if (status != 0) {
                                    // Each kept point keeps only hour and minute, so seconds and
                                    // the date are lost. Its duration of 1 is replaced when
                                    // segments are built below.
                                    itemsModel.add(
                                        SleepRecordItem(
                                            startCalendar.get(Calendar.HOUR_OF_DAY),
                                            startCalendar.get(Calendar.MINUTE),
                                            status,
                                            0,
                                            1  // 占位符 (耗时)
                                        )
                                    )
                                }
                            }

                            // 状态切换点转为带时长的区段：每个点的时长 = 下一个点的时间 - 当前点的时间，最后一个点只作为结束时间
                            val finalItemsModel = ArrayList<SleepRecordItem>()
                            // Turns n points into at most n−1 segments, each lasting until the
                            // next point. With zero or one point, the loop adds nothing and the
                            // session gets an empty item list.
                            for (j in itemsModel.indices) {
                                val cItem = itemsModel[j]
                                // The last point is never emitted as a segment of its own; it only
                                // supplies the end minute of the segment before it.
                                if (cItem.sleepType == 5 || j == itemsModel.size - 1) break // 遇到结束标记，或者处理到最后一个元素就退出

                                val nItem = itemsModel[j + 1]
                                var dCur = cItem.hour * 60 + cItem.min
                                var dNext = nItem.hour * 60 + nItem.min

                                // 考虑跨天的情况 (e.g. 23:00入睡，02:00醒来) -> 加24小时判定
                                if (dCur > dNext) {
                                    // Handles crossing midnight: 23:40 followed by 00:10 gives
                                    // dCur 1420 and dNext 10 + 1440 = 1450, so the segment lasts
                                    // 30 minutes. Two points in the same minute produce a 0-minute
                                    // segment.
                                    dNext += 24 * 60
                                }

                                val duration = dNext - dCur

                                // dCur is built from an hour below 24, so these lines give back
                                // the start hour and minute unchanged.
                                val cH = (dCur / 60) % 24
                                val cM = dCur % 60

                                finalItemsModel.add(
                                    SleepRecordItem(
                                        cH,
                                        cM,
                                        cItem.sleepType,
                                        0,
                                        duration
                                    )
                                )
                            }
                            // Replaces whatever items the bean held with the computed segments,
                            // while the source record keeps its raw points.
                            data.items = finalItemsModel

                            list.add(data)
                            Logger.i(TAG, "分析到睡眠 " + GsonUtils.toJson(data) + "  ")

                            // 7天过期则删除
                            if (isExpired(data.recordDate)) {
                                delIds.add(sleepData.startTime)
                                Logger.i(TAG, "SleepData delID " + sleepData.startTime)
                            }
                        }
                        if (delIds.isNotEmpty() && !DebugConfig.isOverseas()) {
                            EABleManager.getInstance().deleteSleepData(delIds)
                        }
                        // 数据上报
                        listener.onGetHealthDataListSuccess(HealthDataType.SLEEP, list)
                    } else {
                        Logger.i(TAG, "querySleepData: is null")
                    }
                }
        }
    }

    /**
     * Runs synchronously, so the listener has already received the full list when this returns.
     * The return value is the last non-expired record in query order. It is null when the listener
     * is null, when the query is empty, or when every record has expired.
     */
    fun parseSp02Data(listener: IHealthDataListCallback?): Spo2Data? {
        var returnSpo2Data: Spo2Data? = null
        listener?.let {
            // Queried on the caller's thread, so that the record returned below is already filled.
            run {
                    val spo2Datas = EABleManager.getInstance().querySpo2Data()
                    if (spo2Datas != null && spo2Datas.isNotEmpty()) {
                        val list = ArrayList<Spo2Data>()
                        val delIds = java.util.ArrayList<Long>()

                        for (spo2Data in spo2Datas) {
                            val data = Spo2Data()
                            // recordDate is widened to Long here and again for the expiry check
                            // and the deletion id, so all three use the same value.
                            data.recordDate = spo2Data.recordDate.toLong()
                            data.maxSpo2 = spo2Data.maxSpo2
                            data.minSpo2 = spo2Data.minSpo2

                            // 格式转换：时间戳 -> 小时/分钟
                            val calendar = Calendar.getInstance()

                            // 排序
                            if (spo2Data.items.size > 1) {
                                // Sorts the source record's item list in place, so the points
                                // appended below come out in time order.
                                spo2Data.items.sortBy { it.time }
                            }

                            for (item in spo2Data.items) {
                                // 异常点过滤，spo2范围1~100
                                if (item.time > 0 && item.spo2 > 0 && item.spo2 <= 100) {
                                    Logger.d(TAG, "单笔血氧 ${DateUtils.formatTime(item.time, "yyyy-MM-dd HH:mm:ss")} spo2:${item.spo2}   ")

                                    calendar.timeInMillis = item.time
                                    data.items.add(
                                        Spo2RecordItem(
                                            calendar.get(Calendar.HOUR_OF_DAY),
                                            calendar.get(Calendar.MINUTE),
                                            item.spo2,
                                            item.time
                                        )
                                    )
                                } else {
                                    Logger.warn(TAG, "血氧数据异常${item.time} ${item.spo2}")
                                }
                            }

                            list.add(data)

                            Logger.i(
                                TAG, "分析到一天血氧 " + data.recordDate +
                                        " maxSpo2:" + data.maxSpo2 +
                                        "  minSpo2 " + data.minSpo2 +
                                        "  "
                            )

                            if (isExpired(spo2Data.recordDate.toLong())) {
                                delIds.add(spo2Data.recordDate.toLong())
                                Logger.i(TAG, "Spo2Data delID ${spo2Data.recordDate}")
                            } else {
                                // Overwritten on each non-expired record, so the later record in
                                // the list wins.
                                returnSpo2Data = data
                            }
                        }

                        if (delIds.isNotEmpty() && !DebugConfig.isOverseas()) {
                            EABleManager.getInstance().deleteSpo2Data(delIds)
                        }

                        listener.onGetHealthDataListSuccess(HealthDataType.SPO2, list)
                    } else {
                        Logger.i(TAG, "querySpo2Data: is null")
                    }
                }
        }
        return returnSpo2Data
    }

    /**
     * The step callback runs on the IO thread once for each non-expired daily record, before the
     * listener. With several unexpired days, the last call carries the steps of the last record in
     * query order.
     */
    fun parseStepData(listener: IHealthDataListCallback?, callback: (todaySteps: Int) -> Unit) {
        listener?.let {
            com.brarivia.lib_base.utils.ActivityTagUtils.getAppScope()
                .launch(Dispatchers.IO) {
                    // Each daily record carries that day's totals plus per-interval arrays for
                    // steps, calories and sport time.
                    val dailyScores = EABleManager.getInstance().queryDailyData()
                    if (dailyScores != null && dailyScores.isNotEmpty()) {
                        val list = ArrayList<StepData>()
                        val delIds = ArrayList<Long>()
                        for (dailyData in dailyScores) {
                            // 创建一个新的 StepData 对象，并手动赋值
                            val stepData = StepData()
                            stepData.recordDate = dailyData.recordDate.toLong()
                            stepData.totalSteps = dailyData.totalSteps
                            // Calories are divided by 1000 before storing. If the operands are
                            // integers the remainder is dropped, so 12,345 becomes 12.
                            stepData.totalKcal= dailyData.totalKcal/1000
                            stepData.totalDur = dailyData.totalDur
                            stepData.totalDistance = dailyData.totalDistance
                            // The three interval arrays are handed over as they are, without
                            // conversion or filtering, unlike the sleep, SpO2 and stress items.
                            stepData.stepItems = dailyData.stepItems  // 直接赋值
                            stepData.kcalItems = dailyData.kcalItems  // 直接赋值
                            stepData.sportTimeItems = dailyData.sportTimeItems  // 直接赋值

                            list.add(stepData)

                            Logger.i(TAG, "分析到步数 " + stepData.recordDate + " " +
                                    "totalSteps:" + stepData.totalSteps  +
                                    "stepItems ${stepData.stepItems.contentToString()}" +
                                    " kcalItems ${stepData.kcalItems.contentToString()}" +
                                    "  totalDistance: ${stepData.totalDistance}" +
                                    "  ")

                            // An expired day is still reported in the list but never reaches the
                            // step callback.
                            if (isExpired(dailyData.recordDate.toLong())) {
                                delIds.add(dailyData.recordDate.toLong())
                                Logger.i(TAG, "DailySport delID " + dailyData.recordDate)
                            } else {
                                callback(dailyData.totalSteps)
                            }
                        }
                        if (delIds.isNotEmpty() && !DebugConfig.isOverseas()) {
                            EABleManager.getInstance().deleteDailyData(delIds)
                        }
                        listener.onGetHealthDataListSuccess(HealthDataType.STEP, list)
                    } else {
                        Logger.i(TAG, "queryDailyData: is null")
                    }
                }
        }
    }

    /**
     * Follows the same synchronous pattern as the SpO2 parser. It returns the last non-expired
     * stress record, or null when there is none or the listener is null.
     */
    fun parseStressData(listener: IHealthDataListCallback?): StressData? {
        var returnStressData: StressData? = null
        listener?.let {
            // Queried on the caller's thread, so that the record returned below is already filled.
            run {
                    val stressDatas = EABleManager.getInstance().queryStressData()
                    if (stressDatas != null && stressDatas.isNotEmpty()) {
                        val list = ArrayList<StressData>()
                        val delIds = ArrayList<Long>()

                        for (stressData in stressDatas) {
                            val data = StressData()
                            data.recordDate = stressData.recordDate
                            data.max = stressData.max
                            data.min = stressData.min

                            // 格式转换：时间戳 -> 小时/分钟
                            val calendar = Calendar.getInstance()
                            // Items are not sorted here, so they are appended in the order the
                            // store returns them.
                            for (item in stressData.items) {
                                // Only positive time and value are required, and there is no upper
                                // bound on the stress value as there is for SpO2.
                                if (item.time > 0 && item.stressValue > 0) {
                                    calendar.timeInMillis = item.time

                                    Logger.d(TAG, "单笔压力 ${DateUtils.formatTime(item.time, "yyyy-MM-dd HH:mm:ss")} value:${item.stressValue}   ")

                                    data.items.add(
                                        StressRecordItem(
                                            calendar.get(Calendar.HOUR_OF_DAY),
                                            calendar.get(Calendar.MINUTE),
                                            item.stressValue,
                                            item.time
                                        )
                                    )
                                } else {
                                    Logger.warn(TAG, "压力数据异常${item.time} ${item.stressValue}")
                                }
                            }

                            list.add(data)

                            Logger.i(
                                TAG, "分析到压力 " + data.recordDate +
                                        " max:" + data.max +
                                        "  min " + data.min +
                                        "  "
                            )

                            // recordDate is used directly as both the expiry timestamp and the
                            // deletion id.
                            if (isExpired(stressData.recordDate)) {
                                delIds.add(stressData.recordDate)
                                Logger.i(TAG, "StressData delID ${stressData.recordDate}")
                            } else {
                                // Overwritten for every non-expired day, so the caller gets the
                                // last one in query order.
                                returnStressData = data
                            }
                        }

                        if (delIds.isNotEmpty() && !DebugConfig.isOverseas()) {
                            EABleManager.getInstance().deleteStressData(delIds)
                        }

                        listener.onGetHealthDataListSuccess(HealthDataType.STRESS, list)
                    } else {
                        Logger.i(TAG, "queryStressData: is null")
                    }
                }
        }
        return returnStressData
    }
}
