/*
 * Receives data and events from a connected watch and turns them into stored daily health rows,
 * saved goals and phone-side actions. Subclasses supply the control helper, the history handling
 * and the device sync, while this base class handles the shared callbacks. register adds the
 * instance to the time-change and connection listeners and starts collecting the debounced
 * app-status flow on a shared IO scope; unregister removes those listeners and cancels the scope.
 * Real-time step, SpO2 and stress callbacks look up the day's row by a day date, merge in the new
 * reading, write the row back and emit the reading onto optional live flows. initWatchData runs
 * after a connection and decides from lastSyncTime whether a full device sync is due.
 */
package com.caldatro.haylou.db.datahelper

import android.Manifest
import android.content.pm.PackageManager
import android.telephony.SmsManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.HomeRefreshCallback
import com.caldatro.lib_common.utils.TimeChangeReceiver
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.HealthConnectManager
import com.brarivia.protocol.data.bean.HeartData
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.MsgReplyBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SportData
import com.caldatro.haylou.utils.TelephonyUtils
import com.brarivia.protocol.util.RingHelper
import com.brarivia.lib_base.ext.formatMillis
import app.device.AppRegistry
import app.device.EphemerisManager
import app.util.AppLogger
import app.calendar.CalendarHelper
import intents.DeviceIntentProvider
import rf.LogExporter
import receiver.WatchDataReceiver
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Subclasses give access to their watch through getControlHelper, and every watch command in this
 * class goes through that method.
 */
abstract class IDataHelper(helper: WatchControlHelper?) : WatchDataReceiver(),
    WatchDataHelper.ConnectStateListener,
    HomeRefreshCallback {
    /**
     * Created by onFindPhone on the first request and then kept, so a later stop call reaches the
     * same instance that start used.
     */
    var ringHelper: RingHelper? = null
    var pendingSyncTime: Long = 0
    /**
     * Wall-clock milliseconds when initWatchData last began a full sync. Its start value of 0
     * makes the elapsed time huge, so the first connection always syncs.
     */
    var lastSyncTime: Long = 0


    /**
     * -1 means unset and is filtered out by syncAppStatusFlow, and 1 maps to enable = true. A
     * StateFlow skips a value equal to the current one, so setting the same status twice does not
     * restart the 3 s debounce.
     */
    val appStatusState = MutableStateFlow(-1)

    var currentTag: String = ""

    /**
     * Resolves the EphemerisManager service once, on first use. It can be null, so every caller
     * uses ?.
     */
    val listenerHolder = lazy { AppRegistry.getServiceByClass(EphemerisManager::class.java) }
    /**
     * The SupervisorJob keeps one failing child from cancelling the others. unregister cancels
     * this scope and the lazy value is never rebuilt, so any launch made after that starts already
     * cancelled.
     */
    val scopeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    val scope: CoroutineScope
        get() = scopeLazy.value

    // Debounced app status changes are pushed to the watch, restarting on every new value
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val syncAppStatusFlow: Flow<Any?> = appStatusState
        .debounce(3000.toDuration(DurationUnit.MILLISECONDS))
        .filter { it != -1 }
        .flatMapLatest { sendAppStatus(it == 1).catch { e -> e.printStackTrace() } }
        .flowOn(Dispatchers.IO)
        .catch { it.printStackTrace() }

    /**
     * A null result turns every watch command in this class into a no-op.
     */
    abstract fun getControlHelper(): WatchControlHelper?

    private fun sendAppStatus(enable: Boolean): Flow<Any?> = flow {
        // Forwards whatever the helper's sync flow emits. With no helper the flow completes empty,
        // and flatMapLatest waits for the next status.
        getControlHelper()?.syncAppStatus(enable)?.let { emitAll(it) }
    }


    /**
     * syncAppStatusFlow is cold, so the collector launched here is what makes status changes reach
     * the watch at all. Call unregister to undo this.
     */
    open fun register() {
        LogExporter.writeLog("DataHelper register", 4)
        TimeChangeReceiver.listeners.add(this)
        WatchDataHelper.addConnectStateListenerList(this)
        // The empty collect body is intended: the work happens inside sendAppStatus as values pass
        // through.
        scope.launch { syncAppStatusFlow.collect { } }
    }

    /**
     * Listens only when READ_CALENDAR is already granted; without it nothing happens. Any
     * throwable is printed and not rethrown.
     */
    fun registerCalendarObserver() {
        try {
            if (ContextCompat.checkSelfPermission(
                    HyApplication.getContext(),
                    Manifest.permission.READ_CALENDAR
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                CalendarHelper.startListening(
                    HyApplication.getInstance(),
                    CalendarChangeListener(this)
                )
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


    /**
     * stopListening is called even if registerCalendarObserver never started listening. Cancelling
     * the scope stops the status collector and any sync job still running.
     */
    open fun unregister() {
        LogExporter.writeLog("DataHelper unregister", 4)
        WatchDataHelper.removeConnectStateListenerList(this)
        TimeChangeReceiver.removeListener(this)

        CalendarHelper.stopListening(HyApplication.getInstance())

        try {
            scope.cancel()
        } catch (_: Throwable) {

        }
    }


    /**
     * Builds an OnConnectStateChanged action and invokes it at once on an IO thread, so the
     * caller's thread is not blocked.
     */
    override fun onConnectStateChanged(state: Int) {
        scope.launch(Dispatchers.IO) {
            OnConnectStateChanged(state, this@IDataHelper)()

        }

    }

    /**
     * Screens that want live readings set these flows; while they are null, readings are only
     * stored. tryEmit never suspends, and whether a value is kept with no subscriber depends on
     * how the flow was built.
     */
    var spo2Flow: MutableSharedFlow<RealSpo2?>? = null
    var heartFlow: MutableSharedFlow<RealHeart?>? = null
    var stressFlow: MutableSharedFlow<RealStress?>? = null

    /**
     * initWatchData calls this only after the throttle window has passed and
     * DeviceSyncDataManager.prepareSync has run.
     */
    open suspend fun syncDeviceData() {
        //子类实现

    }

    /**
     * Keeps an in-memory copy of today's step row and bumps HealthDataFetcher.timestamp only when
     * the step total changes. Rows for other days are ignored.
     */
    fun cacheStepData(stepData: StepDataTable) {
        // recordDate must be set, because the !! throws otherwise.
        val calendar = Calendar.getInstance().apply { time = stepData.recordDate!! }
        if (calendar[Calendar.DAY_OF_YEAR] == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
            if (cachedStepData == null) {
                // The first call loads the stored row, so a repeated total does not count as a
                // change. For example, with 500 cached, an incoming 500 does nothing, while 620
                // bumps the timestamp and replaces the cache.
                cachedStepData = AppDatabase.getInstance().stepDataDao()
                    .getStepDataByDate(stepData.recordDate!!.time)
            }
            if (cachedStepData == null ||
                cachedStepData?.totalSteps != stepData.totalSteps
            ) {
                HealthDataFetcher.timestamp = System.currentTimeMillis()
                cachedStepData = stepData
            }
        }
    }




    /**
     * Subclasses receive history results here; the element type depends on the request.
     */
    abstract fun <T> onHistoryData(historyDataRequest: HistoryDataRequest, list: List<T>)

    /**
     * Merges the watch's cumulative day counters into today's row, split into 24 hourly slots
     * indexed by the phone's current hour.
     */
    open fun saveRealStep(stepData: RealStepData) {


        // Get the current date in China Time Zone
        val currentDate: Date = toChinaDate(System.currentTimeMillis())
        val calendar = Calendar.getInstance().apply { this.timeInMillis = System.currentTimeMillis() }
        val currentHour = calendar[Calendar.HOUR_OF_DAY]

        //-----save step data to database----
        var stepDataTable: StepDataTable? = null
        // A failed read leaves the row null, and a fresh row is built below instead.
        try {
            stepDataTable =
                AppDatabase.getInstance().stepDataDao().getStepDataByDate(currentDate.time)
        } catch (e: Exception) {
        }

        if (stepDataTable == null) {
            // A new row starts with zero totals, 24 empty slots in each array, and the address of
            // the currently connected device.
            stepDataTable = StepDataTable(currentDate, 1)
            stepDataTable.totalSteps = 0
            stepDataTable.bleAddress = WatchDataHelper.curDeviceAddressObServer.value as String?
            stepDataTable.items = IntArray(24)
            stepDataTable.kcalItems = FloatArray(24)
            stepDataTable.sportTimeItems = FloatArray(24)
            stepDataTable.activeItems = IntArray(24)
            stepDataTable.totalDur = 0
            stepDataTable.totalKcal = 0f
        }
        // The delta update runs against a stored day total that is non-zero, or against a zero
        // total when the device reports steps.
        if (stepDataTable.totalSteps != 0 || stepData.realTimeStep > 0) {
            var totalSteps = stepDataTable.totalSteps
            var totalDur = stepDataTable.totalDur

            // Stored kilocalories are scaled by 1000 to match stepCal, which this method divides
            // by 1000 when it stores it.
            var totalKcal: Float = stepDataTable.totalKcal*1000
            // When the device sends no calories, stepCal takes the stored total, so diffCal
            // becomes 0 instead of a negative value. If the stored total is also 0, stepCal stays
            // 0 and the calorie fields are left alone.
            if (stepData.stepCal == 0) {
                stepData.stepCal = totalKcal.toInt()
            }


            // An unchanged total means nothing is written and no status is sent.
            if (stepData.realTimeStep != stepDataTable.totalSteps) {

                // Increase path: only the difference goes into the current hour. For example,
                // stored total 1200, hour slot 300, device 1450: the slot becomes 550. Calories
                // work the same way: stored 50.0 becomes 50000, device 52000, so the slot gains
                // 2.0.
                if (stepData.realTimeStep > stepDataTable.totalSteps) {
                    val exStep = stepDataTable.items!![currentHour]
                    val exCal: Float = stepDataTable.kcalItems!![currentHour]*1000
                    val exDur: Float = stepDataTable.sportTimeItems!![currentHour]

                    val diffStep = stepData.realTimeStep - totalSteps
                    val diffCal: Float = if (stepData.stepCal > 0) (stepData.stepCal-totalKcal) else 0f
                    val diffDur = (stepData.activeDuration - totalDur)
                    stepDataTable.items!![currentHour] = exStep + diffStep
                    stepDataTable.kcalItems!![currentHour] = (exCal + diffCal) / 1000
                    // The duration difference is multiplied by 60 before it is added, so these
                    // slots hold 60 times the unit of activeDuration.
                    stepDataTable.sportTimeItems!![currentHour] = exDur + diffDur * 60

                    // Counts the hours already marked as active. If the device's standCount is
                    // higher, the current hour gets marked; for example, 3 marked hours and
                    // standCount 4 marks this hour. A null array skips both steps.
                    var  count = 0 //站立次数
                    stepDataTable.activeItems?.forEachIndexed { index, i ->
                        if (i==1){
                            count++
                        }
                    }

                    if (stepData.standCount>count){
                        stepDataTable.activeItems?.let {
                            it[currentHour] = 1
                        }
                    }


                } else {
                    // Decrease path, where the device total is below the stored one: the current
                    // hour is overwritten with the whole reported total and the other hours are
                    // left as they are. For example, stored 8000 and device 150 give a slot of 150
                    // and a total of 150.
                    stepDataTable.items!![currentHour] = stepData.realTimeStep
                    if (stepData.stepCal > 0){
                        stepDataTable.kcalItems!![currentHour] = stepData.stepCal/1000.0f
                    }
                    stepDataTable.sportTimeItems!![currentHour] =
                        stepData.activeDuration.toFloat() * 60
                    if (stepData.standCount>0){
                        // Rows saved without this array get one here before the hour is marked.
                        if (stepDataTable.activeItems==null){
                            stepDataTable.activeItems = IntArray(24)
                        }
                        stepDataTable.activeItems!![currentHour] = 1
                    }
                }
                // The step total always follows the device. Calories, distance and duration change
                // only when the device value is positive, so a 0 keeps the earlier value.
                stepDataTable.totalSteps = stepData.realTimeStep

                if (stepData.stepCal > 0){
                    stepDataTable.totalKcal = stepData.stepCal / 1000.0f
                }
                if (stepData.stepDistance > 0){
                    stepDataTable.totalDistance = stepData.stepDistance / 1000.0f
                }
                if (stepData.activeDuration > 0){
                    stepDataTable.totalDur = stepData.activeDuration
                }

                try {
                    // A failed insert is logged with code 2006 and the method goes on.
                    AppDatabase.getInstance().stepDataDao().insert(stepDataTable)
                } catch (e: Exception) {
                    LogExporter.writeLog("插入实时步数异常 ${e.message}", 2006)
                }

                // Only while the app is in the background and the helper reports an interactive
                // status: the background status is sent again on the main dispatcher after
                // checking that the connection is ready.
                if (HyApplication.getInstance().isAppBackground) {
                    if (getControlHelper()?.getAPPStatusIsInteractive() ?: false) {
                        scope.launch(Dispatchers.Main) {
                            if (isWatchConnectionReady()) {
                                getControlHelper()?.syncAppStatus(HyApplication.getInstance().isAppBackground)
                                    ?.catch {
                                        LogExporter.writeLog("saveRealStep syncAppStatus error", 4)
                                    }
                                    ?.collect {
                                        LogExporter.writeLog("saveRealStep syncAppStatus $it", 4)
                                    }

                            }

                        }
                    }

                }


            }


        }


    }


    /**
     * Hook for subclasses; the default does nothing.
     */
    open suspend fun syncWatchState() {
        // 子类实现
    }


    /**
     * Hook for subclasses; the default does nothing.
     */
    open fun onStartSync() {
        //子类实现
    }


    abstract fun onWatchReady()



    /**
     * Waits 1 s, then starts the dial-info and power-saving syncs in parallel without waiting for
     * them, then decides whether a full data sync is due.
     */
    open suspend fun initWatchData() {
        delay(1000.toDuration(DurationUnit.MILLISECONDS))
        scope.launch {
            DialInfoSync.sync()
        }

        scope.launch {
            PowerSavingModeSync.sync()
        }

        try {
            // The ephemeris service is released on each connection; if that fails, the error is
            // ignored.
            val sdk = AppRegistry.getServiceByClass(EphemerisManager::class.java)
            sdk?.release()

        } catch (e: Exception) {

        }


        // Sets the throttle window: 300 s in the background, 30 s in the foreground, and 3600 s
        // when no activity is on top. For example, a sync 20 s ago in the foreground gives 20 <=
        // 30, so no data is pulled.
        val hasActivity = ActivityUtils.getTopActivity() != null
        val currentTimeMillis = System.currentTimeMillis()
        // abs also treats a lastSyncTime in the future, after the clock is set back, as time that
        // has passed.
        val time = Math.abs(currentTimeMillis - lastSyncTime) / 1000
        val updateTime = if (hasActivity) {
            if (HyApplication.sIsBackground) {
                300 // 后台5分钟
            } else {
                30 // 前台30s
            }
        } else {
            60 * 60
        }
        // Inside the window no data is pulled. A ready connection goes straight to idle, as a watch
        // set up without reading its data does.
        if (time <= updateTime) {
            if (isWatchConnectionReady()) {
                LogExporter.writeLog(
                    "拦截连接同步数据，" +
                            "last sync data time ${formatMillis(lastSyncTime)} hasActivity $hasActivity threshold $updateTime ",
                    4
                )
                getControlHelper()?.updateConnState(WatchBleState.CONNECTED_IDLE.value)
            }else{
                LogExporter.writeLog(
                    "initWatchData isDeviceAvailable is false,hasActivity  $hasActivity " +
                            "threshold $updateTime ",
                    4
                )
            }

        } else {
            DeviceSyncDataManager.prepareSync()
            // lastSyncTime is set before the sync runs, so a reconnect during a long sync falls
            // inside the window.
            lastSyncTime = System.currentTimeMillis()
            syncDeviceData()
        }


        // Runs on both branches: after the sync returns or is skipped, it waits 2 s and then
        // starts the helper's AI service.
        delay(2000.toDuration(DurationUnit.MILLISECONDS))
        getControlHelper()?.initAiService()


    }


    override fun onReceiverWatchSportData(data: List<SportData>) {
        LogExporter.writeLog("IDataHelper onReceiverWatchSportData...", 4)
        scope.launch(Dispatchers.IO) {
            // Builds a ReceiverWatchSportDataAction and invokes it at once on an IO thread.
            ReceiverWatchSportDataAction(data)()
        }
    }


    /**
     * Returns early when the watch's step, calorie and duration goals match the saved user info;
     * distance is not compared. Otherwise each positive watch goal wins and the saved value fills
     * the rest. For example, watch 8000 steps, 0 kcal, 30 duration with 300 kcal saved gives 8000,
     * 300, 30, 0.
     */
    override fun onSportTarget(target: SportTarget) {
        val userInfoManager = UserSessionManager.getInstance()
        val userInfo = userInfoManager.loadUserInfo()
        if (userInfo != null &&
            userInfo.stepTarget.toInt() == target.targetSteps
            && userInfo.kcalTarget == target.targetCal
            && userInfo.sportTimeTarget == target.targetActiveDuration
        ) {
            return
        }

        val targetCal = userInfo?.kcalTarget?:0
        val targetSteps = if (userInfo != null) userInfo.stepTarget.toInt() else 0
        val targetActiveDuration = userInfo?.sportTimeTarget?:0
        // Distance has no saved fallback, so a watch value of 0 stores 0.
        val targetDistance = 0

        val stepTarget = if (target.targetSteps > 0) target.targetSteps else targetSteps
        val kcalTarget = if (target.targetCal > 0) target.targetCal else targetCal
        val activeDuration =
            if (target.targetActiveDuration > 0) target.targetActiveDuration else  targetActiveDuration
        val distanceTarget =
            if (target.targetDistance > 0) target.targetDistance else  targetDistance
        userInfoManager.saveGoals(
            stepTarget,
            kcalTarget,
            activeDuration,
            distanceTarget
        )


    }


    override fun onRealStepData(realStepData: RealStepData) {
        // Readings of zero or below skip the timestamp update and the database work.
        if (realStepData.realTimeStep > 0) {
            HealthDataFetcher.timestamp = System.currentTimeMillis()
            saveRealStep(realStepData)
        }

    }

    override fun onRealHeart(isTest: Boolean, realHeart: RealHeart) {
        // Readings of 0 and 0xff are dropped. Only test readings are emitted, and nothing is
        // stored here.
        if (realHeart.heartValue == 0 || realHeart.heartValue == 0xff) {
            return
        }

        if (isTest) {
            heartFlow?.tryEmit(realHeart)
        }
    }

    override fun onRevPowerSaveMode(mode: Int) {
        WatchDataHelper.powerSaveModeObserver.tryEmit(mode)
    }


    override fun onRealSpo2(realSpo2: RealSpo2) {
        if (realSpo2.spo2Value > 0) {
            val calendar = Calendar.getInstance()
            // recordData is in seconds, so it is scaled to milliseconds. The row is keyed by that
            // reading's day, not by today.
            calendar.setTimeInMillis(realSpo2.recordData * 1000L)

            val recordData = DateUtils2.day2ChinaDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
            var spo2Table = AppDatabase.getInstance().spo2Dao().getSpo2DataByDate(recordData.time)
            // Builds a new list from the stored items plus the new reading and sets it on the row.
            // Duplicates are not checked here, unlike stress.
            val items: MutableList<SpO2Item> = ArrayList(1)
            if (spo2Table == null) {
                items.add(
                    SpO2Item(
                        calendar[Calendar.HOUR_OF_DAY],
                        calendar[Calendar.MINUTE],
                        realSpo2.spo2Value
                    )
                )
                spo2Table = Spo2Table(
                    recordData,
                    realSpo2.spo2Value,
                    realSpo2.spo2Value,
                    items
                )
            } else {
                spo2Table.items?.let { items.addAll(it) }
                items.add(
                    SpO2Item(
                        calendar[Calendar.HOUR_OF_DAY],
                        calendar[Calendar.MINUTE],
                        realSpo2.spo2Value
                    )
                )
                spo2Table.items = items
                var min: Int = spo2Table.minSpo2
                // Only widens the range. For example, min 95 and max 98 with a reading of 93 give
                // min 93 and max 98.
                min = if (min > realSpo2.spo2Value) realSpo2.spo2Value else min
                var max: Int = spo2Table.maxSpo2
                max = if (max < realSpo2.spo2Value) realSpo2.spo2Value else max
                spo2Table.maxSpo2 = max
                spo2Table.minSpo2 = min
            }
            try {
                LogExporter.writeLog(
                    "插入实时血氧数据 ${spo2Table.recordDate?.time
                    } ${realSpo2.spo2Value}",
                    4
                )
                AppDatabase.getInstance().spo2Dao().insert(spo2Table)
            } catch (e: Exception) {
                LogExporter.writeLog("插入实时血氧数据异常 ${e.message}", 2006)
            }
            spo2Flow?.tryEmit(realSpo2)
        }
    }


    override fun onRealStress(realStress: RealStress) {
        if (realStress.value > 0) {
            val calendar = Calendar.getInstance()
            // recordData is in seconds; the day key is built the same way as for SpO2.
            calendar.setTimeInMillis(realStress.recordData * 1000L)

            val recordData = DateUtils2.day2ChinaDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
            var stressTable = AppDatabase.getInstance().stressDao().getSpo2DataByDate(recordData.time)
            val items: MutableList<StressItem> = ArrayList(1)
            if (stressTable == null) {
                items.add(
                    StressItem(
                        calendar[Calendar.HOUR_OF_DAY],
                        calendar[Calendar.MINUTE],
                        realStress.value
                    )
                )
                // A new day starts with min, max and average all equal to the first reading.
                stressTable = StressTable(
                    recordData,
                    realStress.value,
                    realStress.value,
                    realStress.value,
                    items
                )
            } else {
                stressTable.items?.let { items.addAll(it) }
                val item = StressItem(
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    realStress.value
                )
                // An item equal to one already stored is not added again. Min, max and average are
                // then recalculated from the whole list.
                if (!items.contains(item)) {
                    items.add(item)
                }
                stressTable.items = items
                stressTable.min = StressTable.getStressMin(items)
                stressTable.max = StressTable.getStressMax(items)
                stressTable.avg = StressTable.getStressAvg(stressTable.items)
            }
            try {
                LogExporter.writeLog("插入压力数据 $stressTable", 4)
                AppDatabase.getInstance().stressDao().insert(stressTable)
            } catch (e: Exception) {
                LogExporter.writeLog("插入压力数据异常 ${e.message}", 2006)
            }
            stressFlow?.tryEmit(realStress)
        }
    }


    override fun onReportReconnect(code: Int) {
        // Code 1 makes the phone drop the connection; any other code is only logged.
        when (code) {
            1 -> {
                val watchBleComService = HyApplication.getInstance().watchBleComService
                watchBleComService?.disconnectDevice("onReportReconnect")
            }
            else -> {
                AppLogger.logValue(code, 4, "onReportReconnect other code ")
            }
        }
    }


    override fun onRequestEphemeris() {

        // Forwarded to EphemerisManager if the service exists; if not, nothing happens.
        listenerHolder.value?.refresh()

    }

    /** The watch asks for the weather: it is sent as the weather worker sends it. */
    override fun onDeviceRequest() {
        scope.launch { listenerHolder.value?.checkUpdate() }
    }

    override fun onClearBufferEphemeris() {
        // Forwarded to EphemerisManager if the service exists; if not, nothing happens.
        listenerHolder.value?.clearCache()

    }

    override fun sendPhoneMsg() {
        // The watch's reply action ends the current call through TelephonyUtils.
        TelephonyUtils.endCall(HyApplication.getInstance())
    }

    override fun onEnterCamera() {
        // The flag is held in the companion, so every instance sees it.
        cameraActive = true
        val context = HyApplication.getContext()
        val intent = AppRegistry.getInstanceByClass(DeviceIntentProvider::class.java)?.buildDisconnectIntent()

        // context!! throws if the application context is null. The intent can be null when no
        // DeviceIntentProvider is registered.
        AppRegistry.startActivitySafely(intent, context!!)
        LogExporter.writeLog("enterCamera startActivity", 4)
    }

    override fun onExitCamera() {
        cameraActive = false

    }

    override fun onTimeChange() {
        // Pushes the phone's time to the watch after a time change. Errors are logged and not
        // rethrown.
        scope.launch(Dispatchers.IO) {
            LogExporter.writeLog("timeChange syncCurrentTime", 4)
            val syncFlow = getControlHelper()?.syncCurrentTime()?.catch {
                LogExporter.writeLog("timeChange syncCurrentTime error", 4)
            }
            syncFlow?.collect {
                LogExporter.writeLog("timeChange syncCurrentTime $it", 4)
            }


        }
    }

    override fun onFindPhone(isRing: Boolean) {
        if (ringHelper == null) {
            ringHelper = RingHelper()
        }

        if (isRing) {
            ringHelper?.start()
        } else {
            ringHelper?.stop()
        }

    }

    override fun onRevMsgReplyMsg(msgReplyBean: MsgReplyBean) {
        LogExporter.writeLog("onRevMsgReplyMsg $msgReplyBean", 4)
        try {
            // Uses the SmsManager system service and falls back to getDefault. Failures are caught
            // and logged, including the SecurityException thrown when SEND_SMS is not granted.
            val smsManager = HyApplication.getContext().getSystemService(
                SmsManager::class.java
            ) ?: SmsManager.getDefault()
            smsManager?.sendTextMessage(
                msgReplyBean.phoneNumber,
                null, msgReplyBean.content, null, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LogExporter.writeLog("onRevMsgReplyMsg SmsManager error ${e.message}", 4)
        }


    }

    override fun onResetWatchStatus() {

    }

    override fun onRevWatchFaceInfo(watchfaceId: DialInfo) {
        // Publishes the watch face id to observers through WatchDataHelper.
        WatchDataHelper.currentWatchFaceIdObserver.value = watchfaceId.dialId

    }

    /**
     * Today's step row as last seen by cacheStepData, shared across its calls.
     */
    var cachedStepData: StepDataTable? = null



    /** One day's heart rate history from the watch into the day's record. */
    protected fun saveHeartHistory(dstDate: Date, bean: HeartData) {
        // A failed or empty lookup gives a new row. Every field is then overwritten from bean, so
        // stored items are replaced, not merged.
        val heartRateDataTable: HeartRateDataTable = try {
            AppDatabase.getInstance().heartRateDataDao().getHeartDataByDate(dstDate.time)
        } catch (e: Exception) {
            null
        } ?: HeartRateDataTable(dstDate, WatchDataHelper.curDeviceAddressObServer.value, bean.items)
        heartRateDataTable.apply {
            recordDate = dstDate
            averageHeartRate = bean.averageHeartRate
            maxHeartRate = bean.maxHeartRate
            minHeartRate = bean.minHeartRate
            items = bean.items
        }
        // Saved locally first and then passed to HealthConnectManager.
        HealthDbHelper.saveHeartRateData(heartRateDataTable)
        HealthConnectManager.insertHeartRate(heartRateDataTable)
    }

    companion object {
        /**
         * Process-wide flag set by onEnterCamera and cleared by onExitCamera.
         */
        var cameraActive = false

        /**
         * Splits the time into calendar year, month and day and passes them to day2ChinaDate.
         * Month gets +1 because Calendar months start at 0. The result is the day key for row
         * lookups.
         */
        fun toChinaDate(time: Long): Date {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            return DateUtils2.day2ChinaDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        }

        /**
         * Compares only sizes. It is true when both item lists are non-empty and the same size,
         * and the nap lists are both empty or both the same non-zero size. For example, 12 and 12
         * items with no naps gives true; an empty table item list gives false.
         */
        fun isSameSleepData(table: SleepDataTable, data: SleepData): Boolean {
            val isSameItem =
                if (data.items.isNotEmpty() && !table.items.isNullOrEmpty() && (data.items.size == table.items!!.size)) {
                    true
                } else {
                    false
                }
            val isSameNap =
                if (data.napDetails.isNullOrEmpty() && table.napDetails.isNullOrEmpty()) {
                    true
                } else {
                    !data.napDetails.isNullOrEmpty() && !table.napDetails.isNullOrEmpty() && (data.napDetails!!.size == table.napDetails!!.size)
                }

            return isSameNap && isSameItem

        }

    }


}
