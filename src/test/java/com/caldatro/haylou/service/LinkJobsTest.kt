package com.caldatro.haylou.service

import android.bluetooth.BluetoothAdapter
import app.net.ShadowMMKV
import app.prefs.PrefsHelper
import appserver.ask
import appserver.signInWithBluetooth
import appserver.storeBoundWatch
import appserver.waitFor
import appserver.tap
import appserver.picture
import org.robolectric.annotation.GraphicsMode
import com.caldatro.AppDatabase
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.BleStateCodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import android.app.Notification
import android.app.NotificationManager
import android.os.Vibrator
import android.media.RingtoneManager
import android.net.Uri
import org.robolectric.shadows.ShadowMediaPlayer
import com.brarivia.hayloufun.R
import kotlinx.coroutines.flow.firstOrNull
import watch.OwnWatch
import com.brarivia.protocol.base.WatchBleState
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.haylou.utils.DateUtils2
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_room.table.MsgNotifyTable
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.caldatro.lib_common.bt.BluetoothStateManager
import java.util.TimeZone
import android.telephony.TelephonyManager
import phone.Calls
import phone.Contacts
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import appserver.AppServer
import com.caldatro.module_device.HostActivity
import com.caldatro.lib_common.bean.WeatherCityInfo
import com.caldatro.module_device.setting.fragment.SynWeatherFragment
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.CustomCameraActivity
import com.caldatro.haylou.db.HealthDataFetcher
import org.robolectric.shadows.ShadowLog
import com.caldatro.lib_common.base.WebViewActivity
import app.file.FileUtils2
import java.io.File
import java.util.zip.ZipInputStream
import app.net.http.RetrofitFactory
import org.junit.Assert.assertTrue
import android.media.AudioManager
import android.view.KeyEvent
import com.caldatro.hayloufun.app.AppBackgroundUtils
import com.caldatro.module_device.util.MusicController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import android.bluetooth.BluetoothDevice
import android.widget.CompoundButton
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.haylou.bean.BigDataType

/**
 * LINK: the watch service with a bound own-protocol watch (the stand-in `OwnWatch`, a GATT peer),
 * from the service's start as the app starts it, through the real GATT path.
 */
@RunWith(RobolectricTestRunner::class)
class LinkJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedInWithABoundWatch() {
        signInWithBluetooth("link")
    }

    /** The services a test started: their links end with the test (EventBus and the reconnect timers outlive it). */
    private val started = mutableListOf<WatchComService>()

    @After
    fun forget() {
        started.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        ShadowMMKV.reset()
    }

    /** The watch as binding stores it (pid 1: no vendor's stack, so the own protocol). */
    private fun start(watch: OwnWatch): WatchComService {
        storeBoundWatch(watch.address, watch.name, 2, 1)
        val service = Robolectric.buildService(WatchComService::class.java).create().get().also { started += it }
        waitFor(60) { watch.last(cmd_t.CMD_BIND_DEVICE) }
        // Bound, then the app's settings sent: the link is ready for the jobs (or already on to its sync).
        waitFor(60) { service.watchBleControlImpl!!.bleConnState.takeIf { it >= BleStateCodes.BLE_INIT_SUCCESS } }
        return service
    }

    /**
     * The service connects the bound watch over GATT, binds it with the signed-in user, shows the
     * watch as connected in its notification, and the watch's info reaches the app.
     */
    @Test
    fun theBoundWatchConnectsBindsAndTellsItsInfo() {
        val watch = OwnWatch("C0:FF:EE:00:00:02").inRange().apply { battery = 66; firmware = "2.3.4" }
        val service = start(watch)
        assertEquals(7, watch.last(cmd_t.CMD_BIND_DEVICE)!!.setAppInfo.mUsrid)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(19)
        assertEquals("${watch.name} ${app.getString(R.string.connected)}",
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("2.3.4", ask { service.watchControlHelper!!.getDeviceInfo() }!!.fwVersion)
        assertEquals(66, PrefsHelper.getInt2("watch_batt", 0))
    }

    /**
     * A watch on the smallest MTU (20 bytes): each command goes to it in pieces, and its frames (the
     * bind's, the step history's, the device info's) come back in pieces that the app joins whole.
     */
    @Test
    fun aWatchOnTheSmallestMtuIsServedInPieces() {
        val watch = OwnWatch("C0:FF:EE:00:00:30").inRange().apply { mtu = 20; firmware = "2.3.4" }
        val midnight = java.time.LocalDate.now().atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC)
        watch.putHistory(0, midnight, 6, ByteArray(864).apply { this[54 * 6] = 0xd2.toByte(); this[54 * 6 + 1] = 4 })
        val service = start(watch)
        val day = DateUtils2.parseDayStart(java.time.LocalDate.now().toString())!!.time
        assertEquals(1234, waitFor(90) { AppDatabase.getInstance().stepDataDao().getStepDataByDate(day) }.totalSteps)
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
        assertEquals("2.3.4", ask { service.watchControlHelper!!.getDeviceInfo() }!!.fwVersion)
    }

    /**
     * A command that the watch leaves unanswered times out (its 10 s) and lets the next one run:
     * the battery is read after a device info request that got no answer.
     */
    @Test
    fun anUnansweredCommandTimesOutAndTheNextOneRuns() {
        val watch = OwnWatch("C0:FF:EE:00:00:32").inRange().apply { battery = 55 }
        val helper = start(watch).watchControlHelper!!
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
        watch.silent += cmd_t.CMD_GET_DEVICE_INFO
        val sent = watch.received.size
        val scope = CoroutineScope(Dispatchers.Main)
        try {
            val info = scope.launch { helper.getDeviceInfo().firstOrNull() }
            waitFor(30) { watch.received.drop(sent).firstOrNull { it.cmd == cmd_t.CMD_GET_DEVICE_INFO } }
            var battery: String? = null
            scope.launch { battery = helper.getDeviceBattery().firstOrNull() }
            assertEquals("55", waitFor(60) { battery })
            assertTrue(info.isActive)
        } finally {
            scope.cancel()
        }
    }

    /**
     * The watch refuses the history request with error 17 (the command's channel is not activated): the
     * app holds the link at that state (0x44003) and refuses the sync's way on to ready.
     */
    @Test
    fun aCommandRefusedWithError17HoldsTheLinkBack() {
        val watch = OwnWatch("C0:FF:EE:00:00:34").inRange().apply { refused += cmd_t.CMD_SET_SYNC_HEALTH_DATA }
        val service = start(watch)
        val held = WatchBleState.STATE_44003.value
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == held } }
        // The sync goes on to its last request (workouts), answered; a battery read after it ends behind it in the queue.
        waitFor(90) { watch.last(cmd_t.CMD_SET_ACTIVE_RECORD_DATA) }
        assertEquals("80", ask { service.watchControlHelper!!.getDeviceBattery() })
        assertEquals(held, service.watchBleControlImpl!!.bleConnState)
        assertEquals(held, WatchDataHelper.getConnectState())
    }

    /** The night SpO2 monitor (every 10 minutes) switched on in the health monitor settings reaches the watch. */
    @Test
    fun theNightSpo2MonitorReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:00:38").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setNightSpo2Monitor(true) }
        val night = waitFor(30) { watch.last(cmd_t.CMD_SET_SPO2_DETECT) }.setSpo2Detect
        assertEquals(listOf(1, 10), listOf(night.mNightEnable, night.mNightIntersec))
    }

    /** The SpO2 warning (below 90 %) and the stress warning (above 80, as the pressure monitor screen sends it) reach the watch. */
    @Test
    fun theSpo2AndStressWarningsReachTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:00:3A").inRange()
        val helper = start(watch).watchControlHelper!!
        ask { helper.setSpo2Warning(90) }
        fun warning() = watch.last(cmd_t.CMD_SET_WARMING_DATA)?.setWarmingData?.let { listOf(it.mType, it.mMin, it.mMax) }
        assertEquals(listOf(2, 90, 0), waitFor(30) { warning()?.takeIf { it[0] == 2 } })
        ask { helper.setStressWarning(0, 80) }
        assertEquals(listOf(3, 0, 80), waitFor(30) { warning()?.takeIf { it[0] == 3 } })
    }

    /** The off-arm lock switched on and its password reach the watch. */
    @Test
    fun theOffArmLockAndItsPasswordReachTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:00:3C").inRange()
        val helper = start(watch).watchControlHelper!!
        assertEquals(true, ask { helper.setOffArmLockPassWord(1234) })
        assertEquals(1234, watch.last(cmd_t.CMD_SET_OFF_WRIST_PASSWORD)!!.setOffArmPassword.mPassword)
        assertEquals(true, ask { helper.setOffArmLock(true, 1234) })
        assertEquals(1, watch.last(cmd_t.CMD_SET_OFF_WRIST_LOCK_SWITCH)!!.setOffArmSwitch.mEnable)
    }

    /**
     * The language file announced to the watch (`queryLanguageState`): its type and length reach the
     * watch, and the watch's answer (0: ready to take it) comes back.
     */
    @Test
    fun aLanguageFileIsAnnouncedToTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:00:3E").inRange()
        val helper = start(watch).watchControlHelper!!
        val file = File(app.cacheDir, "fr.bin").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        assertEquals(0, ask { helper.queryLanguageState(SendPlateRequest(BigDataType.LANGUAGE, file.path, mtuSize = 244)) })
        val announced = watch.last(cmd_t.CMD_SEND_BIG_DATA)!!.setBigData
        assertEquals(listOf(BigDataType.LANGUAGE.dataType, 300), listOf(announced.mType, announced.mDataLenth))
    }

    /**
     * Calls on the watch (the BT call screen, as the device settings open it): its switch turned on
     * switches the watch's classic Bluetooth on and pairs the phone with it (the system's pairing, as
     * the phone reports it); the screen opened again reads the watch's switch back on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBtCallSwitchPairsThePhoneWithTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:00:40").inRange()
        startHeld(watch)
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.address)
        shadowOf(device).setCreatedBond(true)
        fun open() = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.FRAGMENT_NAME, BtCallFragment::class.java.canonicalName)).setup().visible().get()
            .findViewById<CompoundButton>(R.id.cbBtCall)
        val switch = open()
        assertEquals(false, switch.isChecked)
        picture(switch.rootView, "bt-call")
        tap(switch)
        waitFor(30) { device.bondState.takeIf { it == BluetoothDevice.BOND_BONDED } }
        assertEquals(1.toByte(), watch.switches[13])
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED))
        waitFor(30) { watch.last(cmd_t.CMD_GET_NEW_SWITCH_INFO) }
        val again = open()
        waitFor(30) { again.isChecked.takeIf { it } }
    }

    /** The watch's find-phone key rings and vibrates the phone. */
    @Test
    fun findPhoneFromTheWatchRingsThePhone() {
        // The phone's default ringtone, a sound the media player can play.
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, Uri.parse("content://media/internal/audio/media/1"))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val watch = OwnWatch("C0:FF:EE:00:00:04").inRange()
        start(watch)
        watch.raise(hl_cmds.newBuilder().setCmd(cmd_t.CMD_FIND_PHONE)
            .setRFindPhone(PbApi.r_find_phone_t.newBuilder().setMRingStatus(0)).build())
        waitFor(30) { shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating.takeIf { it } }
    }

    private fun binds(watch: OwnWatch) = watch.received.count { it.cmd == cmd_t.CMD_BIND_DEVICE }

    private fun notificationText() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(19)
        ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** The link drops (the watch walked away): the service connects and binds the watch again. */
    @Test
    fun aDroppedLinkIsConnectedAgain() {
        val watch = OwnWatch("C0:FF:EE:00:00:08").inRange()
        val service = start(watch)
        val before = binds(watch)
        watch.drop()
        waitFor(120) { binds(watch).takeIf { it > before } }
        waitFor(60) { service.watchBleControlImpl!!.bleConnState.takeIf { it >= BleStateCodes.BLE_INIT_SUCCESS } }
    }

    /**
     * Bluetooth off shows the watch as disconnected; on again (the adapter's states as the phone
     * reports them: turning off, off, turning on, on), the service connects and binds the watch again.
     */
    @Test
    fun bluetoothOffAndOnAgainConnectsTheWatchAgain() {
        // What the user's agreement registers for Bluetooth's state (HyApplication.initBtState).
        val states = BluetoothStateManager.getInstance()
        app.registerReceiver(states, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        try {
            val watch = OwnWatch("C0:FF:EE:00:00:2C").inRange()
            val service = start(watch)
            // The service holds off a new connect for 5 s after the last one: Bluetooth goes off a while later.
            val connected = System.currentTimeMillis()
            waitFor(30) { (System.currentTimeMillis() - connected > 6000).takeIf { it } }
            fun state(previous: Int, now: Int) = app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, previous).putExtra(BluetoothAdapter.EXTRA_STATE, now))
            // The adapter counts as enabled only while it is on.
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
            state(BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_TURNING_OFF)
            state(BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF)
            waitFor(30) { notificationText()?.takeIf { app.getString(R.string.ble_disconntect) in it } }
            val before = binds(watch)
            state(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_ON)
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            state(BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON)
            waitFor(60) { binds(watch).takeIf { it > before } }
            waitFor(60) { service.watchBleControlImpl!!.bleConnState.takeIf { it >= BleStateCodes.BLE_INIT_SUCCESS } }
        } finally {
            app.unregisterReceiver(states)
        }
    }

    /** A phone notification of an app switched on for the watch reaches it; one of another app doesn't. */
    @Test
    fun aNotificationOfASwitchedOnAppIsMirroredToTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:00:0C").inRange()
        val service = start(watch)
        // The app binds the watch service at start; here it answers with this one.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, WatchComService::class.java),
            ComponentName(app, WatchComService::class.java), service.onBind(Intent()))
        HyApplication.mApp.autoStartWatchService()
        waitFor { HyApplication.mApp.watchBleComService }
        // The notification settings as their screen stores them: on, with WhatsApp switched on.
        AppDatabase.getInstance().msgNotifyDao().insert(MsgNotifyTable(watch.address, "", 1, emptyList(), mutableListOf("com.whatsapp")))
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create().get()
        fun post(pkg: String, text: String) = listener.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0,
            Notification.Builder(app, "c").setContentTitle("Ann").setContentText(text).build(), UserHandle.getUserHandleForUid(0), null, 0L))
        post("com.other.chat", "not for the watch")
        post("com.whatsapp", "See you at six")
        val sent = waitFor(30) { watch.last(cmd_t.CMD_SET_NOTIFY_WARN) }.setNotifyWarnInfo
        assertEquals("See you at six", sent.mMsg.toStringUtf8())
        assertEquals("Ann", sent.mTitle.toStringUtf8())
        assertEquals(1, watch.received.count { it.cmd == cmd_t.CMD_SET_NOTIFY_WARN })
    }

    /** The default SMS app's message, switched on for the watch, reaches it as an SMS (type 3). */
    @Test
    fun anSmsIsMirroredToTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:00:20").inRange()
        heldByTheApp(start(watch))
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms")
        AppDatabase.getInstance().msgNotifyDao().insert(MsgNotifyTable(watch.address, "", 1, emptyList(), mutableListOf("com.example.sms")))
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create().get()
        listener.onNotificationPosted(StatusBarNotification("com.example.sms", "com.example.sms", 1, null, 0, 0,
            Notification.Builder(app, "c").setContentTitle("Ann").setContentText("On my way").build(), UserHandle.getUserHandleForUid(0), null, 0L))
        val sent = waitFor(30) { watch.last(cmd_t.CMD_SET_NOTIFY_WARN) }.setNotifyWarnInfo
        assertEquals(listOf(3, "Ann", "On my way"), listOf(sent.mNotifyType, sent.mTitle.toStringUtf8(), sent.mMsg.toStringUtf8()))
    }

    /** Once the watch is ready, the app tells it whether the app is in the foreground (here not: status 0). */
    @Test
    fun theAppsStateReachesTheReadyWatch() {
        val watch = OwnWatch("C0:FF:EE:00:00:22").inRange()
        start(watch)
        assertEquals(0, waitFor(60) { watch.last(cmd_t.CMD_PHONE_APP_SET_STATUS) }.setPhoneAppStatus.mStatus)
    }

    /** The app coming to the foreground tells the ready watch (status 1), going to the background again (0). */
    @Test
    fun theAppGoingToTheForegroundAndBackTellsTheWatch() {
        // No screen of an earlier test counts as started (the app's foreground watch is one per process).
        listOf("foregroundActivityCount" to 0, "isForeground" to false).forEach { (field, value) ->
            AppBackgroundUtils::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        }
        val watch = OwnWatch("C0:FF:EE:00:00:26").inRange()
        startHeld(watch)
        fun status() = watch.last(cmd_t.CMD_PHONE_APP_SET_STATUS)?.setPhoneAppStatus?.mStatus
        waitFor(60) { status() }
        val screen = Robolectric.buildActivity(WomanHealthSettingActivity::class.java).setup()
        waitFor(60) { status()?.takeIf { it == 1 } }
        screen.pause().stop()
        waitFor(60) { status()?.takeIf { it == 0 } }
        screen.destroy()
    }

    /**
     * The watch's first sync, as the service starts it once the watch is set up: the step,
     * heart-rate and sleep history put into the watch lands in the day's records, and the watch is ready.
     */
    @Test
    fun theFirstSyncBringsTheWatchHistoryIntoTheDayRecords() {
        val watch = OwnWatch("C0:FF:EE:00:00:0E").inRange()
        // The watch counts in local seconds: today's midnight on its clock.
        val midnight = java.time.LocalDate.now().atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC)
        // 144 ten-minute units of steps, calories, distance; 1,234 steps in the unit at 9:00.
        watch.putHistory(0, midnight, 6, ByteArray(864).apply { this[54 * 6] = 0xd2.toByte(); this[54 * 6 + 1] = 4 })
        watch.putHistory(2, midnight, 1, ByteArray(144) { if (it in 60..65) 72 else 0 })
        // A minute a byte: 300 minutes of light sleep (0x32), then 200 of deep (0x42).
        watch.putHistory(1, midnight, 1, ByteArray(1440) { when (it) { in 900..1199 -> 0x32; in 1200..1400 -> 0x42; else -> 0 }.toByte() })
        start(watch)
        val db = AppDatabase.getInstance()
        val day = DateUtils2.parseDayStart(java.time.LocalDate.now().toString())!!.time
        assertEquals(1234, waitFor(90) { db.stepDataDao().getStepDataByDate(day) }.totalSteps)
        assertEquals(72, waitFor(60) { db.heartRateDataDao().getOneOrderDesc().firstOrNull() }.maxHeartRate)
        val sleep = waitFor(60) { db.sleepDataDao().getSleepDataByDate(day) }
        assertEquals(listOf(300, 200), listOf(sleep.lightSleepMinutes, sleep.deepSleepMinutes))
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
    }

    /**
     * A watch with SpO2 and stress (its feature bits 8 and 16): the first sync brings their
     * history (a reading every five bytes: its second, then the value) into the day's records.
     */
    @Test
    fun theFirstSyncBringsTheWatchsSpo2AndStressHistory() {
        val watch = OwnWatch("C0:FF:EE:00:00:28").inRange().apply { pageSwitch = (1 shl 8) or (1 shl 16) }
        // The watch counts in local seconds: today's midnight on its clock, a reading every ten minutes from then.
        val midnight = java.time.LocalDate.now().atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC)
        fun readings(vararg values: Int) = ByteArray(5 * values.size).apply {
            values.forEachIndexed { i, v -> for (b in 0..3) this[5 * i + b] = ((midnight + 600 * i) shr (8 * b)).toByte(); this[5 * i + 4] = v.toByte() }
        }
        watch.putHistory(4, midnight, 5, readings(97, 94))
        watch.putHistory(6, midnight, 5, readings(30, 55, 41))
        try {
            start(watch)
            val db = AppDatabase.getInstance()
            val day = DateUtils2.parseDayStart(java.time.LocalDate.now().toString())!!.time
            val spo2 = waitFor(60) { db.spo2Dao().getSpo2DataByDate(day) }
            assertEquals(listOf(94, 97), listOf(spo2.minSpo2, spo2.maxSpo2))
            val stress = waitFor(60) { db.stressDao().getSpo2DataByDate(day) }
            assertEquals(listOf(30, 55), listOf(stress.min, stress.max))
            // The sync ends (its workouts asked last), and the records stay.
            waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
            assertEquals(55, db.stressDao().getSpo2DataByDate(day)!!.max)
        } finally {
            // The app keeps the watch's features for the process: later tests start from none.
            WatchDataHelper.watchData.watchConfig = com.brarivia.protocol.config.WatchConfig()
        }
    }

    /**
     * A workout recorded on the watch: the first sync brings it (the watch's records, then its end
     * code) into the stored workouts with its pace, and the sport records screen lists it.
     */
    @Test
    fun aWorkoutFromTheWatchReachesTheSportRecords() {
        val watch = OwnWatch("C0:FF:EE:00:00:2A").inRange()
        // A phone off UTC: the watch's clock shows the phone's local time.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        // Three hours ago on the watch's clock (local seconds): a 30-minute run (type 1), a heart rate a minute.
        val began = java.time.LocalDateTime.now().minusHours(3).toEpochSecond(java.time.ZoneOffset.UTC).toInt()
        watch.workouts += PbApi.r_get_active_record_t.newBuilder().setMActiveStartSecond(began).setMActiveType(1)
            .setMActiveDurations(1800).setMActiveStep(4200).setMActiveDistance(5200).setMActiveCalories(310)
            .setMActiveMaxHr(150).setMActiveAvgHr(132).setMActiveMinHr(98).setMActiveHrCount(30)
            .setMHrData(com.google.protobuf.ByteString.copyFrom(ByteArray(30) { (100 + it).toByte() })).build()
        // Its pace comes as a record of its own: three paces (s/km, two bytes each, high byte first).
        watch.workouts += watch.workouts[0].toBuilder().setMActiveHrCount(0).setMActiveSpaceCount(3)
            .setMHrData(com.google.protobuf.ByteString.copyFrom(byteArrayOf(1, 74, 1, 89, 1, 104))).build()
        val sports = AppDatabase.getInstance().sportDao()
        try {
            start(watch)
            val stored = waitFor(60) { sports.loadOneStartTimeDesc().firstOrNull { it.duration == 1800 && it.spaceArray != null } }
            assertEquals(listOf(1, 5.2f, 310, 150, 30), listOf(stored.type, stored.distance, stored.cal, stored.maxHeartRate, stored.heartrate!!.size))
            assertEquals(listOf(330, 345, 360), stored.spaceArray!!.toList())
            assertEquals(System.currentTimeMillis() - 3 * 3600_000.0, stored.startTime!!.time.toDouble(), 120_000.0)
            // The sync ends (nothing of it runs on after the test).
            waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
            val records = Robolectric.buildActivity(com.caldatro.hayloufun.sport.v2.SportRecordActivity::class.java).setup()
            try {
                assertEquals(1, waitFor(30) { records.get().mAdapter.data.takeIf { it.isNotEmpty() } }.single().sportType)
            } finally {
                records.pause().stop().destroy()
            }
        } finally {
            sports.deleteAllData()
            TimeZone.setDefault(zone)
        }
    }

    /** The service as the app holds it once started (time change, calls and the like reach the watch through it). */
    private fun heldByTheApp(service: WatchComService) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, WatchComService::class.java),
            ComponentName(app, WatchComService::class.java), service.onBind(Intent()))
        HyApplication.mApp.autoStartWatchService()
        waitFor { HyApplication.mApp.watchBleComService }
    }

    /**
     * Every command carries the phone's time and zone (hours x 100), so the watch has them from the
     * bind on; when the phone's zone changes, the new one is sent at once.
     */
    @Test
    fun thePhonesTimeAndZoneReachTheWatch() {
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            val watch = OwnWatch("C0:FF:EE:00:00:12").inRange()
            heldByTheApp(start(watch))
            val bind = watch.last(cmd_t.CMD_BIND_DEVICE)!!
            assertEquals(550, bind.timezone)
            assertEquals(System.currentTimeMillis() / 1000.0, bind.seconds.toDouble(), 60.0)
            val sent = watch.received.size
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"))
            app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
            assertEquals(575, waitFor(30) { watch.received.drop(sent).lastOrNull { it.cmd == cmd_t.CMD_SET_TIME_FORMAT } }.timezone)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * An incoming call reaches the watch with the caller's contact name; the watch's reject key
     * hangs it up on the phone, and its end follows when the phone is idle again.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = [Calls::class])
    fun anIncomingCallReachesTheWatchWithTheContactsNameAndIsRejectedThere() {
        val watch = OwnWatch("C0:FF:EE:00:00:16").inRange()
        heldByTheApp(start(watch))
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        Contacts.install()
        Contacts.names["+33612345678"] = "Ann"
        fun phone(state: String) = app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+33612345678"))
        fun calls() = watch.received.filter { it.cmd == cmd_t.CMD_SET_NOTIFY_WARN }.map { it.setNotifyWarnInfo }
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        val ringing = waitFor(30) { calls().firstOrNull() }
        assertEquals("Ann", ringing.mTitle.toStringUtf8())
        Calls.ended = 0
        watch.raise(hl_cmds.newBuilder().setCmd(cmd_t.CMD_REFUSE_CALL).build())
        waitFor(30) { Calls.ended.takeIf { it == 1 } }
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        val ended = waitFor(30) { calls().getOrNull(1) }
        assertEquals("Ann", ended.mTitle.toStringUtf8())
        org.junit.Assert.assertNotEquals(ringing.mNotifyType, ended.mNotifyType)
    }

    /**
     * The weather screen (the device tab's weather tool) with a city picked on the map: the
     * server's forecast for it is fetched, shown and pushed to the watch, each day with the city.
     */
    @Test
    // A sandbox of its own: the weather helper's repository outlives earlier test classes (their server) in the full suite.
    @org.robolectric.annotation.Config(instrumentedPackages = ["com.caldatro.module_device.impl"])
    fun theForecastOfThePickedCityIsPushedToTheWatch() {
        val server = AppServer().start()
        try {
            server.tokens["t1"] = "link@example.com"
            CommonUtils.putValue("country_domain", server.regionUrl("cn"))
            fun day(date: String, now: String, low: String, high: String) = com.google.gson.JsonObject().apply {
                listOf("date" to date, "currTem" to now, "lowTem" to low, "highTem" to high, "wea" to "3", "humidity" to "60", "uvIndex" to "2")
                    .forEach { (k, v) -> addProperty(k, v) }
            }
            server.weather["48.85,2.35"] = com.google.gson.JsonObject().apply {
                addProperty("city", "Paris")
                add("list", com.google.gson.JsonArray().apply { add(day("2026-12-16", "-4", "-6", "2")); add(day("2026-12-17", "1", "0", "5")) })
            }
            val watch = OwnWatch("C0:FF:EE:00:00:18").inRange()
            start(watch)
            WatchDataHelper.saveWeatherCityInfo(WeatherCityInfo(false, 48.85, 2.35, "Paris"))
            val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
                .putExtra(HostActivity.FRAGMENT_NAME, SynWeatherFragment::class.java.canonicalName)).setup().visible().get()
            val days = waitFor(60) { watch.last(cmd_t.CMD_SET_WEATHER_INFO) }.setWeatherInfo.weathersList
            assertEquals(listOf("Paris", "Paris"), days.map { it.mCityName.toStringUtf8() })
            // Below zero: the magnitude with bit 7 set.
            assertEquals(listOf(0x84, 0x86, 2), days[0].let { listOf(it.mTemperature and 0xff, it.mMinTemp and 0xff, it.mMaxTemp) })
            // The debug block's fields and send button stay hidden with it.
            assertEquals(listOf(false, false), listOf(R.id.spinner, R.id.btnSend).map { host.findViewById<android.view.View>(it).isShown })
        } finally {
            WatchDataHelper.saveWeatherCityInfo(WeatherCityInfo())
            server.shutdown()
        }
    }

    /**
     * The woman health settings (the cycle calendar's settings): opened, they send the stored
     * settings to the watch; the period-start reminder switched there reaches it at once.
     */
    @Test
    fun womanHealthSettingsReachTheWatch() {
        // A watch with women's health (page switch bit 18): the settings show its reminders only then.
        val watch = OwnWatch("C0:FF:EE:00:00:1A").apply { pageSwitch = 1 shl 18 }.inRange()
        startHeld(watch)
        waitFor(30) { WatchDataHelper.getWatchData().watchConfig.isSupportWomenHealth.takeIf { it } }
        fun sent() = watch.received.filter { it.cmd == cmd_t.CMD_SET_FEMALE_INFO }.map { it.femaleHealth.openFlag }
        val settings = Robolectric.buildActivity(WomanHealthSettingActivity::class.java).setup().visible().get()
        val before = waitFor(30) { sent().firstOrNull() }
        tap(settings.findViewById(R.id.ivPeriodStartNotify))
        assertEquals(before xor 2, waitFor(30) { sent().getOrNull(1) })
    }

    /**
     * The watch's shutter key takes a picture on the camera screen (`CustomCameraActivity`), open as
     * the watch's camera entry opens it (the data helper's `onEnterCamera`).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWatchsShutterKeyTakesAPictureOnTheCameraScreen() {
        val watch = OwnWatch("C0:FF:EE:00:00:1C").inRange()
        startHeld(watch)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        HealthDataFetcher.dataHelper!!.onEnterCamera()
        val camera = Robolectric.buildActivity(CustomCameraActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        try {
            // The shutter works once the screen has its camera: CameraX starts off the main thread (slowly on its first start).
            val ready = java.util.concurrent.atomic.AtomicBoolean()
            androidx.camera.lifecycle.ProcessCameraProvider.getInstance(camera).addListener({ ready.set(true) }, camera.mainExecutor)
            waitFor(30) { ready.get().takeIf { it } }
            picture(camera, "camera")
            watch.raise(hl_cmds.newBuilder().setCmd(cmd_t.CMD_TAKE_PICTURE).build())
            // The screen's capture names the photo's file (no camera here, so none is written).
            waitFor(30) { ShadowLog.getLogs().firstOrNull { it.msg.startsWith("photoFile:") } }
        } finally {
            camera.finish()
        }
    }

    /**
     * The feedback page's log upload (its script calls the page's `uploadLog`): the app's logs are
     * exported as one file (`LogExporter`), uploaded to the server, and the page gets its address.
     */
    @Test
    fun theFeedbackPagesLogUploadSendsTheAppsLogsToTheServer() {
        val server = AppServer().start()
        val baseUrl = RetrofitFactory.cachedBaseUrl
        try {
            server.tokens["t1"] = "link@example.com"
            RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
            File(FileUtils2.getExternalDirectory("appLogs"), "2026-12-16.log").writeText("initLogManager")
            val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)
                .putExtra("url", server.regionUrl("cn") + "/template/feedback/types-list.html")).setup().get()
            val web = shadowOf(page.mWebView!!)
            val bridge = web.getJavascriptInterface("android")
            bridge.javaClass.getMethod("uploadLog", String::class.java).invoke(bridge, """{"log":true,"firmwareLog":false}""")
            val told = waitFor(60) { web.lastEvaluatedJavascript?.takeIf { it.startsWith("uploadLogCallback") } }
            val name = server.files.keys.single { it.startsWith("Log_") }
            assertTrue(name in told)
            val entries = ZipInputStream(server.files[name]!!.inputStream()).use { zip -> generateSequence { zip.nextEntry?.name }.toList() }
            assertTrue(entries.toString(), entries.any { it.endsWith("appLogs/2026-12-16.log") })
        } finally {
            RetrofitFactory.cachedBaseUrl = baseUrl
            RetrofitFactory.retrofitCache.clear()
            server.shutdown()
        }
    }

    /** As the app runs it: the service, held by the app from its start, connects the bound watch. */
    private fun startHeld(watch: OwnWatch): WatchComService {
        storeBoundWatch(watch.address, watch.name, 2, 1)
        val service = Robolectric.buildService(WatchComService::class.java).create().get().also { started += it }
        heldByTheApp(service)
        waitFor(60) { service.watchBleControlImpl?.bleConnState?.takeIf { it >= BleStateCodes.BLE_INIT_SUCCESS } }
        return service
    }

    /**
     * The watch's music keys reach the phone (notification access on, as music control needs):
     * next track as a media key, volume up on the music stream.
     */
    @Test
    fun theWatchsMusicKeysReachThePhone() {
        val access = ComponentName(app, MsgNotifyService::class.java)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(access, true)
        try {
            val watch = OwnWatch("C0:FF:EE:00:00:1E").inRange()
            startHeld(watch)
            fun key(code: Int) = watch.raise(hl_cmds.newBuilder().setCmd(cmd_t.CMD_SET_MUSIC_INFO)
                .setSetMusicInfo(PbApi.set_music_info_t.newBuilder().setMMusicCtrCode(code)).build())
            val audio = app.getSystemService(AudioManager::class.java)
            key(3)
            val keys = waitFor(30) { shadowOf(audio).dispatchedMediaKeyEvents.takeIf { it.size == 2 } }
            assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_NEXT), keys.map { it.keyCode })
            assertEquals(listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), keys.map { it.action })
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
            key(5)
            waitFor(30) { audio.getStreamVolume(AudioManager.STREAM_MUSIC).takeIf { it == 8 } }
        } finally {
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(access, false)
            // The music control is one for the process: it lets go of this test's audio manager.
            MusicController.instance.run { releaseMediaController(); audioManager = null; sessionManager = null }
        }
    }
}
