/*
 * Stores the health records the watch reports in the local Room database, and sends ephemeris
 * files and calendar events to the watch. Health lists arrive through onGetHealthDataListSuccess,
 * which branches on HealthDataType. Step records are merged with stored rows on the class's own IO
 * coroutine scope. Heart, sleep, stress and SpO2 records are converted and written on the caller's
 * thread. register links this helper into a CrpWatchControlHelper and starts calendar observation.
 * unregister removes that link and cancels the scope, so later launches on it never run. EPO sends
 * started by onEpoChanged share one 10-second throttle stamp, which one connection state resets.
 */
package com.caldatro.haylou.db.datahelper

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.calendar.CalendarHelper
import app.device.AppRegistry
import app.device.DataSync
import app.device.EphemerisManager
import com.caltenex.ble.conn.type.CRPEpoType
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.HealthConnectManager
import com.caldatro.haylou.service.HealthDataCallback
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.crp.CrpWatchConnection
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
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
import com.caldatro.lib_service.bean.Ephemeris
import com.caldatro.lib_service.bean.EphemerisGpsType
import com.caldatro.lib_service.bean.EphemerisOemType
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.CalendarConfig
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.haylou.common.HealthDataType
import rf.LogExporter
import logging.Logger2
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedList
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.firstOrNull
import kotlin.math.abs

/**
 * Serves as both the data helper for a CrpWatchControlHelper and the HealthDataCallback that
 * receives its health lists; it keeps the throttle and queue state for EPO transfers to the watch.
 */
class CrpDataHelper(helper: CrpWatchControlHelper) : IDataHelper(helper), HealthDataCallback {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the handler
     * logs uncaught exceptions from them.
     */
    private val crpScope = CoroutineScope(
        SupervisorJob() +
                Dispatchers.IO +
                CoroutineName("CrpDataHelper") +
                CoroutineExceptionHandler { _, e ->
                    LogExporter.writeLog("CrpDataHelper error ${e.message}", 2006)
                }
    )


    /**
     * Starts as the constructor's helper and is set to null by onWatchReady. After that,
     * getControlHelper returns null and the casts in register and unregister no longer reach the
     * helper.
     */
    private var watchControlHelper: WatchControlHelper? = helper

    /**
     * Keyed by ephemeris GNSS type. Inside this class the map is only cleared, in
     * onConnectStateChanged.
     */
    val epoTimestamps = HashMap<EphemerisGpsType, Long>()
    private val pendingEpoTypes = LinkedList<CRPEpoType>()  // 使用链表队列
    /**
     * Wall-clock millis of the last EPO send that passed the throttle. 0 means none since the last
     * reset, so the next send is never held back by an earlier one.
     */
    var lastAgpsTime: Long = 0

    override fun getControlHelper(): WatchControlHelper? {
        return watchControlHelper
    }

    override fun onWatchReady() {
        watchControlHelper = null
    }

    /**
     * Each branch casts dataList unchecked to the element type of its HealthDataType. If the
     * list's elements are of another type, the failure only shows when an element is read. Types
     * without a branch are ignored.
     */
    override fun onGetHealthDataListSuccess(dataType: HealthDataType, dataList: List<Any?>) {
        if (dataType == HealthDataType.STEP) {
            val list = dataList as List<StepData>
            // Step writes run on crpScope, so this method returns before they finish. Once
            // unregister has cancelled the scope, the launch does not run and the list is dropped.
            crpScope.launch(Dispatchers.IO) {
                list.forEach { stepData ->
                    val instance = Calendar.getInstance()
                    instance.timeInMillis = System.currentTimeMillis()

                    //获取记录中的日期
                    var dstDate = IDataHelper.toChinaDate(stepData.recordDate)

                    // Reuses the stored row for that date if there is one. This lets the merge
                    // below compare device totals against values already saved, and keeps the
                    // row's identity for the insert.
                    var stepDataTable =
                        AppDatabase.getInstance().stepDataDao().getStepDataByDate(dstDate.time)
                    stepDataTable = stepDataTable ?: StepDataTable(Date(dstDate.time), 1)
                    val dstCalendar = Calendar.getInstance()
                    dstCalendar.timeInMillis = dstDate.time
                    stepDataTable?.apply {
                        totalSteps = stepData.totalSteps
                        bleAddress = WatchDataHelper.curDeviceAddressObServer.value
                        items = IntArray(24)
                        if (stepData.stepItems.isEmpty()) {
                            items = IntArray(24)
                        } else {
                            items = stepData.stepItems
                        }
                        // The device sends calories per slot; each positive value is divided by
                        // 1000, so 2500 becomes 2.5. Slots that are zero or negative stay 0 in the
                        // new array.
                        if (stepData.kcalItems.isEmpty()) {
                            kcalItems = FloatArray(24)
                        } else {
                            val little_unit = FloatArray(stepData.kcalItems.size)
                            for (i in 0 until stepData.kcalItems.size) {
                                if (stepData.kcalItems[i] > 0) {
                                    little_unit[i] =
                                        stepData.kcalItems[i] / 1000.0f  //cal to kCal
                                }
                            }
                            kcalItems = little_unit
                        }
                        // When the device sends no sport-time slots, the field keeps whatever the
                        // stored or new row already had.
                        if (stepData.sportTimeItems.isEmpty()) {
                            // 默认不传
                        } else {
                            val little_unit = FloatArray(stepData.sportTimeItems.size)
                            for (i in 0 until stepData.sportTimeItems.size) {
                                if (stepData.sportTimeItems[i] > 0) {
                                    little_unit[i] = stepData.sportTimeItems[i].toFloat()
                                }
                            }
                            sportTimeItems = little_unit
                        }


                        // The day of year and the year are compared. For today the device
                        // totals replace the stored ones. For other days each total keeps the
                        // larger of stored and device values, so an old record is never lowered by
                        // a partial resend.
                        if (dstCalendar.get(Calendar.YEAR) == instance.get(Calendar.YEAR) &&
                            dstCalendar.get(Calendar.DAY_OF_YEAR) == instance.get(Calendar.DAY_OF_YEAR)) {
                            // Distance is scaled the same way in both branches: a device value of
                            // 3200 is saved as 3.2.
                            totalKcal = stepData.totalKcal.toFloat()
                            totalDur = stepData.totalTime
                            totalDistance = stepData.totalDistance / 1000f
                        } else {
                            // Example for an earlier day: stored 120.0 against device 90 keeps
                            // 120.0, while stored 80.0 against device 90 becomes 90.0.
                            totalKcal =
                                if (totalKcal < stepData.totalKcal) stepData.totalKcal.toFloat() else totalKcal
                            totalDur =
                                if (totalDur < stepData.totalTime) stepData.totalTime else totalDur
                            totalDistance =
                                if (totalDistance < stepData.totalDistance / 1000f) stepData.totalDistance / 1000f else totalDistance
                        }
                        // activeItems is always replaced, even for earlier days, unlike the three
                        // totals above.
                        activeItems = stepData.activeCount
                        try {
                            LogExporter.writeLog(
                                "插入步数数据 $stepDataTable",
                                2004
                            )
                            // Order matters when something throws. The cache is updated before the
                            // database insert. If insert throws,
                            // HealthConnectManager.insertStepTable is skipped, but the cache
                            // already holds the row. The exception is logged, and the loop goes on
                            // with the next record.
                            cacheStepData(stepDataTable)
                            AppDatabase.getInstance().stepDataDao().insert(stepDataTable)
                            HealthConnectManager.insertStepTable(stepDataTable)


                        } catch (e: Exception) {
                            LogExporter.writeLog(
                                "插入步数数据异常 ${e.message}",
                                2006
                            )
                        }


                    }
                }
            }

        } else if (dataType == HealthDataType.HEART) {
            var list = dataList as List<HeartData>
            // Each heart record is passed to saveHeartHistory with the converted date, one by one,
            // on the calling thread.
            list.forEach() { bean -> saveHeartHistory(IDataHelper.toChinaDate(bean.recordDate), bean) }
        } else if (dataType == HealthDataType.SLEEP) {
            val list = dataList as List<SleepData>
            for (sleepData in list) {
                val sleepDataTable = SleepDataTable()
                val dstCalendar = IDataHelper.toChinaDate(sleepData.recordDate)
                // Loads what is already stored for that date, so an identical resend can be
                // skipped without writing.
                val sleepDataByDate = CommonUtil.getSleepDataByDate2(dstCalendar)
                // A skip needs both equal totalMinutes and a true result from
                // IDataHelper.isSameSleepData. A different total always leads to a write, even
                // when the other fields match.
                if (sleepDataByDate != null && sleepDataByDate.totalMinutes == sleepData.totalMinutes) {
                    if (IDataHelper.isSameSleepData(
                            sleepDataByDate,
                            sleepData
                        )
                    ) {       //过滤对比一致的数据
                        LogExporter.writeLog(
                            "未更新睡眠，忽略此次设备数据 ${sleepData.totalMinutes} ${formatMillis(dstCalendar.time)}  ${sleepData.items.size}",
                            4
                        )
                        continue
                    }
                }

                // A fresh SleepDataTable is filled from the device record rather than from the
                // stored one, so every field below comes from the watch.
                sleepDataTable.recordDate = dstCalendar
                sleepDataTable.sleepScore = sleepData.score

                sleepDataTable.startTime = sleepData.startTime
                sleepDataTable.endTime = sleepData.endTime
                sleepDataTable.awakeTimes = sleepData.awakeTimes
                sleepDataTable.awakeSleepMinutes = sleepData.awakeSleepMinutes
                sleepDataTable.deepSleepMinutes = sleepData.deepSleepMinutes
                sleepDataTable.lightSleepMinutes = sleepData.lightSleepMinutes
                sleepDataTable.remSleepMinutes = sleepData.remSleepMinutes
                sleepDataTable.totalMinutes = sleepData.totalMinutes
                // The row is marked with update = 1 before CommonUtil.insertSleepData saves it.
                sleepDataTable.update = 1

                val items: ArrayList<SleepRecordItem> = ArrayList()
                for (item in sleepData.items) {
                    val info = SleepRecordItem(
                        item.hour,
                        item.min,
                        item.sleepType,
                        item.sleepFlag,
                        item.dur
                    )
                    items.add(info)
                }
                sleepDataTable.items = items
                val src = sleepData.napDetails
                // A new list is assigned first so the cast in the loop below adds to an ArrayList.
                // An empty napDetails from the device still leaves an empty list rather than the
                // table's default.
                sleepDataTable.napDetails = ArrayList<SleepNap>()
                for (nap in src) {
                    (sleepDataTable.napDetails as ArrayList<SleepNap>).add(
                        SleepNap(
                            nap.startTime,
                            nap.endTime,
                            nap.duration
                        )
                    )
                }
                sleepDataTable.bleAddress = WatchDataHelper.curDeviceAddressObServer.value
                CommonUtil.insertSleepData(sleepDataTable)
            }

        } else if (dataType == HealthDataType.STRESS) {
            val list = dataList as List<StressData>
            list.forEach { record ->
                val dstCalendar = IDataHelper.toChinaDate(record.recordDate)
                // The list is sized to the record's item count before the emptiness check, so the
                // allocation happens even for records that are then skipped.
                val items: ArrayList<StressItem> = ArrayList(record.items.size)
                if (record.items.isEmpty()) {
                    /**
                     * Ends only this record's lambda, like continue: a stress record with no items
                     * writes nothing, and the next record is still handled.
                     */
                    return@forEach
                }
                for (item in record.items) {
                    val stressItem =
                        StressItem(
                            item.hour,
                            item.min,
                            item.stressValue
                        )
                    items.add(stressItem)
                }

                // Max, min and average come from the StressTable helpers over the converted items.
                // The row is only built once at least one item exists.
                val stressHisTable = StressTable(
                    dstCalendar,
                    StressTable.getStressMax(items),
                    StressTable.getStressMin(items),
                    StressTable.getStressAvg(items),
                    items
                )
                // A failed insert is logged and the forEach moves on, so one bad record does not
                // stop the rest.
                try {
                    LogExporter.writeLog("插入压力数据 $stressHisTable", 4)
                    AppDatabase.getInstance().stressDao().insert(stressHisTable)
                } catch (e: Exception) {
                    LogExporter.writeLog("插入压力数据异常 ${e.message}", 2006)
                }
            }

        } else if (dataType == HealthDataType.SPO2) {
            val list = dataList as List<Spo2Data>
            list.forEach { record ->
                var spO2Item: Spo2Table? = null
                // Compares digit counts as decimal strings to tell a seconds timestamp from a
                // millis one. A 10-digit recordDate such as 1700000000, against a 13-digit current
                // millis value, is multiplied by 1000. A 13-digit value is left as it is.
                var currentTime: String = System.currentTimeMillis().toString()
                var recordTime: String = record.recordDate.toString()
                var dstDate = if (currentTime.length != recordTime.length) {
                    record.recordDate * 1000L
                } else {
                    record.recordDate
                }
                // Writes the converted millis back into the device record object, so anyone
                // reading that record afterwards sees millis.
                record.recordDate = dstDate
                val dstCalendar = IDataHelper.toChinaDate(dstDate)

                val items = ArrayList<SpO2Item>()
                // Records without items are skipped before a table is built. Spo2Table then always
                // gets a non-empty list for its max and min.
                if (record.items.isEmpty()) return@forEach
                for (item in record.items) {
                    val spO2Item = SpO2Item(item.hour, item.min, item.spo2)
                    items.add(spO2Item)
                }

                spO2Item = Spo2Table(
                    dstCalendar,
                    Spo2Table.getSpo2Max(items),
                    Spo2Table.getSpo2Min(items),
                    items
                )
                // Unlike the stress branch, this insert has no try/catch here. An exception from
                // CommonUtil.insertSpo2Data leaves this method and skips the remaining records.
                CommonUtil.insertSpo2Data(spO2Item)
            }


        }
    }

    override fun <T> onHistoryData(
        historyDataRequest: HistoryDataRequest,
        dataList: List<T>
    ) {
        var healthDataTypes = historyDataRequest.dataType
        when (healthDataTypes) {
            HealthDataType.STEP -> {


            }

            HealthDataType.ALL -> {


            }

            HealthDataType.HEART -> {


            }

            HealthDataType.SLEEP -> {


            }

            HealthDataType.STRESS -> {


            }

            HealthDataType.BREATH -> {


            }

            HealthDataType.SPO2 -> {


            }

            else -> {


            }
        }
    }

    /**
     * super.register runs first. The back-reference is set only when the control helper is a
     * CrpWatchControlHelper.
     */
    override fun register() {
        super.register()
        (watchControlHelper)?.let { it as? CrpWatchControlHelper }?.crpDataHelper = this
        registerCalendarObserver()
    }

    /*
    更新日历 获取当前日历提供的所有事件，使用SDK提供的方法同步给手表端
    */
    private suspend fun syncCalendar() {
        // Checks run in a fixed order, and each one returns silently or with a log: OTA in
        // progress, missing control helper, missing READ_CALENDAR permission, no or false calendar
        // status, then no calendar config. Events are read only after all of them pass.
        try {
            val bleControl =
                (HyApplication.getInstance().watchBleComService?.watchBleControlImpl as? CrpWatchConnection)
            // A missing BLE service or connection counts as not in OTA, so the sync goes ahead.
            var otaing = bleControl?.watchControlHelper?.isOtaing == true
            if (otaing) {
                LogExporter.writeLog("updateCalendar 正在OTA，禁止发送AGPS", 4)
                return
            }
            Logger2.i("updateCalendar ...")

            val watchControlHelper = getWatchControlHelper() ?: return
            if (ContextCompat.checkSelfPermission(
                    HyApplication.getContext(),
                    Manifest.permission.READ_CALENDAR
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                LogExporter.writeLog("updateCalendar 权限不足", 3)
                return
            }
            // Each flow is read with firstOrNull, so only its first emission is used. A flow that
            // completes without emitting is treated as a failure.
            var calendarStatus = watchControlHelper.getCalendarStatus().firstOrNull() ?: run {
                LogExporter.writeLog(
                    "updateCalendar getCalendarStatus failed",
                    3
                )
                return
            }
            if (!calendarStatus) {
                return
            }
            LogExporter.writeLog(
                "updateCalendar getCalendarStatus is true",
                3
            )
            val count: CalendarConfig =
                watchControlHelper.getSupportAndCalendarCount().firstOrNull() ?: run {
                    LogExporter.writeLog("updateCalendar count 0", 3)
                    return
                }

            LogExporter.writeLog(
                "当前日历同步打开，可同步日程数量为：$count",
                3
            )


            // The config the watch reports is passed into both the event query and the send, so
            // the events read here match the count the watch accepts.
            var results = CalendarHelper.queryAllCalendarEvents(
                HyApplication.getContext(),
                count
            )
            // A non-null first result from the send is taken as done. A null one falls through to
            // the log below.
            val collect = watchControlHelper.setCalendarEvent2Watch(results, count).firstOrNull()
            if (collect != null) {
                return
            }


            LogExporter.writeLog("updateCalendar count 0", 3)

        } catch (e: Throwable) {
            // Catches Throwable, so an exception anywhere in the sync is logged and not rethrown
            // to syncDeviceData.
            LogExporter.writeLog("updateCalendar error ${e.message}", 2006)
        }
    }

    override fun unregister() {
        super.unregister()
        (watchControlHelper as? CrpWatchControlHelper)?.crpDataHelper = null
        // Cancels the SupervisorJob behind crpScope for good. Step writes and EPO sends launched
        // on it afterwards never start, and suspended EPO sends are cancelled.
        crpScope.cancel()
    }

    /** The watch's history at connect, as the home's refresh asks for it, then the calendar. */
    override suspend fun syncDeviceData() {
        DeviceSyncDataManager.syncDeviceAllData()
        // The calendar sync starts only after DeviceSyncDataManager.syncDeviceAllData has
        // returned.
        syncCalendar()
    }

    override suspend fun syncWatchState() {

    }

    override fun deleteTodayAllData() {
    }


    override fun onEpoChanged(type: CRPEpoType?) {
        LogExporter.writeLog("onAgpsShouldUpdateByType type $type ", 4)

        // Only GPS, Galileo, BDS and QZSS have ephemeris types. Any other type, and null, make the
        // method return without sending.
        var targetType = when (type) {
            CRPEpoType.ICOE_GPS ->
                EphemerisGpsType.GPS

            CRPEpoType.ICOE_GALILEO ->
                EphemerisGpsType.E

            CRPEpoType.ICOE_BDS ->
                EphemerisGpsType.BDS
            CRPEpoType.ICOE_QZSS ->
                EphemerisGpsType.QZSS
            else -> null
        }
        if (targetType == null) {
            return
        }
        crpScope.launch {
            // type is non-null here, because only the four non-null types above give a non-null
            // targetType.
            sendAGPSUpdate(type!!, targetType, "onAgpsShouldUpdateByType")
        }
    }


    private suspend fun sendAGPSUpdate(
        epoType: CRPEpoType,
        gpsType: EphemerisGpsType,
        tag: String
    ) {
        // The ephemeris is loaded through listenerHolder.value cast to EphemerisManager, with the
        // MOYANG OEM type and the mapped GNSS type. A null holder value or a null result ends the
        // send.
        val ephemeris: Ephemeris? =
            (listenerHolder.value as EphemerisManager?)?.loadEphemeris(
                EphemerisOemType.MOYANG,
                gpsType
            ) as Ephemeris?
        if (ephemeris == null) {
            LogExporter.writeLog(
                "sendEpoFile requestEphemerisInfo error ",
                4
            )
            return
        }


        LogExporter.writeLog("sendEpoFile tag:$tag  $epoType", 4)
        val bleControl = (HyApplication.getInstance().watchBleComService?.watchBleControlImpl
            ?.let { it as? CrpWatchConnection })
        val otaing = bleControl?.watchControlHelper?.isOtaing == true
        if (otaing) {
            LogExporter.writeLog("sendEpoFile 正在OTA，禁止发送AGPS", 4)
            return
        }
        // The send needs the live CrpWatchConnection's bleConnection. Without one, the method
        // returns before the throttle stamp is touched.
        val bleConnection = bleControl?.bleConnection ?: return
        val file = File(ephemeris.filePath)
        // The continuation goes to EpoFileTransListener, so this call stays suspended until that
        // listener resumes it or the coroutine is cancelled. A throttled call resumes at once with
        // false.
        suspendCancellableCoroutine<Boolean> { cont ->
            // 10秒内不重复发送
            val throttled = synchronized(this@CrpDataHelper) {
                // Checking and stamping under one lock on this makes two concurrent sends agree on
                // which one passes. The stamp is global, not per type. With a send at time t, a
                // BDS request at t+3000 is dropped, and one at t+12000 is sent. abs also drops a
                // request when the clock has moved back less than 10 s.
                val now = System.currentTimeMillis()
                (abs(now - lastAgpsTime) <= 10000).also { if (!it) lastAgpsTime = now }
            }
            if (throttled) {
                LogExporter.writeLog(
                    "sendEpoFile sendAGPSUpdate 10秒内，禁止重复调用 $epoType $lastAgpsTime",
                    4
                )
                cont.resume(false)
                return@suspendCancellableCoroutine
            }
            LogExporter.writeLog("sendEpoFile $epoType", 4)
            // lastAgpsTime has already been stamped before the transfer starts, so a transfer that
            // then fails still blocks another send for 10 seconds.
            bleConnection.sendEpoFile(file, epoType, EpoFileTransListener(epoType, this@CrpDataHelper, gpsType, cont))
        }
    }


    override fun onTimeChange() {
        super.onTimeChange()
        // This runs on scope, not on this class's scope, so unregister does not cancel it.
        scope.launch {
            syncWatchState()
            // Runs after syncWatchState completes. If no DataSync service is registered, the
            // lookup gives null and nothing more happens.
            AppRegistry.getServiceByClass(DataSync::class.java)?.runBlock()
        }
    }

    override fun onConnectStateChanged(state: Int) {
        super.onConnectStateChanged(state)
        // Only this state resets the EPO bookkeeping: a zero stamp lets the next send through at
        // once, and the queue and per-type timestamps start empty.
        if (state == BleStateCodes.stateCode2) {
            lastAgpsTime = 0
            pendingEpoTypes.clear()
            epoTimestamps.clear()
        }
    }
}
