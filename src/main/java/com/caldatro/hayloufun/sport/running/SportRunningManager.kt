/*
 * Runs one workout at a time as a process-wide singleton. startSport wires up GPS,
 * watch-connection, step-sensor, watch-data and calorie helpers. After that, each GPS fix in
 * onLocationChange and each reading in onDeviceData adds to the shared lists (path points, heart
 * rates, pace laps) and to the active WorkoutSession. pauseSport, continueSport and stopSport
 * switch the sportRunning and sportStopping flags and the timer, and stopSport either discards the
 * run through exitSport or saves it through sportFinishAndSave, which saves at once in
 * sportRealFinish or waits for the watch and merges its record in mergeSportAndFinishSave. Every
 * finish path ends in exitSport, which clears the shared state, and UI observers read the
 * StateFlows, LiveData and eventFlow.
 */
package com.caldatro.hayloufun.sport.running

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import app.context.AppContextHolder
import app.context.UnitFormatter
import app.transfer.ResultWaiter
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.brivenor.module_mine.viewmodel.LazyValueProvider
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.hayloufun.app.AppApplication
import com.caldatro.haylou.bean.CoordType
import com.caldatro.hayloufun.sport.bean.SportNetBean
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportRunningData
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportTable
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.manager.SportDataLocalUpdateHelper
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.running.control.HrRecord
import com.caldatro.hayloufun.sport.running.control.PaceTracker
import com.caldatro.hayloufun.sport.running.control.RealTimePaceMode
import com.caldatro.hayloufun.sport.running.control.RecordNotifyTask
import com.caldatro.hayloufun.sport.running.control.RunningMetricsCalculator
import com.caldatro.hayloufun.sport.running.control.SportCalorieCalculatorVersion
import com.caldatro.hayloufun.sport.running.control.SportRunningCache
import com.caldatro.hayloufun.sport.running.control.TargetControl
import com.caldatro.hayloufun.sport.running.control.UserStaticInfo
import com.caldatro.hayloufun.sport.running.control.WorkoutSaveTask
import com.caldatro.hayloufun.sport.running.device.SportDeviceDataControl
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.event.SportFinishEvent
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.PaceLap
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.original.HealthDatabase
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData
import gps.GpsLocationController
import gps.OnLocationChangeListener
import intents.SessionIntentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import rf.LogExporter
import logging.Logger
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import app.device.AppRegistry
import app.speech.SpeechProxy
import app.sport.StepCounterListener
import entity.GpsEntity
import java.util.Date

/**
 * Acts as both the GPS listener and a watch connection listener. Both registrations are made in
 * the first-time init block of startSport, and exitSport removes both only when initialized is
 * true.
 */
object SportRunningManager : OnLocationChangeListener, WatchDataHelper.ConnectStateListener {
    private const val TAG = "SportRunningManager"

    /**
     * Read when startSport builds TargetControl and when a record is built, where its type and
     * value are parsed into numbers. saveSportTarget also writes it to prefs.
     */
    var targetSetting: SportTargetSettingBean? = null
    var targetControl: TargetControl? = null
    var deviceControl: SportDeviceDataControl? = null
    var stepCounter: StepCounterListener? = null
    /**
     * Created by startSport and seeded with the session's prior duration in milliseconds. Pause
     * and stop mark it not running, continueSport calls start, and exitSport resets it and drops
     * it.
     */
    var timerCore: WorkoutTimer? = null
    var paceCalculator: PaceTracker? = null
    /**
     * Its target holds a RunningMetricsCalculator, which is cast back at each use. It is created
     * only when sportScene is 0 or 2, so every use is null-guarded.
     */
    var calorieCalculator: ResultWaiter? = null

    /**
     * Latest accepted watch heart reading, from 0 to 220. It is set to 0 when phone data takes
     * over and on exit.
     */
    var heartRate = 0
    var distanceUnit = 0 // 0km 1mile

    /**
     * Length of one lap in meters: 1000 for km and 1609.344 for miles. It is chosen during init
     * from key_unit_distance, and onLocationChange divides total distance by it to number the
     * laps.
     */
    var unitDistanceMeters = 1000.0f
    /**
     * Last reading that came from the watch. When the watch is disconnected, its updateTime
     * decides whether phone readings may take over.
     */
    private var lastDataSource: RealRunningData? = null

    /**
     * sportStarted blocks a second startSport. sportRunning gates GPS and heart processing and is
     * false while paused or stopping. sportStopping blocks startSport and repeated stopSport calls
     * until exitSport clears it.
     */
    var sportStarted = false
    var sportRunning = false
    var sportStopping = false
    /**
     * Set by restoreSport before it launches the IO restore, so a second call meanwhile returns
     * early.
     */
    var sportRestoring = false
    /**
     * True between the first-time init in startSport and the full teardown in exitSport; it marks
     * that the listeners are registered.
     */
    var initialized = false
    /**
     * Set when a watch disconnect pauses the run. A reconnect resumes the run only while this is
     * true, and continueSport clears it.
     */
    var pausedByWatch = false
    var lastStartTime = 0L

    /**
     * onLocationChange writes the accuracy of each accepted GPS fix here. exitSport resets it to
     * 0.
     */
    private val distanceFlow = MutableStateFlow(0f)
    val distanceState = distanceFlow
    /**
     * Latest accepted path point, or null before the first fix and after exit.
     */
    private val lastPointFlow = MutableStateFlow<GpsEntity?>(null)
    val lastPointState = lastPointFlow
    /**
     * Counts GPS jumps rejected by the speed check in onLocationChange.
     */
    private val errorCountFlow = MutableStateFlow(0)
    val errorCountState = errorCountFlow
    /**
     * Incremented on each stored heart reading and on each pause, so observers get a new value
     * even when nothing else changed. exitSport resets it to 0.
     */
    internal val updateCountFlow = MutableStateFlow(0)
    val updateCountState = updateCountFlow
    val durationLiveData = MutableLiveData<Long>()
    /**
     * Receives START, PAUSE, CONTINUE and STOP through postValue, which lets callers that are not
     * on the main thread update it.
     */
    val sportStateLiveData = MutableLiveData<SportState>()

    /**
     * Rendezvous channel written with trySend. A state sent while no collector is suspended on it
     * is dropped instead of blocking. The code sends Finished from sportFinishAndSave, Active
     * after a save and Idle from exitSport.
     */
    private val eventChannel = Channel<RunningState>()
    val eventFlow: Flow<RunningState> = eventChannel.receiveAsFlow()
    /**
     * Synchronized lazy built from LazyValueProvider(3). The scope getter below casts its value to
     * CoroutineScope.
     */
    private val scopeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyValueProvider(3))

    /**
     * Active session, null before start and after exitSport. GPS and device data add distance,
     * steps and kcal to it, and the finish checks read its duration, distance and saveTime.
     */
    var workoutSession: WorkoutSession? = null
    /**
     * Coroutine that waits for the watch to report the end of the run. It is cancelled before each
     * relaunch and when a merge or a real finish proceeds.
     */
    var waitFinishJob: Job? = null

    /**
     * Accepted GPS points in arrival order. The last element is the reference for the next
     * distance and speed check, and each new PaceLap stores that point's index.
     */
    internal val pathPoints = ArrayList<GpsEntity>()
    /**
     * Heart readings stored as bytes. Readings above 127 wrap to negative values, so
     * buildSportRunningData masks each one with 0xff; for example, 200 is stored as -56 and read
     * back as 200.
     */
    internal val heartRates = ArrayList<Byte>()
    internal val speedList = ArrayList<Int>()
    internal val paceList = ArrayList<Int>()
    /**
     * Lap records keyed by whole lap number (1, 2, ...). Each is added once, when the total
     * distance first reaches that many units.
     */
    internal val paceLaps = SparseArray<PaceLap>()

    @SuppressLint("StaticFieldLeak")
    var coordConverter: CoordinateConverter? = null
    /**
     * A single DPoint reused as the input of every conversion, instead of a new one per fix.
     */
    private val tempPoint = DPoint()
    /**
     * Set to GAODE whenever a fix is converted. Its id is written into the saved record.
     */
    var coordType: CoordType = CoordType.GPS

    val calorieVersion = SportCalorieCalculatorVersion.V1

    val scope: CoroutineScope
        get() = scopeLazy.value as CoroutineScope

    /**
     * Keeps the target in memory and in SportRunningCache prefs. A null target writes empty
     * strings under both keys instead of removing them.
     */
    fun saveSportTarget(bean: SportTargetSettingBean?) {
        targetSetting = bean
        val current = targetSetting
        val editor = SportRunningCache.prefs.edit()
        if (current == null) {
            editor.putString("sportTargetType", "")
            editor.putString("sportTargetValue", "")
        } else {
            editor.putString("sportTargetType", current.type)
            editor.putString("sportTargetValue", current.value)
        }
        editor.apply()
    }

    /**
     * Copies the session and the shared lists into a new SportRunningData. The lists are copied
     * into new lists, so clearing them later in exitSport leaves the record intact. Every finish
     * path calls this before exitSport, because exitSport empties the source lists.
     */
    fun buildSportRunningData(workoutSession: WorkoutSession): SportRunningData {
        val pathPoints2 = ArrayList<LatlngPoint>(pathPoints.size)
        pathPoints.forEach {
            pathPoints2.add(LatlngPoint(it.latitude, it.longitude, it.time, it.duration, it.altitude))
        }
        val data = SportRunningData()
        data.startTime = workoutSession.sportStartTime
        data.endTime = workoutSession.saveTime
        data.recordTime = workoutSession.saveTime
        data.sportType = workoutSession.sportType
        data.totalSteps = workoutSession.step
        data.totalKcal = UnitFormatter.truncateOneDecimal(workoutSession.sportTotalKcal).toString()
        data.dataSource = 1
        // The session keeps distance in meters, and the record keeps it in km.
        val distanceKm = workoutSession.sportDistance / 1000.0f
        data.totalDistance = distanceKm
        data.duration = workoutSession.sportDuration
        // Duration is in seconds (the timer is seeded with it times 1000), so 1800 s over 5.0 km
        // gives a pace of 360. Zero distance gives 0 instead of dividing by zero.
        data.pace =
            if (distanceKm > 0f) (data.duration / distanceKm).roundToInt() else 0
        val byteToInt: MutableList<Int> = ArrayList(heartRates.size)
        for (b in heartRates) {
            byteToInt.add(b.toInt().and(0xff))
        }
        data.hrs = byteToInt
        data.paceList = paceList.toMutableList()
        data.speedList = speedList.toMutableList()
        // Falls back to an empty string when no device address has been observed.
        data.bleAddress = WatchDataHelper.curDeviceAddressObServer.value.orEmpty()
        data.isCompleteSportData = true
        data.points.clear()
        data.points.addAll(pathPoints2)
        val paceLaps = ArrayList<PaceLap>()
        // SparseArray keeps its keys sorted, so the laps come out in ascending lap order.
        for (index in 0 until SportRunningManager.paceLaps.size()) {
            val key = SportRunningManager.paceLaps.keyAt(index)
            val value = SportRunningManager.paceLaps.valueAt(index)
            paceLaps.add(value)
            Logger.info(TAG, "add PaceLap $value")
        }
        // With no target, the type falls back to -100 and the value to 0. A stored string that is
        // not numeric makes toInt or toFloat throw NumberFormatException.
        data.targetType = targetSetting?.type?.toInt() ?: -100
        data.targetValue = targetSetting?.value?.toFloat() ?: 0f
        data.paceLapList = paceLaps
        data.coordType = coordType.id
        return data
    }

    /**
     * Shared teardown for every finish or discard path. It always sends the Idle event, posts
     * SportFinishEvent, speaks the finish message and stops TrackService. When initialized, it
     * also unregisters the listeners, clears the cache, queues WorkoutSaveTask for the session and
     * resets every helper, flag, list and flow.
     */
    fun exitSport(msg: String) {
        sportStopping = false
        paceCalculator?.reset()
        paceCalculator = null
        // The heart filter and the heart records live on the calculator instance, so they are
        // reset before the reference is dropped.
        calorieCalculator?.let {
            val calculator = it.target as RunningMetricsCalculator
            calculator.heartFilter.reset()
            calculator.hrRecords.clear()
        }
        calorieCalculator = null
        targetControl = null
        SportCache.updateWaitState(false)
        val activeSession = workoutSession
        Logger.info(TAG, "exitSport $msg ${activeSession?.sportStartTime}")
        eventChannel.trySend(RunningState.IdleState.INSTANCE)
        EventBus.getDefault().post(SportFinishEvent())
        SpeechProxy.getInstance().speak(0, Utils.getApp().getString(R.string.sport_tts_finish_sport))
        val context = AppContextHolder.sContext
        context.stopService(Intent(context, TrackService::class.java))
        // If init never ran, no listeners were registered, so the return skips the rest of the
        // teardown. In that case sportStarted, workoutSession and the lists keep their values;
        // only sportStopping and the calculators were cleared above.
        if (!initialized) {
            Logger.info(TAG, "release !isInit")
            return
        }
        Logger.info(TAG, "release")
        coordConverter = null
        WatchDataHelper.removeConnectStateListenerList(this)
        GpsLocationController.getInstance().listeners.remove(this)
        SportRunningCache.clearCache(activeSession)
        activeSession?.let { session ->
            Logger.info(TAG, "clearGpsDataByWorkoutSession ${session.sportStartTime}")
            val database = HealthDatabase.getInstance()
            // Queued on the database handler with 0 and the session. The !! requires
            // HealthDatabase.handler to exist already, or it throws.
            HealthDatabase.handler!!.post(WorkoutSaveTask(0, database, session))
        }
        timerCore?.reset()
        timerCore = null
        sportStopping = false
        // Unregisters the step listener and zeroes its counters before dropping the reference, so
        // the sensor stops sending events to this run.
        stepCounter?.apply {
            sensorManager?.unregisterListener(this, stepSensor)
            stepSensor = null
            sensorManager = null
            pendingSteps = 0
            lastStepCount = 0
        }
        stepCounter = null
        // Detached from the watch-data receivers and flagged stopping before the reference is
        // dropped.
        deviceControl?.apply {
            HyApplication.mApp.watchBleComService?.watchControlHelper?.watchControl
                ?.removeWatchDataReceiver(this)
            stopping = true
        }
        deviceControl = null
        initialized = false
        sportRunning = false
        sportStarted = false
        sportStopping = false
        workoutSession = null
        heartRate = 0
        // The lists and flows are cleared last, after callers have already built their record
        // snapshot.
        pathPoints.clear()
        heartRates.clear()
        speedList.clear()
        paceList.clear()
        paceLaps.clear()
        updateCountFlow.value = 0
        lastPointFlow.value = null
        distanceFlow.value = 0f
    }

    /**
     * Chooses how a finished run is saved. Phone-only runs (sportRunType 0) save at once. PrisaVan
     * and Ute watches start waitSportFinish and also run sportFinishAndSaveDelayed on IO. Haylou
     * watches only start the wait. Any other helper saves at once with the label other.
     */
    fun sportFinishAndSave(msg: String) {
        val workoutSession = workoutSession
        if (workoutSession == null) {
            exitSport("sportFinishAndSave $msg workoutSession is null")
            return
        }
        Logger.info(TAG, "sportFinishAndSave $msg sportRunType ${workoutSession.sportRunType}")
        // Sent before the branch, so observers see Finished even while the save still waits on the
        // watch.
        eventChannel.trySend(RunningState.FinishedState.INSTANCE)
        if (workoutSession.sportRunType == 0) {
            sportRealFinish("phone")
            return
        }
        if (getWatchControlHelper() is PrisaVanWatchControlHelper || getWatchControlHelper() is UteWatchControlHelper) {
            // The previous wait is cancelled first, so only one waitSportFinish runs at a time.
            waitFinishJob?.cancel()
            waitFinishJob = scope.launch { waitSportFinish() }
            scope.launch(Dispatchers.IO) { sportFinishAndSaveDelayed(workoutSession) }
            return
        }
        if (getWatchControlHelper() is HaylouWatchControlHelper) {
            waitFinishJob?.cancel()
            waitFinishJob = scope.launch { waitSportFinish() }
        } else {
            sportRealFinish("other")
        }
    }

    /**
     * Merges the watch's records into the phone record and saves the result. It takes the watch
     * record with the latest endTime, lets its plausible values replace the phone values when the
     * starts match, then uses a matching database row for the final start and end. After saving,
     * it uploads, opens the record screen and exits.
     */
    fun mergeSportAndFinishSave(msg: String, list: List<SportData>?) {
        waitFinishJob?.cancel()
        val workoutSession = workoutSession
        if (workoutSession == null) {
            exitSport("mergeSportAndFinishSave workoutSession is null")
            return
        }
        val buildSportRunningData = buildSportRunningData(workoutSession)
        // The record keeps seconds and the database query uses milliseconds: a start of 1000 s
        // gives a window of 970000 to 1030000 ms. The windows are computed before the watch merge
        // can change startTime and endTime, so the database lookup always uses the phone's own
        // times.
        val startTimeLong = buildSportRunningData.startTime * 1000 - 30000
        val startTimeLong2 = buildSportRunningData.startTime * 1000 + 30000
        val endTimeLong = buildSportRunningData.endTime * 1000 - 30000
        val endTimeLong2 = buildSportRunningData.endTime * 1000 + 30000
        Logger.info(
            TAG,
            "运动时间 ${formatMillis(buildSportRunningData.startTime * 1000)} ${
                formatMillis(
                    buildSportRunningData.endTime * 1000
                )
            }"
        )
        if (!list.isNullOrEmpty()) {
            // The !! holds because the list was checked as non-empty just above.
            val sportData = list.maxByOrNull { it.endTime }!!
            val startTime = sportData.startTime
            val endTime = sportData.endTime
            val currentStartTime = buildSportRunningData.startTime
            val currentEndTime = buildSportRunningData.endTime
            Logger.info(TAG, "合并运动数据 $startTime $endTime $currentStartTime $currentEndTime $sportData ")
            // The watch start is in milliseconds and is divided by 1000 before comparing. A phone
            // start of 1000 s against a watch start of 1045000 ms differs by 45 and merges;
            // 1070000 ms differs by 70 and is rejected.
            if (Math.abs(buildSportRunningData.startTime - sportData.startTime / 1000) <=
                60
            ) {
                Logger.info(TAG, "合并运动数据 开始时间 ${buildSportRunningData.startTime} ${sportData.startTime / 1000} ")
                Logger.info(TAG, "合并运动数据 结束时间 ${buildSportRunningData.endTime} ${sportData.endTime / 1000}  ")
                buildSportRunningData.startTime = sportData.startTime / 1000
                buildSportRunningData.endTime = sportData.endTime / 1000
                // Each field is replaced only by a plausible watch value: steps from 1 to 100000,
                // positive kcal, duration, distance and speed, and heart values above 40.
                // Otherwise the phone value stays.
                if (sportData.steps in 1..100000) {
                    buildSportRunningData.totalSteps = sportData.steps
                }
                if (sportData.cal > 0) {
                    buildSportRunningData.totalKcal = sportData.cal.toString()
                }
                if (sportData.duration > 0) {
                    buildSportRunningData.duration = sportData.duration.toLong()
                }
                if (sportData.distance > 0) {
                    // Divided by 1000, the same as the phone's meters, to match the km field.
                    buildSportRunningData.totalDistance = sportData.distance / 1000.0f
                }
                if (sportData.speed > 0) {
                    buildSportRunningData.pace = sportData.speed
                }
                // A non-null heart array from the watch replaces the phone heart list completely.
                sportData.heartArray?.let {
                    buildSportRunningData.hrs = it.toMutableList()
                }
                if (sportData.hrAvg > 40) {
                    buildSportRunningData.hrAvg = sportData.hrAvg
                }
                if (sportData.hrMax > 40) {
                    buildSportRunningData.hrMax = sportData.hrMax
                }
                if (sportData.minHeartRate > 40) {
                    buildSportRunningData.hrMin = sportData.minHeartRate
                }
            } else {
                Logger.info(TAG, "合并失败 ${buildSportRunningData.startTime} ${sportData.startTime / 1000}")
            }
        }

        val start = startTimeLong
        val target = startTimeLong2
        val start2 = endTimeLong
        val target2 = endTimeLong2
        // Looks for a stored row whose start and end both fall inside the 30-second windows. Only
        // the first row is used, and only its start and end times.
        val sportTable = AppDatabase.getInstance().sportDao()
            .getSportByTimeRange(start, target, start2, target2).firstOrNull()
        if (sportTable != null) {
            val sportRunningData = sportTable.toSportRunningData()
            Logger.info(
                TAG,
                "合并数据库运动数据时间 ${sportRunningData.startTime} ${sportRunningData.endTime}"
            )
            buildSportRunningData.startTime = sportRunningData.startTime
            buildSportRunningData.endTime = sportRunningData.endTime
        }
        SportCache.updateWaitState(false)
        // No device address is attached on this path, unlike in sportRealFinish.
        val sportTable2 = buildSportRunningData.toSportTable(null)
        CommonUtil.saveSportData(sportTable2, false, "saveSport2DB")
        SportDataLocalUpdateHelper.checkAndUploadSportData("mergeSportAndFinishSave")
        val currentActivity = ActivityUtils.getTopActivity()
        SportCache.sportRunningData = buildSportRunningData
        val intent: Intent? =
            (AppRegistry.getInstanceByClass(SessionIntentProvider::class.java) as SessionIntentProvider?)
                ?.buildRecordIntent(1, null, SportCache.sportType)
        AppRegistry.startActivitySafely(intent, currentActivity ?: HyApplication.getContext())
        Logger.info(TAG, "mergeSportAndFinishSave  $msg  ${SportRunningManager.workoutSession?.toString()}")
        // ActiveState is sent here, and exitSport then sends IdleState.
        eventChannel.trySend(RunningState.ActiveState.INSTANCE)
        exitSport("mergeSportAndFinishSave")
    }

    /**
     * Saves the run only when the session exists, has nonzero distance, has a nonzero saveTime and
     * lasts more than 10 s; any other case goes to exitSport. A saved run is also uploaded, stored
     * in SportCache and opened on the record screen.
     */
    fun sportRealFinish(msg: String) {
        val workoutSession = workoutSession
        if (workoutSession == null) {
            exitSport("sportRealFinish workoutSession is null")
            return
        }
        if (workoutSession.sportDistance == 0f) {
            exitSport("sportRealFinish totalDistance is 0")
            return
        }
        if (workoutSession.saveTime == 0L) {
            exitSport("sportRealFinish saveTime is 0")
            return
        }
        if (workoutSession.sportDuration <= 10) {
            exitSport("sportRealFinish sportDuration is ${workoutSession.sportDuration}")
            return
        }
        waitFinishJob?.cancel()
        workoutSession.apply {
            // A device id is attached only when sportScene is nonzero. When the debug flag or
            // net_http_log is on, a non-empty testDeviceId replaces the value from
            // getDeviceTypePidMac.
            val deviceAddress: String? =
                if (SportCache.sportScene != 0) {
                    if (AppConfig.debugFlag || mmkv.decodeBool(
                            "net_http_log",
                            false
                        )
                    ) {
                        val decodeString = mmkv.decodeString("testDeviceId", "")
                        if (!TextUtils.isEmpty(decodeString)) {
                            decodeString
                        } else {
                            CommonUtil.getDeviceTypePidMac()
                        }
                    } else {
                        CommonUtil.getDeviceTypePidMac()
                    }
                } else {
                    null
                }
            val buildSportRunningData = buildSportRunningData(workoutSession)
            SportCache.updateWaitState(false)
            CommonUtil.saveSportData(
                buildSportRunningData.toSportTable(deviceAddress),
                false,
                "saveSport2DB"
            )
            SportDataLocalUpdateHelper.checkAndUploadSportData("actionFromRunning")
            val currentActivity = ActivityUtils.getTopActivity()
            SportCache.sportRunningData = buildSportRunningData
            val intent: Intent? =
                (AppRegistry.getInstanceByClass(SessionIntentProvider::class.java) as SessionIntentProvider?)
                    ?.buildRecordIntent(1, null, SportCache.sportType)
            AppRegistry.startActivitySafely(intent, currentActivity ?: HyApplication.getContext())
        }
        Logger.info(
            TAG,
            "sportRealFinish  $msg  ${SportRunningManager.workoutSession?.toString()}"
        )
        eventChannel.trySend(RunningState.ActiveState.INSTANCE)
        exitSport("sportRealFinish")
    }

    /**
     * Merges one reading from the watch or the phone. Watch readings set steps (1 to 150000), kcal
     * (above 0) and heart rate, and while running they also feed the heart filter. Phone readings
     * only raise steps and kcal, and only for phone-only runs or when the watch is silent; they
     * never lower the values.
     */
    fun onDeviceData(data: RealRunningData) {
        val step = data.step
        val heart = data.heart

        if (data.source == DataSource.DEVICE) {
            lastDataSource = data
            // Watch step counts outside 1 to 150000 are ignored. Accepted counts are also pushed
            // into the step counter as pendingSteps.
            if (step in 1..150000) {
                stepCounter?.pendingSteps = step
                workoutSession?.step = step
            }
            val kcal = data.kcal
            if (kcal > 0f) {
                workoutSession?.sportTotalKcal = kcal
            }
            // 255 skips all heart handling. Other values of 221 or more are not stored, but while
            // running they still reach the filter below, which treats them as invalid.
            if (heart != 255) {
                if (heart in 0 until 221) {
                    heartRate = heart
                    workoutSession?.let { session ->
                        SportRunningCache.saveHeartRate(session, heart.toByte())
                    }
                    heartRates.add(heart.toByte())
                    updateCountFlow.value = updateCountFlow.value + 1
                }
                if (sportRunning) {
                    workoutSession?.let { session ->
                        val sportDuration = session.sportDuration
                        calorieCalculator?.let { waiter ->
                            val duration = sportDuration.toInt()
                            val calculator = waiter.target as RunningMetricsCalculator
                            val hrRecords = calculator.hrRecords
                            // Records are added only once the session has a positive duration, and
                            // each is tagged with that second count.
                            if (duration > 0) {
                                val filter = calculator.heartFilter
                                val recentHearts = filter.recentHearts
                                // Out-of-range readings are replaced by a recent value, or 70 when none is known
                                var filteredHeart = heart
                                // A valid reading moves confidence 30% of the way toward 1: from 0
                                // to 0.3, then to 0.51. Each invalid reading multiplies it by 0.85
                                // and is replaced by the latest recent value.
                                if (filteredHeart in filter.validRange) {
                                    filter.invalidCount = 0
                                    filter.confidence = filter.confidence * 0.7f + 0.3f
                                } else if (recentHearts.isNotEmpty()) {
                                    filter.invalidCount++
                                    filter.confidence *= 0.85f
                                    filteredHeart = recentHearts.last()
                                } else {
                                    filter.invalidCount++
                                    filter.confidence *= 0.85f
                                    filteredHeart = 70
                                }
                                // Ten invalid readings in a row zero the confidence and clear the
                                // history. The substitute chosen above is still added after the
                                // clear.
                                if (filter.invalidCount >= 10) {
                                    filter.confidence = 0.0f
                                    recentHearts.clear()
                                    filter.invalidCount = 0
                                }
                                recentHearts.add(filteredHeart)
                                // Keeps the 5 most recent filtered values. The loop below trims
                                // hrRecords to its 100 most recent entries.
                                if (recentHearts.size > 5) {
                                    recentHearts.removeAt(0)
                                }
                                hrRecords.add(HrRecord(duration, filteredHeart))
                                while (hrRecords.size > 100) {
                                    hrRecords.removeAt(0)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Phone data is used for phone-only runs. It is also used when the watch is not connected
        // and either no watch reading ever arrived or the last one is more than 30 s old.
        if (data.source == DataSource.PHONE) {
            val session1 = workoutSession
            var usePhoneData = session1 != null && session1.sportRunType == 0
            if (!HyApplication.getContext().isWatchConnected) {
                val lastData = lastDataSource
                if (lastData == null) {
                    usePhoneData = true
                }
                if (lastData != null && System.currentTimeMillis() - lastData.updateTime > 30000L) {
                    usePhoneData = true
                }
            }
            // Skipped for sportType 2, the type that startSport gives no step sensor. Only a
            // larger step count is taken: with the session at 500, a phone reading of 480 is
            // ignored. Kcal also only increases, and it comes from the calculator's total.
            if (SportCache.sportType != 2 && usePhoneData) {
                heartRate = 0
                val currentStep = workoutSession?.step ?: 0
                if (step > 0 && step > currentStep && step in 1..150000) {
                    workoutSession?.step = step
                    val sessionKcal = workoutSession?.sportTotalKcal ?: 0.0f
                    val calculatedKcal = calorieCalculator?.let {
                        (it.target as RunningMetricsCalculator).totalKcal
                    } ?: 0.0f
                    if (calculatedKcal > 0.0f && calculatedKcal > sessionKcal) {
                        workoutSession?.sportTotalKcal = calculatedKcal
                    }
                }
            }
        }
    }

    /**
     * Starts a new run or resumes a restored session. It is ignored while a run is started or
     * stopping. The first call after an exit registers the listeners and reads the distance unit.
     * Every call starts TrackService, builds the helpers for this run, registers the step sensor,
     * sets the started and running flags, seeds the timer and launches startSportDelayed.
     */
    fun startSport(context: Context, session: WorkoutSession?) {
        if (sportStarted) {
            Logger.info(TAG, "startSport isStartSport")
            return
        }
        if (sportStopping) {
            Logger.info(TAG, "startSport isStoping")
            return
        }
        if (!initialized) {
            WatchDataHelper.addConnectStateListenerList(this)
            Logger.info(TAG, "init")
            initialized = true
            val cache = SportCache
            val sportType = cache.sportType
            // A missing setting defaults to unit_km, and any other stored value selects miles.
            if ("unit_km" == mmkv.decodeString("key_unit_distance", "unit_km")
                    .toString()
            ) {
                unitDistanceMeters = 1000.0f
                distanceUnit = 0
            } else {
                distanceUnit = 1
                unitDistanceMeters = 1609.344f
            }
            GpsLocationController.getInstance().listeners.add(this)
        }

        // key_cmd 1 is the command this file logs as startLocation.
        context.startForegroundService(
            Intent(
                context,
                TrackService::class.java
            ).putExtra("key_cmd", 1)
        )
        Logger.info(TAG, "startLocation")

        val cache2 = SportCache
        // The watch data control exists only when sportScene is nonzero. Every later use is
        // null-safe.
        if (cache2.sportScene != 0) {
            deviceControl = SportDeviceDataControl(scope)
        }

        targetControl = TargetControl(targetSetting)

        val sportType2 = cache2.sportType
        paceCalculator = PaceTracker(
            when (sportType2) {
                2 -> RealTimePaceMode.CYCLING
                9 -> RealTimePaceMode.WALKING
                else -> RealTimePaceMode.RUNNING
            }
        )

        // Missing profile values default to age 25 and height 170, and a missing or zero weight
        // defaults to 60. Sex 1 stays 1, and anything else becomes 2.
        if (cache2.sportScene == 0 || cache2.sportScene == 2) {
            val loadUserInfo = UserSessionManager.getInstance().loadUserInfo()
            val userWeight = loadUserInfo?.weight?.toFloat() ?: 0.0f
            val userWeight2 = if (userWeight == 0.0f) 60.0f else userWeight
            val userInfo = UserStaticInfo(
                loadUserInfo?.age ?: 25,
                if (loadUserInfo?.sex == 1) 1 else 2,
                loadUserInfo?.stature?.toFloat() ?: 170.0f,
                userWeight2
            )
            val waiter = ResultWaiter()
            waiter.target = RunningMetricsCalculator(userInfo)
            calorieCalculator = waiter
            val sportType3 = cache2.sportType
            val startKcal = session?.sportTotalKcal ?: 0.0f
            val calculator = waiter.target as RunningMetricsCalculator
            val sex = calculator.userInfo.sex
            calculator.heartFilter.reset()
            // Starts from the restored session's kcal, so a resumed run keeps counting from its
            // saved total.
            calculator.totalKcal = startKcal
            calculator.hrRecords.clear()
            calculator.lastSeconds = 0
            calculator.lastDistanceKm = 0.0f
            // For every type, the sex-2 factor is 0.88 times the sex-1 factor; for example, 0.65 ×
            // 0.88 = 0.572 and 0.3 × 0.88 = 0.264.
            calculator.factor = when (sportType3) {
                1 -> if (sex == 1) 1.0208f else 0.8983f
                2 -> if (sex == 1) 0.3f else 0.264f
                9 -> if (sex == 1) 0.96f else 0.8448f
                else -> if (sex == 1) 0.65f else 0.572f
            }
        }

        // A missing watchControl is only logged. receiverRegistered becomes true only when the
        // receiver was actually added.
        deviceControl?.apply {
            stopping = false
            val watchControlHelper = HyApplication.mApp.watchBleComService?.watchControlHelper
            if (watchControlHelper == null || watchControlHelper.watchControl == null) {
                Logger.info(TAG, "SportDeviceDataControl init watchControl is null")
            }
            val watchControlHelper1 = HyApplication.mApp.watchBleComService?.watchControlHelper
            watchControlHelper1?.watchControl?.let { watchControl ->
                watchControl.addWatchDataReceiver(this)
                Logger.debug(TAG, "SportDeviceDataControl initWatchDataReceiver addWatchDataReceiver")
                receiverRegistered = true
            }
            sportRunningManager = this@SportRunningManager
        }

        // sportType 2 gets no step sensor. For other types, a new counter is built on every start.
        if (SportCache.sportType != 2) {
            val counter = StepCounterListener(scope)
            stepCounter = counter
            counter.runningManager = this
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            counter.sensorManager = sensorManager
            counter.stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            counter.lastStepCount = 0
            counter.pendingSteps = 0
        }
        // The counters are zeroed again before registering with SENSOR_DELAY_GAME. The logged
        // result is null when no SensorManager was found.
        stepCounter?.apply {
            lastStepCount = 0
            pendingSteps = 0
            val registered = sensorManager?.registerListener(
                this,
                stepSensor,
                SensorManager.SENSOR_DELAY_GAME
            )
            isStepCounter = true
            LogExporter.writeLog("startSport SensorManager registerListener $registered", 4)
        }
        lastStartTime = 0L
        sportStarted = true
        sportRunning = true
        // Only a fresh start (no session) on a non-Haylou watch tells the device to start.
        if (session == null && getWatchControlHelper() !is HaylouWatchControlHelper) {
            deviceControl?.start(context)
        }
        workoutSession = session
        timerCore?.reset()
        // The restored duration in seconds becomes milliseconds for the timer; for example, 125 s
        // becomes 125000.
        val l = if (session != null) session.sportDuration * 1000 else 0L
        Logger.info(TAG, "startSport cacheWorkoutSession ${session?.toString()}")
        timerCore = WorkoutTimer(l).apply { runState = SportRunningManager }
        scope.launch { startSportDelayed(context) }
        sportStateLiveData.postValue(SportState.START)
        Logger.info(TAG, "startSport sportStateLiveData")
    }

    /**
     * 暂停运动
     */
    fun pauseSport(context: Context, fromWatch: Boolean) {
        Logger.info(TAG, "pauseSport $fromWatch")

        // Stops step counting and clears baselineReset while paused.
        stepCounter?.isStepCounter = false
        stepCounter?.baselineReset = false

        // The timer is paused only if it is running. pauseStart comes from elapsedRealtime, which
        // keeps counting through deep sleep.
        timerCore?.apply {
            if (running) {
                Logger.info(TAG, "WorkoutTimerCore pause")
                pauseStart = SystemClock.elapsedRealtime()
                running = false
            }
        }

        // Only pauses that did not come from the watch are spoken and forwarded to deviceControl.
        if (!fromWatch) {
            SpeechProxy.getInstance().speak(0, Utils.getApp().getString(R.string.sport_tts_pause_sport))
            deviceControl?.pause(context)
        }

        sportRunning = false
        sportStateLiveData.postValue(SportState.PAUSE)

        // The pace history is reset at every pause.
        paceCalculator?.reset()
        updateCountFlow.value = updateCountFlow.value + 1
        // key_cmd 4 is the command this file logs as stopLocation.
        context.startForegroundService(
            Intent(
                context,
                TrackService::class.java
            ).putExtra("key_cmd", 4)
        )
        Logger.info(TAG, "stopLocation")
    }

    /**
     * 继续运动
     */
    fun continueSport(context: Context, fromWatch: Boolean) {
        // Resumes without checking sportStarted or sportStopping, unlike startSport.
        pausedByWatch = false
        timerCore?.start()
        lastStartTime = 0L

        sportRunning = true
        Logger.info(TAG, "continueSport $fromWatch")

        stepCounter?.isStepCounter = true

        context.startForegroundService(
            Intent(
                context,
                TrackService::class.java
            ).putExtra("key_cmd", 1)
        )
        Logger.info(TAG, "startLocation")

        if (!fromWatch) {
            deviceControl?.apply {
                // Sends a copy of the shared request, with state CONTINUE and the current sport
                // type.
                request.sportState = SportState.CONTINUE
                request.sportType = SportCache.sportType
                val copy = request.copy()
                sendToDevice(copy)
            }
            SpeechProxy.getInstance().speak(0, Utils.getApp().getString(R.string.sport_continue_sport))
        }
        sportStateLiveData.postValue(SportState.CONTINUE)
    }

    /**
     * Returns early when a run is active and not stopping, or when a restore is already in
     * progress. Otherwise it marks the restore as started and runs restoreSportSession on IO.
     */
    fun restoreSport(context: AppApplication) {
        if (sportStarted && !sportStopping) {
            Logger.info(TAG, "restoreSport isStartSport...")
            return
        }
        if (sportRestoring) {
            Logger.info(TAG, "restoreSport isRestoreSporting...")
            return
        }
        sportRestoring = true
        scope.launch(Dispatchers.IO) { restoreSportSession(context) }
    }

    /**
     * Ignored while a stop is already in progress. It sets the wait state, stops location, marks
     * the run as stopping, pauses the timer and the steps, and posts STOP. A stop from the watch
     * is then judged by run type. Any other stop sends STOP to the device and is judged by
     * timeout, duration and distance.
     */
    fun stopSport(context: Context, fromWatch: Boolean, isTimeout: Boolean) {
        if (sportStopping) {
            Logger.info(TAG, "stopSport isStoping")
            return
        }
        SportCache.updateWaitState(true)
        Logger.info(TAG, "stopSport $fromWatch")

        context.startForegroundService(
            Intent(
                context,
                TrackService::class.java
            ).putExtra("key_cmd", 4)
        )
        Logger.info(TAG, "stopLocation")

        sportRunning = false
        sportStopping = true

        timerCore?.apply {
            if (running) {
                Logger.info(TAG, "WorkoutTimerCore pause")
                pauseStart = SystemClock.elapsedRealtime()
                running = false
            }
        }

        stepCounter?.isStepCounter = false
        sportStateLiveData.postValue(SportState.STOP)

        if (fromWatch) {
            Logger.info(TAG, "stopSport checkSportFinishFromWatch")

            val workoutSession = workoutSession
            if (workoutSession == null) {
                exitSport("checkSportFinishFromWatch workoutSession is null")
                return
            }

            // Run types 2 and 3 need at least 60 s and 100 m. Other types need only 120 s and have
            // no distance check here, though sportRealFinish later discards a run with zero
            // distance.
            when (workoutSession.sportRunType) {
                2 -> {
                    if (workoutSession.sportDuration < 60 || workoutSession.sportDistance < 100.0f) {
                        exitSport("loss data ycy")
                    } else {
                        sportFinishAndSave("from watch")
                    }
                }

                3 -> {
                    if (workoutSession.sportDuration < 60 || workoutSession.sportDistance < 100.0f) {
                        exitSport("loss data prisavan")
                    } else {
                        sportFinishAndSave("from watch")
                    }
                }

                else -> {
                    if (workoutSession.sportDuration < 120) {
                        exitSport("loss data own(${workoutSession.sportRunType})")
                    } else {
                        sportFinishAndSave("from watch")
                    }
                }
            }
            return
        }

        deviceControl?.apply {
            request.sportState = SportState.STOP
            val copy = request.copy()
            sendToDevice(copy)
        }

        val sportDuration = workoutSession?.sportDuration ?: 0L
        val sportDistance = workoutSession?.sportDistance ?: 0f

        // The phone bounds are inclusive: exactly 60 s or 100 m is discarded here, while the watch
        // path keeps exactly 60 s. Any timeout discards the run regardless of its length.
        if (isTimeout || sportDuration <= 60 || sportDistance <= 100.0f) {
            exitSport("stopSport del ${workoutSession?.sportDuration} ${workoutSession?.sportDistance}")
            return
        }

        sportFinishAndSave("by stopSport")
    }

    /**
     * Passes isTimeout as false, so the usual duration and distance thresholds apply.
     */
    fun autoTimeoutFinish(msg: String) {
        stopSport(AppContextHolder.sContext, false, false)
        Logger.info(TAG, "autoTimeoutFinish $msg")
    }

    /**
     * A non-positive PaceTracker value gives 0. Otherwise the result is 3600 divided by that
     * value; for example, 10 gives 360.
     */
    fun getCurrentPace(): Float {
        var pace = paceCalculator?.getPace() ?: 0.0f
        if (pace <= 0.0f) return 0.0f
        return 3600.0f / pace
    }

    /**
     * Acts only during a run that is started and not stopping. A disconnect pauses a running
     * watch-linked run, except on model R001. A reconnect resumes a run that a disconnect paused;
     * other states are ignored.
     */
    override fun onConnectStateChanged(state: Int) {
        val workoutSession = workoutSession
        if (workoutSession == null || !sportStarted || sportStopping) {
            return
        }

        val disconnectedState = BleStateCodes.STATE_DISCONNECTED
        if (state != disconnectedState) {
            val connectedState = BleStateCodes.CONNECTED
            if (state == connectedState && !sportRunning && pausedByWatch) {
                if (workoutSession.sportRunType == 2) {
                    // Run type 2 first sends a pause to the device, then resumes.
                    deviceControl?.pause(AppContextHolder.sContext)
                }
                continueSport(AppContextHolder.sContext, true)
                // continueSport does not speak when fromWatch is true, so the resume message is
                // spoken here.
                SpeechProxy.getInstance().speak(0, Utils.getApp().getString(R.string.sport_continue_sport))
            }
            return
        }

        if (TextUtils.equals(DeviceModelHelper.getCurrentDeviceModel(), "R001")) {
            return
        }

        val session = SportRunningManager.workoutSession
        // Phone-only runs (sportRunType 0) keep running through a watch disconnect.
        if ((session == null || session.sportRunType != 0) && sportRunning) {
            pausedByWatch = true
            pauseSport(AppContextHolder.sContext, true)
            // pauseSport also skips speech when fromWatch is true, so the pause message is spoken
            // here.
            SpeechProxy.getInstance().speak(0, Utils.getApp().getString(R.string.sport_tts_pause_sport))
        }
    }

    /**
     * Filters and stores one GPS fix. It rejects null fixes, fixes near (0, 0) and fixes outside a
     * running state. It converts the fix to GAODE when AMap data is available, unless the provider
     * is test, and publishes the position before the 60 m accuracy check. An accepted point is
     * appended, adds to the distance and may start a new lap.
     */
    override fun onLocationChange(location: Location?) {
        var latitude: Double
        var longitude: Double
        if (location == null) {
            return
        }
        // toInt truncates, so a fix with both coordinates between -1 and 1 degrees is dropped, for
        // example (0.5, -0.3).
        if (location.latitude.toInt() == 0 && location.longitude.toInt() == 0) {
            Logger.warn(TAG, "err point")
            return
        }
        if (!sportRunning) {
            Logger.info(TAG, "onLocationChange !isRunning ${location.time}")
            return
        }

        if (coordConverter == null) {
            coordConverter = CoordinateConverter(HyApplication.getContext())
        }

        val isValid =
            CoordinateConverter.isAMapDataAvailable(location.latitude, location.longitude)
        // Fixes from the test provider keep their raw coordinates.
        val useTransform =
            if (location.provider != null && location.provider == "test") false else isValid
        if (useTransform) {
            this.coordType = CoordType.GAODE
            coordConverter?.from(CoordinateConverter.CoordType.GPS)
            tempPoint.latitude = location.latitude
            tempPoint.longitude = location.longitude
            coordConverter?.coord(tempPoint)

            val convert = coordConverter?.convert()
            val nLatitude = convert?.latitude ?: location.latitude
            latitude = nLatitude
            longitude = convert?.longitude ?: location.longitude
        } else {
            latitude = location.latitude
            longitude = location.longitude
        }

        // The position is published before the accuracy filter, so imprecise fixes still update
        // the current location.
        TrackService.sCurrentLatitude = latitude
        TrackService.sCurrentLongitude = longitude

        if (location.accuracy > 60.0f) {
            Logger.warn(TAG, "err accuracy ${location.accuracy}")
            return
        }

        if (!sportRunning) {
            Logger.warn(TAG, "parseLocationData !isRunning")
            return
        }

        if (workoutSession == null) {
            Logger.warn(TAG, "parseLocationData workoutSession is null")
            return
        }

        // The session duration in seconds is the time base of each point. The speed check below
        // divides distance by the difference between two points' durations.
        val duration = workoutSession?.sportDuration?.toInt() ?: 0
        val gpsEntity = GpsEntity(
            location.time,
            workoutSession?.sportStartTime ?: 0L,
            duration.toLong(),
            latitude,
            longitude,
            location.altitude,
            location.accuracy.toDouble()
        )

        // The first point only seeds the path; there is no earlier point to measure from.
        if (pathPoints.isEmpty()) {
            Logger.info(TAG, "first point $latitude,$longitude")
            pathPoints.add(gpsEntity)
            HealthDatabase.handler!!.post(RecordNotifyTask(0, HealthDatabase.getInstance(), gpsEntity))
            distanceFlow.value = location.accuracy
            lastPointFlow.value = gpsEntity
            return
        }

        val lastPoint = pathPoints[pathPoints.size - 1]
        // Identical coordinates are logged and dropped without updating the flows.
        if (lastPoint.latitude == latitude && lastPoint.longitude == longitude) {
            var msg = ""
            if (location.time > 0) {
                msg = GpsLocationController.timeFormat.format(Date(location.time))
            }
            if (HyApplication.sIsLockScreen) {
                Logger.warn(TAG, "$msg point not updated lockScreen isBackground ${HyApplication.sIsBackground} lockTime ${Math.abs(System.currentTimeMillis() - HyApplication.lastLockScreen)}")
                return
            }
            Logger.warn(TAG, "$msg point not updated  ")
            return
        }

        val calculateDistance = CommonUtil.calculateDistance(
            lastPoint.latitude, lastPoint.longitude,
            latitude, longitude
        )
        val lastDuration = lastPoint.duration
        val diffDuration = duration - lastDuration
        // Two fixes in the same second, or a zero distance, are dropped. This also keeps the
        // division below from dividing by zero.
        if (diffDuration <= 0 || calculateDistance <= 0.0f) {
            Logger.info(TAG, "diffDuration or diffDistance error Distance:$calculateDistance  $duration $lastDuration")
            return
        }

        val speed = calculateDistance / diffDuration
        // Caps speed at 27.5 m/s: 60 m in 2 s is 30 m/s and is rejected. A rejected jump also
        // removes the previous point, so the next fix is measured against the point before that.
        // If the list had only one point, the next fix becomes a new first point.
        if (speed > 27.5f) {
            try {
                pathPoints.removeAt(pathPoints.size - 1)
                errorCountFlow.value = errorCountFlow.value + 1
            } catch (ignored: Exception) {
            }
            Logger.info(TAG, "point err speed ${'$'}$speed lastPoint $lastPoint $gpsEntity")
            paceCalculator?.reset()
            return
        }

        pathPoints.add(gpsEntity)
        HealthDatabase.handler!!.post(RecordNotifyTask(0, HealthDatabase.getInstance(), gpsEntity))

        // Only accepted segments add to the session distance.
        workoutSession?.let { session ->
            session.sportDistance += calculateDistance
        }

        Logger.info(
            TAG,
            "TotalDistance: ${workoutSession?.sportDistance}  " +
                    "DiffDistance $calculateDistance diffTime $diffDuration " +
                    "accuracy ${location.accuracy} isLockScreen:${HyApplication.sIsLockScreen} " +
                    "isBack ${HyApplication.sIsBackground}"
        )

        workoutSession?.let { session ->
            if (session.sportDistance > 0.0f) {
                val totalDist = session.sportDistance
                val totalDuration = session.sportDuration

                // Whole lap number: 2345 m / 1000 gives lap 2, and 2345 / 1609.344 gives lap 1 in
                // miles.
                val km = (totalDist / unitDistanceMeters).toInt()
                val existingLap = paceLaps
                var lastLap: PaceLap? = null

                // Finds the highest lap number so the new lap's pace is measured from the most
                // recent lap.
                if (existingLap.size() != 0) {
                    var maxKey = 0
                    val availableKeys = ArrayList<Int>()

                    for (index in 0 until existingLap.size()) {
                        val key = existingLap.keyAt(index)
                        val value = existingLap.valueAt(index)
                        availableKeys.add(key)
                        if (key > maxKey) {
                            maxKey = key
                        }
                    }
                    lastLap = existingLap[maxKey]
                }

                // Each lap number is added only once, and lap 0 never is. The pace is elapsed
                // seconds × 1000 divided by the meters since the last lap's distanceTail. For
                // example, a last lap at 300 s and 1000 m, now at 610 s and 2005 m, gives 310000 /
                // 1005 ≈ 308.
                if (existingLap.indexOfKey(km) < 0 && km > 0) {
                    val kmPace = if (lastLap != null) {
                        // The !! requires every stored lap to have lapDuration set.
                        val prevDuration = lastLap.lapDuration!!
                        val elapsed = totalDuration - prevDuration
                        val diffDist = totalDist - lastLap.distanceTail
                        elapsed * 1000 / diffDist
                    } else {
                        totalDuration * 1000 / totalDist
                    }

                    val newLap = PaceLap(
                        km,
                        distanceUnit,
                        kmPace.toInt(),
                        pathPoints.size - 1,
                        totalDist.toInt(),
                        totalDuration.toInt()
                    )
                    existingLap.put(km, newLap)

                    Logger.info(
                        TAG,
                        "打点公里 $km  $totalDist  kmPace $kmPace duration $totalDuration"
                    )

                    // The whole lap map is rewritten as JSON under kmDistanceMap each time a lap
                    // is added.
                    val editor = SportRunningCache.prefs.edit()
                    editor.putString(
                        "kmDistanceMap",
                        Gson().toJson(
                            (0 until existingLap.size()).associate { index ->
                                existingLap.keyAt(index) to existingLap.valueAt(index)
                            }
                        )
                    )
                    editor.apply()

                    // Lap distances are announced only when a TargetControl exists and km speech
                    // is enabled. Errors from the speech path are caught and printed.
                    if (targetControl != null) {
                        val currentSession = SportRunningManager.workoutSession!!
                        if (mmkv.decodeBool("sport_key_is_km_speech", false)) {
                            try {
                                val speechProxy = SpeechProxy.getInstance()
                                val context = AppContextHolder.sContext
                                var unitRes = R.string.common_unit_km
                                // The unit word is chosen from key_unit_distance, and a failed
                                // lookup keeps the km word.
                                try {
                                    if ("unit_km" != mmkv.decodeString("key_unit_distance", "")) {
                                        unitRes = R.string.common_unit_mile
                                    }
                                } catch (ignored: Exception) {
                                }
                                val unitStr = Utils.getApp().getString(unitRes)

                                speechProxy.speak(
                                    0,
                                    context.getString(
                                        R.string.sport_speak_integer_distance,
                                        "$km$unitStr",
                                        TargetControl.formatSummary(currentSession)
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        // Runs only for an appended point; every rejected fix after the first returns before this
        // point.
        distanceFlow.value = location.accuracy
        lastPointFlow.value = gpsEntity
    }
}
