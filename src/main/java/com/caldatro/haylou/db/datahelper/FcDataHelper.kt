/*
 * Receives lists of health records that the watch control helper delivers through
 * HealthDataCallback and writes each record into the local Room tables, keyed by the date that
 * toChinaDate derives from the record's recordDate. register must run first, because it installs
 * this object as the health-data list callback. onGetHealthDataListSuccess then branches on the
 * data type. Step data is stored on an IO coroutine, while heart rate, sleep, stress and SpO2 are
 * stored on the calling thread, and sport items are handed to another service. The companion flags
 * are process-wide, so every instance shares them, and unsyncedData decides how initWatchData
 * behaves.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.service.HealthDataCallback
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.fitcloud.FcWatchControlHelper
import com.caldatro.haylou.utils.CommonUtil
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
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.haylou.common.HealthDataType
import logging.Logger2
import rf.LogExporter
import app.device.AppRegistry
import app.device.MineActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class FcDataHelper(helper: WatchControlHelper) : IDataHelper(helper), HealthDataCallback {

    companion object {
        @JvmField
        var lastSyncState = -1

        /**
         * Shared by all instances; when true, initWatchData skips the base-class initialization
         * and only sets the control's task state to INIT_DATA_TASK.
         */
        @JvmField
        var unsyncedData = false

        @JvmField
        var counter = 0

        @JvmField
        var flags: Byte = 0
    }

    /**
     * Starts as null and is not assigned in this class, so getControlHelper and register act only
     * on a helper assigned from outside.
     */
    var watchControlHelper: FcWatchControlHelper? = null
    override fun getControlHelper(): WatchControlHelper? = watchControlHelper

    override suspend fun initWatchData() {

        if (unsyncedData) {
            Logger2.log(getLogTag(), "初始化不同步数据")
            watchControlHelper?.watchControl?.updateTaskState(BleStateCodes.INIT_DATA_TASK)
        } else {
            super.initWatchData()
            Logger2.log(getLogTag(), "初始化同步数据 健康数据 表盘信息 电量等数据")
        }

    }

    /** The watch's history at connect, as the home's refresh asks for it. */
    override suspend fun syncDeviceData() {
        DeviceSyncDataManager.syncDeviceAllData()
    }

    override fun <T : Any?> onHistoryData(request: HistoryDataRequest, dataList: List<T>) {
    }

    override fun register() {
        super.register()
        // super.register runs first; if watchControlHelper is null at this point, the safe call
        // does nothing and no health data reaches this object.
        watchControlHelper?.setHealthDataListCallback(this)
    }

    override fun onWatchReady() {
        // After this, getControlHelper returns null until the field is assigned again.
        watchControlHelper = null
    }

    override fun deleteTodayAllData() {

    }

    /**
     * Each data type runs through its own if-block rather than an else chain, and the lists are
     * cast without a check. A mismatched element type fails only when it is read.
     */
    override fun onGetHealthDataListSuccess(dataType: HealthDataType, dataList: List<Any?>) {

        if (dataType == HealthDataType.STEP) {
            // Only the step branch moves to Dispatchers.IO; the method returns before these rows
            // are written.
            scope.launch(Dispatchers.IO) {
                // dataList的泛型枚举是 StepData
                val stepDatas = dataList as List<StepData>
                stepDatas.forEach {
                    val toChinaDate: Date = toChinaDate(it.recordDate)

                    // One row per day: the lookup uses the converted date's millis. A new row is
                    // built with that date only when no row exists, so repeated syncs overwrite
                    // the same day's row.
                    var stepDataTable: StepDataTable? =
                        AppDatabase.database().stepDataDao().getStepDataByDate(toChinaDate.time)
                    if (stepDataTable == null) {
                        stepDataTable = StepDataTable(
                            Date(toChinaDate.time), 1
                        )
                    }

                    stepDataTable.totalSteps = it.totalSteps
                    stepDataTable.bleAddress = WatchDataHelper.curDeviceAddressObServer.value as String?
                    stepDataTable.items = it.stepItems
                    stepDataTable.activeItems = it.activeCount

                    // Only positive entries are copied; zero or negative entries stay at the
                    // FloatArray default of 0. The watch values are divided by 1000, for example
                    // 2500 becomes 2.5f and -3 stays 0f.
                    val kcalItems = FloatArray(it.kcalItems.size)
                    for (i in it.kcalItems.indices) {
                        if (it.kcalItems[i] > 0) {
                            kcalItems[i] = (it.kcalItems[i] / 1000.0f).toFloat()
                        }
                    }
                    stepDataTable.kcalItems = kcalItems
                    // Sport time entries are copied without scaling, and non-positive entries
                    // again stay 0.
                    val timeItems10 = FloatArray(it.sportTimeItems.size)
                    for (i in it.sportTimeItems.indices) {
                        if (it.sportTimeItems[i] > 0) {
                            timeItems10[i] = it.sportTimeItems[i].toFloat()
                        }
                    }
                    val distanceItems = FloatArray(it.distanceItems.size)

                    for (i in it.distanceItems.indices) {
                        if (it.distanceItems[i] > 0) {
                            distanceItems[i] = (it.distanceItems[i] / 1000.0f).toFloat()
                        }
                    }
                    stepDataTable.distanceItems = distanceItems
                    stepDataTable.sportTimeItems = timeItems10
                    // The totals use the same divide-by-1000 scaling as the per-slot kcal and
                    // distance arrays.
                    stepDataTable.totalKcal = it.totalKcal / 1000.0f
                    stepDataTable.totalDistance = it.totalDistance / 1000.0f

                    try {
                        // A zero-step day is logged and skipped before caching and inserting, so
                        // an existing row keeps its stored values. return@forEach moves on to the
                        // next record and does not leave the coroutine.
                        if (stepDataTable.totalSteps == 0) {
                            LogExporter.writeLog(
                                "步数为0，忽略 $stepDataTable",
                                2004
                            )
                            return@forEach
                        }
                        // The row goes to the cache before the insert. An exception from either
                        // call is logged with code 2006 and does not stop the remaining records.
                        cacheStepData(stepDataTable)
                        LogExporter.writeLog(
                            "插入步数数据 $stepDataTable",
                            2004
                        )
                        AppDatabase.database().stepDataDao().insert(stepDataTable)
                    } catch (e: Exception) {
                        LogExporter.writeLog(
                            "插入步数数据异常 ${e.message}",
                            2006
                        )
                    }

                }
            }
        }

        if (dataType == HealthDataType.HEART) {
            val heartDatas = dataList as List<HeartData>
            heartDatas.forEach {
                val toChinaDate = toChinaDate(it.recordDate)
                var heartData: HeartRateDataTable? = null
                try {
                    // A failed query is treated the same as a missing row, so a fresh
                    // HeartRateDataTable is built instead.
                    heartData = AppDatabase.database().heartRateDataDao().getHeartDataByDate(toChinaDate.time)
                } catch (e: Exception) {
                    // 查询失败时新建记录
                }

                if (heartData == null) {
                    heartData = HeartRateDataTable(
                        toChinaDate,
                        WatchDataHelper.curDeviceAddressObServer.value as String?,
                        it.items
                    )
                }
                // These fields are set even on a freshly built row, so the stored values always
                // come from the incoming record.
                heartData.recordDate = toChinaDate
                heartData.averageHeartRate = it.averageHeartRate
                heartData.maxHeartRate = it.maxHeartRate
                heartData.minHeartRate = it.minHeartRate
                heartData.items = it.items
                HealthDbHelper.saveHeartRateData(heartData)
                // The same row is saved locally first and then passed on to Health Connect.
                HealthConnectManager.insertHeartRate(heartData)
            }
        }

        if (dataType == HealthDataType.SLEEP) {
            // dataList的泛型枚举是 SleepData
            val sleepDatas = dataList as List<SleepData>
            sleepDatas.forEach {
                val sleepDataTable = SleepDataTable()

                val toChinaDate = toChinaDate(it.recordDate)
                val sleepTable = CommonUtil.getSleepDataByDate2(toChinaDate)

                // The device record is skipped when the local day already has the same
                // totalMinutes and the same non-empty number of items. If either item list is
                // empty, the record is always written.
                if (sleepTable != null && sleepTable.totalMinutes == it.totalMinutes && !it.items.isEmpty() && sleepTable.items != null && !sleepTable.items!!.isEmpty() && it.items.size == sleepTable.items!!.size) {
                    // 与本地数据相同。忽略
                    LogExporter.writeLog(
                        StringBuilder("未更新睡眠，忽略此次设备数据 ").append(it.totalMinutes).append(" ")
                            .append(formatMillis(toChinaDate.time)).append("  ").append(it.items.size).toString(),
                        4
                    )

                    return@forEach
                }

                // A new SleepDataTable is filled from scratch on each write, not the row that was
                // looked up, and update is set to 1 before insertSleepData.
                sleepDataTable.recordDate = toChinaDate
                sleepDataTable.sleepScore = it.score
                sleepDataTable.startTime = it.startTime
                sleepDataTable.endTime = it.endTime
                sleepDataTable.awakeTimes = it.awakeTimes
                sleepDataTable.awakeSleepMinutes = it.awakeSleepMinutes
                sleepDataTable.deepSleepMinutes = it.deepSleepMinutes
                sleepDataTable.lightSleepMinutes = it.lightSleepMinutes
                sleepDataTable.remSleepMinutes = it.remSleepMinutes
                sleepDataTable.totalMinutes = it.totalMinutes
                sleepDataTable.update = 1
                val items = ArrayList<SleepRecordItem>()
                for (item in it.items) {
                    items.add(
                        SleepRecordItem(
                            item.hour,
                            item.min,
                            item.sleepType,
                            item.sleepFlag,
                            item.dur
                        )
                    )
                }
                sleepDataTable.items = items
                sleepDataTable.bleAddress = WatchDataHelper.curDeviceAddressObServer.value as String?
                CommonUtil.insertSleepData(sleepDataTable)
            }
        }

        if (dataType == HealthDataType.STRESS) {
            // dataList的泛型枚举是 StressData
            val stressDatas = dataList as List<StressData>

            stressDatas.forEach {
                val toChinaDate = toChinaDate(it.recordDate)

                // Converts each stress point to hour, minute and value. The average is then
                // computed from these converted items, while max and min come from the device
                // record.
                val items: MutableList<StressItem> = ArrayList(it.items.size)
                for (item in it.items) {
                    items.add(
                        StressItem(
                            item.hour, item.min, item
                                .stressValue
                        )
                    )
                }
                val stressTable = StressTable(
                    toChinaDate, it.max, it.min,
                    StressTable.getStressAvg(items), items
                )

                // A failed stress insert is logged and the loop continues with the next day.
                try {
                    LogExporter.writeLog("插入压力数据 $stressTable", 4)
                    AppDatabase.database().stressDao().insert(stressTable)
                } catch (e: Exception) {
                    LogExporter.writeLog("插入压力数据异常 ${e.message}", 4)
                }
            }
        }

        if (dataType == HealthDataType.SPO2) {
            // dataList的泛型枚举是 Spo2Data
            val spo2Datas = dataList as List<Spo2Data>
            spo2Datas.forEach {
                val currentTimeMillisStr = System.currentTimeMillis().toString()
                // 位数与毫秒时间戳不同时按秒处理
                it.recordDate = if (it.recordDate.toString().length != currentTimeMillisStr.length)
                    it.recordDate * 1000L else it.recordDate

                val startDate = toChinaDate(it.recordDate)

                val items: MutableList<SpO2Item> = ArrayList(it.items.size)
                for (item in it.items) {
                    items.add(SpO2Item(item.hour, item.min, item.spo2))
                }

                CommonUtil.insertSpo2Data(
                    Spo2Table(
                        startDate,
                        it.maxSpo2,
                        it.minSpo2,
                        items
                    )
                )
            }
        }

        if (dataType == HealthDataType.SPORT) {
            // Sport items are not stored here; the whole list is handed to the MineActions
            // service. Nothing happens if AppRegistry returns null.
            val minSportSubmitServer =
                AppRegistry.getServiceByClass(MineActions::class.java) as MineActions?
            minSportSubmitServer?.submitItems(dataList as List<Any>)
        }

    }
}
