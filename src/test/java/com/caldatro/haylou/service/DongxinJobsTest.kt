package com.caldatro.haylou.service

import app.net.ShadowMMKV
import app.net.http.RetrofitFactory
import app.watch.firmware.FirmwareVersionStore
import appserver.ask
import appserver.bindWatchService
import appserver.signInWithBluetooth
import appserver.storeBoundWatch
import appserver.onTheHomeTab
import appserver.swipeToTop
import appserver.waitFor
import appserver.tap
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleDev
import com.evvirio.bluetooth.model.EABlePersonInfo
import com.evvirio.bluetooth.model.EABleSyncTime
import com.evvirio.bluetooth.model.EABleDevicePwd
import com.evvirio.bluetooth.model.EABleMusicControl
import com.evvirio.bluetooth.model.EABleReportSportData
import com.brarivia.protocol.data.bean.WatchSportData
import com.caldatro.module_device.setting.activity.FindWatchActivity
import com.brarivia.protocol.data.MusicOperator
import receiver.WatchDataReceiver
import com.evvirio.bluetooth.model.EABlePeriodReminder
import com.evvirio.bluetooth.model.EABlePhysiologyData
import com.evvirio.bluetooth.model.EABleSedentariness
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SosInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.DeviceParams
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.evvirio.bluetooth.save_data.dailydata.DailySportData
import com.evvirio.bluetooth.save_data.dailydata.DailySportDataCache
import com.evvirio.bluetooth.save_data.heartdata.HeartData
import com.evvirio.bluetooth.save_data.heartdata.HeartDataCache
import com.evvirio.bluetooth.save_data.sleepdata.SleepData
import com.evvirio.bluetooth.save_data.sleepdata.SleepDataCache
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.DeviceBatteryHelper
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import android.media.RingtoneManager
import android.net.Uri
import android.os.Vibrator
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import watch.EvvirioWatch
import com.brarivia.protocol.data.HeartMeasureModel
import com.evvirio.bluetooth.model.EABleSleepBloodSwitch
import com.evvirio.bluetooth.model.EABleHr
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.haylou.common.HealthDataType
import com.evvirio.bluetooth.save_data.multidata.MultiDataCache
import com.evvirio.bluetooth.save_data.stressdata.StressDataCache
import com.evvirio.bluetooth.save_data.stressdata.StressRecordItem
import android.app.Notification
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import com.caldatro.lib_room.table.MsgNotifyTable
import org.robolectric.Robolectric
import app.device.AppRegistry
import app.device.NotificationHandler
import com.evvirio.bluetooth.model.EABleSocialContact
import com.brarivia.protocol.data.SportTarget
import com.evvirio.bluetooth.model.EABleDailyGoal
import com.brarivia.protocol.data.bean.WeatherInfo
import com.evvirio.bluetooth.enumeration.UnitFormat
import com.evvirio.bluetooth.model.EABleDevUnit
import com.evvirio.bluetooth.model.EABleWeather
import appserver.AppServer
import appserver.row
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel
import com.evvirio.bluetooth.model.EABleOta
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.brarivia.protocol.config.WatchConfig
import com.caldatro.module_device.v2.DeviceSettingsViewModel
import com.caldatro.module_device.v2.bean.SettingItemType
import android.app.NotificationManager
import android.content.ComponentName
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.util.MusicController
import com.evvirio.bluetooth.model.EABleMusicRespond
import com.evvirio.bluetooth.model.EABleQueryMusic
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.hayloufun.R
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.view.ProgressButton
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.util.ext.CommonUtils
import org.robolectric.android.controller.ActivityController
import android.graphics.BitmapFactory
import android.graphics.Color
import com.caldatro.module_device.dial.dynamic.helper.DiyDynamicRenderer
import com.evvirio.bluetooth.model.EABleCustom707Dial
import org.robolectric.annotation.GraphicsMode
import com.caldatro.module_device.dial.dynamic.PushDialState
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import androidx.camera.lifecycle.ProcessCameraProvider
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.module_device.CustomCameraActivity
import com.evvirio.bluetooth.model.EABleExecutiveResponse
import com.evvirio.bluetooth.model.EABlePhoneResponse
import org.robolectric.shadows.ShadowLog
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import com.evvirio.bluetooth.enumeration.EABleSportStatus
import com.evvirio.bluetooth.model.EABleAppSportData
import com.evvirio.bluetooth.model.EABleStartAppSports
import com.evvirio.bluetooth.model.EABleTimelyData
import android.telephony.SmsManager
import com.evvirio.bluetooth.model.EABleSocialResponse

/**
 * PROTO Dongxin: the watch service with a bound Dongxin watch (pid 144, the stand-in `EvvirioWatch`
 * behind the Evvirio SDK's link), from the service's start as the app binds it.
 */
@RunWith(RobolectricTestRunner::class)
class DongxinJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() = signInWithBluetooth("dongxin")

    /** The watch config that a connect replaces with the watch's feature report (for the process: put back after). */
    private lateinit var keptConfig: WatchConfig

    @Before
    fun keepConfig() { keptConfig = WatchDataHelper.getWatchData().watchConfig }

    /** The watch services the test started. */
    private val services = mutableListOf<WatchComService>()

    @After
    fun forget() {
        // The SDK is one for the process: the test's watch service lets go of it and ends, then the link ends with the test.
        services.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        WatchDataHelper.getWatchData().watchConfig = keptConfig
        ShadowMMKV.reset()
        EABleManager.inRange.clear()
        EABleManager.getInstance().disconnectPeripheral()
        // The watch's end reaches the app's connect state (one for the process) on the main looper: the next test, or a
        // later class (a workout's start reads it), starts from it, not from this test's connected watch.
        WatchDataHelper.updateConnectState(BleStateCodes.DISCONNECTED)
        waitFor(30) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.DISCONNECTED } }
    }

    /**
     * The watch as binding stores it (pid 144: the Dongxin stack; a model's name is read from type 2, a watch, and its pid);
     * the app binds its watch service, which connects it.
     */
    private fun start(watch: EvvirioWatch, pid: Int = 144): WatchComService {
        storeBoundWatch(watch.address, "Dongxin Watch", 2, pid)
        val service = bindWatchService().also { services += it }
        // Set up: bound to the user, its info read and the user's profile sent (the init params).
        waitFor(60) { service.watchBleControlImpl?.bleConnState?.takeIf { it >= BleStateCodes.stateParamsSent } }
        return service
    }

    /** The service connects the bound watch, which a new bind gives the user's id; its firmware is kept, its battery (as the device tab reads it) reaches the app, a battery read ends with the level, and the user's profile reaches the watch. */
    @Test
    fun theBoundWatchConnectsBindsAndTellsItsInfo() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:01").inRange().apply { firmware = "2025.DX01.H1.T1.1.0.2.7"; battery = 64 }
        val helper = start(watch).watchControlHelper!!
        assertEquals("7", watch.boundUser)
        assertEquals(2 to 7, FirmwareVersionStore.instance.getVersionInfo().let { it.mainVersion to it.subVersion })
        DeviceBatteryHelper.syncDeviceBattery()
        waitFor(30) { WatchDataHelper.getWatchData().batteryValue.takeIf { it == 64 } }
        assertEquals(listOf("64"), ask { flow { emit(helper.getDeviceBattery().toList()) } })
        val person = waitFor(30) { watch.written["setUserInfo"] as EABlePersonInfo? }
        assertEquals(175, person.height)
        assertEquals(70500, person.weight)
    }

    /**
     * The phone's time, the time format, wrist raise, alarms (eight at most; an empty one is not sent), the screen lit by a
     * notice and find watch set through the control helper (as the device settings set them) reach the watch, which keeps them; the time
     * format, wrist raise, alarms and the lit screen are read back.
     */
    @Test
    fun settingsReachTheWatchAndAreReadBack() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:02").inRange()
        val helper = start(watch).watchControlHelper!!
        // The user's choice of the 24-hour clock (kept for the process: put back after).
        val chosen = WatchDataHelper.getWatchData().timeFormat
        try {
            WatchDataHelper.setTimeFormat(1)
            ask { helper.syncCurrentTime() }
            val now = waitFor(30) { watch.written["setTimeSync"] as EABleSyncTime? }
            assertEquals(Calendar.getInstance().get(Calendar.YEAR) to EABleSyncTime.HourSystem.hour_24, now.year to now.e_hour_system)
        } finally {
            WatchDataHelper.setTimeFormat(chosen)
        }
        ask { helper.setTimeFormat(false) }
        assertEquals(EABleSyncTime.HourSystem.hour_12, (watch.written["setTimeSync"] as EABleSyncTime).e_hour_system)
        assertEquals(TimeFormat.DAY_12H, ask { helper.getTimeFormat() })
        ask { helper.setRaiseUpEnable(DeviceParams(enableScreenWhenWristUp = false)) }
        assertEquals(false, ask { helper.getRaiseUpEnable() })
        ask { helper.setRaiseUpEnable(DeviceParams(enableScreenWhenWristUp = true)) }
        assertEquals(true, ask { helper.getRaiseUpEnable() })
        assertEquals(8, ask { helper.queryAlarmMaxCount() })
        ask { helper.setAlarmList(listOf(AlarmBean(1, "Up", "07:30", 1, 0x1f), AlarmBean(2, "", "00:00", 1))) }
        assertEquals(listOf("Up 07:30 31"), ask { helper.syncWatchAlarmList() }!!.map { "${it.remark} ${it.time} ${it.repeat}" })
        assertEquals(true, ask { helper.setFlashNotification(true) })
        assertEquals(true, ask { helper.queryFlashNotification() })
        assertEquals(true, ask { helper.findWatch(false) })
        assertEquals(EABleDev.DevOps.start_search_watch, (watch.written["setDeviceOps"] as EABleDev).e_ops)
    }

    /**
     * The distance unit (as the unit settings set it), the day's goals (kept by the watch and read back) and the weather
     * forecast (as the weather helper sends it) reach the watch.
     */
    @Test
    fun unitsGoalsAndTheWeatherReachTheWatch() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:0B").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setMetricInch(DeviceParams(distanceFormat = 2)) }
        assertEquals(UnitFormat.british, (watch.written["setUnifiedUnit"] as EABleDevUnit).e_format)
        ask { helper.setSportTarget(SportTarget(targetSteps = 9000, targetDistance = 6000, targetCal = 250, targetActiveDuration = 45)) }
        assertEquals(9000 to 250_000, (watch.written["setDailyGoal"] as EABleDailyGoal).let { it.s_step.goal to it.s_calorie.goal })
        val goals = ask { helper.setSportTarget(SportTarget(isSyncWatchSportTarget = true)) }!!
        assertEquals(listOf(9000, 6000, 250, 45), listOf(goals.targetSteps, goals.targetDistance, goals.targetCal, goals.targetActiveDuration))
        val days = listOf("2026-12-16" to "3", "2026-12-17" to "2", "2026-12-18" to "9").mapIndexed { i, (date, wea) ->
            WeatherInfo(date = date, currTem = 4 - i, highTem = 6 - i, lowtem = 1 - i, wea = wea, airLevel = "", airDesc = "", uvIndex = 5)
        }
        ask { helper.setWeather("Berlin", days) }
        val weather = watch.written["setWeather"] as EABleWeather
        assertEquals("Berlin" to 4, weather.place to weather.current_temperature)
        val types = listOf(EABleWeather.WeatherType.gloomy, EABleWeather.WeatherType.cloudy, EABleWeather.WeatherType.light_snow)
        assertEquals(types, weather.s_day.map { it.e_day_type })
        assertEquals(listOf(1 to 6, 0 to 5, -1 to 4), weather.s_day.map { it.min_temperature to it.max_temperature })
        assertEquals(EABleWeather.RaysLevel.strong, weather.s_day[0].e_rays)
    }

    /** Automatic heart rate measuring, the heart rate alarm (the high one alone too) and the all-day SpO2 and stress monitors (as the health settings set them) reach the watch; the stress monitor is read back. */
    @Test
    fun healthMonitorsReachTheWatch() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:0F").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setHeartMeasureMode(HeartMeasureModel.AUTO) }
        assertEquals(10, watch.written["setHeartRateIntervalTime"])
        ask { helper.setHeartWarning(50, 160, null) }
        assertEquals(Triple(1, 50, 160), (watch.written["setHeartRateLimit"] as EABleHr).let { Triple(it.sw, it.min_hr, it.max_hr) })
        // The high alarm alone (the low one off, as the settings send it) keeps its limit; the low bound is the watch's least.
        ask { helper.setHeartWarning(0, 120, null) }
        assertEquals(Triple(1, 30, 120), (watch.written["setHeartRateLimit"] as EABleHr).let { Triple(it.sw, it.min_hr, it.max_hr) })
        ask { helper.setAllDaySpo2Monitor(true) }
        assertEquals(1 to 30, (watch.written["startSleepBloodMonitor"] as EABleSleepBloodSwitch).let { it.sw to it.interval })
        // The watch's answer is kept in the watch data (for the process: put back after).
        val kept = WatchDataHelper.getWatchData().allDayPressureMonitor.enable
        try {
            ask { helper.setAllDayPressureMonitor(true) }
            assertEquals(true, ask { helper.getAllDayPressureMonitor() })
        } finally {
            WatchDataHelper.getWatchData().allDayPressureMonitor.enable = kept
        }
    }

    /**
     * Drink water and medicine reminders (a one-off one keeps its day) and the long-sit reminder set through the control helper
     * reach the watch, which keeps each type beside the others; the drink and medicine ones are read back, and a drink list
     * without a valid reminder deletes the watch's drink reminders.
     */
    @Test
    fun remindersReachTheWatchAndAreReadBack() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:05").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setDrinkReminder(listOf(Reminder(1, 1, "10:30", 0x7f, "Water"))) }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        ask { helper.setMedicineReminder(listOf(Reminder(2, 1, "08:15", 0, "Pill", day.timeInMillis))) }
        assertEquals(listOf("Water 10:30 127"), ask { helper.syncDrinkReminder() }!!.map { "${it.remark} ${it.time} ${it.recycle}" })
        val pill = ask { helper.syncMedicineReminder() }!!.single()
        assertEquals("Pill 08:15", "${pill.remark} ${pill.time}")
        assertEquals(day.get(Calendar.DAY_OF_YEAR), Calendar.getInstance().apply { timeInMillis = pill.timestamp }.get(Calendar.DAY_OF_YEAR))
        ask { helper.setDrinkReminder(listOf(Reminder(1, 1, "00:00", 0))) }
        assertEquals(0, ask { helper.syncDrinkReminder() }!!.size)
        assertEquals(1, ask { helper.syncMedicineReminder() }!!.size)
        ask { helper.setLongSitReminder(LongSitRequest().apply { startTime = "9:00"; endTime = "18:30"; duration = 45 }) }
        val sit = watch.written["setSitCheck"] as EABleSedentariness
        assertEquals(listOf(11, 45, 9, 18, 30), listOf(sit.sw, sit.interval, sit.begin_hour, sit.end_hour, sit.end_minute))
    }

    /** The off-arm lock's password (as the password screen sets it) and its switch are kept by the watch and read back. */
    @Test
    fun offArmLockIsKeptByTheWatchAndReadBack() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:06").inRange()
        val helper = start(watch).watchControlHelper!!
        assertEquals(true, ask { helper.setDevicePasscode(2, true, 1234) })
        assertEquals("001234", (watch.written["addDevicePwd"] as EABleDevicePwd).pwd)
        val on = ask { helper.getOffArmLockInfo() }!!
        assertEquals(listOf(true, true, 6), listOf(on.enable, on.isSetPassword, on.passwordLength))
        assertEquals(true, ask { helper.setDevicePasscode(1, false, 0) })
        val off = ask { helper.getOffArmLockInfo() }!!
        assertEquals(false to true, off.enable to off.isSetPassword)
        assertEquals("001234", (watch.written["addDevicePwd"] as EABleDevicePwd).pwd)
    }

    /**
     * Quick replies, the phone book (sent in batches of ten; an empty one clears the watch's) and the SOS contacts reach the
     * watch; the replies and SOS contacts are read back from it, the phone book from what the app kept of it.
     */
    @Test
    fun quickRepliesContactsAndSosContactsReachTheWatch() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:07").inRange()
        val helper = start(watch).watchControlHelper!!
        val replies = (1..6).map { QuickReplyBean("Reply $it") }
        assertEquals(true, ask { helper.setQuickReplyContent(replies) })
        assertEquals(replies.map { it.content }, ask { helper.getQuickReplyList() }!!.map { it.content })
        val book = (1..12).map { ContactInfo("$it", "Friend $it", "5550$it") }
        assertEquals(true, ask { helper.setContacts(book) })
        assertEquals(book.map { it.number }, watch.contacts.map { it.contactNum })
        assertEquals(book, ask { helper.syncContacts() })
        assertEquals(true, ask { helper.setContacts(emptyList()) })
        assertEquals(0, watch.contacts.size)
        val sos = listOf(ContactInfo("1", "Mum", "5551"), ContactInfo("2", "Dad", "5552"))
        assertEquals(true, ask { helper.setSosContacts(SosInfo(true, sos)) })
        assertEquals(listOf("1 Mum 5551", "2 Dad 5552"), ask { helper.getSosContacts() }!!.list.map { "${it.id} ${it.name} ${it.number}" })
    }

    /** Women's health: the cycle (its first day, length and period days) and the reminders' switches reach the watch. */
    @Test
    fun womenHealthReachesTheWatch() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:08").inRange()
        val helper = start(watch).watchControlHelper!!
        val config = WomenHealthConfig(startPeriod = 1_765_843_200, periodDays = 5, allDays = 28, isPeriodStart = true, isPregnancyEnd = true)
        assertEquals(config, ask { helper.setWomenHealthConfig(config) })
        val cycle = watch.written["setMenstrualCycle"] as EABlePhysiologyData
        assertEquals(listOf(1_765_843_200L, 28L, 5L), listOf(cycle.startTime, cycle.cycleTime.toLong(), cycle.keepTime.toLong()))
        val reminders = waitFor(30) { watch.written["setPeriodReminder"] as EABlePeriodReminder? }
        assertEquals(listOf(1, 0, 0, 1), with(reminders) { listOf(periodStart, periodEnd, pregnancyStart, pregnancyEnd) })
    }

    /** A call ringing on the phone, as its call state reaches the notification handler, is shown on the watch with the caller's name, and dropped at its end. */
    @Test
    fun anIncomingCallIsShownOnTheWatch() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:0C").inRange()
        start(watch)
        val calls = AppRegistry.getServiceByClass(NotificationHandler::class.java)!!
        calls.scheduleAlarm(System.currentTimeMillis(), true, "Ann", "+33612345678")
        val ringing = waitFor(30) { watch.written["pushInfo2Watch"] as EABleSocialContact? }
        assertEquals(listOf(EABleSocialContact.SocialContactType.incomingcall, EABleSocialContact.SocialContactOps.add, "Ann"),
            listOf(ringing.geteType(), ringing.e_ops, ringing.title))
        calls.scheduleAlarm(System.currentTimeMillis(), false, "Ann", "")
        waitFor(30) { (watch.written["pushInfo2Watch"] as EABleSocialContact).takeIf { it.e_ops == EABleSocialContact.SocialContactOps.del } }
    }

    /** A phone notification of an app switched on for the watch (as the notification settings store it) is shown on the watch. */
    @Test
    fun aNotificationOfASwitchedOnAppIsShownOnTheWatch() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:0D").inRange()
        start(watch)
        AppDatabase.getInstance().msgNotifyDao().insert(MsgNotifyTable(watch.address, "", 1, emptyList(), mutableListOf("com.whatsapp")))
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create()
        try {
            listener.get().onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0,
                Notification.Builder(app, "c").setContentTitle("Ann").setContentText("See you at six").build(), UserHandle.getUserHandleForUid(0), null, 0L))
            val notice = waitFor(30) { watch.written["pushInfo2Watch"] as EABleSocialContact? }
            assertEquals(listOf(EABleSocialContact.SocialContactType.whatsApp, "Ann", "See you at six"), listOf(notice.geteType(), notice.title, notice.content))
        } finally {
            listener.destroy()
        }
    }

    /** The watch's music keys reach the watch control's data receivers (as the phone's music control listens) as media key codes. */
    @Test
    fun musicKeysFromTheWatchReachTheApp() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:09").inRange()
        val helper = start(watch).watchControlHelper!!
        val keys = mutableListOf<Int>()
        helper.watchControl!!.addWatchDataReceiver(object : WatchDataReceiver() { override fun onMusicControl(code: Int) { keys += code } })
        watch.raise { musicControl(EABleMusicControl().apply { e_ops = EABleMusicControl.MusicControl.next_song }) }
        assertEquals(MusicOperator.NEXT.code, waitFor(30) { keys.firstOrNull() })
    }

    /** Find watch started on the find screen reaches the watch; stopped on the watch, the screen's button is back at start. */
    @Test
    fun findWatchStoppedOnTheWatchEndsItOnTheFindScreen() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:1A").inRange()
        start(watch)
        val screen = Robolectric.buildActivity(FindWatchActivity::class.java).setup().visible()
        try {
            val button = screen.get().findViewById<TextView>(R.id.device_tv_button)
            tap(button)
            waitFor(30) { (watch.written["setDeviceOps"] as EABleDev?)?.takeIf { it.e_ops == EABleDev.DevOps.start_search_watch } }
            assertEquals(app.getString(R.string.device_stop), button.text.toString())
            watch.raise { stopSearchWatch() }
            waitFor(30) { button.text.toString().takeIf { it == app.getString(R.string.device_start) } }
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** The workout's start on the watch and its running values reach the watch control's data receivers (as a workout's device control listens). */
    @Test
    fun aWorkoutStartedOnTheWatchReachesTheApp() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:1B").inRange()
        val helper = start(watch).watchControlHelper!!
        val heard = mutableListOf<WatchSportData>()
        helper.watchControl!!.addWatchDataReceiver(object : WatchDataReceiver() { override fun onWatchSportData(sportData: WatchSportData) { heard += sportData } })
        watch.raise { appSportStatus(EABleSportStatus.start) }
        assertEquals(SportState.START, waitFor(30) { heard.firstOrNull() }.sportStatus)
        watch.raise { appSportData(EABleReportSportData().apply { hr = 120; steps = 300; calorie = 25_000; distance = 240 }) }
        assertEquals(listOf(120, 300, 25, 240), waitFor(30) { heard.getOrNull(1) }.let { listOf(it.heart, it.step, it.kcal, it.distance) })
    }

    /**
     * The phone's music (a player's session, as the music control reads it once notice access is granted) reaches the
     * watch as it connects, and the watch's music query is answered with it.
     */
    @Test
    fun theWatchsMusicQueryIsAnsweredWithThePhonesMusic() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(ComponentName(app, MsgNotifyService::class.java), true)
        val session = MediaSession(app, "player")
        val player = session.controller
        shadowOf(player).setPackageName("com.music.player")
        shadowOf(player).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "Ann").putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000).build())
        shadowOf(player).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 30_000, 1f).build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(player)
        val music = MusicController.instance
        try {
            val watch = EvvirioWatch("C0:FF:EE:00:25:10").inRange()
            start(watch)
            val shown = waitFor(30) { watch.written["musicQueryResponse"] as EABleMusicRespond? }
            assertEquals(listOf(EABleMusicRespond.MusicStatus.playing, "Song", "Ann", 200, 30), with(shown) { listOf(e_status, content, artist, duration, elapsedtime) })
            watch.written.remove("musicQueryResponse")
            watch.raise { queryMusic(EABleQueryMusic()) }
            val answer = waitFor(30) { watch.written["musicQueryResponse"] as EABleMusicRespond? }
            assertEquals(listOf(EABleMusicRespond.MusicStatus.playing, "Song", 200), with(answer) { listOf(e_status, content, duration) })
        } finally {
            // The music control is one for the process: it lets go of the player and forgets what it sent.
            music.releaseMediaController()
            music.onConnectStateChanged(BleStateCodes.STATE_DISCONNECTED)
            music.sessionManager = null
            music.audioManager = null
            session.release()
        }
    }

    /** A factory reset from the device settings' model reaches the watch, which forgets its bind and what it kept, and the model reports it done. */
    @Test
    fun aFactoryResetReachesTheWatch() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:11").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setTimeFormat(false) }
        assertEquals(true, watch.written.containsKey("setTimeSync"))
        // The reset clears the app's kept monitor settings (for the process: put back after).
        val data = WatchDataHelper.getWatchData()
        val kept = data.copy()
        try {
            val model = DeviceConfigViewModel(app)
            model.factoryReset()
            assertEquals(true, waitFor(30) { model.resetSuccess.value })
        } finally {
            data.sportHrAutoMonitor = kept.sportHrAutoMonitor; data.allDaySpo2Monitor = kept.allDaySpo2Monitor
            data.allDayPressureMonitor = kept.allDayPressureMonitor; data.nightBOMonitor = kept.nightBOMonitor
        }
        assertEquals(EABleDev.DevOps.restore_factory, (watch.written["setDeviceOps"] as EABleDev).e_ops)
        assertEquals("" to false, watch.boundUser to watch.written.containsKey("setTimeSync"))
    }

    /** The watch's feature report becomes the app's watch config as it connects, and the device settings list shows the rows of what it has: the off-arm lock, not SOS. */
    @Test
    fun theWatchsFeaturesPickTheDeviceSettingsRows() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:12").inRange().apply { features.support_pwd = 1; features.support_user_msg = 1 }
        start(watch)
        val config = waitFor(30) { WatchDataHelper.getWatchData().watchConfig.takeIf { it.isSupportArmOffLock } }
        assertEquals(true to false, config.isSupportQuickReplyMsg to config.isSupportSosTelephone)
        val rows = DeviceSettingsViewModel.DeviceSettingFactory.buildSettings(SettingItemType.DeviceSettings).map { it.type }
        assertEquals(true to false, (SettingItemType.WristLock in rows) to (SettingItemType.SOS in rows))
    }

    /** The day's start (the app's day key is made from it). */
    private fun today() = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    /** The watch holds the day's steps (3,200 at 9:00), heart rate (72 and 80), stress (30 and 55) and last night's sleep (seven hours). */
    private fun EvvirioWatch.holdingTheDay() = apply {
        val day = today()
        val nine = day + 9 * 3_600_000L
        daily += DailySportDataCache(day, address, listOf(DailySportData().apply { currentTime = nine; steps = 3200; calorie = 150_000; duration = 1800 }), 3200, 1800, 2400, 150_000)
        hearts += HeartDataCache(day, address, listOf(72, 80).mapIndexed { i, hr -> HeartData().apply { currentTime = nine + i * 600_000L; hr_value = hr } }, 80, 72, 76)
        // Last night, 23:00 to 06:00: light, deep from 01:00, light from 03:00, up at 06:00.
        sleeps += SleepDataCache(day - 3_600_000L, listOf(-1 to 4, 1 to 5, 3 to 4, 6 to 6).map { (hour, type) ->
            SleepData().apply { currentTime = day + hour * 3_600_000L; sleepType = type }
        }, address)
        stresses += StressDataCache(day, listOf(30, 55).mapIndexed { i, value ->
            StressRecordItem().apply { time = nine + i * 1_800_000L; stressValue = value }
        }, address, 55, 30)
    }

    /**
     * The home sync asks the watch (an HCR01, which measures stress) for its history: the day's steps, heart rate, stress
     * and last night's sleep it hands on land in the day's records.
     */
    @Test
    fun healthRecordsAreSyncedIntoTheDatabase() {
        val day = today()
        val watch = EvvirioWatch("C0:FF:EE:00:25:03").inRange().holdingTheDay()
        // pid 169: the HCR01; its features (the stress check among them) are the app's config once it has connected.
        start(watch, 169)
        waitFor(30) { WatchDataHelper.getWatchData().watchConfig.isSupportPressureCheck.takeIf { it } }
        CoroutineScope(Dispatchers.IO).launch { DeviceSyncDataManager.syncDeviceAllData() }
        val key = IDataHelper.toChinaDate(day).time
        val db = AppDatabase.getInstance()
        val steps = waitFor(60) { db.stepDataDao().getStepDataByDate(key)?.takeIf { it.totalSteps > 0 } }
        assertEquals(3200, steps.totalSteps)
        assertEquals(3200, steps.items!![9])
        val heart = waitFor(60) { db.heartRateDataDao().getHeartDataByDate(key) }
        assertEquals(80 to 72, heart.maxHeartRate to heart.minHeartRate)
        assertEquals(420, waitFor(60) { db.sleepDataDao().getSleepDataByDate(key) }.totalMinutes)
        val stress = waitFor(60) { db.stressDao().getSpo2DataByDate(key) }
        assertEquals(listOf(55, 30, 9 to 30), listOf(stress.max, stress.min, stress.items!![1].let { it.hour to it.min }))
    }

    /**
     * The home tab, from the app's start (splash, ad screen, home) with the watch bound: the sync at connect brings the
     * day's steps, heart rate and last night's sleep that the watch holds onto the home cards; the watch's live count moves the steps on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeTabShowsWhatTheWatchSynced() {
        CommonUtils.putValue("notFirstInstall", true)
        // No server here: its address is one that refuses at once.
        CommonUtils.putValue("country_domain", "http://127.0.0.1:9/cn/")
        CommonUtils.putValue("h5_domain", "http://127.0.0.1:9/cn/")
        val watch = EvvirioWatch("C0:FF:EE:00:25:15").inRange().holdingTheDay()
        start(watch)
        onTheHomeTab {
            waitFor(60) { card(10).firstOrNull { it.contains("3200") } }
            // Each card shows its record once the sync has stored it.
            waitFor(60) { card(7).firstOrNull { it.startsWith("80") } }
            waitFor(60) { card(8).firstOrNull { it.startsWith("7") && it.endsWith("0min") } }
            swipeToTop(cards)
            appserver.picture(home, "dongxin-home")
            // The watch's running count of the day moves the step card on.
            watch.raise { timelyData(EABleTimelyData().apply { steps = 3500; calorie = 160_000; distance = 250_000; duration = 2000 }) }
            waitFor(30) { card(10).firstOrNull { it.contains("3500") } }
        }
    }

    /**
     * A firmware package downloaded by the OTA screen's model, as it starts a Dongxin watch's update, is unpacked and its
     * files newer than the watch's (an AP image past its sub version; a resource file not past its UI version stays) are
     * written to the watch, to success.
     */
    @Test
    fun firmwareIsWrittenToTheWatch() {
        val server = AppServer().start()
        try {
            val watch = EvvirioWatch("C0:FF:EE:00:25:0A").inRange().apply { firmware = "2025.DX01.H1.T1.1.3.2.7" }
            start(watch)
            val ap = ByteArray(6000) { (it * 3).toByte() }
            server.files["dx01-2.2.0.zip"] = ByteArrayOutputStream().also { out ->
                ZipOutputStream(out).use { zip ->
                    zip.putNextEntry(ZipEntry("AP_B1.5.bin")); zip.write(ap)
                    zip.putNextEntry(ZipEntry("R_R0.2.bin")); zip.write(ByteArray(100))
                }
            }.toByteArray()
            val model = OtaUpdateViewModel(app)
            model.startRealTekOtaUpdate(watch.address, DeviceOtaInfo("DX01", server.url() + "files/dx01-2.2.0.zip", "", null, null, "2.2.0", "0", null))
            waitFor(60) { model.updateState.value?.takeIf { it.state == UpdateStateEnum.UPDATE_SUCCESS } }
            val file = watch.firmwareFiles.single()
            assertEquals(EABleOta.OtaType.apollo to "B1.5", file.otaType to file.version)
            assertArrayEquals(ap, file.fileBytes)
        } finally {
            server.shutdown()
        }
    }

    /** The watch's workouts, asked for as the sport sync asks, are handed from the SDK's store to the app as workouts. */
    @Test
    fun workoutsOfTheWatchReachTheApp() {
        val begin = System.currentTimeMillis() - 3_600_000L
        val watch = EvvirioWatch("C0:FF:EE:00:25:0E").inRange().apply {
            workouts += MultiDataCache().apply {
                begin_time_stamp = begin; end_time_stamp = begin + 1_800_000L; duration = 1800; steps = 4000; calorie = 250_000
                distance = 320_000; hlSportType = 1; average_heart_rate = 130; average_heart_rate_max = 160; average_heart_rate_min = 90
            }
        }
        val helper = start(watch).watchControlHelper!!
        var workouts: List<SportData>? = null
        helper.getHistorySportData(HistoryDataRequest(HealthDataType.SPORT, begin - 60_000L, System.currentTimeMillis(), 8), { workouts = it })
        val run = waitFor(60) { workouts }.single()
        assertEquals(begin to 1800, run.startTime to run.duration)
        assertEquals(listOf(1, 4000, 250, 3200, 130, 160, 90), listOf(run.type, run.steps, run.cal, run.distance, run.hrAvg, run.hrMax, run.minHeartRate))
    }

    /**
     * The watch's camera keys work the phone's camera screen: the watch's request opens it, which answers the watch (its
     * time-out dropped), the shutter takes a photo and is answered, the end closes the screen and is answered.
     */
    @Test
    fun theWatchsCameraKeysWorkTheCameraScreen() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:16").inRange()
        val helper = start(watch).watchControlHelper as DongxinWatchControlHelper
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        watch.raise { connectCamera() }
        val opened = waitFor(30) { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CustomCameraActivity::class.java.name } }
        val camera = Robolectric.buildActivity(CustomCameraActivity::class.java, opened).setup().visible()
        // The phone's answer to the watch's request of this id, as done.
        fun answered(id: Int) = waitFor(60) { (watch.written["mobileOperationResponse"] as EABlePhoneResponse?)
            ?.takeIf { it.id == id && it.eaBleExecutiveResponse == EABleExecutiveResponse.success } }
        try {
            // The screen answers the watch once the process's camera provider is there, and then hears it.
            ProcessCameraProvider.getInstance(app).let { provider -> waitFor(60) { provider.isDone.takeIf { it } } }
            answered(2)
            assertEquals(false, helper.mainHandler.hasCallbacks(helper.cameraTask))
            watch.raise { takePhoto() }
            waitFor(30) { ShadowLog.getLogs().firstOrNull { it.msg.startsWith("photoFile:") } }
            answered(3)
            watch.raise { endTakePhoto() }
            waitFor(30) { camera.get().isFinishing.takeIf { it } }
            answered(4)
        } finally {
            camera.pause().stop().destroy()
            IDataHelper.cameraActive = false
        }
    }

    /** A reply picked on the watch for a caller goes to the caller as a text message. */
    @Test
    fun aReplyFromTheWatchIsTextedToTheCaller() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:17").inRange()
        start(watch)
        watch.raise { socialResponse(EABleSocialResponse().apply { phoneNum = "+33612345678"; content = "In a meeting" }) }
        val sms = shadowOf(app.getSystemService(SmsManager::class.java) ?: SmsManager.getDefault())
        val sent = waitFor(30) { sms.lastSentTextMessageParams }
        assertEquals("+33612345678" to "In a meeting", sent.destinationAddress to sent.text)
    }

    /**
     * A phone workout: the sport start's check asks the watch (which lets it start), then the workout's start, running
     * values and stop (as the workout's device control sends them) reach the watch.
     */
    @Test
    fun aPhoneWorkoutReachesTheWatch() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:18").inRange()
        val helper = start(watch).watchControlHelper!!
        fun sport() = watch.written["startAppSport"] as EABleStartAppSports?
        assertEquals(0, ask { helper.queryWatchSportState() })
        assertEquals(1, sport()!!.checkSport)
        ask { helper.updateSportState(UpdateSportRequest(SportState.START, 2)) }
        waitFor(30) { sport()?.takeIf { it.appSportType == EABleStartAppSports.AppSportType.ourdoor_cycling && it.sportStatus == EABleSportStatus.start } }
        ask { helper.updateSportState(UpdateSportRequest(SportState.UPDATE, 2, dur = 60, cal = 12, distance = 150, step = 180)) }
        val data = waitFor(30) { watch.written["setData2Watch"] as EABleAppSportData? }
        assertEquals(listOf(60, 15_000, 180, 12_000), listOf(data.duration, data.distance, data.step, data.calorie))
        ask { helper.updateSportState(UpdateSportRequest(SportState.STOP, 2)) }
        waitFor(30) { sport()?.takeIf { it.appSportType == EABleStartAppSports.AppSportType.ourdoor_cycling && it.sportStatus == EABleSportStatus.close } }
    }

    /** The watch's find-phone key rings and vibrates the phone. */
    @Test
    fun findPhoneFromTheWatchRingsThePhone() {
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, Uri.parse("content://media/internal/audio/media/1"))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val watch = EvvirioWatch("C0:FF:EE:00:25:04").inRange()
        start(watch)
        watch.raise { searchPhone() }
        waitFor(30) { shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating.takeIf { it } }
    }

    /**
     * A market dial synced from its details on the dial screen goes over the watch's Jieli link to its file system, with
     * progress to the end; the app takes it as the current dial and the details page closes.
     */
    @Test
    // Drawn with the real text sizes: the legacy mode's tall text lines push the sync button below the window.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMarketDialFromTheDialScreenReachesTheWatch() {
        val server = AppServer().start()
        val screens = mutableListOf<ActivityController<out Activity>>()
        val current = WatchDataHelper.currentWatchFaceIdObserver.value
        val baseUrl = RetrofitFactory.cachedBaseUrl
        try {
            server.tokens["t1"] = "a@b.example"
            CommonUtils.putValue("country_domain", server.regionUrl("cn"))
            // The dial details' repository takes the cached base URL, which an earlier test's server may hold.
            RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
            val watch = EvvirioWatch("C0:FF:EE:00:25:13").inRange().apply { jieli = true }
            start(watch)
            val file = ByteArray(9000) { (it * 5).toByte() }
            server.dial.publish(getFirmwareModel(), 0x1a, "Ocean", "CLASSICAL", file)
            // The device tab's dial entry, past its guard: the watch is ready once the first sync at connect has ended.
            waitFor(60) { DeviceConfigActivity.checkBleReady().takeIf { it } }
            val dials = Robolectric.buildActivity(DialActivity::class.java, Intent(app, DialActivity::class.java)).setup().visible().also { screens += it }.get()
            val centre = waitFor(30) { dials.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount ?: 0 > 1 } }
            var ocean: View = row(centre, "Ocean").all().first { it is TextView && it.text.toString() == "Ocean" }
            while (!ocean.hasOnClickListeners()) ocean = ocean.parent as View
            tap(ocean)
            val details = Robolectric.buildActivity(HostActivity::class.java, shadowOf(dials).nextStartedActivity).setup().visible().also { screens += it }.get()
            val sync = details.findViewById<ProgressButton>(R.id.btn_syn)
            waitFor(30) { sync.isEnabled.takeIf { it } }
            val model = details.supportFragmentManager.fragments.filterIsInstance<DialDetailsFragment>().single().viewModel
            val progress = mutableListOf<Int>()
            model.progress.observeForever { progress += it }
            tap(sync)
            waitFor(60) { model.loadingState.value?.takeIf { it } }
            assertArrayEquals(file, watch.jieliReceived.last())
            assertEquals(100, progress.last())
            assertEquals("1a", WatchDataHelper.currentWatchFaceIdObserver.value)
            waitFor(60) { details.isFinishing.takeIf { it } }
        } finally {
            screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            WatchDataHelper.currentWatchFaceIdObserver.value = current
            RetrofitFactory.cachedBaseUrl = baseUrl
            RetrofitFactory.retrofitCache.clear()
            server.shutdown()
        }
    }

    /**
     * The HCR01's photo dial screen (`DialDiyDynamicFragment`, which `HostActivity.startDiyDial` opens for a watch whose
     * features name dynamic DIY dials, as the dial centre's custom entry does) sends its dial on the default background
     * (`assets/dial/bg_circle.png`) and first style: the style and colour reach the watch as its 707 dial info, then the
     * background, fitted to the watch's screen, over the Jieli link, and the screen reports the dial sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCustom707DialFromTheDiyScreenReachesTheWatch() {
        val watch = EvvirioWatch("C0:FF:EE:00:25:14").inRange().apply { jieli = true; screen = 240 }
        // pid 169: the HCR01.
        start(watch, 169)
        waitFor(30) { WatchDataHelper.getWatchData().watchConfig.isSupportDynamicDiyDial.takeIf { it } }
        // The last dial sent (for the process: put back after).
        val last = DiyDynamicRenderer.LastDialState.lastDialName
        // The screen the entry is tapped on (the dial centre's custom entry starts it from its own view's context).
        val from = Robolectric.buildActivity(Activity::class.java).setup()
        var host: ActivityController<HostActivity>? = null
        try {
            HostActivity.startDiyDial(from.get())
            host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(from.get()).nextStartedActivity).setup().visible()
            val screen = waitFor(30) { host.get().supportFragmentManager.fragments.filterIsInstance<DialDiyDynamicFragment>().firstOrNull() }
            waitFor(30) { screen.viewModel.otherConfigLiveData.value?.takeIf { host.get().findViewById<View>(R.id.previewLayout).width > 0 } }
            appserver.picture(host.get(), "dongxin-diy-dial")
            tap(host.get().findViewById(R.id.btnComfirm))
            val sent = waitFor(60) { screen.viewModel.dialState.value?.takeIf { it.state == PushDialState.SUCCEEDED || it.state == PushDialState.FAILURE } }
            assertEquals(PushDialState.SUCCEEDED, sent.state)
        } finally {
            listOfNotNull(host, from).forEach { runCatching { it.pause().stop().destroy() } }
            DiyDynamicRenderer.LastDialState.lastDialName = last
        }
        val style = watch.written["setCustom707DialInfo"] as EABleCustom707Dial
        assertEquals(1, style.dialStyle)
        val background = BitmapFactory.decodeByteArray(watch.jieliReceived.last(), 0, watch.jieliReceived.last().size)
        assertEquals(240 to 240, background.width to background.height)
        // The default background's colour, at the dial's centre.
        assertEquals(Color.rgb(0x1e, 0x3a, 0x8a), background.getPixel(120, 120))
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
}
