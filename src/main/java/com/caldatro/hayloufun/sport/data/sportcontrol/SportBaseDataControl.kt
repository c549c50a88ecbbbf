/*
 * Runs one workout between the phone and an optional watch. Start, pause, continue and stop each
 * set the running flag, tell the phone-side control, and send a copy of the shared
 * UpdateSportRequest on the view model's IO scope. Each tick, updateSportData derives distance,
 * pace and speed from the map helper, fills in calories and steps from phone or watch data, sends
 * an UPDATE request and notifies the listener. Watch pushes come in through the inner receiver,
 * which keeps the latest watch frame and heart rates and passes state changes and merge batches
 * on. startSport must run first, because it takes the wake lock and registers the receiver;
 * release undoes both and drops the listener and view model.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper as currentControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady as isDeviceAvailable
import com.caldatro.haylou.ext.requestWhenConnected as requestWatch
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.SportMapHelper
import com.caldatro.hayloufun.sport.viewmodel.SportStartViewModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.toSafeNumber
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.maps.map.HaylouMap
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.MathUtil
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import receiver.WatchDataReceiver
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import log.Logger
import okhttp3.internal.toHexString
import applog.AppLogger
import sportdata.SportDataMerger
import sportdata.StepCounter

/**
 * The view model supplies the coroutine scope and the dialog calls. While it is null,
 * updateSportState sends nothing and returns null, and bleRequest shows and dismisses no dialog.
 */
abstract class SportBaseDataControl(var viewModel: BaseViewModel? = null) : ISportDataControl,
    SportMapHelper.ISportDistanceListener {
    companion object {
        private const val TAG = "SportBaseDataControl"
    }

    // 手表通讯连接控制类
    val mControlHelper by lazy {
        // This is resolved once, on first use. When the service is absent it stays null, and
        // registering or removing the receiver is then skipped without any error.
        HyApplication.mApp.getWatchBleComService()?.getWatchControlHelper()
    }

    // 手机计步器控制类
    val mStepCounter by lazy {
        StepCounter(AppContextHolder.appContext)
    }

    // 运动辅助类
    var mSportHlper = SportMapHelper()

    /**
     * This single mutable request is shared by every control method. Each method overwrites
     * sportState and its own fields, and updateSportState sends a snapshot of it.
     */
    var updateSportRequest = UpdateSportRequest()

    var sportMobileDataControl = SportMobileDataControl()

    /**
     * This holds the latest watch frame whose state is not START. While it still has its initial
     * zero steps and kcal, the positive-only checks in mergeData keep the existing totals.
     */
    var mWatchSportData = WatchSportData(0, SportState.STOP)

    var sportRunningData = SportRunningData()

    /**
     * This starts as true. The reconnect collector reads it, so a CONTINUE is resent after a
     * reconnect only while the session is not paused or stopped.
     */
    var isRunning = true

    private val mDataReceiver by lazy {
        SportDataReceiver()
    }

    var mDataListerer: SportStartViewModel.IDataListerer? = null

    /**
     * This is read once at construction, and the init block decides from it whether to watch the
     * connection. release clears it, which changes the branches mergeData takes but not a
     * collector that is already running.
     */
    var isUteDevice = CommonUtil.isUteDevice()

    private var mWakeLock: PowerManager.WakeLock? = null

    var isDisconnected = false

    init {
        if (isUteDevice) {
            isDisconnected = false
            // The collector is launched only if a view model exists at construction, and it lives
            // as long as that view model's scope.
            viewModel?.viewModelScope?.launch(
                Dispatchers.Main
            ) {
                WatchDataHelper.connectStateObserver.collect {
                    Logger.log("SportBaseDataControl connectStateObserver " + it.toHexString())
                    // Example: the watch drops, so isDisconnected becomes true; the next
                    // CONNECTED_IDLE clears the flag and calls continueSport once. A drop that
                    // happens while paused is ignored, so no resend follows.
                    if (isRunning) {
                        if (it == WatchConstant.WatchBleState.DISCONNECTED) {
                            isDisconnected = true
                            Logger.log("运动中,设备已断开 ")
                        } else if (it == WatchConstant.WatchBleState.CONNECTED_IDLE && isDisconnected) {
                            isDisconnected = false
                            Logger.log("断连重发 continueSport")
                            continueSport()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs a watch request and wraps it with loading dialog and error handling.
     *
     * @param T The output type
     * @param needShowLoadingDialog The need show loading dialog
     * @param sportRunningData The data passed to the listener when the request fails
     * @param doRequest The do request
     * @return The flow of the request
     */
    suspend fun <T> bleRequest(
        needShowLoadingDialog: Boolean = false,
        sportRunningData: SportRunningData,
        doRequest: suspend () -> Flow<T>,
    ): Flow<T> {
        // The first flowOn moves doRequest's upstream to IO. The final flowOn runs onStart, catch
        // and onCompletion on Main. catch swallows the error and hands the given sportRunningData
        // to the listener, so the caller still gets a result. Because catch completes the flow
        // normally, onCompletion also runs after a failure, and dismissDialog is called twice.
        return doRequest().flowOn(Dispatchers.IO).onStart {
            if (needShowLoadingDialog) {
                viewModel?.uiChange()?.showDialog()?.call()
            }
            LogUtil.debug(
                "module_sport_tag",
                "onStart========",
            )
        }
            .catch {
                viewModel?.uiChange()?.dismissDialog()?.call()
                mDataListerer?.onSportMergeFinish(sportRunningData)
                LogUtil.debug(
                    "module_sport_tag",
                    "catch error is ${it.message}",
                )
            }.onCompletion {
                viewModel?.uiChange()?.dismissDialog()?.call()
                LogUtil.debug(
                    "module_sport_tag",
                    "onCompletion========",
                )
            }.flowOn(Dispatchers.Main)
    }

    inner class SportDataReceiver : WatchDataReceiver() {
        /**
         * The whole batch is passed unchanged to the listener. If no listener is set, it is
         * dropped.
         */
        override fun onReceiverWatchSportData(data: List<SportData>) {
            Logger.info(
                TAG,
                "onReceiverWatchSportData:" + "触发合并" + data.size + " " + mDataListerer
            )
            mDataListerer?.onMergeData(data)
        }

        override fun onWatchSportData(sportData: WatchSportData) {
            // START frames are not stored. For any other frame, a heart value is appended to hrs
            // only when hasHeartValue is set, so hrs grows by one for each such frame.
            if (sportData.sportStatus != SportState.START) {
                mWatchSportData = sportData
                LogUtil.print("sportStart heart: " + sportData.heart)
                if (sportData.hasHeartValue) {
                    sportRunningData.sportHeart = sportData.heart
                    sportRunningData.hrs.add(sportData.heart)
                }
            }
            // The listener hears only states other than UPDATE and START, such as a PAUSE or STOP
            // that came from the watch.
            if (sportData.sportStatus != SportState.UPDATE && sportData.sportStatus != SportState.START) {
                mDataListerer?.onSportState(sportData.sportStatus)
            }
            LogUtil.debug(TAG, "onSportDataChanged, data is $sportData $mDataListerer")
        }
    }

    /**
     * Calculate speed distance.
     *
     * @param distance The distance
     */
    override fun calculateSpeedDistance(duration: Long, distance: Float) {
        // 实时计算速度
        mSportHlper.calculateRealSpeed(duration.toInt(), distance)
        // Metres become kilometres at three decimals, e.g. 1500 → 1.5.
        val calculationKm = calculationKm(distance)
        sportRunningData.totalDistance = calculationKm
        // 配速
        val barFootTime = if (calculationKm > 0) {
            // This is duration per kilometre, rounded. Example: duration 600 over 1.5 km gives
            // 400. A zero distance gives 0 instead of a division by zero.
            Math.round((duration) / calculationKm).toInt()
        } else {
            0
        }
        sportRunningData.pace = barFootTime
        sportRunningData.sportRealSpeed = mSportHlper.realSpeedFloat
        // 实时配速
        sportRunningData.sportRealSpace = mSportHlper.realPace
        // The distance goes back to metres from the rounded kilometres, and toInt truncates: 1.5
        // gives 1500.
        updateSportRequest.distance = (sportRunningData.totalDistance * 1000).toInt()
        updateSportRequest.dur = duration.toInt()
        updateSportRequest.realPace = mSportHlper.realPace
        updateSportRequest.realSpeed = mSportHlper.realSpeed
    }

    /**
     * Merge data.
     *
     * @param data The data
     */
    fun mergeData(data: List<SportData>, sportRunningData: SportRunningData) {
        // The listener gets exactly one onSportMergeFinish, either with the merged result or with
        // the input unchanged when the list is empty.
        if (data.isNotEmpty()) {
            Logger.info(TAG, "触发运动数据合并 ${data.size}")
            mDataListerer?.onSportMergeFinish(SportDataMerger.merge(data, sportRunningData))
        } else {
            Logger.info(TAG, "未触发运动数据合并 ${data.size}")
            mDataListerer?.onSportMergeFinish(sportRunningData)
        }
    }

    /**
     * Continue sport.
     *
     */
    override fun continueSport() {
        // The running flag is set first, so the phone control resumes before the CONTINUE request
        // goes out.
        isRunning = true
        sportMobileDataControl.setRunning(isRunning)
        updateSportRequest.sportState = SportState.CONTINUE
        updateSportRequest.sportType = SportCache.sportType
        Logger.log("continueSport updateSportState")
        updateSportState(updateSportRequest)
    }

    override fun pauseSport() {
        // Here the PAUSE request is sent before the phone control is told, the reverse of the
        // order in continueSport.
        isRunning = false
        updateSportRequest.sportState = SportState.PAUSE
        updateSportState(updateSportRequest)
        sportMobileDataControl.setRunning(isRunning)
    }

    /**
     * Release.
     *
     */
    open fun release() {
        // Clearing this flag stops a pending reconnect from triggering continueSport through the
        // flag check.
        isDisconnected = false
        releaseWakeLock()
        mControlHelper?.watchControl?.removeWatchDataReceiver(mDataReceiver)
        sportMobileDataControl.onRelease()
        mSportHlper.release()
        isUteDevice = false
        mDataListerer = null
        viewModel = null
        Logger.info(TAG, "实时运动 release")
    }

    /**
     * Start sport.
     *
     */
    override fun startSport() {
        // The wake lock and the receiver are set up before START is sent, so the first watch
        // frames find the receiver registered.
        isRunning = true
        acquireWakeLock()
        initWatchDataReceiver()
        sportMobileDataControl.setRunning(isRunning)
        sportMobileDataControl.startCalStep()
        updateSportRequest.sportState = SportState.START
        updateSportRequest.sportType = SportCache.sportType
        // The start time is stored in epoch seconds.
        sportRunningData.startTime = System.currentTimeMillis() / 1000
        updateSportState(updateSportRequest)
    }

    /**
     * Stop sport.
     *
     */
    override fun stopSport() {
        isRunning = false
        updateSportRequest.sportState = SportState.STOP
        updateSportState(updateSportRequest)
        sportMobileDataControl.setRunning(isRunning)
    }

    /**
     * Update sport data.
     *
     * @param duration The duration
     */
    open fun updateSportData(duration: Long) {
        // Order matters here. cal, step and speed are copied from sportRunningData before
        // calculateSpeedDistance and mergeData recompute it, so they carry the previous tick's
        // values. dur, distance, realPace and realSpeed are from this tick.
        updateSportRequest.sportState = SportState.UPDATE
        sportRunningData.duration = duration
        updateSportRequest.dur = duration.toInt()
        updateSportRequest.cal = sportRunningData.totalKcal.toSafeNumber().toInt()
        updateSportRequest.step = sportRunningData.totalSteps
        updateSportRequest.speed = sportRunningData.pace
        calculateSpeedDistance(duration, mSportHlper.mDistance)
        mergeData()
        updateSportState(updateSportRequest)
        mDataListerer?.onSportDataChanged(sportRunningData)
    }

    /**
     * The default finds no history; subclasses may override it.
     */
    open fun getWatchHistorySportData(sportRunningData: SportRunningData): Boolean =
        false

    fun initWatchDataReceiver() {
        mControlHelper?.watchControl?.addWatchDataReceiver(mDataReceiver)
    }

    /**
     * Init sport helper.
     *
     * @param map The map
     */
    fun initSportHelper(map: HaylouMap?) {
        mSportHlper.mControl = map
        mSportHlper.setMSportDistanceListener(this)
    }

    private fun calculationKm(distance: Float): Float {
        return MathUtil.divide(distance, 1000F, 3)
    }

    interface ISportDataListerer {
        fun onMergeData(data: List<SportData>)

        fun onSportMergeFinish(sportData: SportRunningData)
    }

    /**
     * The copy is taken at call time, so the next tick's changes to the shared request cannot
     * alter what this coroutine sends. The log line below reads the live object, so it may show a
     * later state.
     */
    open fun updateSportState(updateSportRequest: UpdateSportRequest): Job? {
        // The request object is shared, so a copy taken at call time is sent.
        val request = updateSportRequest.copy()
        return viewModel?.viewModelScope?.launch(
            Dispatchers.IO
        ) {
            // When the device is unavailable, the request is dropped with no retry here. For the
            // device kind checked in init, the reconnect collector later sends CONTINUE.
            if (!isDeviceAvailable()) {
                Logger.error(
                    TAG,
                    "updateSportState ${updateSportRequest.sportState} error device not available"
                )
                return@launch
            }
            // A failure inside requestWatch is logged and not rethrown, so callers never see the
            // error through the returned Job.
            requestWatch {
                return@requestWatch currentControlHelper()?.updateSportState(request)
            }.catch { code ->
                LogUtil.debug(TAG, "updateSportState error " + code.message)
            }.collect {
                AppLogger.log(TAG, "updateSportState:" + request.sportState)
                when (request.sportState) {
                    SportState.STOP -> {
                    }

                    else -> {}
                }
            }
        }
    }

    private fun releaseWakeLock() {
        // The field is nulled after release, so a later acquireWakeLock creates a fresh lock.
        if (mWakeLock != null) {
            mWakeLock?.release()
            mWakeLock = null
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    fun acquireWakeLock() {
        // A lock is created and acquired only when none is held, so repeated calls do not stack
        // locks. It has no timeout and is held until releaseWakeLock runs.
        if (mWakeLock == null) {
            val pm = HyApplication.mApp.getSystemService(Context.POWER_SERVICE) as PowerManager
            mWakeLock =
                pm.newWakeLock(
                    PowerManager.ON_AFTER_RELEASE or PowerManager.PARTIAL_WAKE_LOCK,
                    javaClass.name,
                )
            mWakeLock?.acquire()
        }
    }

    open fun mergeData() {
        // Phone data is used when no watch is connected or phone-data mode is on. Type 2 takes
        // calories from distance; other types take the phone's running total.
        if (!HyApplication.mApp.isWatchConnected() || CommonUtil.isPhoneDataMode()) {
            if (SportCache.sportType == 2) {
                // 按距离计算卡路里
                sportRunningData.totalKcal =
                    sportMobileDataControl.getCalorieByDistance(sportRunningData.totalDistance)
                        .toString()
            } else {
                sportRunningData.totalKcal = sportMobileDataControl.mTotalCal.toString()
            }
            sportRunningData.totalSteps = sportMobileDataControl.getSteps()
        } else {
            // This branch uses watch data. For the device kind checked in init, calories are
            // computed on the phone from the watch's steps and the method returns early. Other
            // devices take watch kcal and steps only when they are positive, so a zero keeps the
            // previous totals.
            if (SportCache.sportType != 2) {
                if (isUteDevice) {
                    sportRunningData.totalKcal =
                        sportMobileDataControl.getCalorie(mWatchSportData.step).toString()
                    sportRunningData.totalSteps = mWatchSportData.step
                    return
                }
                if (mWatchSportData.kcal > 0) {
                    sportRunningData.totalKcal = mWatchSportData.kcal.toString()
                }

                if (mWatchSportData.step > 0) {
                    sportRunningData.totalSteps = mWatchSportData.step
                }
            } else {
                // For type 2, calories come from distance when the device is of that kind, or when
                // an UPDATE frame reports zero kcal. Steps are then copied from the watch even
                // when they are zero.
                if (isUteDevice || (mWatchSportData.kcal == 0 && mWatchSportData.sportStatus == SportState.UPDATE)) {
                    sportRunningData.totalKcal =
                        sportMobileDataControl.getCalorieByDistance(sportRunningData.totalDistance)
                            .toString()
                    sportRunningData.totalSteps = mWatchSportData.step
                } else {
                    if (mWatchSportData.kcal > 0) {
                        sportRunningData.totalKcal = mWatchSportData.kcal.toString()
                    }

                    if (mWatchSportData.step > 0) {
                        sportRunningData.totalSteps = mWatchSportData.step
                    }
                }
            }
        }
    }
}
