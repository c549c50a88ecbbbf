package com.caldatro.haylou.service

import app.net.ShadowMMKV
import appserver.ask
import appserver.bindWatchService
import appserver.signInWithBluetooth
import appserver.storeBoundWatch
import appserver.onTheHomeTab
import appserver.onTheDeviceTab
import appserver.row
import appserver.tap
import appserver.tapRow
import appserver.swipeToTop
import appserver.waitFor
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.CalendarEvent
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WorldClockCity
import java.util.TimeZone
import com.brarivia.protocol.data.bean.ContactInfo
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caltenex.ble.CRPBleClient
import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo
import com.caltenex.ble.conn.bean.CRPTimingStressInfo
import com.caltenex.ble.conn.bean.CRPGpsPathInfo
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPTrainingInfo
import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.bean.CRPStepInfo
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.caltenex.ble.conn.bean.CRPPillReminderInfo
import com.caltenex.command.AlarmCommand2
import com.caltenex.command.CustomKeyCommand
import com.caltenex.command.HeartRateCommand
import com.caltenex.command.IntegerValueCommand
import com.caltenex.command.PillReminderCommand
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import watch.CrpWatch
import appserver.AppServer
import callback.CompletionCallback
import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import com.caldatro.lib_common.bean.WeatherCityInfo
import com.caldatro.lib_room.table.MsgNotifyTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo
import com.caltenex.ble.conn.type.CRPReplyAppType
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import kotlinx.coroutines.cancel
import appserver.picture
import com.brarivia.hayloufun.R
import com.caldatro.haylou.service.watch.BleStateCodes
import org.robolectric.annotation.GraphicsMode
import android.widget.CheckBox
import android.widget.TextView
import com.caldatro.module_device.setting.activity.SportHrMonitorActivity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.setting.activity.AddElectCardActivity
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_device.setting.activity.DeviceAddSosPersonActivity
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import app.net.http.RetrofitFactory
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity
import com.caldatro.module_device.setting.activity.DrinkReminderListActivity
import com.caldatro.module_device.setting.activity.FindWatchActivity
import com.caldatro.module_device.v2.DeviceSettingsListActivity
import org.robolectric.shadows.ShadowDialog

/**
 * PROTO CRP: the watch service with a bound CRP watch (pid 165, the stand-in `CrpWatch` behind the
 * CRP SDK's link), from the service's start as the app binds it.
 */
@RunWith(RobolectricTestRunner::class)
class CrpJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        signInWithBluetooth("crp", weight = "70")
    }

    private val services = mutableListOf<WatchComService>()
    /** What else the test started (the notification listener, the screens' models), closed at its end. */
    private val closing = mutableListOf<() -> Unit>()
    /** The home sync's runs, cancelled at the test's end. */
    private val sync = CoroutineScope(Dispatchers.IO)

    @After
    fun forget() {
        // The test's watch service lets go of its stack (no reconnect, the SDK's link closed), so that
        // nothing of it answers or retries in a later test.
        val controls = services.mapNotNull { it.watchBleControlImpl }
        services.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        closing.forEach { runCatching(it) }
        sync.cancel()
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        // The disconnect that release() reported reaches the stack only in the idle above, and schedules a reconnect
        // (the CRP connect doesn't ask canConnect): cancel it, or it connects the old watch during a later test.
        controls.forEach { runCatching { it.userCancelReconnect(); it.release() } }
        ShadowMMKV.reset()
        CRPBleClient.inRange.clear()
        CRPBleClient.linked = null
    }

    /** The watch as binding stores it (a watch, type 2; pid 165: the CRP stack); the app binds its watch service, which connects it. */
    private fun start(watch: CrpWatch): WatchComService {
        storeBoundWatch(watch.address, "CRP Watch", 2, 165)
        val service = bindWatchService().also { services += it }
        // Ready: bonded with the user, its version read and the CRP features kept (the app asks once the link is initialised).
        waitFor(60) { WatchDataHelper.getWatchData().watchFwInfo.fwVersion.takeIf { it == watch.firmware } }
        waitFor(30) { WatchDataHelper.getWatchData().watchConfig.isSupportEleCard.takeIf { it } }
        assertEquals(watch.address, service.getBoundedDevice()!!.address)
        return service
    }

    /** The service connects the bound watch, which takes the user's bond and profile; its battery and the CRP features reach the app. */
    @Test
    fun theBoundWatchConnectsAndTellsItsInfo() {
        val watch = CrpWatch("C0:FF:EE:00:02:02").inRange().apply { firmware = "CRP-2.1.0"; battery = 64 }
        start(watch)
        assertEquals("7", watch.bondUser)
        assertEquals(70, watch.user!!.weight)
        waitFor(30) { WatchDataHelper.getWatchData().batteryValue.takeIf { it == 64 } }
    }

    /**
     * Alarms set through the control helper are kept by the watch and read back (an empty alarm,
     * 00:00 and no repeat, deletes its slot); the SOS contact added on the device settings' SOS screen is kept
     * by the watch, and the screen, opened again, reads it back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun settingsAreKeptByTheWatchAndReadBack() {
        val watch = CrpWatch("C0:FF:EE:00:02:04").inRange().apply { alarms[1] = CRPAlarmInfo(1, 6, 0, 0, true) }
        val helper = start(watch).watchControlHelper!!
        ask { helper.setAlarmList(listOf(AlarmBean(1, "", "07:30", 1, 0x1f), AlarmBean(2, "", "00:00", 1))) }
        assertEquals(setOf(0), watch.alarms.keys)
        val read = ask { helper.syncWatchAlarmList() }!!
        assertEquals(listOf("1 07:30 31"), read.map { "${it.turn} ${it.time} ${it.repeat}" })
        onTheDeviceTab {
            val list = open(R.string.device_setting, DeviceSettingsListActivity::class.java)
            val sos = open(R.string.device_sos_lock, DeviceSosTelephoneActivity::class.java, list)
            tap(sos.findViewById(R.id.img_add_sos))
            val asked = waitFor { shadowOf(sos).nextStartedActivityForResult }
            val add = start(DeviceAddSosPersonActivity::class.java, asked.intent)
            add.findViewById<EditText>(R.id.edName).setText("Ann")
            add.findViewById<EditText>(R.id.edPhone).setText("+4930123")
            tap(add.findViewById(R.id.page_title_right_icon))
            shadowOf(sos).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(add).resultIntent)
            assertEquals("Ann" to "+4930123", waitFor(30) { watch.sos })
            sos.finish()
            val again = open(R.string.device_sos_lock, DeviceSosTelephoneActivity::class.java, list)
            row(again.findViewById(R.id.rvList), "+4930123")
            picture(again, "crp-sos")
        }
    }

    /** The home sync asks the watch for steps, sleep, heart rate, SpO2 and stress, which land in the day's records. */
    @Test
    fun healthRecordsAreSyncedIntoTheDatabase() {
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val watch = CrpWatch("C0:FF:EE:00:02:06").inRange().apply {
            steps[CRPHistoryDay.TODAY] = CRPStepInfo(4200, 3100, 150)
            sleeps[CRPHistoryDay.TODAY] = CRPSleepInfo().apply {
                restfulTime = 120; lightTime = 240; soberTime = 15
                details = listOf(Triple(1, 1380, 1500), Triple(2, 60, 240), Triple(0, 240, 255)).map { (type, from, to) ->
                    CRPSleepInfo.DetailBean().apply { this.type = type; startTime = from % 1440; endTime = to % 1440; totalTime = to - from }
                }
            }
            heartRates = CRPHeartRateInfo(today.timeInMillis, List(288) { if (it in 96..99) 70 + it % 2 * 10 else 0 })
            bloodOxygen = CRPBloodOxygenInfo(today.timeInMillis, CRPHistoryDay.TODAY, List(48) { if (it == 16) 97 else if (it == 17) 95 else 0 }, 30)
            stress = CRPTimingStressInfo(CRPHistoryDay.TODAY, List(48) { if (it == 20) 40 else if (it == 21) 60 else 0 })
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val day = IDataHelper.toChinaDate(today.timeInMillis).time
        val db = AppDatabase.getInstance()
        assertEquals(4200, waitFor(30) { db.stepDataDao().getStepDataByDate(day)?.takeIf { it.totalSteps > 0 } }.totalSteps)
        assertEquals(375, waitFor(30) { db.sleepDataDao().getSleepDataByDate(day) }.totalMinutes)
        val heart = waitFor(30) { db.heartRateDataDao().getHeartDataByDate(day) }
        assertEquals(listOf(75, 80, 70), listOf(heart.averageHeartRate, heart.maxHeartRate, heart.minHeartRate))
        assertTrue(heart.items!![48] == 75)
        val spo2 = waitFor(30) { db.spo2Dao().getSpo2DataByDate(day) }
        assertEquals(listOf(97, 95, 2), listOf(spo2.maxSpo2, spo2.minSpo2, spo2.items!!.size))
        val stress = waitFor(30) { db.stressDao().getSpo2DataByDate(day) }
        assertEquals(listOf(60, 40, 50), listOf(stress.max, stress.min, stress.avg))
    }

    /**
     * The home tab, from the app's start (splash, ad screen, home) with the watch bound: the sync at connect
     * (`CrpDataHelper.syncDeviceData`) puts the day's steps, heart rate and last night's sleep on the home cards,
     * and its end leaves the watch ready, as the home's pull to refresh needs it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeTabShowsWhatTheWatchSynced() {
        CommonUtils.putValue("notFirstInstall", true)
        // No server here: its address is one that refuses at once.
        CommonUtils.putValue("country_domain", "http://127.0.0.1:9/cn/")
        CommonUtils.putValue("h5_domain", "http://127.0.0.1:9/cn/")
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // Halfway through today so far (five-minute slots, an even one): the rate lies in today and before now.
        val slot = ((System.currentTimeMillis() - today.timeInMillis) / 2 / 600_000 * 2).toInt()
        val watch = CrpWatch("C0:FF:EE:00:02:1E").inRange().apply {
            steps[CRPHistoryDay.TODAY] = CRPStepInfo(1200, 900, 40)
            sleeps[CRPHistoryDay.TODAY] = CRPSleepInfo().apply {
                restfulTime = 120; lightTime = 240; soberTime = 15
                details = listOf(Triple(1, 1380, 1500), Triple(2, 60, 240), Triple(0, 240, 255)).map { (type, from, to) ->
                    CRPSleepInfo.DetailBean().apply { this.type = type; startTime = from % 1440; endTime = to % 1440; totalTime = to - from }
                }
            }
            heartRates = CRPHeartRateInfo(today.timeInMillis, List(288) { if (it == slot || it == slot + 1) 90 else 0 })
        }
        start(watch)
        onTheHomeTab {
            // Each card shows its record once the sync has stored it.
            waitFor(60) { card(10).firstOrNull { it.contains("1200") } }
            waitFor(60) { card(7).firstOrNull { it.startsWith("90") } }
            waitFor(60) { card(8).firstOrNull { it.startsWith("6") && it.endsWith("15min") } }
            waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
            swipeToTop(cards)
            picture(home, "crp-home")
        }
    }

    /** The sync asks the watch for its workouts: each one's details and GPS path are read and it is stored with its track. */
    @Test
    fun trainingsAreSyncedIntoTheDatabase() {
        val begin = (System.currentTimeMillis() - 3_600_000) / 1000 * 1000
        val watch = CrpWatch("C0:FF:EE:00:02:08").inRange().apply {
            trainings[1] = CRPTrainingInfo().apply {
                startTime = begin; endTime = begin + 600_000; type = 3; validTime = 600; steps = 1200; calories = 80; distance = 1500
            }
            gpsPaths += CRPGpsPathInfo(begin, List(5) { CRPGpsPathInfo.Location(52.5 + it * 0.001, 13.4) })
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val sport = waitFor(40) { AppDatabase.getInstance().sportDao().getSportDataEqStartAsc(begin).firstOrNull() }
        assertEquals(listOf(3, 1200, 5), listOf(sport.type, sport.steps, sport.points!!.size))
    }

    /**
     * A world clock city reaches the watch under the first free id and is read back (an id the
     * watch can't hold is deleted at the read); imperial units reach the watch as miles and Fahrenheit.
     */
    @Test
    fun worldClockAndUnitsReachTheWatch() {
        val watch = CrpWatch("C0:FF:EE:00:02:0A").inRange().apply {
            worldClocks[9] = CRPWorldClockInfo().apply { id = 9; city = "Nowhere" }
        }
        val helper = start(watch).watchControlHelper!!
        ask { helper.updateClockCityList(listOf(WorldClockCity(0, "Tokyo", "", TimeZone.getTimeZone("GMT+9"), null))) }
        assertEquals(listOf(1), watch.worldClocks.keys.toList().filter { it != 9 })
        val read = ask { helper.getClockCityList() }!!
        assertEquals(listOf("Tokyo 1 32400000"), read.map { "${it.cityName} ${it.bleId} ${it.timeZone!!.rawOffset}" })
        assertEquals(setOf(1), watch.worldClocks.keys)
        ask { helper.setMetricInch(DeviceParams().apply { distanceFormat = DistanceFormat.IMPERIAL.value }) }
        assertEquals(1 to 1, watch.metricSystem to watch.tempUnit)
    }

    /** The weather is pushed to the watch (today's and the forecast); calendar events go to a watch with its reminders on. */
    @Test
    fun weatherAndCalendarEventsArePushed() {
        val watch = CrpWatch("C0:FF:EE:00:02:0C").inRange().apply { maxCalendarEvents = 1 }
        val helper = start(watch).watchControlHelper!!
        val days = listOf(WeatherInfo(currTem = 21, highTem = 24, lowtem = 15, wea = "2", airLevel = "", airDesc = ""),
            WeatherInfo(currTem = 18, highTem = 20, lowtem = 12, wea = "4", airLevel = "", airDesc = ""))
        ask { helper.setWeather("Berlin", days) }
        assertEquals(listOf("Berlin", 3, 18), listOf(watch.todayWeather!!.city, watch.todayWeather!!.weatherId, watch.todayWeather!!.temp))
        assertEquals(listOf(24, 20), watch.futureWeather!!.future.map { it.highTemperature })
        assertEquals(true, ask { helper.getCalendarStatus() })
        val config = ask { helper.getSupportAndCalendarCount() }!!
        val nine = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }.timeInMillis
        ask { helper.setCalendarEvent2Watch(listOf(CalendarEvent("Dentist", nine, nine + 3_600_000), CalendarEvent("Gym", nine, nine)), config) }
        assertEquals(listOf("Dentist 9:30-10:30"), watch.calendarEvents.values.map { "${it.title} ${it.startHour}:${it.startMinute}-${it.endHour}:${it.endMinute}" })
    }

    /** The drink reminder switched on on its screen (the reminder settings' drink water) reaches the watch (hourly from 8:00); once the watch answers, the app keeps it on. */
    @Test
    fun theDrinkReminderIsSwitchedOnAtTheWatch() {
        val watch = CrpWatch("C0:FF:EE:00:02:0E").inRange()
        start(watch)
        onTheDeviceTab {
            val list = open(R.string.device_reminder_settings, DeviceSettingsListActivity::class.java)
            val screen = open(R.string.device_drink_water_reminder, DrinkReminderListActivity::class.java, list)
            tap(waitFor { screen.findViewById<CheckBox?>(R.id.cbState_reminder) })
            waitFor(30) { WatchDataHelper.getWatchData().drinkReminder.takeIf { it == 1 } }
            assertEquals(listOf(true, 8, 0, 12, 60), watch.drinkWater!!.run { listOf(isEnable, startHour, startMinute, count, period) })
        }
    }

    /** Contacts saved to the watch replace the ones it held, in their order, and are read back as the app keeps them. */
    @Test
    fun contactsAreSentToTheWatch() {
        val watch = CrpWatch("C0:FF:EE:00:02:10").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setContacts(listOf(ContactInfo("", "Ann", "+4930123"), ContactInfo("", "Bob", "+4930456"))) }
        ask { helper.setContacts(listOf(ContactInfo("", "Bob", "+4930456"))) }
        assertEquals(listOf("0 Bob +4930456"), watch.contacts.values.map { "${it.id} ${it.name} ${it.number}" })
        assertEquals(listOf("Bob"), ask { helper.syncContacts() }!!.map { it.name })
    }

    /**
     * A market dial goes to a full watch: its first dial is deleted, the new one sent with progress
     * under the freed id and shown; the app takes it as the current dial.
     */
    @Test
    fun aMarketDialIsPushedAndShownAsCurrent() {
        val watch = CrpWatch("C0:FF:EE:00:02:12").inRange().apply { maxDials = 2; dials[1] = ByteArray(4); dials[2] = ByteArray(4) }
        val helper = start(watch).watchControlHelper!!
        val file = ByteArray(3000) { (it * 7).toByte() }
        val steps = mutableListOf<Int>()
        var done = false
        CoroutineScope(Dispatchers.Main).launch {
            helper.sendPlate("26", file, object : CompletionCallback {
                override fun onReady() {}
                override fun onCompleted() { done = true }
                override fun onProgress(progress: Int) { steps += progress }
                override fun onFailure(t: Throwable) {}
            })
        }
        waitFor(30) { done.takeIf { it } }
        assertArrayEquals(file, watch.dials[1])
        assertEquals(listOf(1, 2), watch.dials.keys.toList())
        assertEquals(1, watch.currentDial)
        assertEquals(100, steps.last())
        assertEquals("26", WatchDataHelper.currentWatchFaceIdObserver.value)
    }

    /**
     * A newer firmware, offered at the device tab's more settings' firmware upgrade and taken (update now), is downloaded
     * by the update screen from the server and written to the watch; success ends the screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun firmwareIsUpgradedOnTheWatch() {
        val server = AppServer().start()
        val baseUrl = RetrofitFactory.cachedBaseUrl
        try {
            server.tokens["t1"] = "crp@example.com"
            RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
            val watch = CrpWatch("C0:FF:EE:00:02:14").inRange()
            start(watch)
            val firmware = ByteArray(5000) { (it * 3).toByte() }
            server.files["crp-2.2.0.bin"] = firmware
            server.firmware["LS25001"] = JsonObject().apply {
                addProperty("projectNo", "LS25001"); addProperty("versionNo", "2.2.0"); addProperty("isForce", "0")
                addProperty("otaNote", "Firmware 2.2.0"); addProperty("packageFile", server.url() + "files/crp-2.2.0.bin"); addProperty("packageMd5", "")
            }
            // The phone's battery (the update asks for 20 %).
            shadowOf(app.getSystemService(android.os.BatteryManager::class.java)).setIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
            onTheDeviceTab {
                val list = open(R.string.device_more_settings, DeviceSettingsListActivity::class.java)
                tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_firmware_upgrade)
                val offer = waitFor(30) { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView?>(R.id.tv_common_content)?.text?.toString() == "Firmware 2.2.0" } }
                tap(offer.findViewById(R.id.tv_common_confirm))
                // The home's agreement check (the server is up) starts its own screen first.
                val asked = waitFor { generateSequence { shadowOf(list).nextStartedActivity }.firstOrNull { it.component?.className == DeviceOtaActivity::class.java.name } }
                val screen = start(DeviceOtaActivity::class.java, asked)
                // Success ends the screen.
                waitFor(60) { screen.isFinishing.takeIf { it } }
                assertArrayEquals(firmware, watch.firmwareFile)
                picture(screen, "crp-ota")
            }
        } finally {
            RetrofitFactory.cachedBaseUrl = baseUrl
            RetrofitFactory.retrofitCache.clear()
            server.shutdown()
        }
    }

    /** The watch asks for the weather: the chosen city's forecast is fetched from the server and sent to it. */
    @Test
    // A sandbox of its own (not LinkJobsTest's): the weather helper keeps its repository (an earlier server) and its last forecast.
    @Config(instrumentedPackages = ["com.caldatro.module_device.impl", "com.caldatro.module_device.repository"])
    fun theWatchAsksForTheWeatherAndGetsTheForecast() {
        val server = AppServer().start()
        try {
            server.tokens["t1"] = "crp@example.com"
            CommonUtils.putValue("country_domain", server.regionUrl("cn"))
            fun day(date: String, now: String, low: String, high: String) = JsonObject().apply {
                listOf("date" to date, "currTem" to now, "lowTem" to low, "highTem" to high, "wea" to "3", "humidity" to "60", "uvIndex" to "2")
                    .forEach { (k, v) -> addProperty(k, v) }
            }
            server.weather["52.52,13.4"] = JsonObject().apply {
                addProperty("city", "Berlin")
                add("list", JsonArray().apply { add(day("2026-12-16", "3", "1", "5")); add(day("2026-12-17", "2", "0", "4")) })
            }
            val watch = CrpWatch("C0:FF:EE:00:02:16").inRange()
            start(watch)
            // The city is chosen once the watch is connected: what reaches the watch now answers its request.
            WatchDataHelper.saveWeatherCityInfo(WeatherCityInfo(false, 52.52, 13.4, "Berlin"))
            watch.askForWeather()
            assertEquals(listOf(5, 4), waitFor(60) { watch.futureWeather }.future.map { it.highTemperature })
            assertEquals("Berlin", watch.todayWeather!!.city)
        } finally {
            WatchDataHelper.saveWeatherCityInfo(WeatherCityInfo())
            server.shutdown()
        }
    }

    /** The sport heart-rate warning (`SportHrMonitorActivity`, a health monitor row of a CRP watch) switched on reaches the watch at the rate the screen shows. */
    @Test
    fun theSportHeartRateWarningReachesTheWatch() {
        val watch = CrpWatch("C0:FF:EE:00:02:20").inRange()
        start(watch)
        val screen = Robolectric.buildActivity(SportHrMonitorActivity::class.java).setup().visible().get()
        closing += { screen.finish() }
        val shown = screen.findViewById<TextView>(R.id.tvHeightWarn).text.toString().toInt()
        // The screen sends the stored (off) setting as it opens, gone out before a finger comes; the switch's send follows.
        waitFor(30) { watch.heartAlarm }
        tap(screen.findViewById<CheckBox>(R.id.cbAutoMonitor))
        assertEquals(Triple(true, shown, 30), waitFor(30) { watch.heartAlarm?.takeIf { it.first } })
    }

    /**
     * A WhatsApp message that the phone can answer is shown on the watch; the watch's reply app gets
     * its sender as a contact, and the answer typed on the watch goes out through the message's reply
     * action (an answer to a sender the phone has no message of is dropped).
     */
    @Test
    fun aReplyFromTheWatchAnswersTheMessage() {
        val watch = CrpWatch("C0:FF:EE:00:02:18").inRange()
        start(watch)
        AppDatabase.getInstance().msgNotifyDao().insert(MsgNotifyTable(watch.address, "", 1, emptyList(), mutableListOf("com.whatsapp")))
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create().also { closing += { it.destroy() } }.get()
        val replyTo = PendingIntent.getBroadcast(app, 0, Intent("reply.ann"), PendingIntent.FLAG_MUTABLE)
        val action = Notification.Action.Builder(null, "Reply", replyTo).addRemoteInput(RemoteInput.Builder("text").build()).build()
        listener.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0,
            Notification.Builder(app, "c").setContentTitle("Ann").setContentText("Dinner?").addAction(action).build(),
            UserHandle.getUserHandleForUid(0), null, 0L))
        assertEquals("Ann", waitFor(30) { watch.messages.firstOrNull() }.title)
        watch.reply(CRPReplyAppType.WHATSAPP, "Bob", "Who?")
        watch.reply(CRPReplyAppType.WHATSAPP, "Ann", "At seven")
        val sent = waitFor(30) { shadowOf(app).broadcastIntents.filter { it.action == "reply.ann" }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("At seven"), sent.map { RemoteInput.getResultsFromIntent(it)!!.getString("text") })
        assertEquals(listOf("Ann"), watch.replyContacts[CRPReplyAppType.WHATSAPP])
    }

    /** A long message in three-byte characters is shown on the watch cut to the whole characters that fit its 128 bytes. */
    @Test
    fun aLongMessageIsCutToWholeCharacters() {
        val watch = CrpWatch("C0:FF:EE:00:02:22").inRange()
        start(watch)
        AppDatabase.getInstance().msgNotifyDao().insert(MsgNotifyTable(watch.address, "", 1, emptyList(), mutableListOf("com.whatsapp")))
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create().also { closing += { it.destroy() } }.get()
        val text = "晚饭".repeat(50)
        listener.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0,
            Notification.Builder(app, "c").setContentTitle("Ann").setContentText(text).build(),
            UserHandle.getUserHandleForUid(0), null, 0L))
        assertEquals(text.take(42), waitFor(30) { watch.messages.firstOrNull() }.content)
    }

    /**
     * The cards screen (the app settings' electronic cards) lists the watch's cards; a card added there (its code scanned,
     * named) goes under the first id the watch doesn't hold.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun electronicCardsAreReadAndAddedUnderAFreeId() {
        val watch = CrpWatch("C0:FF:EE:00:02:1A").inRange().apply {
            cards[1] = CRPElectronicCardInfo(1, "Gym", "G-1"); cards[3] = CRPElectronicCardInfo(3, "Library", "L-3")
        }
        start(watch)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        onTheDeviceTab {
            val list = open(R.string.device_app_settings, DeviceSettingsListActivity::class.java)
            val screen = open(R.string.device_elect_card, AddElectCardActivity::class.java, list)
            val cards = screen.findViewById<RecyclerView>(R.id.recyclerView)
            row(cards, "Gym")
            row(cards, "Library")
            picture(screen, "crp-cards")
            tap(screen.findViewById(R.id.tvAddCard))
            val asked = waitFor { shadowOf(screen).nextStartedActivityForResult }
            val add = start(AddElectCardBlueActivity::class.java, asked.intent)
            tap(add.findViewById(R.id.llQrCode))
            val scan = waitFor { shadowOf(add).nextStartedActivityForResult }
            shadowOf(add).receiveResult(scan.intent, android.app.Activity.RESULT_OK, Intent().putExtra("qrcode", "O-2"))
            tap(add.findViewById(R.id.llEditQrName))
            val name = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.et_value) != null } }
            name.findViewById<EditText>(R.id.et_value).setText("Office")
            tap(name.findViewById(R.id.tv_common_confirm))
            picture(add, "crp-card-add")
            tap(add.findViewById(R.id.tvAddCard))
            assertEquals("Office O-2", waitFor(30) { watch.cards[2] }.let { "${it.title} ${it.url}" })
        }
    }

    /**
     * Find watch started on its screen (the device settings' find watch) makes the watch ring; the heart rate alarm and the
     * all-day SpO2 and stress checks set through the control helper are kept by the watch (a
     * lowest rate of 0 switches the alarm off, with the default limits).
     */
    @Test
    fun findWatchAndHealthChecksReachTheWatch() {
        val watch = CrpWatch("C0:FF:EE:00:02:1C").inRange()
        val helper = start(watch).watchControlHelper!!
        onTheDeviceTab {
            val list = open(R.string.device_setting, DeviceSettingsListActivity::class.java)
            val screen = open(R.string.device_find_watch, FindWatchActivity::class.java, list)
            tap(screen.findViewById(R.id.device_tv_button))
            assertEquals(1, waitFor(30) { watch.rings.takeIf { it > 0 } })
        }
        ask { helper.setHeartWarning(40, 160, null) }
        assertEquals(Triple(true, 160, 40), watch.heartAlarm)
        ask { helper.setHeartWarning(0, 160, null) }
        assertEquals(Triple(false, 150, 30), watch.heartAlarm)
        ask { helper.setAllDaySpo2Monitor(true) }
        ask { helper.setAllDayPressureMonitor(true) }
        assertEquals(true to true, watch.spo2Check to watch.stressCheck)
    }

    /** The CRP SDK's command builders (a packet's payload starts at its byte 3): each carries what it is given. */
    @Test
    fun commandBuildersCarryWhatTheyAreGiven() {
        assertEquals(listOf<Byte>(1, 0), listOf(true, false).map { AlarmCommand2.buildToggleCommand(it)[3] })
        assertEquals(listOf(CustomKeyCommand.OP_KEY_ON, CustomKeyCommand.OP_KEY_QUERY, CustomKeyCommand.OP_KEY_OFF),
            listOf(CustomKeyCommand.buildKeyOnCommand(), CustomKeyCommand.buildKeyQueryCommand(), CustomKeyCommand.buildKeyOffCommand()).map { it[3] })
        assertEquals(1.toByte(), HeartRateCommand.setHeartRateWithFlag(true, byteArrayOf(8, 20)).last())
        assertEquals(0x030201, IntegerValueCommand.parseIntValue(byteArrayOf(1, 2, 3)))
        // A pill named with emoji keeps whole ones within its 31-byte field: 7 of 4 bytes each.
        val emoji = "\uD83D\uDE00"
        val pill = PillReminderCommand.buildPillReminderCommand(CRPPillReminderInfo().apply { name = emoji.repeat(15); reminderTimeList = emptyList() })
        assertEquals(emoji.repeat(7), String(pill, 5, 28, Charsets.UTF_8))
    }
}
