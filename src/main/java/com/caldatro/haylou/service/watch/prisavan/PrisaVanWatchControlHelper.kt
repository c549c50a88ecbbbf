package com.caldatro.haylou.service.watch.prisavan

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.video.e0_2
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.SleepRecordItem
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.Spo2RecordItem
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.StressRecordItem
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.HeartratesCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SleepsCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.Spo2Callback
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SportsCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StressCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ActivityRealtimeData
import com.brarivia.protocol.data.bean.RealStepData
import java.util.Calendar
import callback.CompletionCallback
import app.ble.BleProfile
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.haylou.common.HealthDataType
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.AiAgentBean
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SimpleCustomWatchface
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SosInfo
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder as PrisaVanReminder
import com.brarivia.protocol.data.bean.ElectronicCard
import com.brarivia.protocol.data.bean.GpsEphemerisStatus
import com.brarivia.protocol.data.bean.LongSitReminder
import com.brarivia.protocol.data.bean.OffArmLockInfo
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.data.bean.WorldClockCity
import com.brarivia.protocol.data.bean.HourlyWeather
import com.brarivia.protocol.data.bean.WeatherInfo
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Weather
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CameraOpCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.LookingForPhoneCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.MusicEventCallback
import com.brarivia.protocol.data.MusicOperator
import ota.DelayedTask
import rf.LogExporter
import com.brarivia.protocol.config.WatchConfig
import com.caldatro.lib_common.bean.WatchDataHelper
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetElectronicCard
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSetting
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Control helper of PrisaVan watches: the commands go through BluetoothSDK (the flows and
 * callbacks beside this file), the watch's reports reach the receivers through [mWatchControl].
 */
class PrisaVanWatchControlHelper : WatchControlHelper() {

    val mainHandler = Handler(Looper.getMainLooper())

    /** Set by a finished goal write; the main thread hands it to the receivers once. */
    var pendingSportTarget: SportTarget? = null

    /** Health data types still being read from the watch. */
    val healthDataReadFlagMap = ConcurrentHashMap<HealthDataType, Boolean>()

    /**
     * The distance goals are written only to watches that speak the LS protocol; this app's PrisaVan
     * watches all do (their history, workouts, long-sit reminder and goal read go through its forms).
     */
    var useLsProtocol = true

    /** The connection's parameters, as the manager sent them once bound (FunConfigureCallback reads its project). */
    var initBleRequest: InitBleRequest? = null

    override fun setBleClient(context: Context, watchBleClient: BleProfile?) {
        if (mWatchControl == null && watchBleClient != null) {
            mWatchControl = PrisaVanWatchControlImpl(context, watchBleClient, sportSyncer)
        }
    }

    override fun setSportTarget(sportTarget: SportTarget, deviceParams: DeviceParams?): Flow<SportTarget?> =
        com.caldatro.haylou.service.watch.prisavan.setSportTarget(sportTarget, this)

    /**
     * Once bound: keeps the request, then reads the firmware version and the battery from the
     * watch; a failed read is dropped (the manager does not wait on this flow).
     */
    override fun initBleParams(request: InitBleRequest, callback: ((Boolean) -> Unit)?): Flow<Any> {
        initBleRequest = request
        // The AI centre's device: this watch, in the other version's (AiManager.setDeviceInfo) default sizes.
        FenvaBexHelper.setDeviceInfo(request.deviceMac, request.projectNo, 480, 480, 240, 264, 264, 140)
        AppGlobals.getScope().launch {
            BluetoothSDK.getFirmwareVersion(FirmwareVersionCallback())
            BluetoothSDK.getDeviceType(DeviceTypeCallback())
            val battery: Flow<Any?> = getDeviceBattery()
            battery.catch(BleParamsCatchLambda()).collect { (it as? String)?.toIntOrNull()?.let(WatchDataHelper::setBatteryValue) }
            callback?.invoke(true)
        }
        // The watch's keys and events reach the app from now on (the SDK forgets its listeners when it is destroyed).
        BluetoothSDK.addCameraOpListener(cameraOp)
        BluetoothSDK.addRingOffListener(ringOff)
        BluetoothSDK.addLookingForPhoneListener(findPhone)
        BluetoothSDK.addMusicEventListener(musicKeys)
        BluetoothSDK.addWatchfaceIdChangedCallback(watchfaceId)
        BluetoothSDK.addBatteryStateChangedListener(batteryState)
        BluetoothSDK.addActivityRealtimeDataListener(activityData)
        return super.initBleParams(request, callback)
    }

    private val control get() = mWatchControl as? PrisaVanWatchControlImpl

    /** The watch's camera: entering and each shot go to the receivers on the main thread (1 enter, 2 take a photo, 0 leave). */
    private val cameraOp = object : CameraOpCallback() {
        override fun onEnter() { mainHandler.post(DelayedTask(this@PrisaVanWatchControlHelper, 1)) }
        override fun onShot() { mainHandler.post { control?.updateCameraStateChange(2) } }
        override fun onExit() { mainHandler.post { control?.updateCameraStateChange(0) } }
        override fun onContinuousShooting(delay: Long, count: Int) {}
    }

    private val ringOff = RingOffHangUpCallback()

    /** The watch's battery and power-save mode as they change. */
    private val batteryState = BatteryStateCallback()

    /** Today's steps as the watch counts them (PrisaVanActivityDataCallback hands them on at most every 2 s). */
    private val activityData = PrisaVanActivityDataCallback(this)
    var activityRealtimeData: ActivityRealtimeData? = null
    var activityTimestamp = 0L

    /** The watch's last live steps, calories, distance and time to the receivers. */
    val pendingTask = Runnable {
        activityTimestamp = System.currentTimeMillis()
        val d = activityRealtimeData ?: return@Runnable
        val steps = RealStepData(Calendar.getInstance()[Calendar.HOUR_OF_DAY], d.step.toInt(), d.calorie.toInt(), d.distance.toInt(), d.duration.toInt())
        mWatchControl?.mWatchDataReceivers?.forEach { it.onRealStepData(steps) }
    }

    /** The dial the watch shows now (changed on the watch). */
    private val watchfaceId = WatchfaceIdCallback()

    /** The watch looking for the phone (rings it) and stopping. */
    private val findPhone = object : LookingForPhoneCallback() {
        override fun onLookingFor() { control?.onFindPhone(true) }
        override fun onStopLookingFor() { control?.onFindPhone(false) }
    }

    /** The watch's music keys as the music control's codes. */
    private val musicKeys = object : MusicEventCallback() {
        override fun onEnter() { control?.updateMusicCtrl(MusicOperator.SYNC_MUSIC_TO_DEVICE.code) }
        override fun onPlay() { control?.updateMusicCtrl(MusicOperator.PLAY.code) }
        override fun onPause() { control?.updateMusicCtrl(MusicOperator.PAUSE.code) }
        override fun onPrev() { control?.updateMusicCtrl(MusicOperator.PREVIOUS.code) }
        override fun onNext() { control?.updateMusicCtrl(MusicOperator.NEXT.code) }
        override fun onVolumnIncrease() { control?.updateMusicCtrl(MusicOperator.VOLUME_INCREASE.code) }
        override fun onVolumnDecrease() { control?.updateMusicCtrl(MusicOperator.VOLUME_DECREASE.code) }
    }

    /** The phone's camera screen closed: the watch leaves its camera; 20 s without an answer fails. */
    @Suppress("UNCHECKED_CAST")
    override fun closeCamera(): Flow<Any> = channelFlow<Any?> { this.closeCamera() } as Flow<Any>

    /** The watch's feature bytes as a config (PrisaVanWatchConfigWarp); 20 s without an answer cancels. */
    override fun getWatchFunConfigure(): Flow<WatchConfig?> = channelFlow {
        val completed = Ref.BooleanRef()
        BluetoothSDK.getDeviceFeatures(FunConfigureCallback(WatchFunConfigureErrorHandler(completed, this),
            this@PrisaVanWatchControlHelper, WatchFunConfigureSuccessHandler(completed, this)))
        launch { watchFunConfigureTimeout(completed, this@channelFlow) }
        awaitClose(WatchFunConfigureCancelAction(completed))
    }

    override fun getDeviceBattery(): Flow<String?> = channelFlow { collectDeviceBattery() }

    override fun setTimeFormat(is24HFormat: Boolean): Flow<Any> =
        com.caldatro.haylou.service.watch.prisavan.setTimeFormat(is24HFormat)

    override fun getTimeFormat(): Flow<TimeFormat> = channelFlow { timeFormatFlow() }

    @Suppress("UNCHECKED_CAST")
    override fun findWatch(isStop: Boolean): Flow<Any> = findWatchFlow() as Flow<Any>

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> = channelFlow { heartMeasureFlow(measureModel) }

    @Suppress("UNCHECKED_CAST")
    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> = channelFlow<Any?> { metricInchFlow(deviceParams) } as Flow<Any>

    override fun getRaiseUpEnable(): Flow<Boolean> = channelFlow { raiseUpEnableFlow() }

    @Suppress("UNCHECKED_CAST")
    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> = channelFlow<Any?>(RaiseUpFlowBlock(deviceParams)) as Flow<Any>

    @Suppress("UNCHECKED_CAST")
    override fun setAllDayPressureMonitor(enable: Boolean): Flow<Any> = channelFlow<Any?> { setAllDayPressureMonitorFlow(enable) } as Flow<Any>

    /** The all-day stress monitor's switch as the watch keeps it (stored in the watch config). */
    override fun getAllDayPressureMonitor(): Flow<Boolean> = channelFlow {
        BluetoothSDK.getStressMonitorEnable(PressureMonitorEnableCallback({ on: Boolean -> trySend(on); close() }))
        awaitClose()
    }

    /** The heart-rate monitor's interval (0: off); 20 s without an answer cancels. */
    override fun getHeartMonitorEnable(): Flow<Int> = channelFlow { heartMonitorEnableFlow() }

    @Suppress("UNCHECKED_CAST")
    override fun setHeartWarning(minHr: Int, maxHr: Int, deviceParams: DeviceParams?): Flow<Any> = SetHeartWarningFlow(minHr, maxHr).start() as Flow<Any>

    /** The weather of today and the days after (three at least) to the watch; 20 s without an answer cancels. */
    @Suppress("UNCHECKED_CAST")
    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>, hourlyList: List<HourlyWeather>?): Flow<Any> =
        channelFlow<Any?> { setWeatherFlowBlock(weatherInfoList, this@PrisaVanWatchControlHelper, city) } as Flow<Any>

    /** A day's weather as the SDK's: the app's weather code as its type, the temperatures, humidity, UV, visibility, pressure, wind and air. */
    fun toWeather(info: WeatherInfo) = Weather().apply {
        type = info.wea.toIntOrNull() ?: 0
        currentTemperature = info.currTem; minimumTemperature = info.lowtem; maximumTemperature = info.highTem
        humidity = info.humidity; ultravioletIndex = info.uvIndex; visibility = info.vis; pressure = info.pressure
        windScale = info.windScale.toFloat(); airQuality = info.air
    }

    /** A factory reset; unbinding follows it whether it succeeded or failed; 20 s without an answer cancels. */
    @Suppress("UNCHECKED_CAST")
    override fun resetDevice(): Flow<Any> = channelFlow<Any?> {
        val flag = Ref.BooleanRef()
        val sender = ResetDeviceOnceSender(flag, this)
        BluetoothSDK.resetDevice(object : BoolCallback() {
            override fun onSuccess() = unbondIfBonded(sender)
            override fun onFail(code: Int) = unbondIfBonded(sender)
        })
        launch { ResetDeviceTimeoutWatchdog(flag, this@channelFlow).run() }
        awaitClose { flag.element = true }
    } as Flow<Any>

    /** The phone's bond with the watch removed when there is one, then [sender] answers. */
    fun unbondIfBonded(sender: ResetDeviceOnceSender) {
        val device = BluetoothSDK.getConnectedDevice()?.device
        if (device?.bondState == BluetoothDevice.BOND_BONDED) BluetoothSDK.removeBond(ResetDeviceCallback(sender)) else sender("")
    }

    override fun setDevicePasscode(type: Int, enable: Boolean, password: Int): Flow<Boolean> = channelFlow { setDevicePasscodeFlow(password, enable) }

    /** The off-arm lock's switch and password as the watch keeps them; 20 s without an answer cancels. */
    override fun getOffArmLockInfo(): Flow<OffArmLockInfo?> = channelFlow<OffArmLockInfo> { offArmLockInfoFlow() }

    /** The dial the watch shows now: PrisaVanWatchFaceIdCallback makes it the app's current dial. */
    override fun synDialInfo(): Flow<DialInfo> = channelFlow { BluetoothSDK.getCurrentWatchfaceIDForLS(PrisaVanWatchFaceIdCallback()) }

    @Suppress("UNCHECKED_CAST")
    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> = channelFlow<Any?> { setUserInfoFlowBlock(deviceParams) } as Flow<Any>

    @Suppress("UNCHECKED_CAST")
    override fun syncCurrentTime(): Flow<Any> = SyncCurrentTimeFlow()() as Flow<Any>

    override fun getWomenHealthConfig(): Flow<WomenHealthConfig> = channelFlow { produceWomenHealthConfig() }

    /**
     * The women's health settings to the watch: the last period's start (seconds) and its end that many days on,
     * its length, the cycle and the four reminders; the config comes back either way; 20 s without an answer fails.
     */
    override fun setWomenHealthConfig(womenHealthConfig: WomenHealthConfig): Flow<WomenHealthConfig> = channelFlow {
        val c = womenHealthConfig
        SetWomenHealthConfigProducer(PhysiologicalPeriodSetting().apply {
            lastMenstrualPeriodStartDate = c.startPeriod.toLong()
            lastMenstrualPeriodEndDate = c.startPeriod + c.periodDays * 86_400L
            periodDays = c.periodDays; cycleDays = c.allDays
            isMenstrualPeriodRemind = c.isPeriodStart; isMenstrualPeriodEndRemind = c.isPeriodEnd
            isEasyPregnancyPeriodRemind = c.isPregnancyStart; isEasyPregnancyPeriodEndRemind = c.isPregnancyEnd
        }, c).produce(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> = SetLongSitReminderFlow(longSitRequest).start() as Flow<Any>

    override fun syncLongSitReminder(): Flow<LongSitReminder?> = channelFlow<LongSitReminder> { with(LongSitReminderProducer()) { produce() } }

    override fun getAllDaySpo2Switch(): Flow<Boolean> = channelFlow { produceAllDaySpo2Switch() }

    override fun setAllDaySpo2Monitor(enable: Boolean): Flow<Any> = spo2MonitorFlow(enable)

    /** The SpO2 alert's lower bound; 20 s without an answer cancels. */
    @Suppress("UNCHECKED_CAST")
    override fun setSpo2Warning(minSpo2: Int): Flow<Any> = channelFlow<Any?>(Spo2WarningFlowBlock(minSpo2)) as Flow<Any>

    @Suppress("UNCHECKED_CAST")
    override fun setNightSpo2Monitor(isEnable: Boolean, duration: Int): Flow<Any> = channelFlow<Any?> { nightSpo2MonitorFlow(isEnable) } as Flow<Any>

    /** The GPS chip's account (the SDK's GPS info, sent once the watch data is read). */
    override fun setDeviceGpsInfo(secretKey: String): Flow<Boolean> = gpsFlow()

    /** The GPS chip's state (its AGPS data's validity, its firmware); 20 s without an answer fails. */
    override fun getDeviceGpsStatus(): Flow<GpsEphemerisStatus?> = channelFlow<GpsEphemerisStatus> {
        val done = Ref.BooleanRef()
        BluetoothSDK.getDeviceGpsStatus(GpsStatusForwarder(DeviceGpsStatusErrorHandler(done, this), DeviceGpsStatusSuccessHandler(done, this)))
        launch { GpsStatusTimeoutJob(done, this@channelFlow).run() }
        awaitClose(DeviceGpsStatusAwaitCloseAction(done))
    }

    override fun getAiToolsList(): Flow<List<AiAgentBean>> = channelFlow { produceAiToolsList() }

    override fun getAllElectronicCard(): Flow<List<ElectronicCard>> = channelFlow { getAllElectronicCardFlow() }

    /** A card's value as the watch keeps it; 20 s without an answer fails. */
    override fun getElectronicCardValue(id: Int): Flow<String?> = electronicCardFlow(id)

    /** A card to the watch as the card screens ask: 1 added, 2 deleted (by its id), 3 changed; 20 s without an answer cancels. */
    override fun setElectronicCard(bean: ElectronicCard, idAdd: Int): Flow<ElectronicCard?> = channelFlow {
        val card = com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ElectronicCard().apply { id = bean.id; name = bean.name; value = bean.value }
        electronicCardFlow(when (idAdd) {
            2 -> SetElectronicCard.SetElectronicCardParam.delete(bean.id)
            3 -> SetElectronicCard.SetElectronicCardParam.update(card)
            else -> SetElectronicCard.SetElectronicCardParam.create(card)
        }, bean)
    }

    /** Whether the app was last told to the watch as in the foreground (SyncAppStatusFlow sets it). */
    var appInteractive = false

    /** The app's background (true) or foreground state to the watch, as its client state; 20 s without an answer fails. */
    override fun syncAppStatus(isBackground: Boolean): Flow<Any> = SyncAppStatusFlow(this, isBackground)()

    override fun getAPPStatusIsInteractive() = appInteractive

    override fun switchQuickReply(enable: Boolean): Flow<Any> = channelFlow { SwitchQuickReplyProducer(enable).produce(this) }

    override fun updateClockCityList(worldClockCitys: List<WorldClockCity>): Flow<Boolean> = channelFlow { editClockCities(worldClockCitys) }

    override fun getClockCityList(): Flow<List<WorldClockCity>?> = channelFlow { collectClockCityList() }

    override fun addClockCityList(worldClockCity: WorldClockCity): Flow<WorldClockCity?> = channelFlow { addClockCity(worldClockCity) }

    @Suppress("UNCHECKED_CAST")
    override fun getQuickReplyList(): Flow<List<QuickReplyBean>> = channelFlow<Any?> { quickReplyListFlow() } as Flow<List<QuickReplyBean>>

    @Suppress("UNCHECKED_CAST")
    override fun setQuickReplyContent(quickReplyBean: List<QuickReplyBean>): Flow<Any> = channelFlow<Any?> { quickReplyContentFlow(quickReplyBean) } as Flow<Any>

    override fun delClockCity(id: Int, city: WorldClockCity): Flow<Boolean> = channelFlow<Boolean?> { delClockCity(id) }.filterNotNull()

    override fun delClockCityList(ids: List<Int>, worldClockCitys: List<WorldClockCity>): Flow<Boolean> = channelFlow { DelClockCityFlowProducer(ids).produce(this) }

    override fun disconnectOnlyBt(): Flow<Any> = channelFlow { DisconnectOnlyBtFlowProducer().produce(this) }

    override fun getBTConnectionState(btDevice: BluetoothDevice?): Flow<Boolean> = channelFlow { btConnectionStateFlow() }

    override fun setAiToolsList(aiAgentList: List<AiAgentBean>): Flow<Boolean> = channelFlow { SetAiToolsFlow(aiAgentList).run(this) }

    override fun openHighlandCare(isOpen: Boolean): Flow<Boolean> = channelFlow { registerHighlandCareCallbackAndWait(isOpen) }

    override fun fetchHighlandCareSwitch(): Flow<Boolean> = fetchHighlandCareSwitchFlow()

    @Suppress("UNCHECKED_CAST")
    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> = channelFlow<Any?> { setAlarmListFlow(alarmList, this@PrisaVanWatchControlHelper) } as Flow<Any>

    /** The most alarms the watch keeps (eight). */
    override fun queryAlarmMaxCount(): Flow<Int> = channelFlow { AlarmMaxCountProducer().produce(this) }

    /** The watch's alarms; 20 s without an answer cancels. */
    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> = channelFlow {
        val done = Ref.BooleanRef()
        BluetoothSDK.getAlarms(AlarmsCallbackAdapter(WatchAlarmListErrorCallback(done, this),
            WatchAlarmListSuccessCallback(done, this), this@PrisaVanWatchControlHelper))
        launch { WatchAlarmListTimeout(done, this@channelFlow).run() }
        awaitClose(WatchAlarmListCancelCallback(done))
    }

    override fun setContacts(contactInfos: List<ContactInfo>): Flow<Any> = setContactsFlow(contactInfos, this)

    /** The watch's contacts (the cached ones when the read fails); 20 s without an answer fails. */
    override fun syncContacts(): Flow<List<ContactInfo>> = channelFlow {
        val done = Ref.BooleanRef()
        BluetoothSDK.getContacts(ContactsSyncCallback(ContactsSyncResultCallback(done, this)))
        launch { ContactsSyncTimeoutJob(done, this@channelFlow)() }
        awaitClose(ContactsSyncCancelCallback(done))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setSosContacts(sosInfo: SosInfo): Flow<Any> = channelFlow<Any?>(SosContactsFlowBlock(sosInfo)) as Flow<Any>

    override fun getSosContacts(): Flow<SosInfo?> = channelFlow<SosInfo> { sosContactsFlow() }

    override fun setDrinkReminder(reminderList: List<Reminder>?): Flow<Any> = channelFlow { setDrinkReminderFlow(reminderList, this@PrisaVanWatchControlHelper) }

    /** The drink reminders' switch: nothing is sent (the reminders carry their own), it is taken at once. */
    override fun setDrinkSwitcher(isOpen: Boolean): Flow<Any> = channelFlow<Boolean> { drinkSwitcherFlow() }

    override fun syncDrinkReminder(): Flow<List<Reminder>> = channelFlow {
        val done = Ref.BooleanRef()
        BluetoothSDK.getAllReminderEvents(ReminderType.DrinkWater, DrinkReminderCallback(DrinkReminderSyncErrorCallback(done, this),
            DrinkReminderSyncResultCallback(done, this), this@PrisaVanWatchControlHelper))
        launch { DrinkReminderSyncTimeoutJob(done, this@channelFlow)() }
        awaitClose(DrinkReminderSyncCancelCallback(done))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setMedicineReminder(reminderList: List<Reminder>?): Flow<Any> = channelFlow<Any?> { medicineReminderFlow(reminderList, this@PrisaVanWatchControlHelper) } as Flow<Any>

    override fun syncMedicineReminder(): Flow<List<Reminder>> = channelFlow {
        val done = Ref.BooleanRef()
        BluetoothSDK.getAllReminderEvents(ReminderType.TakePills, MedicineReminderCallback(DrinkReminderSyncErrorCallback(done, this),
            MedicineReminderSuccessCallback(done, this), this@PrisaVanWatchControlHelper))
        launch { DrinkReminderSyncTimeoutJob(done, this@channelFlow)() }
        awaitClose(MedicineReminderCancelCallback(done))
    }

    /** A market dial: the watch's place for it (asked by the dial's id), then the dial written there with progress. */
    override suspend fun sendPlate(plateId: String?, plateData: ByteArray?, sendPlateFileCallback: CompletionCallback?) =
        BluetoothSDK.setOnlineWatchfaceForLS(plateId?.toLongOrNull(16) ?: 0L, plateData ?: ByteArray(0), OnlineWatchfaceCallback(sendPlateFileCallback, this))

    /**
     * A DIY dial: its background is the face and its preview the thumbnail (no larger than the face),
     * the time and date in its font colour; the widgets, then the images written with progress.
     */
    override suspend fun sendDiyPlate(diyWatchFaceInfo: DiyWatchFaceInfo?, sendPlateFileCallback: CompletionCallback?) {
        val info = diyWatchFaceInfo ?: return
        val bg = info.bgBitmap
        val thumb = info.thumbBitmap
        val face = SimpleCustomWatchface(bg, bg?.let { Size(it.width, it.height) }, thumb,
            thumb?.let { Size(minOf(it.width, bg?.width ?: it.width), minOf(it.height, bg?.height ?: it.height)) },
            info.fontColorRes, info.fontColorRes)
        face.id = info.plateId.toLongOrNull(16) ?: 0L
        BluetoothSDK.setSimpleCustomWatchface(face, CustomWatchfaceCallback(sendPlateFileCallback, this))
    }

    /**
     * One kind of the watch's history between the request's start and end (the SDK's LS reads),
     * as the app's day records to [success]; the kind then counts as read. The step
     * slots are marked with the activity states read first (ActiveForLsCallback).
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getHealthData(requestParams: HistoryDataRequest, success: (List<T>) -> Unit, failure: ((Exception) -> Unit)?) {
        val type = requestParams.dataType
        val start = requestParams.startTime
        val end = requestParams.endTime
        healthDataReadFlagMap[type] = true
        // Reading: the link is busy until no kind is still being read (getHealthDataFinish).
        mWatchControl?.updateTaskState(BleStateCodes.STATE_SYNCING_DATA)
        fun finish() = mainHandler.post { getHealthDataFinish(type) }
        fun done(list: List<Any>) = success(list as List<T>).also { finish() }
        fun fail(code: Int) = failure?.invoke(PrisaVanException(code, "getHealthData $type")).also { finish() }
        when (type) {
            HealthDataType.STEP -> {
                BluetoothSDK.getActiveForLS(start, end, ActiveForLsCallback())
                BluetoothSDK.getSportsForLS(start, end, object : SportsCallback() {
                    override fun onSuccess(t: List<Sport>) = done(toStepData(t.sortedWith(SportTimeComparator())))
                    override fun onFail(code: Int) { fail(code) }
                })
            }
            HealthDataType.HEART -> BluetoothSDK.getHeartratesForLS(start, end, object : HeartratesCallback() {
                override fun onSuccess(t: List<Heartrate>) = done(toHeartData(t.sortedWith(HeartrateTimeComparator())))
                override fun onFail(code: Int) { fail(code) }
            })
            HealthDataType.SLEEP -> BluetoothSDK.getSleepsForLS(start, end, object : SleepsCallback() {
                override fun onSuccess(a0: List<Sleep>) = done(a0.sortedWith(SleepOrFileComparator(0)).map(::toSleepData))
                override fun onFail(code: Int) { fail(code) }
            })
            HealthDataType.SPO2 -> BluetoothSDK.getSpo2ForLS(start, end, object : Spo2Callback() {
                override fun onSuccess(spo2s: List<Spo2>) = done(spo2s.sortedWith(Spo2TimeComparator()).groupBy { dayStart(it.time) }.map { (day, list) ->
                    Spo2Data().apply {
                        recordDate = day
                        maxSpo2 = list.maxOf { it.spo2 }
                        minSpo2 = list.minOf { it.spo2 }
                        list.forEach { items.add(Spo2RecordItem(hourOf(it.time), minuteOf(it.time), it.spo2, it.time)) }
                    }
                })
                override fun onFail(code: Int) { fail(code) }
            })
            HealthDataType.STRESS -> BluetoothSDK.getStressForLS(start, end, object : StressCallback() {
                override fun onSuccess(stresses: List<Stress>) = done(stresses.sortedWith(StressTimeComparator()).groupBy { dayStart(it.time) }.map { (day, list) ->
                    StressData().apply {
                        recordDate = day
                        max = list.maxOf { it.stress }
                        min = list.minOf { it.stress }
                        list.forEach { items.add(StressRecordItem(hourOf(it.time), minuteOf(it.time), it.stress, it.time)) }
                    }
                })
                override fun onFail(code: Int) { fail(code) }
            })
            else -> done(emptyList())
        }
    }

    /** The workouts' reader (one for the helper's life: it keeps where the last read ended). */
    private val sportSyncer by lazy { PrisaVanSportSyncer() }

    fun getSportDataLoader() = sportSyncer

    /** The watch's workouts in the request's window (the SDK's LS reads), as the app's sport records. */
    override fun getHistorySportData(historyDataRequest: HistoryDataRequest, success: (List<SportData>) -> Unit, failure: ((Exception) -> Unit)?) {
        historyDataRequest.projectNo = initBleRequest?.projectNo ?: ""
        getSportDataLoader().fetchHistorySports(historyDataRequest, success, failure)
    }

    /** A notification shown on the watch (its app's type, title and text); 20 s without an answer cancels. */
    override fun sendMsgToDevice(msgType: MsgType, title: String, msg: String): Flow<Any> = channelFlow { SendMsgFlow(msgType, msg, title).run(this) }

    /** A call ringing on the phone shown on the watch with the caller's name and number, and dropped at its end. */
    override fun updateMobCallStatusPhone(isIncome: Boolean, name: String, phone: String): Flow<Any> =
        channelFlow<Any?> { updateMobCallStatusPhoneFlow(name, phone, isIncome) } as Flow<Any>

    /** A phone workout's state to the watch (start, pause, resume, its live data, stop); the watch's live data then reaches the receivers. */
    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> =
        channelFlow<Any?> { updateSportStateFlow(sportRequest, this@PrisaVanWatchControlHelper) } as Flow<Any>

    /** Whether the watch is in a workout: 0 no, -1 yes, -10 the read failed; 20 s without an answer cancels. */
    override fun queryWatchSportState(): Flow<Int> = channelFlow {
        val calledOnce = Ref.BooleanRef()
        BluetoothSDK.getWorkoutState(SportStateQueryCallback(WatchSportStateResultHandler(calledOnce, this)))
        launch { WatchSportStateTimeoutLambda(calledOnce, this@channelFlow).runTimeout() }
        awaitClose { WatchSportStateCancelAction(calledOnce)() }
    }

    /** The workouts that ended since the last read, as a workout on the phone ends; 20 s without an answer cancels. */
    override fun getSportDataOnSportEnd(historyDataRequest: HistoryDataRequest): Flow<List<SportData>> =
        channelFlow { sportDataOnSportEnd(this@PrisaVanWatchControlHelper, historyDataRequest) }

    /** Unbinding: the phone's bond with the watch removed (either way the caller goes on); 20 s without an answer cancels. */
    @Suppress("UNCHECKED_CAST")
    override fun removeBond(): Flow<Any> = channelFlow<Any?> {
        val flag = Ref.BooleanRef()
        BluetoothSDK.removeBond(RemoveBondResultCallback(RemoveBondOnceSender(flag, this)))
        launch { RemoveBondTimeoutWatchdog(flag, this@channelFlow).run() }
        awaitClose { RemoveBondFlagSetter(flag)() }
    } as Flow<Any>

    /** Calls on the watch: its classic Bluetooth switched on, then the phone bonds with it; 20 s without an answer fails. */
    @Suppress("UNCHECKED_CAST")
    override fun createBond(btDevice: BluetoothDevice): Flow<Any> = channelFlow<Any?> {
        val done = Ref.BooleanRef()
        BluetoothSDK.setBTSwitch(true, SetBtSwitchCallback(CreateBondErrorCallback(done, this), this@PrisaVanWatchControlHelper, CreateBondValueCallback(done, this)))
        launch { createBondTimeout(done, this@channelFlow) }
        awaitClose { CreateBondCancelCallback(done)() }
    } as Flow<Any>

    /** The phone bonds with the watch's classic Bluetooth: the error, or the value. */
    suspend fun createBondOnlyBluetooth(): Pair<Throwable?, Any?> = channelFlow<Pair<Throwable?, Any?>> {
        createBondCoroutine({ trySend(it to null); close() }, { trySend(null to it); close() })
        awaitClose()
    }.first()

    /** Once bound, the watch's features are read again. */
    override fun initData() {
        AppGlobals.getScope().launch { WatchConfigResetJob(this@PrisaVanWatchControlHelper).run() }
    }

    /** A kind of history is read: once none is still being read, a busy link goes idle. */
    private fun getHealthDataFinish(type: HealthDataType) {
        healthDataReadFlagMap[type] = false
        LogExporter.writeLog("HealthDataReadFlagMap getHealthDataFinish $type", 4)
        if (WatchDataHelper.connectStateObserver.latestValueOrZero() == BleStateCodes.stateCode13 && healthDataReadFlagMap.values.none { it }) {
            mWatchControl?.updateTaskState(BleStateCodes.stateCode14)
        }
    }

    private fun calendarOf(time: Long) = Calendar.getInstance().apply { timeInMillis = time }
    private fun hourOf(time: Long) = calendarOf(time)[Calendar.HOUR_OF_DAY]
    private fun minuteOf(time: Long) = calendarOf(time)[Calendar.MINUTE]
    private fun dayStart(time: Long) = calendarOf(time).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    /**
     * One StepData a day in half-hour slots (steps, calories, distance, time as the watch counts them: seconds), each slot
     * marked with the watch's activity state there; the day's exercise time in minutes, as the home's exercise card shows it.
     */
    private fun toStepData(sports: List<Sport>): List<StepData> = sports.groupBy { dayStart(it.time) }.map { (day, list) ->
        val slot = { time: Long -> hourOf(time) * 2 + minuteOf(time) / 30 }
        StepData().apply {
            recordDate = day
            stepItems = IntArray(48); kcalItems = IntArray(48); distanceItems = IntArray(48); sportTimeItems = IntArray(48); activeCount = IntArray(48)
            list.forEach {
                stepItems[slot(it.time)] += it.step.toInt(); kcalItems[slot(it.time)] += it.calorie.toInt()
                distanceItems[slot(it.time)] += it.distance.toInt(); sportTimeItems[slot(it.time)] += it.duration.toInt()
            }
            HealthDataParser.activeList?.filter { dayStart(it.time) == day }?.forEach {
                activeCount[slot(it.time)] = it.state.value // the app's StepData.OffHand, Active, Inactive
            }
            totalSteps = stepItems.sum(); totalKcal = kcalItems.sum(); totalDistance = distanceItems.sum(); totalDur = sportTimeItems.sum() / 60
        }
    }

    /** One HeartData a day, the readings in ten-minute slots (the last of a slot kept). */
    private fun toHeartData(list: List<Heartrate>): List<HeartData> = list.filter { it.bpm > 0 }.groupBy { dayStart(it.time) }.map { (day, items) ->
        HeartData().apply {
            recordDate = day
            this.items = IntArray(144).also { slots -> items.forEach { slots[hourOf(it.time) * 6 + minuteOf(it.time) / 10] = it.bpm } }
            maxHeartRate = items.maxOf { it.bpm }
            minHeartRate = items.minOf { it.bpm }
            averageHeartRate = items.sumOf { it.bpm } / items.size
        }
    }

    /** A night on the day it ends: its stages' minutes, and each stage from its point to the next as the app's sleep types. */
    private fun toSleepData(sleep: Sleep): SleepData = SleepData().apply {
        val points = sleep.sleepPointList.sortedWith(SleepPointOrPathComparator(0)) as List<SleepPoint>
        recordDate = dayStart(sleep.endTime)
        startTime = sleep.startTime.toString()
        endTime = sleep.endTime.toString()
        deepSleepMinutes = (sleep.deepDuration / 60000).toInt()
        lightSleepMinutes = (sleep.lightDuration / 60000).toInt()
        remSleepMinutes = (sleep.remDuration / 60000).toInt()
        awakeSleepMinutes = (sleep.awakeDuration / 60000).toInt()
        totalMinutes = (sleep.totalDuration / 60000).toInt()
        awakeTimes = sleep.awakeCount
        points.zipWithNext().forEach { (p, next) ->
            val stage = when (p.state) { SleepPointState.Deep -> SleepRecordItem.TYPE_DEEP; SleepPointState.Light -> SleepRecordItem.TYPE_LIGHT
                SleepPointState.REM -> SleepRecordItem.TYPE_REM; else -> SleepRecordItem.TYPE_AWAKE }
            if (next.time > p.time) items.add(SleepRecordItem(hourOf(p.time), minuteOf(p.time), stage, 0, ((next.time - p.time) / 60000).toInt()))
        }
    }

    /** The app's repeat days (bit 0 Sunday to bit 6 Saturday) as the watch's week (WeekDay: Monday 1 to Sunday 64). */
    fun applyWeekMask(reminder: PrisaVanReminder, recycle: Int) {
        reminder.week = (recycle shr 1) or ((recycle and 1) shl 6)
    }

    /** A failed SDK call: the SDK's error code and the call that failed. */
    class PrisaVanException(val code: Int, val method: String = "") : Exception("$method fail, code: $code")

    /** A setting written through the SDK: [result] on success, a PrisaVanException naming [opName] on failure. */
    open class TaggedSettingCallback<T>(
        private val opName: String,
        private val onSuccess: (T) -> Unit,
        private val onFailure: (Throwable) -> Unit,
        private val result: T,
    ) : BoolCallback() {
        override fun onSuccess() {
            LogExporter.writeLog("PrisaVan $opName success", 4)
            onSuccess.invoke(result)
        }

        override fun onFail(code: Int) = onFailure(PrisaVanException(code, opName))
    }

    /** A switch written through the SDK: true on success. */
    class TaggedBoolCallback(tag: String, onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) :
        TaggedSettingCallback<Boolean>(tag, onSuccess, onError, true)

    /** A setting written through the SDK: true on success, a PrisaVanException naming [tag] on failure. */
    class TaggedExceptionCallback(tag: String, onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit) :
        TaggedSettingCallback<Any?>(tag, onSuccess, onError, true)

    companion object {

        /** The watch's week (WeekDay bits) as the app's repeat days (bit 0 Sunday to bit 6 Saturday). */
        @JvmStatic
        fun weekMaskOf(helper: PrisaVanWatchControlHelper, reminder: PrisaVanReminder, week: Int): Int =
            ((week shl 1) and 0x7e) or ((week shr 6) and 1)

        /** The last goal is written: the target goes to the receivers and the caller. */
        @JvmStatic
        fun applySportTarget(helper: PrisaVanWatchControlHelper, onSuccess: (SportTarget) -> Unit, target: SportTarget) {
            helper.pendingSportTarget = target
            helper.mainHandler.post(e0_2(helper, 2))
            onSuccess(target)
        }

        @JvmStatic
        fun continueSetSportTarget(helper: PrisaVanWatchControlHelper, onSuccess: (SportTarget) -> Unit, target: SportTarget) =
            applySportTarget(helper, onSuccess, target)
    }
}
