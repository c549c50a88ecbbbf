/*
 * Receives health records pushed by a watch and writes them to the local Room database, with one
 * branch per data type: steps, heart rate, sleep, stress and SpO2. Each record's recordDate goes
 * through toChinaDate to get the day key used to look up or build a table row. Live step pushes
 * arrive through onRealStepData, and saveRealStep merges the increase over the stored day total
 * into the current hour's buckets. register and unregister attach and detach this helper on
 * dongxinControlHelper, so that field must be set before register for the link to happen.
 * deleteTodayAllData announces a clear and then deletes today's rows in the background.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.event.HealthEmptyEvent
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.service.HealthDataCallback
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.haylou.common.HealthDataType
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rf.LogExporter

/**
 * Serves both as the IDataHelper for this watch and as the HealthDataCallback that receives its
 * parsed data lists.
 */
class DongxinDataHelper(helper: WatchControlHelper) : IDataHelper(helper), HealthDataCallback {

    /**
     * Stays null until it is assigned from outside; getControlHelper returns whatever is held at
     * call time.
     */
    var dongxinControlHelper: DongxinWatchControlHelper? = null
    override fun getControlHelper() = dongxinControlHelper

    override suspend fun syncDeviceData() {
        DeviceSyncDataManager.syncDeviceAllData()
    }

    override fun onWatchReady() {
        // Drops the control helper reference when the watch reports ready, so a later register
        // links nothing until the field is set again.
        dongxinControlHelper = null
    }

    override fun register() {
        super.register()
        // Points the control helper back at this instance so it can deliver data callbacks; this
        // does nothing when dongxinControlHelper is null.
        dongxinControlHelper?.dataHelper = this
    }

    override fun unregister() {
        super.unregister()
        // Skipped when dongxinControlHelper is not set.
        dongxinControlHelper?.dataHelper = null
    }

    /**
     * Branches on dataType through separate if statements, and only one of them matches. The casts
     * are unchecked, so a list with the wrong element type fails when an element is read, not at
     * the cast.
     */
    override fun onGetHealthDataListSuccess(dataType: HealthDataType, dataList: List<Any?>) {
        if (dataType == HealthDataType.STEP) {
            // Only step records are saved on an IO coroutine, so this method returns before they
            // are stored; the other branches do their database work on the calling thread.
            scope.launch(Dispatchers.IO) {
                val list = dataList as List<StepData>
                list.forEach {

                    val date = toChinaDate(it.recordDate)
                    // Reuses the row stored for that day if there is one, so the device values
                    // below overwrite it; otherwise a new row is started.
                    var data: StepDataTable? = AppDatabase.instance.stepDataDao().getStepDataByDate(date.time)
                    if (data == null) {
                        data = StepDataTable(Date(date.time), 1)
                    }
                    data.totalSteps = it.totalSteps
                    data.bleAddress = WatchDataHelper.curDeviceAddressObServer.value
                    data.items = it.stepItems
                    data.activeItems = it.activeCount
                    // Scales each hourly calorie value down by 1000, and zero or negative entries
                    // stay 0F; for example 45000 becomes 45.0.
                    data.kcalItems = FloatArray(it.kcalItems.size).apply {
                        for (i in indices) {
                            if (it.kcalItems[i] > 0) {
                                this[i] = it.kcalItems[i] / 1000F
                            }
                        }
                    }
                    // Copies hourly sport time as floats, and non-positive entries again stay
                    // zero.
                    data.sportTimeItems = FloatArray(it.sportTimeItems.size).apply {
                        for (i in indices) {
                            if (it.sportTimeItems[i] > 0) {
                                this[i] = it.sportTimeItems[i].toFloat()
                            }
                        }
                    }
                    data.totalKcal = it.totalKcal.toFloat()
                    // Integer division by 60 truncates, so 150 becomes 2.
                    data.totalDur = (it.totalDur / 60)
                    // Divides by 1000 and then by 100, a combined scale of 100000, so 250000 gives
                    // 2.5.
                    data.totalDistance = (it.totalDistance / 1000).toFloat() / 100F

                    try {
                        LogExporter.writeLog("插入步数数据 $data", 2004)

                        // cacheStepData runs before the insert, so it receives the row even when
                        // the insert then throws.
                        cacheStepData(data)

                        AppDatabase.instance.stepDataDao().insert(data)

                    } catch (e: Exception) {
                        LogExporter.writeLog("插入步数数据异常 ${e.message}", 2006)
                    }
                }
            }
        }
        // A failed heart rate lookup is swallowed and treated as no stored row, so a fresh row is
        // built.
        if (dataType == HealthDataType.HEART) {
            (dataList as List<HeartData>).forEach {
                val date = toChinaDate(it.recordDate)
                var data: HeartRateDataTable? = null
                try {
                    data = AppDatabase.instance.heartRateDataDao().getHeartDataByDate(date.time)
                } catch (e: Exception) {
                }
                if (data == null) {
                    data = HeartRateDataTable(
                        date,
                        WatchDataHelper.curDeviceAddressObServer.value,
                        it.items
                    )
                }
                data.recordDate = date
                // The average is recomputed from the device's items instead of being taken from
                // the record.
                data.averageHeartRate = HeartRateDataTable.getHeartRateAVG(it.items)
                data.maxHeartRate = it.maxHeartRate
                data.minHeartRate = it.minHeartRate
                data.items = it.items

                // The same row goes to Health Connect first and then to the local store through
                // HealthDbHelper.
                HealthConnectManager.insertHeartRate(data)

                HealthDbHelper.saveHeartRateData(data)
            }
        }
        if (dataType == HealthDataType.SLEEP) {
            (dataList as List<SleepData>).forEach {
                val data = SleepDataTable()
                val date = toChinaDate(it.recordDate)

                // The stored sleep row for the day decides whether this record is written at all.
                val table = CommonUtil.getSleepDataByDate2(date)

                if (table != null) {
                    // A record is skipped only when the stored row has the same totalMinutes and
                    // isSameSleepData also reports a match. A changed total or changed content
                    // falls through and is written, and an update line is logged in either case.
                    if (table.totalMinutes == it.totalMinutes) {
                        if (isSameSleepData(table, it).also { isSame ->
                                if (!isSame) LogExporter.writeLog("更新睡眠， $it", 4)
                            }) {
                            LogExporter.writeLog(
                                "未更新睡眠，忽略此次设备数据 " + it.totalMinutes + " " + formatMillis(date.time) + "  " + it.items.size,
                                4
                            )
                            // Moves on to the next record, like continue in a loop.
                            return@forEach
                        }
                    } else {
                        LogExporter.writeLog("更新睡眠， $it", 4)
                    }
                }


                // The fresh SleepDataTable is filled from the device record, not from the stored
                // row, and is then passed to insertSleepData.
                data.recordDate = date
                data.sleepScore = it.score
                data.startTime = it.startTime
                data.endTime = it.endTime

                data.awakeTimes = it.awakeTimes

                data.awakeSleepMinutes = it.awakeSleepMinutes

                data.deepSleepMinutes = it.deepSleepMinutes

                data.lightSleepMinutes = it.lightSleepMinutes

                data.remSleepMinutes = it.remSleepMinutes

                data.totalMinutes = it.totalMinutes

                data.update = 1

                // Copies each device sleep segment into a SleepRecordItem with the same hour,
                // minute, type, flag and duration.
                data.items = it.items.map { item ->
                    SleepRecordItem(
                        item.hour,
                        item.min,
                        item.sleepType,
                        item.sleepFlag,
                        item.dur
                    )
                }.toMutableList()
                data.bleAddress = WatchDataHelper.curDeviceAddressObServer.value

                CommonUtil.insertSleepData(data)
            }
        }
        if (dataType == HealthDataType.STRESS) {
            (dataList as List<StressData>).forEach {
                val date = toChinaDate(it.recordDate)

                val items: MutableList<StressItem> = ArrayList(it.items.size)
                it.items.forEach { item ->
                    items.add(StressItem(item.hour, item.min, item.stressValue))
                }
                // The average comes from StressTable.getStressAvg over the converted items, while
                // max and min come straight from the record. No device address is set on this row,
                // unlike the step, heart rate and sleep rows.
                val stressTable = StressTable(
                    date,
                    it.max,
                    it.min,
                    StressTable.getStressAvg(items),
                    items
                )

                // 插入
                try {
                    LogExporter.writeLog("插入压力数据 $stressTable", 4)
                    AppDatabase.instance.stressDao().insert(stressTable)
                } catch (e: Exception) {
                    LogExporter.writeLog("插入压力数据异常 ${e.message}", 2006)
                }
            }
        }
        if (dataType == HealthDataType.SPO2) {
            (dataList as List<Spo2Data>).forEach {
                // Tells seconds from milliseconds by digit count: a recordDate with as many digits
                // as the current time in milliseconds is kept, and any other value is multiplied
                // by 1000, so a 10-digit seconds value gains three digits. The record object
                // itself is modified.
                val length = System.currentTimeMillis().toString().length
                // 记录时间为秒时转换为毫秒
                it.recordDate = if (it.recordDate.toString().length == length) {
                    it.recordDate
                } else {
                    it.recordDate * 1000
                }
                val date = toChinaDate(it.recordDate)
                val items: MutableList<SpO2Item> = ArrayList(it.items.size)
                it.items.forEach { item ->
                    items.add(SpO2Item(item.hour, item.min, item.spo2))
                }
                // SpO2 rows are handed to CommonUtil.insertSpo2Data instead of being written
                // through a DAO here.
                CommonUtil.insertSpo2Data(
                    Spo2Table(
                        date,
                        it.maxSpo2,
                        it.minSpo2,
                        items
                    )
                )
            }
        }
    }

    override fun <T> onHistoryData(request: HistoryDataRequest, dataList: List<T>) {
        when (request.dataType) {
            HealthDataType.ALL -> {

            }

            HealthDataType.STEP -> {

            }

            HealthDataType.STRESS -> {
            }

            HealthDataType.HEART -> {

            }

            HealthDataType.SLEEP -> {

            }

            HealthDataType.SPO2 -> {
            }

            else -> {}
        }
    }


    override fun onRealStress(data: RealStress) {

    }

    override fun onRealStepData(data: RealStepData) {
        // Stamps HealthDataFetcher.timestamp with the arrival time of each live step push before
        // saving it.
        HealthDataFetcher.timestamp = System.currentTimeMillis()
        saveRealStep(data)
    }

    /**
     * Merges one live step snapshot into today's row on the calling thread. Its values are treated
     * as running totals: the increase over the stored total is added to the current hour's
     * buckets, and the day totals are then overwritten.
     */
    override fun saveRealStep(bean: RealStepData) {
        val date =
            toChinaDate(System.currentTimeMillis())
        // The hour bucket comes from Calendar in the default time zone, while the row key comes
        // from toChinaDate.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        var stepData: StepDataTable? = null
        try {
            stepData = AppDatabase.instance.stepDataDao().getStepDataByDate(date.time)
        } catch (e: Exception) {

        }
        val currentHour =
            calendar[Calendar.HOUR_OF_DAY]
        // A missing row starts at zero, with 24 hourly slots in each array, indexed by
        // HOUR_OF_DAY.
        if (stepData == null) {
            stepData = StepDataTable(date, 1)
            // 今日步数
            stepData.totalSteps = 0
            stepData.bleAddress = WatchDataHelper.curDeviceAddressObServer.value
            stepData.items = IntArray(24)
            stepData.kcalItems = FloatArray(24)
            stepData.sportTimeItems = FloatArray(24)
            stepData.activeItems = IntArray(24)
            stepData.totalDur = 0
            stepData.totalKcal = 0F
        }

        // Ignores a push whose step count matches the stored non-zero total; when both are 0 the
        // method goes on.
        if (bean.realTimeStep == stepData.totalSteps && stepData.totalSteps > 0) return
        val oldStep = stepData.totalSteps
        val oldTimes = stepData.totalDur
        // totalKcal is stored divided by 1000, so multiplying restores the device's unit for the
        // differences below.
        val oldKcal = stepData.totalKcal * 1000
        var addStep = 0
        var addKcal = 0f
        var addDur = 0

        // A push without calories borrows the stored total. This makes addKcal about zero and
        // leaves totalKcal at the stored value, truncated by toInt.
        if (bean.stepCal == 0) {
            bean.stepCal = oldKcal.toInt()

        }
        // The hourly buckets grow only when the step count rose; a lower count skips them but
        // still replaces totalSteps below.
        if (bean.realTimeStep > stepData.totalSteps) {
            // 新增步数
            addStep = bean.realTimeStep - oldStep

            // 新增卡路里
            addKcal = if (bean.stepCal > 0) {
                bean.stepCal - oldKcal

            } else {
                0F
            }

            // 新增运动时长（分钟）
            addDur = bean.activeDuration - oldTimes

            // Example: with 1200 steps and 30 active minutes stored, a push of 1500 steps and 35
            // minutes during hour 14 adds 300 to items[14], 60 * 5 = 300 to sportTimeItems[14] and
            // addKcal / 1000 to kcalItems[14].
            stepData.sportTimeItems!![currentHour] =
                stepData.sportTimeItems!![currentHour] + 60 * addDur

            // 分时步数
            stepData.items!![currentHour] = stepData.items!![currentHour] + addStep
            // 卡路里
            stepData.kcalItems!![currentHour] = (stepData.kcalItems!![currentHour] * 1000 + addKcal) / 1000

            // Flags the current hour as active only while standCount exceeds the number of hours
            // already flagged, so the flagged count follows standCount by at most one hour per
            // push.
            if (bean.standCount > (stepData.activeItems?.count { item -> item == 1 } ?: 0)) {
                stepData.activeItems?.set(currentHour, 1)
            }
        }

        // Each day total is replaced only by a positive device value, so a zero field in the push
        // keeps the stored value.
        if (bean.realTimeStep > 0) {
            stepData.totalSteps = bean.realTimeStep

        }

        if (bean.stepCal > 0) {
            stepData.totalKcal = bean.stepCal / 1000F
        }
        // Distance is divided by 1000 here, unlike the 100000 divisor used for synced step
        // records.
        if (bean.stepDistance > 0) {
            stepData.totalDistance = bean.stepDistance / 1000f

        }
        if (bean.activeDuration > 0) {
            stepData.totalDur = bean.activeDuration
        }
        // A failed insert is logged and is not retried here.
        try {
            AppDatabase.instance.stepDataDao().insert(stepData)
        } catch (e: Exception) {
            LogExporter.writeLog("插入实时步数异常 ${e.message}", 2006)
        }
    }

    /**
     * Takes the day start from DateUtils2 and posts a HealthEmptyEvent of type HEART with that
     * start time. The step, heart rate, SpO2 and stress deletions are then launched on an IO
     * coroutine, so the event does not wait for them. Sleep rows are not deleted here.
     */
    override fun deleteTodayAllData() {
        val date = DateUtils2.getDayStart(System.currentTimeMillis())
        EventBus.getDefault().post(HealthEmptyEvent().apply {
            healthDataType = HealthDataType.HEART
            startTime = date.time
        })
        scope.launch(Dispatchers.IO) {
            AppDatabase.instance.stepDataDao().deleteForGeRecordData(date.time)
            AppDatabase.instance.heartRateDataDao().deleteForGeRecordData(date.time)
            AppDatabase.instance.spo2Dao().deleteForGeRecordData(date.time)
            AppDatabase.instance.stressDao().deleteForGeRecordData(date.time)
        }
    }
}
