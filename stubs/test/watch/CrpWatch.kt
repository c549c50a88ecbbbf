// Stand-in for a CRP watch (a device: the stack of service/watch/crp over the CRP SDK, picked by the
// bound device's pid 165-168, 174 or 175). The project's code ends at the SDK's link
// (com.caltenex.ble.conn.CRPBleConnection, a stand-in in stubs/), so the watch is that link: put in
// range, the SDK's connect to its address reaches it. It reports connecting and connected, takes
// the user's bond, keeps what the app writes (user, alarms, daily goals, SOS contact) and answers queries with
// what it keeps or what its host set (version, battery); a sync hands the step, sleep, heart
// rate, SpO2 and stress records put into it to the listeners the app set, as the SDK reports them;
// asked for its workouts it lists the ones put into it, then hands on each one's details and GPS path.
// It keeps world clocks, units, weather and calendar events as written, and answers their queries; it keeps the drink
// reminder, the contacts, the dials sent to it (with progress; the one last shown is current) and a firmware file it
// is upgraded with, and answers their queries; it keeps electronic cards and the messages shown, asks the phone
// for the weather and answers a message from its reply app when told. It rings when found and keeps its heart rate
// alarm and its all-day SpO2 and stress checks as switched. Its answers come
// on the main looper, as the SDK's callbacks do. Test scope only.
package watch

import android.os.Handler
import android.os.Looper
import com.caltenex.ble.CRPBleClient
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.caltenex.ble.conn.bean.CRPContactInfo
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback
import com.caltenex.ble.conn.callback.CRPWatchFaceDeleteCallback
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener
import com.caltenex.ble.conn.listener.CRPContactListener
import com.caltenex.ble.conn.listener.CRPDeviceDrinkWaterListener
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener
import java.io.File
import com.caltenex.ble.conn.bean.CRPCalendarEventInfo
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo
import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo
import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo
import com.caltenex.ble.conn.bean.CRPTimingStressInfo
import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo
import com.caltenex.ble.conn.bean.CRPGpsPathInfo
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import com.caltenex.ble.conn.bean.CRPTrainingInfo
import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.bean.CRPStepInfo
import com.caltenex.ble.conn.bean.CRPUserInfo
import com.caltenex.ble.conn.callback.CRPAlarmCallback
import com.caltenex.ble.conn.callback.CRPBondStateCallback
import com.caltenex.ble.conn.callback.CRPDailyGoalsCallback
import com.caltenex.ble.conn.callback.CRPVersionCallback
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener
import com.caltenex.ble.conn.listener.CRPCalendarEventListener
import com.caltenex.ble.conn.listener.CRPWorldClockListener
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener
import com.caltenex.ble.conn.listener.CRPSOSChangeListener
import com.caltenex.ble.conn.listener.CRPStressListener
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener
import com.caltenex.ble.conn.listener.CRPGpsChangeListener
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener
import com.caltenex.ble.conn.listener.CRPSleepChangeListener
import com.caltenex.ble.conn.listener.CRPStepChangeListener
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo
import com.caltenex.ble.conn.bean.CRPMessageInfo
import com.caltenex.ble.conn.bean.CRPReplyAppSendMessageInfo
import com.caltenex.ble.conn.callback.CRPElectronicCardCallback
import com.caltenex.ble.conn.callback.CRPElectronicCardCountCallback
import com.caltenex.ble.conn.listener.CRPReplyAppListener
import com.caltenex.ble.conn.listener.CRPWeatherChangeListener
import com.caltenex.ble.conn.type.CRPReplyAppType

class CrpWatch(val address: String) : CRPBleConnection {
    var firmware = "CRP-1.0.${address.takeLast(2)}"
    var battery = 80
    /** The user id of the bond, or null before one. */
    var bondUser: String? = null
    var user: CRPUserInfo? = null
    /** The alarms as the app last wrote them, by the watch's id. */
    val alarms = sortedMapOf<Int, CRPAlarmInfo>()
    var goals: CRPDailyGoalsInfo? = null
    /** The SOS contact as the app last wrote it (name, number), or null. */
    var sos: Pair<String, String>? = null
    /** World clocks by id (the watch takes ids 1 to [maxClocks]), units as last written (0 metric, 0 Celsius), weather. */
    val worldClocks = sortedMapOf<Int, CRPWorldClockInfo>()
    var maxClocks = 4
    var metricSystem: Int? = null
    var tempUnit: Int? = null
    var todayWeather: CRPTodayWeatherInfo? = null
    var futureWeather: CRPFutureWeatherInfo? = null
    /** Calendar reminders switched on at the watch, how many events it takes, the events by id. */
    var calendarReminders = true
    var maxCalendarEvents = 8
    val calendarEvents = sortedMapOf<Int, CRPCalendarEventInfo>()
    var connected = false
        private set
    /** The drink reminder, the contacts by id, the dials by id (room for [maxDials]) and the one shown, the firmware it was upgraded with. */
    var drinkWater: CRPDrinkWaterPeriodInfo? = null
    val contacts = sortedMapOf<Int, CRPContactInfo>()
    val dials = sortedMapOf<Int, ByteArray>()
    var maxDials = 4
    var currentDial: Int? = null
    var firmwareFile: ByteArray? = null

    /** Electronic cards by id, the messages shown, the contacts of each reply app as the app last sent them. */
    val cards = sortedMapOf<Int, CRPElectronicCardInfo>()
    val messages = mutableListOf<CRPMessageInfo>()
    val replyContacts = mutableMapOf<CRPReplyAppType, List<String>?>()

    /** Steps, sleep and today's heart rate series (288 five-minute slots) that a sync hands on. */
    val steps = linkedMapOf<CRPHistoryDay, CRPStepInfo>()
    val sleeps = linkedMapOf<CRPHistoryDay, CRPSleepInfo>()
    var heartRates: CRPHeartRateInfo? = null
    var bloodOxygen: CRPBloodOxygenInfo? = null
    var stress: CRPTimingStressInfo? = null
    /** Workouts the watch holds, by its id, and the GPS paths of some of them. */
    val trainings = linkedMapOf<Int, CRPTrainingInfo>()
    val gpsPaths = mutableListOf<CRPGpsPathInfo>()

    private val main = Handler(Looper.getMainLooper())
    private var state: CRPBleConnectionStateListener? = null
    private var batteryListener: CRPDeviceBatteryListener? = null
    private var stepListener: CRPStepChangeListener? = null
    private var sleepListener: CRPSleepChangeListener? = null
    private var heartListener: CRPHeartRateChangeListener? = null
    private var oxygenListener: CRPBloodOxygenChangeListener? = null
    private var stressListener: CRPStressListener? = null
    private var sosListener: CRPSOSChangeListener? = null
    private var trainingListener: CRPTrainingChangeListener? = null
    private var clockListener: CRPWorldClockListener? = null
    private var calendarListener: CRPCalendarEventListener? = null
    private var gpsListener: CRPGpsChangeListener? = null
    private var drinkListener: CRPDeviceDrinkWaterListener? = null
    private var contactListener: CRPContactListener? = null
    private var weatherListener: CRPWeatherChangeListener? = null
    private var replyListener: CRPReplyAppListener? = null

    fun inRange() = apply { CRPBleClient.inRange[address] = this }

    override fun setConnectionStateListener(listener: CRPBleConnectionStateListener) {
        state = listener
        main.post { listener.onConnectionStateChange(CRPBleConnectionStateListener.STATE_CONNECTING) }
        main.post { connected = true; listener.onConnectionStateChange(CRPBleConnectionStateListener.STATE_CONNECTED) }
    }

    override fun close() {
        if (!connected) return
        connected = false
        main.post { state?.onConnectionStateChange(CRPBleConnectionStateListener.STATE_DISCONNECTED) }
    }

    override fun createBond(userId: String, callback: CRPBondStateCallback) {
        bondUser = userId
        main.post { callback.onBondState(1) }
    }

    override fun sendUserInfo(userInfo: CRPUserInfo) {
        user = userInfo
    }

    override fun queryVersion(callback: CRPVersionCallback) {
        main.post { callback.onVersion(firmware) }
    }

    override fun setDeviceBatteryListener(listener: CRPDeviceBatteryListener) {
        batteryListener = listener
    }

    override fun queryDeviceBattery() {
        main.post { batteryListener?.onDeviceBattery(battery) }
    }

    override fun sendNewAlarm(alarm: CRPAlarmInfo) {
        alarms[alarm.id] = alarm
    }

    override fun deleteNewAlarm(id: Int) {
        alarms.remove(id)
    }

    override fun deleteAllNewAlarm() = alarms.clear()

    override fun queryAllNewAlarm(callback: CRPAlarmCallback) {
        val kept = alarms.values.toMutableList()
        main.post { callback.onNewAlarmList(kept) }
    }

    override fun sendDailyGoals(goals: CRPDailyGoalsInfo) {
        this.goals = goals
    }

    override fun queryDailyGoals(callback: CRPDailyGoalsCallback) {
        goals?.let { main.post { callback.onDailyGoals(it) } }
    }

    override fun setStepChangeListener(listener: CRPStepChangeListener) {
        stepListener = listener
    }

    override fun syncStep() {
        val days = steps.toMap()
        main.post {
            days.forEach { (day, info) ->
                if (day == CRPHistoryDay.TODAY) stepListener?.onStepChange(info) else stepListener?.onHistoryStepChange(day, info)
            }
        }
    }

    override fun setSleepChangeListener(listener: CRPSleepChangeListener) {
        sleepListener = listener
    }

    override fun syncSleep() {
        val days = sleeps.toMap()
        main.post { days.forEach { (day, info) -> sleepListener?.onHistorySleepChange(day, info) } }
    }

    override fun setHeartRateChangeListener(listener: CRPHeartRateChangeListener) {
        heartListener = listener
    }

    override fun queryTimingHeartRate() {
        val series = heartRates
        main.post { heartListener?.on24HourMeasureResult(series) }
    }

    override fun setBloodOxygenChangeListener(listener: CRPBloodOxygenChangeListener) {
        oxygenListener = listener
    }

    override fun queryTimingBloodOxygen() {
        val series = bloodOxygen
        main.post { oxygenListener?.onContinueBloodOxygen(series) }
    }

    override fun setStressListener(listener: CRPStressListener) {
        stressListener = listener
    }

    override fun queryTimingStress() {
        val series = stress
        main.post { stressListener?.onTimingStressChange(series) }
    }

    override fun setSOSChangeListener(listener: CRPSOSChangeListener) {
        sosListener = listener
    }

    override fun sendSOSContacts(name: String, number: String) {
        sos = name to number
    }

    override fun deleteSOSContacts() {
        sos = null
    }

    override fun querySOSContacts() {
        val kept = sos
        main.post { sosListener?.onContacts(kept?.first ?: "", kept?.second ?: "") }
    }

    override fun setTrainingListener(listener: CRPTrainingChangeListener) {
        trainingListener = listener
    }

    override fun setGpsChangeListener(listener: CRPGpsChangeListener) {
        gpsListener = listener
    }

    override fun queryHistoryTraining() {
        val list = trainings.map { (id, info) -> CRPHistoryTrainingInfo(id, info.startTime, info.type) }
        main.post { trainingListener?.onHistoryTrainingChange(list) }
    }

    override fun queryTraining(id: Int) {
        val info = trainings[id]
        main.post { trainingListener?.onTrainingChange(info) }
    }

    override fun queryHistoryGpsList() {
        val starts = gpsPaths.map { (it.time / 1000).toInt() }
        main.post { gpsListener?.onHistoryGpsPathChange(starts) }
    }

    override fun queryGpsDetail(startTime: Int) {
        val path = gpsPaths.firstOrNull { it.time / 1000 == startTime.toLong() }
        main.post { gpsListener?.onGpsPathChange(path) }
    }

    override fun setWorldClockListener(listener: CRPWorldClockListener) {
        clockListener = listener
    }

    override fun sendWorldClock(info: CRPWorldClockInfo) {
        worldClocks[info.id.toInt()] = info
    }

    override fun deleteWorldClock(id: Byte) {
        worldClocks.remove(id.toInt())
    }

    override fun querySupportWorldClock() {
        val ids = worldClocks.keys.toList()
        main.post { clockListener?.onSupportWorldClock(CRPSupportWorldClockInfo(maxClocks, ids)) }
    }

    override fun queryWorldClock(id: Byte) {
        val clock = worldClocks[id.toInt()]
        main.post { clockListener?.onWorldClock(clock) }
    }

    override fun sendMetricSystem(system: Byte) {
        metricSystem = system.toInt()
    }

    override fun sendTempUnit(unit: Byte) {
        tempUnit = unit.toInt()
    }

    override fun sendTodayWeather(info: CRPTodayWeatherInfo) {
        todayWeather = info
    }

    override fun sendFutureWeather(info: CRPFutureWeatherInfo) {
        futureWeather = info
    }

    override fun setCalendarEventListener(listener: CRPCalendarEventListener) {
        calendarListener = listener
    }

    override fun queryCalendarEventReminderTime() {
        val on = calendarReminders
        main.post { calendarListener?.onEventReminderTime(on, 0) }
    }

    override fun querySupportCalendarEvent() {
        val max = maxCalendarEvents
        main.post { calendarListener?.onSupportEvent(max, emptyList()) }
    }

    override fun sendCalendarEvent(info: CRPCalendarEventInfo) {
        calendarEvents[info.id] = info
    }

    override fun setDrinkWaterListener(listener: CRPDeviceDrinkWaterListener) {
        drinkListener = listener
    }

    override fun sendDrinkWaterPeriod(info: CRPDrinkWaterPeriodInfo) {
        drinkWater = info
    }

    override fun queryDrinkWaterPeriod() {
        val kept = drinkWater
        main.post { drinkListener?.onDrinkWaterPeriod(kept) }
    }

    override fun setContactListener(listener: CRPContactListener) {
        contactListener = listener
    }

    override fun deleteAllContact() = contacts.clear()

    override fun sendContact(info: CRPContactInfo) {
        contacts[info.id] = info
        main.post { contactListener?.onSavedSuccess(info.id) }
    }

    override fun querySupportWatchFace(callback: CRPDeviceSupportWatchFaceCallback) {
        val ids = dials.keys.toList()
        val room = maxDials
        main.post {
            callback.onJieliDownloadWatchFaceList(ids)
            callback.onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo(room, 0, ids))
        }
    }

    override fun deleteWatchFace(id: Int, callback: CRPWatchFaceDeleteCallback) {
        val had = dials.remove(id) != null
        main.post { if (had) callback.onComplete() else callback.onError() }
    }

    override fun sendJieliWatchFace(data: ByteArray, id: Int, listener: CRPWatchFaceTransListener) {
        main.post {
            listener.onTransProgressStarting()
            listener.onTransProgressChanged(50)
            dials[id] = data.copyOf()
            listener.onTransProgressChanged(100)
            listener.onTransCompleted()
        }
    }

    override fun sendJieliWatchFaceId(id: Int, display: Boolean) {
        if (display && id in dials) currentDial = id
    }

    override fun upgradeFirmware(file: File, listener: CRPBleFirmwareUpgradeListener) {
        main.post {
            listener.onUpgradeProgressStarting(true)
            listener.onUpgradeProgressChanged(50, 0f)
            firmwareFile = file.readBytes()
            listener.onUpgradeProgressChanged(100, 0f)
            listener.onUpgradeCompleted()
        }
    }

    /** How often the watch was made to ring (find watch); its heart rate alarm (on, highest, lowest); its all-day SpO2 and stress checks. */
    var rings = 0
    var heartAlarm: Triple<Boolean, Int, Int>? = null
    var spo2Check: Boolean? = null
    var stressCheck: Boolean? = null

    override fun findDevice() {
        rings++
    }

    override fun sendHeartRateAlart(enable: Boolean, maxHr: Int, minHr: Int) {
        heartAlarm = Triple(enable, maxHr, minHr)
    }

    override fun enableContinueBloodOxygen() {
        spo2Check = true
    }

    override fun disableContinueBloodOxygen() {
        spo2Check = false
    }

    override fun enableTimingStress() {
        stressCheck = true
    }

    override fun disableTimingStress() {
        stressCheck = false
    }

    override fun setWeatherChangeListener(listener: CRPWeatherChangeListener) {
        weatherListener = listener
    }

    /** The watch asks the phone for the weather. */
    fun askForWeather() = main.post { weatherListener?.onUpdateWeather() }

    override fun sendElectronicCard(card: CRPElectronicCardInfo) {
        cards[card.id] = card
    }

    override fun deleteElectronicCard(id: Int) {
        cards.remove(id)
    }

    override fun queryElectronicCardCount(callback: CRPElectronicCardCountCallback) {
        val ids = cards.keys.toList()
        main.post { callback.onElectronicCardCount(CRPElectronicCardCountInfo(0, ids.size, ids)) }
    }

    override fun queryElectronicCard(id: Int, callback: CRPElectronicCardCallback) {
        cards[id]?.let { main.post { callback.onElectronicCard(it) } }
    }

    override fun sendMessage(message: CRPMessageInfo) {
        messages += message
    }

    override fun setReplyAppListener(listener: CRPReplyAppListener) {
        replyListener = listener
    }

    override fun sendReplyAppContacts(type: CRPReplyAppType, contacts: List<String>?) {
        replyContacts[type] = contacts
    }

    /** The user opens [type]'s replies on the watch (it subscribes, the app sends the contacts) and answers [name] with [text]. */
    fun reply(type: CRPReplyAppType, name: String, text: String) = main.post {
        replyListener?.onSubscribeMessage(type, true)
        replyListener?.onSendMessage(CRPReplyAppSendMessageInfo().apply { this.name = name; message = text })
    }
}
