package com.caldatro.haylou.service.watch.dongxin

import app.util.AppLogger
import com.evvirio.bluetooth.callback.BatterInfoCallback
import com.evvirio.bluetooth.callback.DataResponseCallback
import com.evvirio.bluetooth.callback.DevicePwdCallback
import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.callback.StressMonitorCallback
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import com.evvirio.bluetooth.enumeration.UnitFormat
import com.evvirio.bluetooth.model.EABleBatInfo
import com.evvirio.bluetooth.model.EABleDev
import com.evvirio.bluetooth.model.EABleDevicePwd
import com.evvirio.bluetooth.model.EABleMusicRespond
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.config.WatchConfig
import com.caldatro.haylou.utils.getFirmwareModel
import com.brarivia.protocol.data.bean.VolumeInfo
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.OffArmLockInfo
import watchlog.WatchLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.evvirio.bluetooth.model.EABleExecutiveResponse
import com.evvirio.bluetooth.model.EABlePhoneResponse
import kotlinx.coroutines.flow.map
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.bluetooth.BluetoothAdapter
import androidx.camera.core.processing.DefaultTaskRunnable
import com.caldatro.haylou.service.HealthDataCallback
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.haylou.common.HealthDataType
import com.brarivia.protocol.util.RingHelper
import app.ble.BleProfile
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.evvirio.bluetooth.model.EABleSyncTime
import com.evvirio.bluetooth.model.EABlePeriodReminder
import com.evvirio.bluetooth.model.EABlePhysiologyData
import com.evvirio.bluetooth.model.EABleReminder
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SosInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.HourlyWeather
import java.util.Calendar
import java.io.File
import callback.CompletionCallback
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.evvirio.lie_sheng_jie.watcha.JieliWatchFaceManager

/**
 * @Description: 手表的控制辅助类
 */
class DongxinWatchControlHelper : WatchControlHelper() {

    val mainHandler = Handler(Looper.getMainLooper())

    /** Takes the reports the watch pushes while connected (handed to the SDK on connect). */
    val dataReportCallback = DataReportCallbackImpl(this)

    /** The SDK's motion data hook; its interface declares no call this app takes. */
    val motionCallback = object : com.evvirio.bluetooth.callback.MotionDataReportCallback {
        override fun mutualFail(code: Int) {}
    }

    /** A motion data request is on its way to the watch. */
    var motionRequesting = false

    /** The history request the watch is answering now. */
    var currentRequest: HistoryDataRequest? = null

    /** A sport data request the watch did not finish in time ends here. */
    val sportTimeoutTask = Runnable { onRequestFinished(currentRequest, true) }

    /** Ends [request]: its timeout is dropped and it is no longer the current one; the sync's last one leaves the watch ready. */
    fun onRequestFinished(request: HistoryDataRequest?, notify: Boolean) {
        WatchLog.info("Dongxin", "onRequestFinished ${request?.dataType} notify $notify")
        mainHandler.removeCallbacks(sportTimeoutTask)
        if (currentRequest == request) currentRequest = null
        // Without notify the result comes before transmissionComplete, which still reads the type.
        if (notify) request?.let { repeatedRequests.remove(it.dataType) }
        if (notify && repeatedRequests.values.none { it }) updateConnState(BleStateCodes.STATE_READY)
    }

    /**
     * Asks the watch for the history of [request]'s type; transmissionComplete reads it once the
     * watch has sent it. A request already on its way carries the type along. Reading: the link is
     * busy until [onRequestFinished] leaves it ready.
     */
    fun requestHealthData(request: HistoryDataRequest, notify: Boolean) {
        repeatedRequests[request.dataType] = true
        updateConnState(BleStateCodes.STATE_SYNCING_DATA)
        if (motionRequesting) return
        motionRequesting = true
        EABleManager.getInstance().syncMotionData(SyncMotionDataCallback(request, this, notify))
    }

    /** Answers the watch's camera request as timed out when the camera screen has not opened within 3 s. */
    val cameraTask = DefaultTaskRunnable(2)

    /** Rings the phone while the watch searches for it; made on the first search. */
    var ringHelper: RingHelper? = null

    /** Talks to the watch about sports: starts and stops them, reads their history. */
    val sportAdapter = DongxinSportAdapter()

    /** The health types asked of the watch whose data transmissionComplete still has to read. */
    val repeatedRequests = mutableMapOf<HealthDataType, Boolean>()

    /** Takes the sport history once the watch has sent it. */
    var sportDataCallback: ((List<SportData>) -> Unit)? = null

    /** Reads the sport history anyway when the watch does not finish sending it. */
    val historyTimeoutTask = HistorySportTask(this)

    /** Stores the health data read from the watch (set while the data helper is registered). */
    var dataHelper: HealthDataCallback? = null

    /** The watch's classic Bluetooth address, for calls and media. */
    var btAddress: String? = null

    /** Asks the watch for its classic Bluetooth address; the answer connects it (BtMacQueryCallback). */
    fun queryBtMac() = BtMacQuery(this).invoke()

    /** The watch's project number, from its firmware version. */
    val projectNo: String? get() = getFirmwareModel()

    /** Whether the watch has the quick replies' switch (1), from its feature report. */
    var ancsQuickReplyState = 0

    /** Watch info received when binding; set by BindSetupTask. */
    var watchInfo: com.evvirio.bluetooth.model.EABleWatchInfo? = null

    /** Pairs the phone with the watch's classic Bluetooth, when its address is known. */
    fun connectBluetooth() {
        val address = btAddress ?: return
        WatchLog.info("Dongxin", "connectBluetooth $address")
        BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(address)?.createBond()
    }

    /** Ends the current request once the watch has sent all its data. */
    suspend fun finishTransmission() = TransmissionCompleteTask(this).execute()

    /** The phone's music and its volume (0 to 100) as the watch last got them. */
    private var music: MusicInfo? = null
    private var musicVolume = 0

    /** The phone's music as the watch shows it (lengths in seconds); not playing before any. */
    fun musicRespond() = EABleMusicRespond().apply {
        music?.let {
            e_status = if (it.isPlaying) EABleMusicRespond.MusicStatus.playing else EABleMusicRespond.MusicStatus.stop_play
            content = it.title
            artist = it.artist
            duration = (it.duration / 1000).toInt()
            elapsedtime = (it.playPosition / 1000).toInt()
        }
        volume = musicVolume
    }

    /** Sends the phone's music, or only its volume, to the watch. */
    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?) {
        musicInfo?.let { music = it }
        volumeInfo?.let { musicVolume = it.to100() }
        EABleManager.getInstance().musicQueryResponse(musicRespond(), MusicInfoCallback())
    }

    /** A dial is on its way to the watch: notices wait until it is there. */
    var isPlateSending = false

    /** A market dial: its file goes to the watch's file system over the Jieli link and becomes the current dial, with progress. */
    override suspend fun sendPlate(plateId: String?, plateData: ByteArray?, sendPlateFileCallback: CompletionCallback?) {
        val file = File(HyApplication.getContext().cacheDir, "WATCH$plateId")
        file.writeBytes(plateData ?: ByteArray(0))
        isPlateSending = true
        JieliWatchFaceManager.getInstance().addWatchFace(file.absolutePath, OtaProgressCallback(this, sendPlateFileCallback))
    }

    /** When the weather was last sent, in ms. */
    var lastReportTime = 0L

    /** The phone's time in seconds, as the watch stamps its notices. */
    val currentTimestamp: Long
        get() = System.currentTimeMillis() / 1000

    override fun setBleClient(context: Context, watchBleClient: BleProfile?) {
        if (mWatchControl == null && watchBleClient != null) {
            mWatchControl = DongxinWatchControlKt(context, watchBleClient).also { sportAdapter.addListener(it) }
        }
    }

    /** A failed watch command, with the SDK's error code. */
    class PrisaVanException(val code: Int) : Exception("watch command fail, code: $code")

    /**
     * Ends the setting flow of [scope]: a true result closes it, a false one or a failure closes it
     * with a [PrisaVanException].
     */
    class SettingCallback(private val tag: String, private val scope: ProducerScope<*>, private val isOpen: Boolean) :
        GeneralCallback {
        override fun result(success: Boolean) {
            WatchLog.info("Dongxin", "$tag result $success open $isOpen")
            if (success) scope.close() else scope.close(PrisaVanException(-1))
        }

        override fun mutualFail(errorCode: Int) {
            WatchLog.warn("Dongxin", "$tag mutualFail $errorCode")
            scope.close(PrisaVanException(errorCode))
        }
    }

    companion object {
        /** The pixel type of the watch's screen, as its watch info reports it. */
        @JvmField
        var watchPixelType = 0

        /** The phone's time now, in the hour system of [timeFormat]. */
        @JvmStatic
        fun buildSyncTime(timeFormat: TimeFormat): EABleSyncTime {
            val calendar = Calendar.getInstance()
            return EABleSyncTime().apply {
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH) + 1
                day = calendar.get(Calendar.DAY_OF_MONTH)
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                minute = calendar.get(Calendar.MINUTE)
                second = calendar.get(Calendar.SECOND)
                e_hour_system = if (timeFormat == TimeFormat.DAY_12H) EABleSyncTime.HourSystem.hour_12 else EABleSyncTime.HourSystem.hour_24
            }
        }
    }

    /**
     * 查询全天压力监测开关
     */
    private fun CoroutineScope.getAllDayPressureMonitor(): ReceiveChannel<Boolean> {
        return produce {
            val watchData = WatchDataHelper.watchData
            EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.stress_monitor, StressMonitorEnableCallback(this))
            // awaitClose keeps the producer open until the callback closes the scope; without it
            // the block would finish and close the channel before the watch answers, and trySend
            // would fail.
            awaitClose { }
        }
    }

    /**
     * 延迟 12 秒后下发用户信息，忽略异常
     */
    suspend fun delaySetUserInfoToWatch(paramCallBack: DeviceParams) {
        coroutineScope {
            AppLogger.record("触发延迟下发用户信息", 4)
            // The upload starts 12 000 ms after the call; if the caller is cancelled during the
            // wait, no upload happens.
            delay(12000)
            AppLogger.record("延迟下发用户信息", 4)
            // Errors from the upload flow are swallowed so they never reach the caller.
            setUserInfoToWatch(paramCallBack)
                .catch {  }
                .collect { }
        }
    }


    class ConnectCameraCallback: DataResponseCallback {
        override fun mutualSuccess() {
            AppLogger.record("connectCamera mutualSuccess Device_camera", 4)
        }

        override fun mutualFail(errorCode: Int) {
            AppLogger.record("connectCamera mutualFail errorCode $errorCode", 4)
        }
    }

    class ConnectCameraTimeoutCallback: DataResponseCallback {
        override fun mutualSuccess() {
            AppLogger.record("connectCameraTimeout mutualSuccess ", 4)
        }

        override fun mutualFail(errorCode: Int) {
            AppLogger.record("connectCameraTimeout errorCode $errorCode", 4)
        }
    }





    /**
     * Used where the call's outcome is not needed; both result and failure are ignored.
     */
    class EmptyGeneralCallback: GeneralCallback {
        override fun result(paramBoolean: Boolean) {

        }

        override fun mutualFail(errorCode: Int) {

        }
    }


    /** Asks the watch for the history of [requestParams]' type; transmissionComplete hands it to the data helper. */
    override fun <T> getHealthData(requestParams: HistoryDataRequest, success: (List<T>) -> Unit, failure: ((Exception) -> Unit)?) =
        requestHealthData(requestParams, true)

    /**
     * Asks the watch for its workouts: transmissionComplete (or [historyTimeoutTask], when it does not come) reads them from
     * the SDK's store into [success].
     */
    override fun getHistorySportData(historyDataRequest: HistoryDataRequest, success: (List<SportData>) -> Unit, failure: ((Exception) -> Unit)?) {
        sportDataCallback = success
        mainHandler.postDelayed(historyTimeoutTask, 30000)
        requestHealthData(historyDataRequest, true)
    }

    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> = channelFlow<Any?> { SetAlarmList(alarmList)(this) }.map { it ?: Unit }

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> = channelFlow { this.syncWatchAlarmList() }

    /** The battery the watch reports is stored by [DeviceBatteryCallback]. */
    override fun getDeviceBattery(): Flow<String?> = channelFlow<String> {
        EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.battery_info, DeviceBatteryCallback(this, this@DongxinWatchControlHelper))
        awaitClose { }
    }

    override fun setTimeFormat(is24HFormat: Boolean): Flow<Any> = channelFlow<Unit> { this.setTimeFormat(is24HFormat) }

    override fun getTimeFormat(): Flow<TimeFormat> = channelFlow { this.produceTimeFormat() }

    /** The phone's time, in the hour system the user chose, is set on the watch (as the phone's time changes). */
    override fun syncCurrentTime(): Flow<Any> = channelFlow {
        val syncTime = buildSyncTime(if (WatchDataHelper.getTimeFormat() == 2) TimeFormat.DAY_12H else TimeFormat.DAY_24H)
        EABleManager.getInstance().setTimeSync(syncTime, TimeSyncCallback(syncTime))
        send(syncTime)
    }

    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> = channelFlow { this.metricInchFlow(deviceParams) }

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>, hourlyList: List<HourlyWeather>?): Flow<Any> =
        channelFlow<Any?> { this.setWeather(this@DongxinWatchControlHelper, city, weatherInfoList) }.map { it ?: Unit }

    /** The day's goals (steps, calories, distance, active time) reach the watch; with isSyncWatchSportTarget they are read from it. */
    override fun setSportTarget(sportTarget: SportTarget, deviceParams: DeviceParams?): Flow<SportTarget?> =
        channelFlow<SportTarget> { this.setSportTarget(sportTarget, this@DongxinWatchControlHelper) }

    /** A phone notice (its app's type, title and text) is shown on the watch. */
    override fun sendMsgToDevice(msgType: MsgType, title: String, msg: String): Flow<Any> =
        channelFlow<Any?> { SendMsgToDevice(this@DongxinWatchControlHelper, msg, title, msgType)(this) }.map { it ?: Unit }

    /** A call ringing on the phone (or its end) is shown (or dropped) on the watch with the caller's name. */
    override fun updateMobCallStatus(isIncome: Boolean, name: String): Flow<Any> =
        channelFlow { this.updateMobCallStatus(isIncome, this@DongxinWatchControlHelper, name) }

    /** Whether the watch's screen lights up with a notice. */
    override fun queryFlashNotification(): Flow<Boolean> = channelFlow<Boolean?> { FlashNotificationQuery()(this) }.filterNotNull()

    override fun setFlashNotification(enable: Boolean): Flow<Boolean> = channelFlow { this.flashNotificationFlow(enable) }.map { it == true }

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> = channelFlow { this.heartMeasureModeFlow(measureModel) }

    override fun setHeartWarning(minHr: Int, maxHr: Int, deviceParams: DeviceParams?): Flow<Any> = channelFlow { this.heartWarningFlow(minHr, maxHr) }

    override fun setAllDaySpo2Monitor(enable: Boolean): Flow<Any> = channelFlow<Any?> { this.setAllDaySpo2Monitor(enable) }.map { it ?: Unit }

    override fun setAllDayPressureMonitor(enable: Boolean): Flow<Any> = channelFlow<Any?> { AllDayPressureMonitor(enable)(this) }.map { it ?: Unit }

    override fun getAllDayPressureMonitor(): Flow<Boolean> = flow { coroutineScope { emitAll(this.getAllDayPressureMonitor()) } }

    override fun queryAlarmMaxCount(): Flow<Int> = channelFlow { this.sendAlarmMaxCount() }

    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> = channelFlow<Any?> { this.raiseUpEnableProducer(deviceParams) }.map { it ?: Unit }

    override fun getRaiseUpEnable(): Flow<Boolean> = channelFlow { this.produceRaiseUpEnable() }

    override fun findWatch(isStop: Boolean): Flow<Any> = flow { coroutineScope { emitAll(this.findWatch(isStop)) } }

    /** A phone workout's state to the watch (start, pause, resume, its running values, stop), through the sport adapter. */
    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> = channelFlow { sportAdapter.handleSportRequest(sportRequest, this) }

    /** Whether a phone workout may start (0; -1 when the watch says no, else the failure's code), as the sport adapter asks it. */
    override fun queryWatchSportState(): Flow<Int> = channelFlow { sportAdapter.queryWatchSportState(this); awaitClose { } }

    /** The camera screen is open: the watch's camera request is answered as done, and its time-out dropped. */
    override fun enterCamera(): Flow<Any> = flow {
        mainHandler.removeCallbacks(cameraTask)
        val response = EABlePhoneResponse().apply { id = 2; eaBleExecutiveResponse = EABleExecutiveResponse.success }
        EABleManager.getInstance().mobileOperationResponse(response, ConnectCameraCallback())
        emit(Unit)
    }

    /** The watch's reminders of every type, as it last reported them. */
    var reminder: EABleReminder? = null

    /** Asks the watch for its reminders again (kept in [reminder]), after one of them changed. */
    fun deviceDispatch() = EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.reminder, ReminderCallback(this))

    override fun syncDrinkReminder(): Flow<List<Reminder>> = channelFlow {
        EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.reminder, DrinkReminderCallback.Query(this, this@DongxinWatchControlHelper))
        awaitClose { }
    }

    override fun setDrinkReminder(reminderList: List<Reminder>?): Flow<Any> =
        channelFlow<Any?> { this.setDrinkReminder(reminderList.orEmpty(), this@DongxinWatchControlHelper) }.map { it ?: Unit }

    override fun syncMedicineReminder(): Flow<List<Reminder>> = channelFlow {
        EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.reminder, MedicineReminderCallback.Query(this, this@DongxinWatchControlHelper))
        awaitClose { }
    }

    override fun setMedicineReminder(reminderList: List<Reminder>?): Flow<Any> = channelFlow { this.medicineReminderFlow(reminderList, this@DongxinWatchControlHelper) }

    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> = channelFlow { this.longSitReminderFlow(longSitRequest) }

    override fun setOffArmLockPassWord(password: Int): Flow<Boolean> = channelFlow { this.addOffArmLockPwdProducer(password) }

    override fun setOffArmLock(enable: Boolean, password: Int): Flow<Boolean> = channelFlow { this.offArmLockQueryProducer(enable) }

    override fun getOffArmLockInfo(): Flow<OffArmLockInfo?> = channelFlow<OffArmLockInfo> { this.produceOffArmLockInfo() }

    @Suppress("UNCHECKED_CAST")
    override fun getQuickReplyList(): Flow<List<QuickReplyBean>> = channelFlow<Any?> { this.produceQuickReplyList() }.map { it as List<QuickReplyBean> }

    override fun setQuickReplyContent(quickReplyBean: List<QuickReplyBean>): Flow<Any> =
        channelFlow<Any?> { this.quickReplyProducer(quickReplyBean) }.map { it ?: Unit }

    @Suppress("UNCHECKED_CAST")
    override fun syncContacts(): Flow<List<ContactInfo>> = channelFlow<Any?> { this.syncContacts() }.map { it as List<ContactInfo> }

    override fun setContacts(contactInfos: List<ContactInfo>): Flow<Any> =
        channelFlow<Any?> { this.setContacts(contactInfos, this@DongxinWatchControlHelper) }.map { it ?: Unit }

    override fun setSosContacts(sosInfo: SosInfo): Flow<Any> = channelFlow<Any?> { this.setSosContacts(sosInfo) }.map { it ?: Unit }

    override fun getSosContacts(): Flow<SosInfo?> = channelFlow<SosInfo> { this.produceSosContacts() }

    /** The cycle (its first day, length and days of period) and the period and pregnancy reminders' switches. */
    override fun setWomenHealthConfig(womenHealthConfig: WomenHealthConfig): Flow<WomenHealthConfig> = channelFlow {
        val physiology = EABlePhysiologyData().apply {
            startTime = womenHealthConfig.startPeriod.toLong()
            cycleTime = womenHealthConfig.allDays
            keepTime = womenHealthConfig.periodDays
        }
        val reminders = EABlePeriodReminder().apply {
            periodStart = if (womenHealthConfig.isPeriodStart) 1 else 0
            periodEnd = if (womenHealthConfig.isPeriodEnd) 1 else 0
            pregnancyStart = if (womenHealthConfig.isPregnancyStart) 1 else 0
            pregnancyEnd = if (womenHealthConfig.isPregnancyEnd) 1 else 0
        }
        this.setWomenHealthConfig(physiology, reminders, womenHealthConfig)
    }

    override fun getWomenHealthConfig(): Flow<WomenHealthConfig> = channelFlow { WomenHealthConfigProducer(this).execute() }

    /**
     * 清除设备数据
     */
    override fun clearDeviceData() {
        run {
            EABleManager.getInstance().deleteAllData()
        }
    }

    class SyncMotionDataCallback(
        private val request: HistoryDataRequest,
        private val helper: DongxinWatchControlHelper,
        private val notify: Boolean
    ):
        GeneralCallback {
        override fun mutualFail(errorCode: Int) {
            WatchLog.info("Dongxin", "requestSyncMotionData ${request.dataType} mutualFail $errorCode")
            helper.motionRequesting = false
            helper.onRequestFinished(request, notify)
        }

        override fun result(paramBoolean: Boolean) {
            WatchLog.info("Dongxin", "requestSyncMotionData ${request.dataType} result $paramBoolean   isNotify$notify")
            // The flag is cleared on every outcome, success or failure.
            helper.motionRequesting = false
            if(notify) {
                helper.currentRequest = request
                // With notify, the request is not finished here; currentRequest is kept and
                // sportTimeoutTask is scheduled 30 000 ms later.
                helper.mainHandler.postDelayed(helper.sportTimeoutTask, 30000)
            }else {
                // Without notify, a result ends the request at once, as a failure does.
                helper.onRequestFinished(request, notify)
            }
        }
    }

    class UnifiedUnitCallback(private val format: UnitFormat) : GeneralCallback {
        override fun mutualFail(errorCode: Int) {
            WatchLog.warn("Dongxin", " setUnifiedUnit Fail($errorCode)${format.toString()}")
        }

        override fun result(paramBoolean: Boolean) {
            WatchLog.info("Dongxin", " setUnifiedUnit Suc ${format.toString()}")
        }
    }

    class FindWatchResultCallback(private val scope: ProducerScope<Any>) : GeneralCallback {
        override fun result(paramBoolean: Boolean) {
            // The channel carries exactly one value and is then closed; a failure is reported as
            // false rather than as an error.
            scope.trySend(paramBoolean)
            scope.close()
        }

        override fun mutualFail(errorCode: Int) {
            scope.trySend(false)
            scope.close()
        }
    }

    /** The watch's feature report as the app's watch config (kept as the watch data's). */
    override fun getWatchFunConfigure(): Flow<WatchConfig?> = channelFlow {
        EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.features, WatchFunConfigureCallback(this, this, this@DongxinWatchControlHelper))
        awaitClose { }
    }

    /** A factory reset of the watch; the SDK's store of its records is cleared whatever it answers. */
    @Suppress("UNCHECKED_CAST")
    override fun resetDevice(): Flow<Any> = channelFlow<Any?> {
        EABleManager.getInstance().setDeviceOps(EABleDev().apply { e_ops = EABleDev.DevOps.restore_factory },
            ResetDeviceCallback(this, this@DongxinWatchControlHelper))
        awaitClose { }
    } as Flow<Any>

    /**
     * 设置寻找手表，isStop 为 true 时停止，false 时开始
     */
    private fun CoroutineScope.findWatch(isStop: Boolean): ReceiveChannel<Any> {
        return produce {
            LogUtils.d("Dongxin", "isStop $isStop")
            EABleManager.getInstance().setDeviceOps(EABleDev().apply {
                e_ops = if (isStop) {
                    EABleDev.DevOps.stop_search_watch
                } else EABleDev.DevOps.start_search_watch
            }, FindWatchResultCallback(this))
            awaitClose { }
        }
    }

    class BatteryInfoCallback : BatterInfoCallback {
        override fun batterInfo(batInfo: EABleBatInfo?) {
            // A null report is ignored and the cached battery value is kept.
            batInfo?.let {
                WatchLog.info("Dongxin", "queryWatchInfo battery_info  $batInfo")
                WatchDataHelper.setBatteryValue(it.level)
            }
        }

        override fun mutualFail(errCode: Int) {
            WatchLog.warn("Dongxin", "queryWatchInfo battery_info onFail $errCode")
        }
    }

    class StressMonitorEnableCallback(private val scope: ProducerScope<Boolean>) :
        StressMonitorCallback {
        override fun mutualFail(errCode: Int) {
            WatchLog.warn("Dongxin", " getStressMonitorEnable mutualFail $errCode")
            // On failure the cached switch state is sent instead, so the receiver still gets one
            // value.
            val result = WatchDataHelper.watchData.allDayPressureMonitor.enable
            scope.trySend(result)
            scope.close()
        }

        override fun stressSwitch(stressEnable: Int) {
            WatchLog.info("Dongxin", " getStressMonitorEnable $stressEnable")
            WatchDataHelper.watchData.apply {
                // Only 1 counts as enabled; any other value is stored as off and persisted before
                // the result is sent.
                allDayPressureMonitor.enable = stressEnable == 1
            }.also { WatchConfigHolder.updateWatchConfig(it) }
            val result: Boolean = stressEnable == 1
            scope.trySend(result)
            scope.close()
        }
    }

    class DeviceBatteryCallback(
        private val scope: ProducerScope<String>,
        private val helper: DongxinWatchControlHelper
    ) :
        BatterInfoCallback {
        override fun batterInfo(batInfo: EABleBatInfo?) {
            if (batInfo == null) {
                scope.close()
                return
            }
            helper.dataReportCallback.lastBatteryLevel = batInfo.level
            WatchDataHelper.setBatteryValue(batInfo.level)
            scope.trySend(batInfo.level.toString())
            scope.close()
        }

        override fun mutualFail(errCode: Int) {
            val runtimeException = RuntimeException("errCode:$errCode")
            // Closing with an exception makes the receiver fail with this error code.
            scope.close(runtimeException)
        }
    }

    /**
     * 查询锁屏密码的回调
     */
    class OffArmLockPwdCallback(private val scope: ProducerScope<OffArmLockInfo>):
        DevicePwdCallback {
        override fun mutualFail(code: Int) {
            LogUtils.e("Dongxin","查询锁屏密码失败")
            scope.close()
        }

        override fun devicePwdInfo(eaBleDevicePwd: EABleDevicePwd) {
            // sw of 1 means the lock is on; an empty pwd yields false and a length of 0.
            val offArmLockInfo = OffArmLockInfo(
                    eaBleDevicePwd.sw == 1,
                    eaBleDevicePwd.pwd.isNotEmpty(),
                    eaBleDevicePwd.pwd.length,
                    6
            )
            LogUtils.i("Dongxin","查询锁屏密码成功: eaBleDevicePwd:${eaBleDevicePwd.toString()} offArmLockInfo:${offArmLockInfo.toString()}")
            scope.trySend(offArmLockInfo)
            scope.close()
        }
    }
}
