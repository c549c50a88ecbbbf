package com.caldatro.haylou.service

import android.app.Activity
import android.graphics.BitmapFactory
import com.caldatro.module_device.dial.viewmodel.DiyWatchFaceViewModel
import kotlinx.coroutines.Job
import android.app.Notification
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import app.net.ShadowMMKV
import appserver.bindWatchService
import appserver.signInWithBluetooth
import appserver.storeBoundWatch
import appserver.onTheHomeTab
import appserver.swipeToTop
import appserver.waitFor
import appserver.tap
import appserver.pickAlbumPicture
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.MsgNotifyTable
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo.Feature
import com.pritezo.fitcloud.sdk.v2.model.config.FcDNDConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcIsolateMonitorConfig
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.picture
import appserver.row
import com.brarivia.hayloufun.R
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.view.ProgressButton
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.util.ext.CommonUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import watch.FcWatch
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import org.robolectric.shadows.ShadowTelephony

/**
 * PROTO fitcloud: the watch service with a bound FitCloud watch (pid 158, the stand-in `FcWatch`, found
 * by the SDK's RxAndroidBle client), from the service's start as the app binds it, through the SDK.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the FitCloud SDK is one per process. Its list differs from SportTypesJobsTest's (which
// names the same package), so that class's FitCloud watch services don't share an SDK with the dial tests here.
@Config(instrumentedPackages = ["com.caldatro.haylou.service.watch.fitcloud", "com.caldatro.haylou.service.watch.fitcloud.data"])
class FitCloudJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val zone = java.util.TimeZone.getDefault()

    @Before
    fun signedIn() {
        signInWithBluetooth("fc")
    }

    private val watches = mutableListOf<FcWatch>()
    private val services = mutableListOf<WatchComService>()

    @After
    fun forget() {
        // The SDK is one for the process: the test's watch service lets go of it (a control left behind
        // would answer each later connect with its own setup, all of them on the SDK's one queue), then
        // the link ends with the test.
        services.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        watches.forEach { it.outOfRange() }
        ShadowMMKV.reset()
        java.util.TimeZone.setDefault(zone)
    }

    /** The watch as binding stores it (pid 158: the FitCloud stack); the app binds its watch service, which connects it. */
    private fun start(watch: FcWatch): WatchComService {
        watches += watch.inRange()
        // The link state is kept for the process: an earlier test's ready watch is gone.
        WatchDataHelper.updateConnectState(BleStateCodes.DISCONNECTED)
        waitFor { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.DISCONNECTED } }
        // Type 2 (a watch) and pid 158: the model LS24, whose dial screens push through the SDK.
        storeBoundWatch(watch.macAddress, watch.name, 2, 158)
        val service = bindWatchService().also { services += it }
        // Ready: the app's setup after the SDK's connect ends with the watch's params sent (stateCode10), from
        // which the data helper moves on at once to its sync or to idle (the codes above it).
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it >= BleStateCodes.stateCode10 } }
        return service
    }

    private fun <T> ask(request: () -> Flow<T>): Result<T?> {
        var answer: Result<T?>? = null
        CoroutineScope(Dispatchers.Main).launch { answer = runCatching { request().firstOrNull() } }
        return waitFor(20) { answer }
    }

    /** The service connects the bound watch, which takes the user; its version, serial, battery and features reach the app. */
    @Test
    fun theBoundWatchConnectsAndTellsItsInfo() {
        val watch = FcWatch("C0:FF:EE:00:02:02").apply {
            battery = 57; firmware = "FC-3.1.0"; serial = "SN-0042"
            support(Feature.OXYGEN, Feature.DND)
        }
        start(watch)
        assertEquals("7", watch.userId)
        val data = waitFor { WatchDataHelper.getWatchData().takeIf { it.watchFwInfo.fwVersion == "FC-3.1.0" } }
        assertEquals("SN-0042", data.watchFwInfo.serialNumber)
        waitFor { WatchDataHelper.batteryValueObserver.value.takeIf { it == 57 } }
        val config = waitFor { WatchDataHelper.getWatchData().watchConfig.takeIf { it.isSupportSyncDeviceDisturb } }
        assertTrue(config.isSupportSpo2)
        assertFalse(config.isSupportDevicePowerSave)
    }

    /** The 12-hour clock set through the control helper is kept by the watch and read back from it; DND, which this watch lacks, is refused. */
    @Test
    fun theTimeFormatIsKeptByTheWatch() {
        val watch = FcWatch("C0:FF:EE:00:02:04").support(Feature.FUNCTION_CONFIG_HIGH_BITS)
        val helper = start(watch).watchControlHelper!!
        assertEquals(true, ask { helper.setTimeFormat(false) }.getOrThrow())
        assertTrue(FcFunctionConfig(watch.configs[26]).isFlagEnabled(FcFunctionConfig.Flag.TIME_FORMAT))
        assertEquals(TimeFormat.DAY_12H, ask { helper.getTimeFormat() }.getOrThrow())

        val dnd = NoDisturbRequest().apply { isEnable = true; noDisturbStartTime = "22:30"; noDisturbEndTime = "7:05" }
        assertTrue(ask { helper.setNoDisturbModel(dnd) }.isFailure)
        assertFalse(78.toByte() in watch.configs)
    }

    /** The do-not-disturb period set as its settings screen sets it reaches a watch with the feature, which keeps it. */
    @Test
    fun theDoNotDisturbPeriodIsKeptByTheWatch() {
        val watch = FcWatch("C0:FF:EE:00:02:16").support(Feature.DND)
        val helper = start(watch).watchControlHelper!!
        val dnd = NoDisturbRequest().apply { isEnable = true; noDisturbStartTime = "22:30"; noDisturbEndTime = "7:05" }
        assertEquals(true, ask { helper.setNoDisturbModel(dnd) }.getOrThrow())
        val kept = FcDNDConfig(watch.configs[78])
        assertTrue(kept.isEnabledPeriodTime)
        assertEquals(listOf(22 * 60 + 30, 7 * 60 + 5), listOf(kept.start, kept.end))
    }

    /** Alarms set as the alarm screen sets them are kept by the watch and read back from it; an empty one (00:00, no repeat, no label) isn't sent. */
    @Test
    fun alarmsAreKeptByTheWatch() {
        val watch = FcWatch("C0:FF:EE:00:02:0A")
        val helper = start(watch).watchControlHelper!!
        ask { helper.setAlarmList(listOf(AlarmBean(3, "gym", "7:5", enable = 1, repeat = 0x01 or 0x02), AlarmBean(4, null, "00:00"))) }.getOrThrow()
        val back = ask { helper.syncWatchAlarmList() }.getOrThrow()!!
        assertEquals(listOf("07:05"), back.map { it.time })
        assertEquals(0x01 or 0x02, back[0].repeat)
        assertEquals("gym", back[0].remark)
    }

    /** The all-day SpO2 and pressure monitors switched on as the health monitor settings switch them are kept by the watch and read back. */
    @Test
    fun theAllDayMonitorsAreKeptByTheWatch() {
        val watch = FcWatch("C0:FF:EE:00:02:10").support(Feature.ISOLATE_MONITOR_CONFIG)
        val helper = start(watch).watchControlHelper!!
        ask { helper.setAllDaySpo2Monitor(true) }.getOrThrow()
        ask { helper.setAllDayPressureMonitor(true) }.getOrThrow()
        assertTrue(FcIsolateMonitorConfig(watch.monitors[2]).isEnabled)
        assertTrue(FcIsolateMonitorConfig(watch.monitors[5]).isEnabled)
        assertEquals(true, ask { helper.getAllDaySpo2Switch() }.getOrThrow())
        assertEquals(true, ask { helper.getAllDayPressureMonitor() }.getOrThrow())
    }

    /** Contacts set as the contacts screen sets them are kept by the watch and read back; a list with a contact without a number is not sent. */
    @Test
    fun contactsAreKeptByTheWatch() {
        val watch = FcWatch("C0:FF:EE:00:02:12").support(Feature.CONTACTS)
        val helper = start(watch).watchControlHelper!!
        ask { helper.setContacts(listOf(ContactInfo("", "Ann", "5551234"), ContactInfo("", "Bo", "5559876"))) }.getOrThrow()
        assertEquals(listOf("Ann" to "5551234", "Bo" to "5559876"), ask { helper.syncContacts() }.getOrThrow()!!.map { it.name to it.number })
        assertTrue(ask { helper.setContacts(listOf(ContactInfo("", "Cy", ""))) }.isFailure)
        assertEquals(2, watch.contacts.size)
    }

    /** The sport target set as the goal settings set it is kept by the watch and read back from it. */
    @Test
    fun theSportTargetIsKeptByTheWatch() {
        val watch = FcWatch("C0:FF:EE:00:02:0E")
        val helper = start(watch).watchControlHelper!!
        ask { helper.setSportTarget(SportTarget(targetSteps = 12000, targetDistance = 8, targetCal = 450)) }.getOrThrow()
        val back = ask { helper.setSportTarget(SportTarget(isSyncWatchSportTarget = true)) }.getOrThrow()!!
        assertEquals(listOf(12000, 8, 450), listOf(back.targetSteps, back.targetDistance, back.targetCal))
    }

    /** Power saving switched on at the watch reaches the app's power saving setting. */
    @Test
    fun powerSavingSetOnTheWatchIsRead() {
        val watch = FcWatch("C0:FF:EE:00:02:14").support(Feature.POWER_SAVE_MODE).apply { powerSave[0] = 1 }
        val helper = start(watch).watchControlHelper!!
        assertEquals(1, ask { helper.getPowerSavingModel() }.getOrThrow())
    }

    /** A workout started on the watch reaches the app as running; before it, none runs. */
    @Test
    fun aWorkoutOnTheWatchIsReported() {
        val watch = FcWatch("C0:FF:EE:00:02:0C").support(Feature.SPORT_CONNECTIVITY)
        val helper = start(watch).watchControlHelper!!
        assertEquals(0, ask { helper.queryWatchSportState() }.getOrThrow())
        watch.startWorkout(4)
        assertEquals(1, ask { helper.queryWatchSportState() }.getOrThrow())
    }

    /** The home screen's sync reads the watch's step history through the SDK; it lands in the day's step record. */
    @Test
    fun stepHistoryIsSyncedIntoTheDatabase() {
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0) }
        val watch = FcWatch("C0:FF:EE:00:02:06").putSteps(today.timeInMillis, 1800, 500, 700)
        start(watch)
        CoroutineScope(Dispatchers.IO).launch { DeviceSyncDataManager.syncDeviceAllData() }
        val day = IDataHelper.toChinaDate(today.timeInMillis)
        val record = waitFor(30) { AppDatabase.getInstance().stepDataDao().getStepDataByDate(day.time)?.takeIf { it.totalSteps > 0 } }
        assertEquals(1200, record.totalSteps)
        assertTrue(watch.history.isEmpty())
    }

    /** The home sync reads the watch's heart rate, SpO2 and last night's sleep through the SDK into the day's records. */
    @Test
    fun heartRateSpo2AndSleepAreSyncedIntoTheDayRecords() {
        val morning = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis
        val watch = FcWatch("C0:FF:EE:00:02:18").support(Feature.HEART_RATE, Feature.OXYGEN)
            .putValues(3, morning, 600, 60, 0, 90).putValues(4, morning, 600, 97, 95)
            // From midnight, an hour each: light, deep, deep, light, awake, light, REM, light.
            .putValues(2, morning - 8 * 3600_000L, 3600, 2, 1, 1, 2, 3, 2, 4, 2)
        start(watch)
        CoroutineScope(Dispatchers.IO).launch { DeviceSyncDataManager.syncDeviceAllData() }
        val day = IDataHelper.toChinaDate(morning).time
        val db = AppDatabase.getInstance()
        val heart = waitFor(60) { db.heartRateDataDao().getHeartDataByDate(day) }
        assertEquals(listOf(75, 90, 60), listOf(heart.averageHeartRate, heart.maxHeartRate, heart.minHeartRate))
        val spo2 = waitFor(60) { db.spo2Dao().getSpo2DataByDate(day) }
        assertEquals(listOf(97, 95), listOf(spo2.maxSpo2, spo2.minSpo2))
        val sleep = waitFor(60) { db.sleepDataDao().getSleepDataByDate(day) }
        assertEquals(listOf(480, 120, 240, 60, 60), listOf(sleep.totalMinutes, sleep.deepSleepMinutes, sleep.lightSleepMinutes,
            sleep.awakeSleepMinutes, sleep.remSleepMinutes))
    }

    /**
     * The home tab, from the app's start (splash, ad screen, home) with the watch bound: the sync at connect brings the
     * day's steps, heart rate and last night's sleep that the watch holds onto the home cards.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeTabShowsWhatTheWatchSynced() {
        CommonUtils.putValue("notFirstInstall", true)
        // No server here: its address is one that refuses at once.
        CommonUtils.putValue("country_domain", "http://127.0.0.1:9/cn/")
        CommonUtils.putValue("h5_domain", "http://127.0.0.1:9/cn/")
        // Halfway through today so far: the records (ten minutes up to it) lie in today and before now from 00:20 on,
        // so the test runs in a zone where it is now past noon.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(12 - (System.currentTimeMillis() / 3600_000 % 24).toInt())))
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val end = (midnight + System.currentTimeMillis()) / 2 / 60_000 * 60_000
        val watch = FcWatch("C0:FF:EE:00:02:22").support(Feature.HEART_RATE)
            .putSteps(end - 600_000, 300, 500, 700).putValues(3, end - 120_000, 60, 60, 0, 90)
            // A night of 7.5 hours, half an hour a state (light, deep, ...), that ends at [end].
            .putValues(2, end - 27000_000, 1800, 2, 1, 1, 2, 2, 1, 1, 2, 2, 1, 1, 2, 2, 1, 2)
        start(watch)
        onTheHomeTab {
            // Each card shows its record once the sync has stored it.
            waitFor(60) { card(10).firstOrNull { it.contains("1200") } }
            waitFor(60) { card(7).firstOrNull { it.startsWith("90") } }
            waitFor(60) { card(8).firstOrNull { it.startsWith("7") && it.endsWith("30min") } }
            swipeToTop(cards)
            picture(home, "fc-home")
        }
    }

    /** The home sync reads a workout kept on the watch (three minutes, a piece a minute) through the SDK into the sport records. */
    @Test
    fun aWorkoutOnTheWatchIsSyncedIntoTheSportRecords() {
        val start = System.currentTimeMillis() / 1000 * 1000 - 3_600_000
        val watch = FcWatch("C0:FF:EE:00:02:1A").support(Feature.SPORT)
            .putWorkout(start, 1, intArrayOf(150, 10, 180, 60_000), intArrayOf(320, 12, 200, 60_000), intArrayOf(480, 11, 190, 60_000))
        start(watch)
        CoroutineScope(Dispatchers.IO).launch { DeviceSyncDataManager.syncDeviceAllData() }
        val workout = waitFor(60) { AppDatabase.getInstance().sportDao().getSportDataByDate(start - 1000, start + 3_600_000).firstOrNull() }
        assertEquals(listOf(1, 180, 480, 33), listOf(workout.type, workout.duration, workout.steps, workout.cal))
        assertEquals(start + 180_000, workout.endTime!!.time)
        assertEquals(0.57f, workout.distance, 0.001f)
    }

    /** A phone notification of an app switched on for the watch reaches it through the SDK; one of another app doesn't. */
    @Test
    fun aNotificationOfASwitchedOnAppIsMirroredToTheWatch() {
        val watch = FcWatch("C0:FF:EE:00:02:08")
        start(watch)
        // The notification settings as their screen stores them: on, with WhatsApp switched on.
        AppDatabase.getInstance().msgNotifyDao().insert(MsgNotifyTable(watch.macAddress, "", 1, emptyList(), mutableListOf("com.whatsapp")))
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create().get()
        fun post(pkg: String, text: String) = listener.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0,
            Notification.Builder(app, "c").setContentTitle("Ann").setContentText(text).build(), UserHandle.getUserHandleForUid(0), null, 0L))
        post("com.other.chat", "not for the watch")
        post("com.whatsapp", "See you at six")
        assertEquals("Ann" to "See you at six", waitFor { watch.notifications.firstOrNull() })
        assertEquals(1, watch.notifications.size)
    }

    /** The default SMS app's message, switched on for the watch, reaches it through the SDK as an SMS (its type 4). */
    @Test
    fun anSmsIsMirroredToTheWatch() {
        val watch = FcWatch("C0:FF:EE:00:02:1E")
        start(watch)
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms")
        AppDatabase.getInstance().msgNotifyDao().insert(MsgNotifyTable(watch.macAddress, "", 1, emptyList(), mutableListOf("com.example.sms")))
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create()
        try {
            listener.get().onNotificationPosted(StatusBarNotification("com.example.sms", "com.example.sms", 1, null, 0, 0,
                Notification.Builder(app, "c").setContentTitle("Ann").setContentText("On my way").build(), UserHandle.getUserHandleForUid(0), null, 0L))
            assertEquals("Ann" to "On my way", waitFor(30) { watch.notifications.firstOrNull() })
            assertEquals(listOf(4), watch.notificationTypes)
        } finally {
            runCatching { listener.destroy() }
        }
    }

    /**
     * The update screen, started (from a screen, as the device settings' confirm starts it) on a package [firmware]
     * on the server, with [watch] connected; [check] looks at it, then both screens end.
     */
    private fun updateScreen(watch: FcWatch, firmware: ByteArray, check: (DeviceOtaActivity) -> Unit) {
        val server = AppServer().start()
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, 100_000, 100_000)
        start(watch)
        server.files["fc-3.2.0.bin"] = firmware
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        DeviceOtaActivity.start(from.get(), watch.macAddress, DeviceOtaInfo("P158", server.url() + "files/fc-3.2.0.bin", "", null, null, "3.2.0", "0", null))
        val controller = Robolectric.buildActivity(DeviceOtaActivity::class.java, shadowOf(from.get()).nextStartedActivity).setup().visible()
        try {
            check(controller.get())
        } finally {
            runCatching { controller.pause().stop().destroy() }
            from.pause().stop().destroy()
            WatchDataHelper.isWatchInDfuState = false
            server.shutdown()
        }
    }

    /**
     * A firmware update confirmed on the device settings opens the update screen (`DeviceOtaActivity`), whose
     * model for this watch (`FcOtaUpdateViewModel`) downloads the package from the server and writes it to the
     * watch through the SDK's file push (the watch takes it on its OTA service) to success, which ends the screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    // A sandbox of its own (a list that differs), as the market dial's: the SDK's file push runs in a fresh one.
    @Config(instrumentedPackages = ["com.caldatro.module_device.setting.viewmodel"])
    fun aFirmwareUpdateIsWrittenToTheWatch() {
        val watch = FcWatch("C0:FF:EE:00:02:20")
        // A package as the watch takes it: a 1024-byte header with the file's size at 12, then the firmware.
        val firmware = ByteArray(6000) { (it * 7).toByte() }.also { ByteBuffer.wrap(it).order(ByteOrder.LITTLE_ENDIAN).putInt(12, it.size) }
        updateScreen(watch, firmware) { screen ->
            // Success finishes the screen.
            waitFor(60) { screen.isFinishing.takeIf { it } }
            assertArrayEquals(firmware, watch.dial)
            picture(screen, "fc-ota-done")
        }
    }

    /** A firmware that the watch refuses (its battery low): the update screen says the update failed, offers a retry and stays. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = ["com.caldatro.module_device.setting.activity"])
    fun aFirmwareTheWatchRefusesShowsTheFailure() {
        val watch = FcWatch("C0:FF:EE:00:02:22").apply { refusal = 2 }
        updateScreen(watch, ByteArray(2000) { it.toByte() }) { screen ->
            val state = screen.findViewById<android.widget.TextView>(R.id.device_tv_ota_state)
            waitFor(60) { state.text.toString().takeIf { it == app.getString(R.string.device_ota_update_state_error) } }
            assertEquals(app.getString(R.string.device_ota_update_retry), screen.findViewById<android.widget.TextView>(R.id.device_btn_ota_update).text.toString())
            assertFalse(screen.isFinishing)
            assertEquals(null, watch.dial)
            picture(screen, "fc-ota-refused")
        }
    }

    /**
     * A market dial synced from its details goes to the watch through the SDK's file push (the watch
     * takes it on its OTA service), with progress to the end; the app takes it as the current dial.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    // A sandbox of its own (a list that differs): after the custom dial's push in a shared one, its watch never became ready.
    @Config(instrumentedPackages = ["com.caldatro.haylou.service.watch.fitcloud.data.ext"])
    fun aMarketDialIsPushedToTheWatch() {
        val server = AppServer().start()
        server.tokens["t1"] = "a@b.example"
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        // The phone has room for the file that the SDK copies before the push.
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, 100_000, 100_000)
        val watch = FcWatch("C0:FF:EE:00:02:1A")
        start(watch)
        // A dial file as the watch takes it: a 1024-byte header with the file's size at 12, then the dial.
        val file = ByteArray(6000) { (it * 5).toByte() }.also { ByteBuffer.wrap(it).order(ByteOrder.LITTLE_ENDIAN).putInt(12, it.size) }
        server.dial.publish(getFirmwareModel(), 0x1a, "Ocean", "CLASSICAL", file)
        // Ready once the app's own sync after connect has ended (the dial entry's guard ignores a tap while one runs).
        // A sync of the test's own beside it left a ready moment between the two, and the tap could land in the second.
        waitFor(60) { DeviceConfigActivity.checkBleReady().takeIf { it } }
        val dials = Robolectric.buildActivity(DialActivity::class.java, Intent(app, DialActivity::class.java)).setup().visible().get()
        val centre = waitFor { dials.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount ?: 0 > 1 } }
        // The dial's item, as a tap on its name reaches it.
        var ocean = ArrayList<View>().also { row(centre, "Ocean").findViewsWithText(it, "Ocean", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (!ocean.hasOnClickListeners()) ocean = ocean.parent as View
        tap(ocean)
        val details = Robolectric.buildActivity(HostActivity::class.java, shadowOf(dials).nextStartedActivity).setup().visible().get()
        val fragment = details.supportFragmentManager.fragments.filterIsInstance<DialDetailsFragment>().single()
        val sync = details.findViewById<ProgressButton>(R.id.btn_syn)
        waitFor { sync.isEnabled.takeIf { it } }
        val progress = mutableListOf<Int>()
        fragment.viewModel.progress.observeForever { progress += it }

        tap(sync)
        waitFor(60) { fragment.viewModel.loadingState.value?.takeIf { it } }
        assertArrayEquals(file, watch.dial)
        assertEquals(100, progress.last())
        assertTrue(progress.distinct().size > 2)
        assertEquals("1a", WatchDataHelper.currentWatchFaceIdObserver.value)
        picture(details, "fc-dial-pushed")
        server.shutdown()
    }

    /**
     * The dial centre's photo dial entry opens the photo dial screen; two dials, each made from a picture
     * chosen from the album (the SDK's dial writer on the template for the chosen colour, the picture its
     * background), go one after the other to the watch's dial space through the SDK's file push, each to
     * the end; both are listed and the app takes the last as the current dial.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoPhotoDialsAreMadeAndPushedToTheWatch() {
        val server = AppServer().start()
        server.tokens["t1"] = "a@b.example"
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, 100_000, 100_000)
        val watch = FcWatch("C0:FF:EE:00:02:1C").support(Feature.DIAL_PUSH)
        start(watch)
        server.dial.publish(getFirmwareModel(), 0x1a, "Ocean", "CLASSICAL", ByteArray(10))
        CoroutineScope(Dispatchers.IO).launch { DeviceSyncDataManager.syncDeviceAllData() }
        waitFor(60) { DeviceConfigActivity.checkBleReady().takeIf { it } }
        val dials = Robolectric.buildActivity(DialActivity::class.java, Intent(app, DialActivity::class.java)).setup().visible().get()
        val centre = waitFor { dials.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount ?: 0 > 1 } }
        tap(row(centre, R.string.device_photo_dial))
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(dials).nextStartedActivity).setup().visible().get()
        val screen = waitFor { host.supportFragmentManager.fragments.filterIsInstance<DialDiyFragment>().firstOrNull() }
        val edit = DiyWatchFaceViewModel::class.java.getDeclaredField("workJob").apply { isAccessible = true }
        val pushed = mutableListOf<Boolean>()
        screen.viewModel.syncFailed.observeForever { pushed += it }
        val progress = mutableListOf<Int>()
        screen.viewModel.syncProgress.observeForever { progress += it }

        // Amber, then indigo: each picked once the screen's own edits (its default style, then the dial
        // just made, selected) have ended, as one picked before would be undone by them.
        val colors = listOf(0xFFFFBF00.toInt(), 0xFF3F51B5.toInt())
        val files = colors.mapIndexed { i, color ->
            waitFor(60) { (edit.get(screen.viewModel) as Job?)?.takeIf { it.isCompleted && screen.recentSnapshot.size == i && screen.styleDelegate.sortOrder == 0 } }
            val before = screen.viewModel.previewBitmap.value
            pickAlbumPicture(screen, color, "album$i.png")
            waitFor(60) { screen.viewModel.previewBitmap.value?.takeIf { it !== before && (edit.get(screen.viewModel) as Job).isCompleted } }
            tap(host.findViewById(R.id.btnComfirm))
            assertEquals(true, waitFor(60) { pushed.getOrNull(i) })
            watch.dial!!
        }
        // The file: the template's header, the time block's position, then the background (a PNG after its length).
        files.zip(colors).forEach { (file, color) ->
            val background = BitmapFactory.decodeByteArray(file, 1029, ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN).getInt(1025))
            assertEquals(color, background.getPixel(background.width / 2, background.height / 2))
        }
        waitFor { screen.requireView().findViewById<RecyclerView>(R.id.recycler_View_custom).adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals(100, progress.last())
        picture(host, "fc-dial-photos")
        server.shutdown()
    }
}
