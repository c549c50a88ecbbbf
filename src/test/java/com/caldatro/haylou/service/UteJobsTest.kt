package com.caldatro.haylou.service

import app.net.ShadowMMKV
import app.prefs.PrefsHelper
import appserver.ask
import appserver.bindWatchService
import appserver.signInWithBluetooth
import appserver.storeBoundWatch
import appserver.onTheHomeTab
import appserver.swipeToTop
import appserver.waitFor
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import com.brarivia.protocol.data.bean.OffArmLockInfo
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.CustomCameraActivity
import appserver.onTheDeviceTab
import appserver.row
import appserver.tap
import android.view.View
import android.widget.EditText
import com.caldatro.module_device.setting.activity.DeviceAddSosPersonActivity
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity
import com.caldatro.module_device.setting.activity.DeviceQuickReplyActivity
import android.provider.Settings
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.caldatro.module_device.v2.DeviceSettingsListActivity
import callback.CompletionCallback
import com.brarivia.protocol.exception.ResultFailureException
import com.caldatro.lib_room.table.AlarmTable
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
import org.robolectric.Shadows.shadowOf
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import org.robolectric.shadows.ShadowMediaPlayer
import kotlinx.coroutines.cancel
import android.app.Notification
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import com.caldatro.lib_room.table.MsgNotifyTable
import org.robolectric.Robolectric
import android.app.NotificationManager
import android.content.ComponentName
import android.media.AudioManager
import android.view.KeyEvent
import com.brarivia.protocol.data.SportTarget
import com.caldatro.haylou.manager.DeviceModelHelper
import watch.NadalWatch
import watch.UteWatch
import com.caldatro.module_device.util.MusicController
import appserver.AppServer
import app.net.http.RetrofitFactory
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.module_home.service.GpsAssistService
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.running.SportRunningManager
import appserver.picture
import com.brarivia.hayloufun.R
import com.caldatro.module_device.util.ext.CommonUtils
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowDialog
import androidx.camera.lifecycle.ProcessCameraProvider

/**
 * PROTO youcy: the watch service with a bound UTE watch (pid 2, the stand-in `UteWatch`, a GATT
 * peer), from the service's start as the app binds it, through the real GATT path.
 */
@RunWith(RobolectricTestRunner::class)
class UteJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        signInWithBluetooth("ute")
    }

    private val services = mutableListOf<WatchComService>()
    /** The home sync's runs, cancelled at the test's end. */
    private val sync = CoroutineScope(Dispatchers.IO)

    @After
    fun forget() {
        // The test's watch service lets go of its stack (no reconnect, its GATT link closed), so that
        // nothing of it answers or retries in a later test.
        services.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        sync.cancel()
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        ShadowMMKV.reset()
    }

    /** The watch as binding stores it (pid 2: the UTE stack); the app binds its watch service, which connects it. */
    private fun start(watch: UteWatch): WatchComService {
        storeBoundWatch(watch.address, watch.name, 2, 2)
        val service = bindWatchService().also { services += it }
        // Ready: the app's setup ends with the heart measure mode, sent once the link is initialised
        // (the watch lets two of the setup's queries run into their timeouts).
        waitFor(90) { watch.last(0x18) }
        assertEquals(watch.address, service.getBoundedDevice()!!.address)
        return service
    }

    /** The service connects the bound watch, which takes the user, and the watch's config, battery and version reach the app. */
    @Test
    fun theBoundWatchConnectsAndTellsItsInfo() {
        val watch = UteWatch("C0:FF:EE:00:01:02").inRange().apply {
            battery = 66; firmware = "UTE-2.3.4"; config[7] = 0x40 // SpO2
        }
        start(watch)
        assertEquals(7, watch.userId)
        waitFor(30) { PrefsHelper.getString("watch_firmware_version", "").takeIf { it == "UTE-2.3.4" } }
        assertEquals(66, PrefsHelper.getInt2("watch_batt", 0))
        assertTrue(WatchDataHelper.getWatchData().watchConfig.isSupportSpo2)
    }

    /** The 12-hour clock, set as the device settings set it, is kept by the watch, whose answer ends the request. */
    @Test
    fun theTimeFormatReachesTheWatch() {
        val watch = UteWatch("C0:FF:EE:00:01:04").inRange()
        val service = start(watch)
        assertEquals(65537, ask { service.watchControlHelper!!.setTimeFormat(false) })
        assertArrayEquals(byteArrayOf(1, 1, 2), watch.kept[1])
    }

    /** The home screen's sync asks the watch for its step history, which lands in the day's record. */
    @Test
    fun stepHistoryIsSyncedIntoTheDatabase() {
        val today = Calendar.getInstance()
        val watch = UteWatch("C0:FF:EE:00:01:06").inRange().apply {
            putSteps(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH], 0, 1200, 300, 15)
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val day = IDataHelper.toChinaDate(today.timeInMillis)
        val record = waitFor(30) { AppDatabase.getInstance().stepDataDao().getStepDataByDate(day.time)?.takeIf { it.totalSteps > 0 } }
        assertEquals(1500, record.totalSteps)
    }

    /** The sync asks a watch with SpO2 for its SpO2 history, whose readings land in the day's record. */
    @Test
    fun spo2HistoryIsSyncedIntoTheDatabase() {
        val today = Calendar.getInstance()
        val watch = UteWatch("C0:FF:EE:00:01:08").inRange().apply {
            config[7] = 0x40 // SpO2
            putReadings(0x86, today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH], 10, listOf(97, 95))
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val day = IDataHelper.toChinaDate(today.timeInMillis)
        val spo2 = waitFor(60) { AppDatabase.getInstance().spo2Dao().getSpo2DataByDate(day.time) }
        assertEquals(listOf(97, 95, 2), listOf(spo2.maxSpo2, spo2.minSpo2, spo2.items!!.size))
    }

    /**
     * A SpO2 packet that the watch reports at 1 o'clock: its first slots (23:10 to 23:50) are of the
     * day before and land in no hour of this day; a reading of 100 is kept like any other.
     */
    @Test
    fun spo2HistoryJustAfterMidnightKeepsOnlyTheDaysReadings() {
        val today = Calendar.getInstance()
        val watch = UteWatch("C0:FF:EE:00:01:5A").inRange().apply {
            config[7] = 0x40 // SpO2
            putReadings(0x86, today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH], 1, listOf(96, 0, 0, 0, 0, 100, 95))
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val day = IDataHelper.toChinaDate(today.timeInMillis)
        val spo2 = waitFor(60) { AppDatabase.getInstance().spo2Dao().getSpo2DataByDate(day.time) }
        assertEquals(listOf(listOf(0, 0, 100), listOf(0, 10, 95)), spo2.items!!.map { listOf(it.hour, it.min, it.spo2) })
    }

    /** The sync asks for the sleep history: the night's records (two packets of them) land in the day's record, summed by state. */
    @Test
    fun sleepHistoryIsSyncedIntoTheDatabase() {
        val today = Calendar.getInstance()
        val watch = UteWatch("C0:FF:EE:00:01:2A").inRange().apply {
            putSleep(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH],
                intArrayOf(23, 0, 2, 0, 120), intArrayOf(1, 0, 1, 0, 90), intArrayOf(2, 30, 2, 0, 150), intArrayOf(5, 0, 3, 0, 10))
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val day = IDataHelper.toChinaDate(today.timeInMillis)
        val sleep = waitFor(60) { AppDatabase.getInstance().sleepDataDao().getSleepDataByDate(day.time) }
        assertEquals(listOf(370, 90, 270, 10, 1, 4),
            listOf(sleep.totalMinutes, sleep.deepSleepMinutes, sleep.lightSleepMinutes, sleep.awakeSleepMinutes, sleep.awakeTimes, sleep.items!!.size))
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
        val today = Calendar.getInstance()
        val (y, m, d) = listOf(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        // Steps, heart rate, and a night of 7.5 hours (four light, three and a half deep).
        val watch = UteWatch("C0:FF:EE:00:01:2C").inRange().apply {
            putSteps(y, m, d, 0, 1200, 300, 15)
            putHeart(y, m, d, 10, listOf(72, 0, 118, 64))
            putSleep(y, m, d, intArrayOf(23, 0, 2, 0, 240), intArrayOf(3, 0, 1, 0, 210))
        }
        start(watch)
        onTheHomeTab {
            // Each card shows its record once the sync has stored it.
            waitFor(60) { card(10).firstOrNull { it.contains("1500") } }
            waitFor(60) { card(7).firstOrNull { it.startsWith("64") } }
            waitFor(60) { card(8).firstOrNull { it.startsWith("7") && it.endsWith("30min") } }
            swipeToTop(cards)
            picture(home, "ute-home")
        }
    }

    /** A watch with the stress check (its second config) is asked for its stress history, whose readings land in the day's record. */
    @Test
    fun stressHistoryIsSyncedIntoTheDatabase() {
        val today = Calendar.getInstance()
        val watch = UteWatch("C0:FF:EE:00:01:0A").inRange().apply {
            config2[17] = 0x10; config2[19] = 2 // stress, in the second config's layout
            putReadings(0x90, today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH], 10, listOf(40, 62))
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val day = IDataHelper.toChinaDate(today.timeInMillis)
        val stress = waitFor(60) { AppDatabase.getInstance().stressDao().getSpo2DataByDate(day.time) }
        assertEquals(listOf(62, 40, 2), listOf(stress.max, stress.min, stress.items!!.size))
    }

    /** The sync's heart rate history lands in the day's record, with the day's highest and lowest readings. */
    @Test
    fun heartRateHistoryIsSyncedIntoTheDatabase() {
        val today = Calendar.getInstance()
        val watch = UteWatch("C0:FF:EE:00:01:0C").inRange().apply {
            putHeart(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH], 10, listOf(72, 0, 118, 64))
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val day = IDataHelper.toChinaDate(today.timeInMillis)
        val heart = waitFor(60) { AppDatabase.getInstance().heartRateDataDao().getHeartDataByDate(day.time) }
        assertEquals(listOf(118, 64, 118), listOf(heart.maxHeartRate, heart.minHeartRate, heart.items!![50]))
    }

    /** Find watch, an alarm, do not disturb and the long-sit reminder, set through the control helper, are kept by the watch, whose answer ends each request. */
    @Test
    fun findWatchAndRemindersReachTheWatch() {
        val watch = UteWatch("C0:FF:EE:00:01:10").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.findWatch(false) }
        assertArrayEquals(byteArrayOf(6, 0, 0, 0, 1, 2, 7, 1), watch.last(6))
        ask { helper.setAlarmList(listOf(AlarmBean(1, "", "07:30", 1, 0x1f))) }
        assertArrayEquals(byteArrayOf(6, 0x1f, 7, 30, 2, 8, 6, 0, 1), watch.last(6))
        ask { helper.setNoDisturbModel(NoDisturbRequest().apply { isEnable = true; noDisturbStartTime = "22:30"; noDisturbEndTime = "07:00" }) }
        assertArrayEquals(byteArrayOf(21, 0, 22, 30, 7, 0, 1), watch.kept[21])
        ask { helper.setLongSitReminder(LongSitRequest().apply { duration = 45 }) }
        assertArrayEquals(byteArrayOf(20, 1, 45, 2, 5, 0, 0, 9, 0, 21, 0, 0), watch.kept[20])
    }

    /** Contacts saved to the watch replace the ones it held, in their order, and are read back as the watch took them. */
    @Test
    fun contactsAreSentToTheWatchAndReadBack() {
        val watch = UteWatch("C0:FF:EE:00:01:12").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setContacts(listOf(ContactInfo("", "Ann", "+4930123"), ContactInfo("", "Bob", "+4930456"))) }
        ask { helper.setContacts(listOf(ContactInfo("", "Bob", "+4930456"))) }
        assertEquals(listOf("+4930456" to "Bob"), watch.contacts)
        assertEquals(listOf("Bob +4930456"), ask { helper.syncContacts() }!!.map { "${it.name} ${it.number}" })
    }

    /**
     * The watch's find-phone key rings and vibrates the phone; its camera key opens the camera screen, whose
     * picture its shutter (the camera command 0x0e, key 2) takes, and, pressed again, closes it.
     */
    @Test
    fun theWatchsKeysFindThePhoneAndWorkTheCamera() {
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, Uri.parse("content://media/internal/audio/media/1"))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val watch = UteWatch("C0:FF:EE:00:01:14").inRange()
        val control = start(watch).watchControlHelper!!.watchControl!!
        watch.press(0x12, 0x0f)
        waitFor(30) { shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating.takeIf { it } }
        HealthDataFetcher.dataHelper!!.ringHelper!!.stop()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        watch.press(0xd1, 0x0a, 1)
        val opened = waitFor(30) { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CustomCameraActivity::class.java.name } }
        val camera = Robolectric.buildActivity(CustomCameraActivity::class.java, opened).setup().visible()
        try {
            waitFor(60) { control.getWatchDataReceivers().firstOrNull { it.javaClass.enclosingClass == CustomCameraActivity::class.java } }
            ProcessCameraProvider.getInstance(app).let { provider -> waitFor(60) { provider.isDone.takeIf { it } } }
            watch.press(0x0e, 0x02)
            waitFor(30) { ShadowLog.getLogs().firstOrNull { it.msg.startsWith("photoFile:") } }
            watch.press(0xd1, 0x0a, 0)
            waitFor(30) { camera.get().isFinishing.takeIf { it } }
            waitFor(30) { (!IDataHelper.cameraActive).takeIf { it } }
        } finally {
            camera.pause().stop().destroy()
            IDataHelper.cameraActive = false
        }
    }

    /**
     * A UTE watch has no alarm list to read (no alarm sync in its config): Device tab -> Reminder settings -> Alarm
     * shows the alarms that the app keeps and sends them to the watch, its free slots as switched off.
     */
    @Test
    fun theAlarmListThatTheAppKeepsIsSentToTheWatch() {
        val watch = UteWatch("C0:FF:EE:00:01:16").inRange()
        start(watch)
        AppDatabase.getInstance().alarmDao().insert(AlarmTable("${watch.address}_1", watch.address, 1, "", "07:30", 1, 0x1f))
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        onTheDeviceTab {
            val list = open(R.string.device_reminder_settings, DeviceSettingsListActivity::class.java)
            val screen = open(R.string.device_alarm_reminder, AlarmListActivity::class.java, list)
            waitFor(60) { watch.received.firstOrNull { it[0].toInt() == 6 && it.getOrNull(8)?.toInt() == 3 } }
            assertArrayEquals(byteArrayOf(6, 0x1f, 7, 30, 2, 8, 6, 0, 1), watch.received.first { it[0].toInt() == 6 && it.getOrNull(8)?.toInt() == 1 })
            assertArrayEquals(byteArrayOf(6, 0x60, 0, 0, 0, 0, 0, 0, 2), watch.received.first { it[0].toInt() == 6 && it.getOrNull(8)?.toInt() == 2 })
            val shown = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
            row(shown, "07:30")
            assertEquals(listOf("07:30"), (0 until shown.childCount).map { shown.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvTime).text.toString() })
        }
    }

    /** An SOS contact added on the device settings' SOS screen (a watch with SOS: config byte 1, bit 1) reaches the watch, and the screen, opened again, reads it back as the watch took it. */
    @Test
    fun sosContactsReachTheWatchAndAreReadBack() {
        val watch = UteWatch("C0:FF:EE:00:01:18").inRange().apply { config[1] = 0x02 }
        start(watch)
        onTheDeviceTab {
            val list = open(R.string.device_setting, DeviceSettingsListActivity::class.java)
            val sos = open(R.string.device_sos_lock, DeviceSosTelephoneActivity::class.java, list)
            tap(sos.findViewById(R.id.img_add_sos))
            val asked = waitFor { shadowOf(sos).nextStartedActivityForResult }
            val add = start(DeviceAddSosPersonActivity::class.java, asked.intent)
            add.findViewById<EditText>(R.id.edName).setText("Mum")
            add.findViewById<EditText>(R.id.edPhone).setText("5551")
            tap(add.findViewById(R.id.page_title_right_icon))
            shadowOf(sos).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(add).resultIntent)
            assertEquals(listOf("5551" to "Mum"), waitFor(60) { watch.sos.takeIf { it.isNotEmpty() } })
            sos.finish()
            val again = open(R.string.device_sos_lock, DeviceSosTelephoneActivity::class.java, list)
            row(again.findViewById(R.id.rvList), "5551")
        }
    }

    /**
     * Device tab -> Quick reply (a watch with quick replies: config byte 3, bit 1): the switch turned on reaches the watch,
     * a reply typed there reaches it after the built-in ones, the screen, opened again, shows it, and switched off there
     * (as the other tests find it), the off reaches the watch.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun quickRepliesReachTheWatchAndAreReadBack() {
        val watch = UteWatch("C0:FF:EE:00:01:1A").inRange().apply { config[3] = 0x02 }
        start(watch)
        shadowOf(app).grantPermissions(android.Manifest.permission.SEND_SMS)
        onTheDeviceTab {
            val screen = open(R.string.device_quick_reply, DeviceQuickReplyActivity::class.java)
            tap(screen.findViewById(R.id.cbReplyButton))
            waitFor(60) { watch.kept[0x2a]?.takeIf { it[1].toInt() == 1 } }
            tap(screen.findViewById(R.id.btnAdd))
            val add = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            add.findViewById<EditText>(R.id.etContent).setText("Running late")
            tap(add.findViewById(R.id.confirm))
            assertEquals(app.resources.getStringArray(R.array.device_ute_msg_array).toList() + "Running late",
                waitFor(60) { watch.replies.takeIf { it.lastOrNull() == "Running late" } })
            assertTrue(screen.findViewById<android.widget.CheckBox>(R.id.cbReplyButton).isChecked)
            picture(screen, "ute-quick-reply")
            screen.finish()
            val again = open(R.string.device_quick_reply, DeviceQuickReplyActivity::class.java)
            row(again.findViewById(R.id.rvList), "Running late")
            tap(again.findViewById(R.id.cbReplyButton))
            waitFor<ByteArray>(60) { watch.kept[0x2a]?.takeIf { it[1].toInt() == 0 } }
        }
    }

    /**
     * A market dial goes to the watch as the dial details screen sends it (the helper's `sendPlate`): the watch tells
     * its dial config, takes the file in 4 KB blocks with progress and shows it; the dial it already shows is refused.
     */
    @Test
    fun aDialIsSentToTheWatchWithProgress() {
        val watch = UteWatch("C0:FF:EE:00:01:1C").inRange().apply { dialId = 26 }
        val helper = start(watch).watchControlHelper!!
        val file = ByteArray(5000) { (it * 7).toByte() }
        val steps = mutableListOf<Int>()
        var result: Any? = null
        val callback = object : CompletionCallback {
            override fun onReady() {}
            override fun onCompleted() { result = true }
            override fun onProgress(progress: Int) { steps += progress }
            override fun onFailure(t: Throwable) { result = t }
        }
        val scope = CoroutineScope(Dispatchers.Main)
        try {
            scope.launch { helper.sendPlate("26", file, callback) }
            assertEquals(9, (waitFor(60) { result } as ResultFailureException).errorCode)
            result = null
            watch.dialId = 0
            scope.launch { helper.sendPlate("27", file, callback) }
            assertEquals(true, waitFor(60) { result })
        } finally {
            scope.cancel()
        }
        assertArrayEquals(file, watch.dial)
        assertEquals(100, steps.last())
    }

    /** A phone notification of an app switched on for the watch (the listener's, `SendMsgTask`'s frames) is shown on the watch. */
    @Test
    fun aNotificationOfASwitchedOnAppIsShownOnTheWatch() {
        val watch = UteWatch("C0:FF:EE:00:01:1E").inRange()
        start(watch)
        AppDatabase.getInstance().msgNotifyDao().insert(MsgNotifyTable(watch.address, "", 1, emptyList(), mutableListOf("com.whatsapp")))
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create()
        try {
            listener.get().onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0,
                Notification.Builder(app, "c").setContentTitle("Eve").setContentText("Lunch at one on the UTE").build(),
                UserHandle.getUserHandleForUid(0), null, 0L))
            // WhatsApp is the watch's type 7; the text is the sender and the message.
            assertEquals(7 to "Eve: Lunch at one on the UTE", waitFor(30) { watch.notices.firstOrNull() })
        } finally {
            listener.destroy()
        }
    }

    /** The watch's music key (next track) reaches the phone's player as a media key (notification access on, as music control needs). */
    @Test
    fun theWatchsMusicKeyReachesThePhone() {
        val access = ComponentName(app, MsgNotifyService::class.java)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(access, true)
        try {
            val watch = UteWatch("C0:FF:EE:00:01:20").inRange()
            start(watch)
            watch.press(0x12, 0x08)
            val keys = waitFor(30) { shadowOf(app.getSystemService(AudioManager::class.java)).dispatchedMediaKeyEvents.takeIf { it.size == 2 } }
            assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_NEXT), keys.map { it.keyCode })
        } finally {
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(access, false)
            // The music control is one for the process: it lets go of this test's audio manager.
            MusicController.instance.run { releaseMediaController(); audioManager = null; sessionManager = null }
        }
    }

    /**
     * The daily goals, set as the unit settings set them, reach a watch with the newer goal command (config byte 5, bit 5):
     * steps, calories, and no distance goal as 5000.
     */
    @Test
    fun theSportTargetReachesTheWatch() {
        val watch = UteWatch("C0:FF:EE:00:01:22").inRange().apply { config[5] = 0x20 }
        val helper = start(watch).watchControlHelper!!
        ask { helper.setSportTarget(SportTarget(9000, 0, 350), DeviceModelHelper.buildDeviceParams(null)) }
        val goals = waitFor(30) { watch.received.filter { it[0] == 0x92.toByte() }.takeIf { it.size == 3 } }
        assertEquals(listOf(listOf(0x92, 4, 1, 0, 0, 0x23, 0x28), listOf(0x92, 3, 1, 0x01, 0x5e), listOf(0x92, 5, 1, 0, 0, 0x13, 0x88)),
            goals.map { g -> g.map { it.toInt() and 0xff } })
    }

    /**
     * A watch whose GPS takes AGPS data (config byte 6, bit 2) has its data helper start GpsAssistService once it is
     * idle after the sync; the service fetches the day's files from the server and they reach the watch through AGpsTask's exchange,
     * each announced as its kind (GPS year 0, ephemeris 2). The pass is kept as the day's: the next idle's start sends nothing.
     */
    @Test
    fun agpsFilesFromTheServerReachTheWatch() {
        val server = AppServer().start()
        val baseUrl = RetrofitFactory.cachedBaseUrl
        var agpsService: org.robolectric.android.controller.ServiceController<GpsAssistService>? = null
        var again: org.robolectric.android.controller.ServiceController<GpsAssistService>? = null
        try {
            server.tokens["t1"] = "ute@example.com"
            RetrofitFactory.setBaseUrl(server.url())
            AssetFileHelper.gpsDir.mkdirs()
            val year = ByteArray(3000) { (it * 5).toByte() }
            val week = ByteArray(700) { (it * 3).toByte() }
            server.publishAgps("GPS", "year", "gps_year.bin", year)
            server.publishAgps("BeiDou", "week", "bds_week.bin", week)
            val watch = UteWatch("C0:FF:EE:00:01:26").inRange().apply { config[6] = 0x04 }
            start(watch)
            // The home sync's end leaves the watch idle (ready), at which its data helper starts the service.
            sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
            // Android runs the service the app started.
            fun started() = waitFor(60) { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == GpsAssistService::class.java.name } }
            agpsService = Robolectric.buildService(GpsAssistService::class.java, started()).create().startCommand(0, 1)
            waitFor(60) { watch.agpsDone.takeIf { it } }
            assertEquals(listOf(0 to year.toList(), 2 to week.toList()), watch.agps.map { it.first to it.second.toList() })
            // The watch's answer ends the request, whose result keeps the day's sync time (by the watch's address).
            waitFor(30) { app.getSharedPreferences(watch.address, 0).getLong(watch.address, 0L).takeIf { it > 0 } }
            sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
            again = Robolectric.buildService(GpsAssistService::class.java, started()).create().startCommand(0, 2)
            assertTrue(shadowOf(again.get()).isStoppedBySelf)
            assertEquals(2, watch.agps.size)
        } finally {
            agpsService?.destroy()
            again?.destroy()
            RetrofitFactory.cachedBaseUrl = baseUrl
            RetrofitFactory.retrofitCache.clear()
            server.shutdown()
        }
    }

    /**
     * A phone workout with the watch (the UTE scene, 2) ended on the phone: the manager asks the watch for its workouts
     * of that time, and the watch's record (its start, end, steps, calories, distance) is saved in place of the phone's count.
     */
    @Test
    fun aPhoneWorkoutIsSavedWithTheWatchsRecord() {
        val watch = UteWatch("C0:FF:EE:00:01:28").inRange()
        start(watch)
        SportCache.sportScene = 2
        try {
            SportRunningManager.startSport(app, null)
            val session = waitFor(60) { SportRunningManager.workoutSession }
            val begin = Calendar.getInstance().apply { timeInMillis = session.sportStartTime * 1000 }
            watch.putWorkout(1, begin, (begin.clone() as Calendar).apply { add(Calendar.MINUTE, 20) }, 2345, 150, 3200)
            // Twenty minutes and 3 km on the phone's count; the user stops it on the phone.
            session.sportDuration = 1200
            session.sportDistance = 3000f
            SportRunningManager.stopSport(app, false, false)
            val sport = waitFor(60) { AppDatabase.getInstance().sportDao().getSportDataEqStartAsc(begin.timeInMillis).firstOrNull() }
            assertEquals(listOf(2345, 150, 1200), listOf(sport.steps, sport.cal, sport.duration))
        } finally {
            SportRunningManager.exitSport("ute workout test")
            SportCache.sportScene = 1
        }
    }

    /** A phone workout's running values, as the workout's device control sends them, reach the watch with its steps. */
    @Test
    fun aPhoneWorkoutsRunningStepsReachTheWatch() {
        val watch = UteWatch("C0:FF:EE:00:01:30").inRange()
        val helper = start(watch).watchControlHelper!!
        sync.launch { helper.updateSportState(UpdateSportRequest(SportState.UPDATE, 1, dur = 60, cal = 12, distance = 150, step = 180)).firstOrNull() }
        val report = waitFor(30) { watch.received.lastOrNull { it[0].toInt() == 0x19 && it.size == 13 } }
        assertEquals(180, (report[7].toInt() and 0xff shl 8) or (report[8].toInt() and 0xff))
    }

    /**
     * A workout kept on a watch with GPS (config byte 16, bit 1), synced at the home sync's end (the sport service's
     * refresh): its record is saved, and its track, asked for by its start (`GPSHistoryEvent`), lands in that record.
     */
    @Test
    fun aWorkoutsGpsTrackIsSyncedIntoItsRecord() {
        val begin = Calendar.getInstance().apply { add(Calendar.MINUTE, -30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val end = (begin.clone() as Calendar).apply { add(Calendar.MINUTE, 20) }
        val watch = UteWatch("C0:FF:EE:00:01:2E").inRange().apply {
            config[16] = 0x02
            putWorkout(1, begin, end, 2345, 150, 3200)
            putTrack(begin, end, listOf(52.5200 to 13.4050, 52.5210 to 13.4070, 52.5225 to 13.4090))
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val sport = waitFor(90) { AppDatabase.getInstance().sportDao().getSportDataEqStartAsc(begin.timeInMillis).firstOrNull()?.takeIf { !it.points.isNullOrEmpty() } }
        assertEquals(listOf(52.5200, 13.4050, 52.5225, 13.4090), sport.points!!.let { listOf(it[0].latitude, it[0].longitude, it[2].latitude, it[2].longitude) }.map { Math.round(it * 1e4) / 1e4 })
        // Loaded by the track's reader (GPSHistoryEvent), not by the record's first save.
        assertEquals(listOf(3, 2345, true), listOf(sport.points!!.size, sport.steps, sport.pointsIsLoad))
    }

    /**
     * A workout of a watch with the hundred sports (config byte 3, bit 5), synced as the GPS workout above, is saved
     * as its sport: the watch's type 109 is the app's 204.
     */
    @Test
    fun aWorkoutOfTheHundredSportsIsSavedAsItsSport() {
        val begin = Calendar.getInstance().apply { add(Calendar.MINUTE, -30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val end = (begin.clone() as Calendar).apply { add(Calendar.MINUTE, 20) }
        val watch = UteWatch("C0:FF:EE:00:01:32").inRange().apply {
            config[3] = 0x20
            config[16] = 0x02
            putWorkout(109, begin, end, 2345, 150, 3200)
            putTrack(begin, end, listOf(52.5200 to 13.4050, 52.5210 to 13.4070))
        }
        start(watch)
        sync.launch { DeviceSyncDataManager.syncDeviceAllData() }
        val sport = waitFor(90) { AppDatabase.getInstance().sportDao().getSportDataEqStartAsc(begin.timeInMillis).firstOrNull() }
        assertEquals(204, sport.type)
    }

    /** The all-day SpO2 and stress checks, switched on through the control helper, are kept by the watch, whose answer ends each request. */
    @Test
    fun theAllDaySpo2AndStressChecksReachTheWatch() {
        val watch = UteWatch("C0:FF:EE:00:01:24").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setAllDaySpo2Monitor(true) }
        assertArrayEquals(byteArrayOf(0x86.toByte(), 3, 1, 0, 10), watch.kept[0x86])
        ask { helper.setAllDayPressureMonitor(true) }
        assertArrayEquals(byteArrayOf(0x90.toByte(), 3, 1, 0, 10), watch.kept[0x90])
    }

    /**
     * A Nadal watch (pid 172, the stand-in `NadalWatch`) connects, and its replies reach the stack's
     * dispatcher: the connect sets its clock, and the 12-hour clock set through the control helper is
     * kept by the watch, whose answer ends the request (an unanswered one ends in its timeout, false).
     */
    @Test
    fun theNadalWatchAnswersItsRequests() {
        val watch = NadalWatch("C0:FF:EE:00:02:01").inRange()
        storeBoundWatch(watch.address, watch.name, 2, 172)
        val service = bindWatchService().also { services += it }
        waitFor(30) { watch.setting(0x01a3, 0x01) }
        assertEquals(true, ask { service.watchControlHelper!!.setTimeFormat(false) })
        assertArrayEquals(byteArrayOf(1), watch.setting(0x01a3, 0x08))
    }

    /** A Nadal watch that tells no lock password (the query unanswered) reads as an unset lock, not a failure. */
    @Test
    fun theNadalWatchWithoutALockPasswordReadsAsUnset() {
        val watch = NadalWatch("C0:FF:EE:00:02:02").inRange()
        storeBoundWatch(watch.address, watch.name, 2, 172)
        val service = bindWatchService().also { services += it }
        waitFor(30) { watch.setting(0x01a3, 0x01) }
        assertEquals(OffArmLockInfo(false, false, 0, 6),
            ask { service.watchControlHelper!!.getOffArmLockInfo().flowOn(Dispatchers.IO) })
    }
}
