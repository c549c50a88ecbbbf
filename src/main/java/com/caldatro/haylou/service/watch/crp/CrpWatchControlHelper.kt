package com.caldatro.haylou.service.watch.crp

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewmodel.compose.b_2
import app.ble.BleProfile
import callback.CompletionCallback
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.datahelper.CrpDataHelper
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo
import com.caltenex.ble.conn.bean.CRPReplyAppConfigInfo
import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo
import kotlinx.coroutines.flow.firstOrNull
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.caldatro.haylou.service.watch.crp.bean.CrpWatchConfigWarp
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.updateWatchConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.business.bean.NotificationMsg
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.ElectronicCard
import com.brarivia.protocol.data.bean.SosInfo
import com.brarivia.protocol.data.bean.CalendarConfig
import com.brarivia.protocol.data.bean.CalendarEvent
import com.brarivia.protocol.data.bean.ContactInfo
import com.caltenex.ble.conn.bean.CRPCalendarEventInfo
import com.caltenex.ble.conn.bean.CRPContactInfo
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo
import app.contacts.ContactCache
import app.dispatch.TaskRunner
import java.util.Calendar
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.HourlyWeather
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.data.bean.WorldClockCity
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import rf.LogExporter
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * Watch control helper for CRP watches: the settings flows run the CRP blocks of this package
 * over the connection's [CRPBleConnection]; health data the listeners report is merged in the
 * *Sync caches and handed to [crpDataHelper].
 */
class CrpWatchControlHelper : WatchControlHelper() {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** Requests waiting for a listener's answer, by key; each removes itself on answer or timeout. */
    @JvmField
    val pendingRequests = HashMap<String?, CrpCallbackTask?>()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var crpDataHelper: CrpDataHelper? = null

    /** True while a health data type is being read; the task goes idle once all are false. */
    val healthDataReadFlags: MutableMap<HealthDataType, Boolean> = ConcurrentHashMap()
    private val healthDataTimeouts = HashMap<HealthDataType, Runnable>()

    @JvmField
    val stepSync = HealthDataCache<StepData>(HealthDataType.STEP, { CrpDispatchFunction1(this, 0)(it) },
        { type, list -> b_2(this, 1)(type, list) }, { old, new -> CrpMultiFunction(0)(old, new) as StepData })

    @JvmField
    val sleepSync = HealthDataCache<SleepData>(HealthDataType.SLEEP, { CrpDispatchFunction1(this, 0)(it) },
        { type, list -> CrpDispatchFunction2B(this, 0)(type, list) }, { old, new -> SleepDataMergeFunction()(old, new) as SleepData })

    val heartSync = HealthDataCache<HeartData>(HealthDataType.HEART, { CrpDispatchFunction1(this, 0)(it) },
        { type, list -> CrpDispatchFunction2A(this, 0)(type, list) }, { old, new -> HeartDataMergeFunction(0)(old, new) as HeartData })

    val spo2Sync = HealthDataCache<Spo2Data>(HealthDataType.SPO2, { CrpDispatchFunction1(this, 0)(it) },
        { type, list -> CrpActionFunction(this, 0)(type, list) }, { old, new -> Spo2DataMerger()(old, new) as Spo2Data })

    val stressSync = HealthDataCache<StressData>(HealthDataType.STRESS, { CrpDispatchFunction1(this, 0)(it) },
        { type, list -> CrpFunctionAdapter(this, 0)(type, list) }, { old, new -> StressMergeFunction()(old, new!!) })

    @JvmField
    var watchFaceReady = false
    var watchFaceIds: ArrayList<Int>? = null

    /** The smallest world clock id from 1 up that the watch does not hold yet; it is taken at once. */
    fun nextAvailableWatchFaceId(): Int {
        val ids = watchFaceIds ?: ArrayList<Int>().also { watchFaceIds = it }
        var id = 1
        while (id in ids) id++
        ids.add(id)
        return id
    }
    var savedElectronicCardIds: List<Int>? = null

    var calendarEventStatus = false
    var maxCalendarEvents = 0
    var replyAppConfig: CRPReplyAppConfigInfo? = null
    val contactsMapping: MutableMap<MsgType, List<String>> = HashMap()
    val notificationIdMap: MutableMap<String, Int> = ConcurrentHashMap()

    /** Byte limits the watch takes for a message body and a contact or caller name. */
    var maxContentLength = 128
    var maxNameLength = 32

    /** The connection of the CRP watch now connected, or null. */
    val bleConnection: CRPBleConnection?
        get() = (HyApplication.getInstance().watchBleComService?.watchBleControlImpl as? CrpWatchConnection)?.bleConnection

    override fun setBleClient(context: Context, watchBleClient: BleProfile?) {
        if (mWatchControl == null && watchBleClient != null) {
            mWatchControl = CrpWatchControlKt(context, watchBleClient)
        }
    }

    /**
     * The link is up and bonded: the SDK's listeners report to this helper from now on (battery,
     * steps, sleep, heart rate); the battery and the device info are read. The connection starts
     * this without collecting, so the work is done here and the flow only tells that it is.
     */
    override fun initBleParams(request: InitBleRequest, callback: ((Boolean) -> Unit)?): Flow<Any> {
        (request.tag as? CRPBleConnection)?.apply {
            setDeviceBatteryListener(BatteryListener())
            setStepChangeListener(StepChangeListener(this@CrpWatchControlHelper))
            setSleepChangeListener(SleepChangeListener(this@CrpWatchControlHelper))
            setHeartRateChangeListener(CrpHeartRateListener(this@CrpWatchControlHelper))
            setBloodOxygenChangeListener(CrpBloodOxygenListener(this@CrpWatchControlHelper))
            setStressListener(CrpStressListener(this@CrpWatchControlHelper))
            setSOSChangeListener(CrpSosListener(this@CrpWatchControlHelper))
            setCalendarEventListener(CrpCalendarEventAdapter(this@CrpWatchControlHelper))
            setContactListener(CrpContactAdapter())
            setTrainingListener(CrpTrainingAdapter(this@CrpWatchControlHelper))
            setGpsChangeListener(CrpGpsAdapter(this@CrpWatchControlHelper))
            CrpSportAdapter.bleConnection = this
            setWorldClockListener(CrpWorldClockAdapter().apply { owner = this@CrpWatchControlHelper })
            setDrinkWaterListener(CrpDrinkWaterAdapter(this@CrpWatchControlHelper))
            setWeatherChangeListener(CrpWeatherListener(Ref.LongRef(), this@CrpWatchControlHelper))
            setReplyAppListener(ReplyAppListener(this@CrpWatchControlHelper))
            queryDeviceBattery()
        }
        scope.launch { getDeviceInfo().catch { }.collect { } }
        return flowOf(true)
    }

    /** The watch's firmware version, kept in the watch data. */
    override fun getDeviceInfo() = channelFlow<DeviceFwInfo?> {
        CrpAsync.queryVersion(bleConnection)?.let { version ->
            val watchData = WatchDataHelper.getWatchData()
            watchData.watchFwInfo.fwVersion = version
            updateWatchConfig(watchData)
            send(DeviceFwInfo(version))
        }
        close()
    }

    override fun getWatchFunConfigure() = channelFlow<WatchConfig?> {
        val watchConfig = CrpWatchConfigWarp().watchConfig
        mWatchConfigure = watchConfig
        send(watchConfig)
        close()
    }

    /** Asks the watch for one kind of history; its listener hands the records to the sync caches. */
    override fun <T> getHealthData(requestParams: HistoryDataRequest, success: (List<T>) -> Unit, failure: ((Exception) -> Unit)?) {
        val connection = bleConnection ?: return
        when (requestParams.dataType) {
            HealthDataType.STEP -> connection.syncStep()
            HealthDataType.SLEEP -> connection.syncSleep()
            HealthDataType.HEART -> connection.queryTimingHeartRate()
            HealthDataType.SPO2 -> connection.queryTimingBloodOxygen()
            HealthDataType.STRESS -> {
                connection.queryTimingStress()
                return HealthDataTypeCallback(this, 0)(null)
            }
            else -> return
        }
        requestHealthData(requestParams.dataType)
    }

    /**
     * The workouts the watch holds and the app has not stored: the list, then each one's details
     * and GPS path ([CrpSportAdapter]); the parsed ones go to [success].
     */
    override fun getHistorySportData(historyDataRequest: HistoryDataRequest, success: (List<SportData>) -> Unit, failure: ((Exception) -> Unit)?) {
        val connection = bleConnection ?: return
        if (CrpSportAdapter.trainingJob?.isActive == true) return
        CrpSportAdapter.onSportDataParsed = success
        CrpSportAdapter.trainingJob = scope.launch {
            getHistorySportData(connection, { failure?.invoke(it as? Exception ?: Exception(it)) }, success)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setSosContacts(sosInfo: SosInfo) =
        nullableFlow { SetSosContactsCoroutine(sosInfo.list.firstOrNull(), this@CrpWatchControlHelper).execute(this as ProducerScope<Nothing?>) }

    /** The watch answers through its SOS listener ([CrpSosListener]); without an answer in 5 s the flow ends with null. */
    @Suppress("UNCHECKED_CAST")
    override fun getSosContacts() = channelFlow<SosInfo?> {
        val scope = this as ProducerScope<Any>
        mainHandler.post {
            CrpCallbackTask("getSosContacts", scope, { FunctionDispatcher(0)(it) }).schedule(mainHandler, pendingRequests, 5)
            bleConnection?.querySOSContacts()
        }
        awaitClose()
    }

    /** The contacts as the app last kept them ([syncContacts]). */
    override fun syncContacts() = channelFlow<List<ContactInfo>> {
        @Suppress("UNCHECKED_CAST")
        (this as ProducerScope<Any?>).syncContacts()
    }

    /** The watch lists its clock ids ([CrpWorldClockAdapter]), then each city is read ([CrpWorldClockTask]). */
    @Suppress("UNCHECKED_CAST")
    override fun getClockCityList() = channelFlow<List<WorldClockCity>?> {
        val scope = this as ProducerScope<Any>
        mainHandler.post {
            CrpWorldClockTask("getAllWorldClockSource", scope, null).apply { cities = ArrayList() }.schedule(mainHandler, pendingRequests)
            bleConnection?.querySupportWorldClock()
        }
        awaitClose()
    }

    /** Whether the watch's calendar reminders are on; [CrpCalendarEventAdapter] answers. */
    override fun getCalendarStatus() = channelFlow<Boolean> { askWatch("queryCalendarEventStatus") { queryCalendarEventReminderTime() } }

    /** How many events the watch takes; [CrpCalendarEventAdapter] answers. */
    override fun getSupportAndCalendarCount() = channelFlow<CalendarConfig?> { askWatch("queryCalendarEventCount") { querySupportCalendarEvent() } }

    /** The first events the watch has room for, each with its start and end time of day. */
    override fun setCalendarEvent2Watch(calendarEvent: List<CalendarEvent>, config: CalendarConfig?) = channelFlow<Any> {
        calendarEvent.take(config?.maxCount ?: maxCalendarEvents).forEachIndexed { index, event ->
            val start = Calendar.getInstance().apply { timeInMillis = event.startDate }
            val end = Calendar.getInstance().apply { timeInMillis = event.endDate }
            bleConnection?.sendCalendarEvent(CRPCalendarEventInfo().apply {
                id = index; title = event.title; time = event.startDate / 1000
                startHour = start[Calendar.HOUR_OF_DAY]; startMinute = start[Calendar.MINUTE]
                endHour = end[Calendar.HOUR_OF_DAY]; endMinute = end[Calendar.MINUTE]
            })
        }
        send(true)
        close()
    }

    /**
     * The drink reminder switched on or off (the watch reminds hourly from 8:00, 12 times); the
     * watch's answer to the period query ([CrpDrinkWaterAdapter]) ends the flow.
     */
    override fun setDrinkSwitcher(isOpen: Boolean) = channelFlow<Any> {
        bleConnection?.sendDrinkWaterPeriod(CRPDrinkWaterPeriodInfo(isOpen, 8, 0, 12, 60))
        askWatch("getAllWaterRemindSource") { queryDrinkWaterPeriod() }
    }

    /** The watch's contacts replaced by [contactInfos], each under its place in the list; kept as the app's contacts ([syncContacts]). */
    override fun setContacts(contactInfos: List<ContactInfo>) = channelFlow<Any> {
        bleConnection?.deleteAllContact()
        contactInfos.forEachIndexed { index, contact ->
            bleConnection?.sendContact(CRPContactInfo().apply { id = index; name = contact.name; number = contact.number; maxNameLength = this@CrpWatchControlHelper.maxNameLength })
        }
        ContactCache.saveContactInfo(contactInfos)
        send(true)
        close()
    }

    /**
     * A market dial: the watch lists its dials and its room ([PlateSizeCheckCallback]), a full
     * watch first deletes one ([sendJieliPlate]); without an answer in 10 s the send fails.
     */
    override suspend fun sendPlate(plateId: String?, plateData: ByteArray?, sendPlateFileCallback: CompletionCallback?) {
        mainHandler.post {
            watchFaceReady = false
            val timeout = TaskRunner(sendPlateFileCallback, 5)
            mainHandler.postDelayed(timeout, 10_000L)
            bleConnection?.querySupportWatchFace(PlateSizeCheckCallback(this, timeout, ArrayList(), plateId ?: "", plateData ?: ByteArray(0), sendPlateFileCallback, 0))
        }
    }

    /** Waits under [key] (5 s) for the listener that answers [query]; it sends the answer and closes. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun ProducerScope<*>.askWatch(key: String, query: CRPBleConnection.() -> Unit) {
        val scope = this as ProducerScope<Any>
        mainHandler.post {
            CrpCallbackTask(key, scope, null).schedule(mainHandler, pendingRequests, 5)
            bleConnection?.query()
        }
        awaitClose()
    }

    override fun syncWatchAlarmList() = channelFlow<List<AlarmBean>> {
        CrpAsync.queryAllNewAlarm(bleConnection)?.let { send(it) }
        close()
    }

    /** Marks [type] as being read (the link is busy until none is, [CrpControlTask]); the read ends when its data is flushed or its timeout runs. */
    fun requestHealthData(type: HealthDataType) {
        healthDataReadFlags[type] = true
        mWatchControl?.updateTaskState(BleStateCodes.STATE_SYNCING_DATA)
        scheduleHealthDataTimeout(type)
    }

    fun scheduleHealthDataTimeout(type: HealthDataType) {
        val task = CrpControlTask(0, this, type)
        synchronized(healthDataTimeouts) { healthDataTimeouts.put(type, task) }?.let { mainHandler.removeCallbacks(it) }
        mainHandler.postDelayed(task, 30_000L)
    }

    /** A cache flushed [type]'s data: that read is done. */
    fun handleHealthDataType(type: HealthDataType) {
        synchronized(healthDataTimeouts) { healthDataTimeouts.remove(type) }?.let { mainHandler.removeCallbacks(it) }
        CrpControlTask(0, this, type).run()
    }

    private fun nullableFlow(block: suspend ProducerScope<Any?>.() -> Unit): Flow<Any> = channelFlow<Any> {
        @Suppress("UNCHECKED_CAST")
        (this as ProducerScope<Any?>).block()
    }

    override fun sendMsgToDevice(msgType: MsgType, title: String, msg: String) =
        nullableFlow { this.sendMsgToDevice(this@CrpWatchControlHelper, title, msg, msgType) }

    /** A message the phone can answer is kept under its sender, for the watch's reply ([ReplyAppListener]). */
    override fun sendMsgToDevice(msg: NotificationMsg): Flow<Any> {
        if (msg.hasReplyAction) {
            notificationIdMap[msg.title] = msg.id
            contactsMapping[msg.msgType] = (contactsMapping[msg.msgType].orEmpty() - msg.title) + msg.title
        }
        return super.sendMsgToDevice(msg)
    }

    override fun setUserInfoToWatch(deviceParams: DeviceParams) = channelFlow<Boolean> { this.setUserInfoToWatch(this@CrpWatchControlHelper, deviceParams) }

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>, hourlyList: List<HourlyWeather>?) =
        channelFlow<Boolean> { this.setWeather(weatherInfoList, this@CrpWatchControlHelper, city) }

    override fun findWatch(isStop: Boolean) = nullableFlow { this.findWatchBlock(this@CrpWatchControlHelper, isStop) }

    override fun createBond(btDevice: BluetoothDevice) = nullableFlow { this.createBondBlock(btDevice, this@CrpWatchControlHelper) }

    override fun getBTConnectionState(btDevice: BluetoothDevice?) = channelFlow<Boolean> { this.btConnectionStateBlock(btDevice) }

    override fun setAlarmList(alarmList: List<AlarmBean>?) = nullableFlow { this.setAlarmList(this@CrpWatchControlHelper, alarmList) }

    override fun queryAlarmMaxCount() = channelFlow<Int> { this.alarmMaxCountBlock() }

    override fun setAllDayPressureMonitor(enable: Boolean) = nullableFlow { this.setAllDayPressureMonitor(this@CrpWatchControlHelper, enable) }

    override fun setAllDaySpo2Monitor(enable: Boolean) = nullableFlow { this.setAllDaySpo2Monitor(this@CrpWatchControlHelper, enable) }

    override fun setMetricInch(deviceParams: DeviceParams) = nullableFlow { SetMetricInchCoroutine(this@CrpWatchControlHelper, deviceParams).execute(this) }

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel) = nullableFlow { SetHeartMeasureModeCoroutine(measureModel, this@CrpWatchControlHelper).execute(this) }

    override fun setHeartWarning(minHr: Int, maxHr: Int, deviceParams: DeviceParams?) =
        channelFlow<Boolean> { SetHeartWarningCoroutine(minHr, maxHr, this@CrpWatchControlHelper).execute(this) }

    override fun setSportHeartWarning(enable: Boolean, maxHr: Int) =
        channelFlow<Boolean> { SetSportHeartWarningCoroutine(maxHr, enable, this@CrpWatchControlHelper).execute(this) }

    override fun setFlashNotification(enable: Boolean) = channelFlow<Boolean> { SetFlashNotificationCoroutine(this@CrpWatchControlHelper, enable).execute(this) }

    override fun setSportTarget(sportTarget: SportTarget, deviceParams: DeviceParams?) =
        channelFlow<SportTarget?> { SetSportTargetCoroutine(sportTarget, this@CrpWatchControlHelper).execute(this) }

    override fun getNewestHeartrate() = channelFlow<RealHeart> { this.newestHeartrateBlock() }

    override fun getPlateConfigInfo() = channelFlow<WatchFaceInfo?> { this.plateConfigInfoBlock() }

    override fun syncAppStatus(isBackground: Boolean) = channelFlow<Boolean> { this.syncAppStatus() }

    override fun syncNightSpo2Status() = channelFlow<Boolean?> { this.syncNightSpo2Status() }

    override fun syncRealStepData() = channelFlow<RealStepData?> { this.syncRealStepData() }

    override fun setWomenHealthConfig(womenHealthConfig: WomenHealthConfig) =
        channelFlow<WomenHealthConfig> { this.setWomenHealthConfig(womenHealthConfig, this@CrpWatchControlHelper) }

    /** The cards the watch holds: their ids ([queryElectronicCardCount]), kept for the next card's id, then each card read. */
    override fun getAllElectronicCard() = channelFlow<List<ElectronicCard>> {
        val count = channelFlow<Any?> { queryElectronicCardCount(this@CrpWatchControlHelper) }.firstOrNull() as? CRPElectronicCardCountInfo
        val ids = count?.idList ?: emptyList()
        savedElectronicCardIds = ids
        send(ids.mapNotNull { id -> CrpAsync.queryElectronicCard(id, bleConnection)?.let { ElectronicCard(it.id, it.title, it.url) } })
        close()
    }

    override fun getElectronicCardValue(id: Int) = channelFlow<String?> { this.electronicCardValueBlock(id, this@CrpWatchControlHelper) }

    override fun setElectronicCard(bean: ElectronicCard, idAdd: Int) = channelFlow<ElectronicCard?> {
        @Suppress("UNCHECKED_CAST")
        (this as ProducerScope<Any?>).setElectronicCard(idAdd, this@CrpWatchControlHelper, bean)
    }

    override fun delClockCity(id: Int, city: WorldClockCity) = channelFlow<Boolean> { this.delClockCityBlock(id, this@CrpWatchControlHelper) }

    override fun delClockCityList(ids: List<Int>, worldClockCitys: List<WorldClockCity>) =
        channelFlow<Boolean> { this.delClockCityListBlock(ids, this@CrpWatchControlHelper) }

    override fun updateClockCityList(worldClockCitys: List<WorldClockCity>) =
        channelFlow<Boolean> { this@CrpWatchControlHelper.sendClockCities(worldClockCitys.toMutableList(), this) }

    override fun updateMobCallStatus(isIncome: Boolean, name: String) = nullableFlow { this@CrpWatchControlHelper.sendMobCallStatus(isIncome, name, this) }

    override fun release() {
        super.release()
        mainHandler.removeCallbacksAndMessages(null)
        pendingRequests.clear()
    }

    companion object {
        /**
         * Sends a dial to a Jieli CRP watch under the first id the watch does not hold yet
         * ([watchFaceIds], as the watch listed them); [count] is how many deletes came before.
         */
        @JvmStatic
        fun sendJieliPlate(
            helper: CrpWatchControlHelper,
            info: CRPJieliSupportWatchFaceInfo?,
            watchFaceIds: ArrayList<Int>,
            name: String,
            data: ByteArray,
            callback: CompletionCallback?,
            count: Int,
        ) {
            var id = 1
            while (watchFaceIds.contains(id)) id++
            LogExporter.writeLog("sendJieliPlate $info id $id count $count", 4)
            val connection = helper.bleConnection
            if (connection == null) {
                callback?.onFailure(Throwable("no connection"))
                return
            }
            // The watch holds all the dials it has room for: the first is deleted, then the watch is asked again.
            if (info != null && watchFaceIds.isNotEmpty() && watchFaceIds.size >= info.supportCustomDeviceCount) {
                val timeout = TaskRunner(callback, 5)
                helper.mainHandler.postDelayed(timeout, 10_000L)
                connection.deleteWatchFace(watchFaceIds[0], PlateDeleteCallback(helper, timeout, watchFaceIds[0], count, name, data, callback))
                return
            }
            connection.sendJieliWatchFace(data, id, PlateTransListener(callback, id, helper, name))
        }
    }
}
