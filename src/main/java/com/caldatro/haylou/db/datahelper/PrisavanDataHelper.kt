/*
 * Takes health history from the watch and writes it to the local Room tables, and keeps the
 * watch's GPS ephemeris (AGPS) data and GPS firmware current. History arrives through
 * onHistoryData, which branches on the request's data type, maps each device bean into a table
 * row, converts units where needed and saves the row through a DAO or a shared helper.
 * syncWatchState reads the watch's GPS status, pushes fresh ephemeris files when the current ones
 * are out of their window, then waits two seconds and calls checkGpsUpdate. checkGpsUpdate
 * compares the stored firmware file's build with the watch's build and pushes the file when it is
 * newer. The watchHelper field is cleared in onWatchReady, while scope, listenerHolder and
 * cacheStepData come from IDataHelper.
 */
package com.caldatro.haylou.db.datahelper

import applog.AppLogger
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.service.watch.prisavan.PrisavanPushFileControl
import com.caldatro.haylou.service.watch.prisavan.WatchfacePushCallback
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepNap
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.lib_service.bean.Ephemeris
import com.caldatro.lib_service.bean.EphemerisOemType
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.GpsEphemerisStatus
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.Vo2MaxData
import com.brarivia.protocol.haylou.common.HealthDataType
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import rf.LogExporter
import watchface.WatchfacePusher

class PrisavanDataHelper(watchHelper: WatchControlHelper) : IDataHelper(watchHelper) {


    /**
     * Separate from the constructor argument, which goes only to IDataHelper; the field starts as
     * null and is cleared again in onWatchReady.
     */
    @JvmField
    var watchHelper: PrisaVanWatchControlHelper? = null
    /**
     * Returns the nullable field, not the constructor argument, so callers get null whenever the
     * field is unset.
     */
    override fun getControlHelper(): WatchControlHelper? {
        return watchHelper
    }

    /**
     * After the base setup, and only on watches whose config supports GPS data updates, sends the
     * GPS info request. Errors in the flow are printed and dropped, and every emitted result is
     * logged.
     */
    override suspend fun initWatchData() {
        super.initWatchData()
        if (WatchDataHelper.watchData.watchConfig.isSupportGpsDataUpdate) {
            watchHelper?.setDeviceGpsInfo("")?.catch { it.printStackTrace() }?.collect {
                LogExporter.writeLog("setDeviceGpsStatus result is $it", 4)
            }
        }

    }

    /**
     * The casts are unchecked: dataList must hold the bean type that matches request.dataType, or
     * a ClassCastException is thrown when an element is read. Only the STEP branch runs in the
     * background; the other branches write synchronously on the caller's thread.
     */
    override fun <T> onHistoryData(request: HistoryDataRequest, dataList: List<T>) {
        if (request.dataType == HealthDataType.STEP) {
            // Launched in scope on Dispatchers.IO, so onHistoryData returns before any step rows
            // are written.
            scope.launch(Dispatchers.IO) {
                (dataList as List<StepData>).forEach { data ->
                    val startTimeStamp = toChinaDate(data.recordDate)
                    (AppDatabase.getDatabase().stepDataDao().getStepDataByDate(startTimeStamp.time)
                            ?: StepDataTable(Date(startTimeStamp.time), 1)).apply {
                        // The day's row is looked up by the start millis from toChinaDate, and a
                        // new StepDataTable is made only when none exists. Either way, the fields
                        // below overwrite the stored values rather than adding to them.
                        totalSteps = data.totalSteps//总步数
                        bleAddress =
                            WatchDataHelper.curDeviceAddressObServer.value//ble地址
                        items = data.stepItems//历史计步表
                        activeItems =
                            data.activeCount//活动计步表
                        //更新的是 千卡 单位;
                        kcalItems =
                            FloatArray(data.kcalItems.size).apply { //热量千卡
                                // FloatArray starts filled with zeros, so zero or negative entries
                                // stay 0; a positive entry of 2500 becomes 2.5.
                                data.kcalItems.forEachIndexed { index, value ->
                                    if (value > 0) {
                                        this[index] = value / 1000F
                                    }
                                }
                            }
                        sportTimeItems = FloatArray(data.sportTimeItems.size).apply {
                            data.sportTimeItems.forEachIndexed { index, value ->
                                if (value > 0) {
                                    // Same rule as kcal: only positive durations are copied as
                                    // floats, and the rest stay 0.
                                    this[index] = value.toFloat()
                                }
                            }
                        }
                        distanceItems = FloatArray(data.distanceItems.size).apply {
                            data.distanceItems.forEachIndexed { index, value ->
                                if (value > 0) {
                                    // Together the two divisions scale by 100000, e.g. 250000
                                    // becomes 250 and then 2.5.
                                    this[index] = value / 1000 / 100f//更新时转成km
                                }
                            }
                        }
                        // Uses the same 1000 divisor as the per-slot kcal values, so a total of
                        // 12000 is stored as 12.0.
                        totalKcal = data.totalKcal / 1000f//千卡
                        totalDur = data.totalDur
                        // Same scaling as distanceItems, so the total agrees with the per-slot
                        // values.
                        totalDistance = data.totalDistance / 1000 / 100f//总距离
                        Calendar.getInstance().apply {
                            timeInMillis = startTimeStamp.time
                        }
                        // Hands the filled row to the base class before the insert, so this
                        // happens even when the insert fails.
                        cacheStepData(this)
                        // A failed insert is logged with tag 2006, and the loop goes on to the
                        // next day.
                        try {
                            LogExporter.writeLog("插入步数数据 $this", 2004)
                            AppDatabase.getDatabase().stepDataDao().insert(this)
                        } catch (ex: Exception) {
                            LogExporter.writeLog("插入步数数据异常 ${ex.message}", 2006)
                        }

                    }

                }
            }

        }
        // Days with no heart items are skipped, so an empty device record never creates or
        // overwrites a row.
        if (request.dataType == HealthDataType.HEART) {
            (dataList as List<HeartData>).forEach { data ->
                if (data.items.isEmpty()) return@forEach
                val startTimeStamp = toChinaDate(data.recordDate)
                // A lookup that throws is treated like a missing row, and a fresh
                // HeartRateDataTable is built from the device data.
                val heartDataTable = try {
                    AppDatabase.getDatabase().heartRateDataDao()
                        .getHeartDataByDate(startTimeStamp.time)
                } catch (ex: Exception) {
                    null
                } ?: HeartRateDataTable(
                    startTimeStamp,
                    WatchDataHelper.curDeviceAddressObServer.value,
                    data.items
                )
                // The summary values and items are overwritten even on a stored row before it is
                // passed to HealthDbHelper.
                heartDataTable.apply {
                    recordDate = startTimeStamp
                    averageHeartRate = data.averageHeartRate
                    maxHeartRate = data.maxHeartRate
                    minHeartRate = data.minHeartRate
                    items = data.items
                    HealthDbHelper.saveHeartRateData(this)
                }

            }

        }

        // No lookup is made here: every device record becomes a new Spo2Table handed to
        // CommonUtil.insertSpo2Data.
        if (request.dataType == HealthDataType.SPO2) {
            (dataList as List<Spo2Data>).forEach { data ->
                val startTimeStamp = toChinaDate(data.recordDate)
                val recordDate = Spo2Table(
                    startTimeStamp,
                    data.maxSpo2,
                    data.minSpo2,
                    data.items.map {
                        SpO2Item(it.hour, it.min, it.spo2)
                    }.toMutableList()
                )
                CommonUtil.insertSpo2Data(recordDate)
            }

        }
        if (request.dataType == HealthDataType.SLEEP) {
            (dataList as List<SleepData>).forEach { data ->
                val sleepData = SleepDataTable()
                val startTimeStamp = toChinaDate(data.recordDate)
                //根据时间戳查询下有没有相关数据
                val sleepDataTable: SleepDataTable? =
                    CommonUtil.getSleepDataByDate2(startTimeStamp)
                if (sleepDataTable != null) {
                    // The day is skipped only when both the total minutes match and
                    // isSameSleepData agrees. Stored 420 and device 420 with the same content is
                    // logged and ignored; stored 420 and device 435 is rewritten.
                    if (sleepDataTable.totalMinutes == data.totalMinutes && isSameSleepData(
                            sleepDataTable,
                            data
                        )
                    ) {
                        LogExporter.writeLog(
                            "未更新睡眠，忽略此次设备数据 ${
                                data.totalMinutes
                            } ${
                                formatMillis(startTimeStamp.time)
                            }  ${
                                data.items.size
                            }",
                            4

                        )
                        return@forEach
                    }
                }
                sleepData.apply {
                    recordDate = startTimeStamp//睡眠日期
                    awakeTimes = data.awakeTimes//当天醒来次数
                    awakeSleepMinutes = data.awakeSleepMinutes//清醒时长
                    deepSleepMinutes = data.deepSleepMinutes//深睡时长
                    lightSleepMinutes = data.lightSleepMinutes//浅睡时长
                    remSleepMinutes = data.remSleepMinutes//快速眼动时长
                    totalMinutes = data.totalMinutes//睡眠时长，单位：分钟
                    // Marks the row as updated from the device.
                    update = 1//1:为更新睡眠数据 0:未更新
                    items = mutableListOf<SleepRecordItem>().also {
                        data.items.forEach { item ->
                            it.add(
                                SleepRecordItem(
                                    item.hour,
                                    item.min,
                                    item.sleepType,
                                    item.sleepFlag,
                                    item.dur
                                )
                            )
                        }
                    }
                    // Naps are set only when the device sends a nap list; otherwise napDetails
                    // keeps the SleepDataTable default.
                    data.napDetails?.also {
                        napDetails = ArrayList()
                        it.forEach { item ->
                            (napDetails as ArrayList<SleepNap>).add(
                                SleepNap(
                                    item.startTime,
                                    item.endTime,
                                    item.duration
                                )
                            )
                        }
                    }

                    this.bleAddress = WatchDataHelper.curDeviceAddressObServer.value//ble地址

                }
                // The whole row goes through CommonUtil, which does the actual storage.
                CommonUtil.insertSleepData(sleepData)
            }
        }
        if (request.dataType == HealthDataType.STRESS) {
            (dataList as List<StressData>).forEach { data ->
                val startTimeStamp = toChinaDate(data.recordDate)
                // The items are mapped twice, once to compute the average and once to store, so
                // both come from the same device values.
                val recordDate = StressTable(
                    startTimeStamp,
                    data.max,
                    data.min,
                    avg = StressTable.getStressAvg(
                        data.items.map {
                            StressItem(
                                it.hour,
                                it.min,
                                it.stressValue
                            )
                        }),
                    data.items.map {
                        StressItem(
                            it.hour,
                            it.min,
                            it.stressValue
                        )
                    }
                )
                // Insert errors are logged and the loop continues with the next record.
                try {
                    LogExporter.writeLog("插入压力数据 $recordDate", 4)
                    AppDatabase.getDatabase().stressDao().insert(recordDate)
                } catch (ex: Exception) {
                    LogExporter.writeLog("插入压力数据异常 ${ex.message}", 4)
                }

            }

        }

        // This insert has no try/catch, so a DAO exception propagates to the caller of
        // onHistoryData.
        if (request.dataType == HealthDataType.Vo2Max) {
            LogExporter.writeLog("存储最大摄氧量数据:$dataList", 4)
            AppDatabase.getDatabase().vo2MaxDao().insertList(
                (dataList as List<Vo2MaxData>).map {
                    // The device timestamp is in seconds, so 60 becomes Date(60000).
                    Vo2MaxTable(
                        Date(it.timeStamp * 1000),
                        it.value
                    )
                }
            )
        }
    }

    /** The watch's history (steps, sleep, heart, SpO2, stress...) at connect, as the home's refresh asks for it. */
    override suspend fun syncDeviceData() {
        // All types are fetched by the shared manager; results come back through onHistoryData.
        DeviceSyncDataManager.syncDeviceAllData()
    }

    override fun onWatchReady() {
        // After this, getControlHelper returns null until the field is set again.
        watchHelper = null
    }

    fun onAgpsShouldUpdate() {
        // Ignored until watch data has initialised; otherwise the sync is launched in scope and
        // this method does not wait for it.
        if (WatchDataHelper.hasInitSuccess)
            scope.launch {
                syncWatchState()
            }
    }

    override suspend fun syncWatchState() {

        // Watches without GPS data update support skip both the ephemeris push and the firmware
        // check.
        if (!WatchDataHelper.watchData.watchConfig.isSupportGpsDataUpdate) return

        try {
            val helper = getWatchControlHelper() ?: return
            // If the status flow emits null, the !! throws, and the outer catch logs it.
            val queryResult = helper.getDeviceGpsStatus().first()!!
            LogExporter.writeLog("getDeviceGpsStatus result is $queryResult", 4)
            val timeStamp = System.currentTimeMillis()
            // This is the distance from the validity start in either direction, so a start time in
            // the future also counts.
            val diff = abs(timeStamp - queryResult.agpsValidStartTime)

            // Files are pushed when the validity end has passed or the start is more than 86400000
            // ms (24 h) away. A start 30 h ago triggers a push even if the end is still ahead.
            if (timeStamp >= queryResult.agpsValidEndTime || diff > 1000 * 60 * 60 * 24) {

                //读取星历文件传送手表
                val ephemerisList = listenerHolder.value?.downloadOem(EphemerisOemType.PRISAVAN) as List<Ephemeris?>?
                if(ephemerisList!=null&&ephemerisList.isEmpty()){
                    LogExporter.writeLog("requestEphemerisInfo error ",4)
                    return
                }
                // Null entries or null paths are sent as empty strings, so the path count matches
                // the list size.
                val pathes = ephemerisList?.map { it?.filePath ?: "" } ?: listOf()
                LogExporter.writeLog("发送AGPS文件 $pathes ",4)
                // The result is only logged; a failed push does not stop the firmware check.
                val success= PrisavanPushFileControl.sendAGpsFile(
                    WatchDataHelper.curDeviceAddressObServer.value,
                    pathes
                )
                LogExporter.writeLog("sendAGpsFile onComplete success $success errorCode",4)
            }
            // PUSH GPS Parameters   没升级的需要来更新gps固件
            try {
                // The firmware check has its own try, so its failures are logged separately and do
                // not reach the outer catch.
                delay(2000)
                checkGpsUpdate(queryResult)
            } catch (ex: Exception) {
                LogExporter.writeLog("升级GPS固件报错 ${ex.message}",4)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogExporter.writeLog("getDeviceGpsStatus err:${e.message}",4)
        }

    }

    /**
     * Reads the firmware path stored under PRISAVAN_GPS_FW_PATH. remoteGpsBuild stays 0 when there
     * is no path, the file is missing or the name cannot be parsed, and 0 means no push.
     */
    suspend fun checkGpsUpdate(queryResult: GpsEphemerisStatus) {

        val gpsBuild = queryResult.gpsFirmwareBuild
        val localGpsPath =
            CommonUtils.mmkv.decodeString("PRISAVAN_GPS_FW_PATH", "")
        var remoteGpsBuild = 0
        // the firmware build number follows "B" in the file name, e.g. ...B235.zip
        if (!localGpsPath.isNullOrEmpty() && File(localGpsPath).exists()) {
            try {
                val fileName = File(localGpsPath).name
                // split takes the text after the first "B", so a name like BOOT_B235.zip yields
                // "OOT_"; parsing then fails and the build stays 0.
                remoteGpsBuild = fileName.split("B")[1].replace(".zip", "").toInt()
            } catch (ex: Exception) {
                AppLogger.i("gps固件名解析失败$localGpsPath ${ex.message}")
            }
        }
        // Pushes only a strictly newer build: watch 230 and file 235 pushes, while 235 against 235
        // does not.
        if (remoteGpsBuild <= 0 || remoteGpsBuild <= gpsBuild) {
            LogExporter.writeLog("当前GPS固件版本 $gpsBuild  无最新gps固件$localGpsPath", 4)
        } else {
            LogExporter.writeLog(
                "当前GPS固件版本 $gpsBuild  OTA GPS固件版本 $remoteGpsBuild",
                4
            )
            val address = WatchDataHelper.curDeviceAddressObServer.value
            // Suspends until WatchfacePushCallback resumes the continuation with the push result.
            // localGpsPath is non-null here because a build above 0 is reached only from a
            // non-empty path.
            val onComplete = suspendCancellableCoroutine<Boolean> { continuation ->
                WatchfacePusher.INSTANCE.push(
                    address,
                    3,
                    localGpsPath!!,
                    true,
                    WatchfacePushCallback(continuation)
                )
            }
            // On success the stored path is cleared, so later checks find no file and do not push
            // the same firmware again.
            if (onComplete) {
                CommonUtils.putValue("PRISAVAN_GPS_FW_PATH", "")
            }
            LogExporter.writeLog("sendGpsFwFile onComplete $onComplete", 4)
        }
    }

}
