package com.caldatro.haylou.service

import app.device.AppRegistry
import app.device.NotificationHandler
import app.net.ShadowMMKV
import appserver.AppServer
import appserver.ask
import appserver.bindWatchService
import appserver.signInWithBluetooth
import appserver.storeBoundWatch
import appserver.onTheHomeTab
import appserver.swipeToTop
import appserver.waitFor
import appserver.tap
import appserver.pickAlbumPicture
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.haylou.common.HealthDataType
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.data.bean.WorldClockCity
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SosInfo
import callback.CompletionCallback
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.dial.viewmodel.PrisaVanDiyWatchFaceViewModel
import com.caldatro.module_device.data.ClockCity
import com.caldatro.module_device.setting.viewmodel.ClockCityViewModel
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel
import com.caldatro.haylou.service.watch.prisavan.PrisaVanBleManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.brarivia.protocol.data.SportState
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.SecurityUtils
import android.app.Notification
import android.graphics.Bitmap
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import com.caldatro.lib_room.table.MsgNotifyTable
import com.brarivia.protocol.data.bean.ElectronicCard
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils
import com.caldatro.hayloufun.app.AppBackgroundUtils
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.fakes.RoboCursor
import android.media.MediaMetadataRetriever
import android.provider.OpenableColumns
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.hayloufun.R
import com.caldatro.haylou.utils.TelephonyUtils
import com.caldatro.module_device.CustomCameraActivity
import com.caldatro.module_device.setting.activity.AddElectCardActivity
import com.caldatro.module_device.setting.activity.DeviceArmOffLockActivity
import com.caldatro.module_device.setting.activity.DeviceHighlandCareActivity
import android.widget.CheckBox
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_device.setting.adapter.ElectCardAdapter
import com.caldatro.module_device.util.MusicController
import android.graphics.Color
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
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
import org.robolectric.annotation.Config
import watch.PrisaVanWatch
import com.caldatro.module_device.util.ext.CommonUtils
import org.robolectric.annotation.GraphicsMode
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.module_device.entity.MusicEntity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.bean.UpdateState
import com.caldatro.module_device.setting.viewmodel.MusicViewModel
import unnamed.OtaPackageHelper
import com.caldatro.module_device.entity.AlbumEntity
import com.caldatro.module_device.setting.activity.AddAlbumActivity
import com.caldatro.module_device.setting.viewmodel.AlbumViewModel
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.caldatro.module_device.setting.activity.DeviceAddClockCityActivity
import com.caldatro.module_device.setting.activity.DeviceWorldClockActivity
import com.caldatro.module_device.v2.DeviceSettingsListActivity
import com.caldatro.module_device.v2.bean.SettingItemType
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.widget.CompoundButton
import com.caldatro.module_device.HostActivity
import android.graphics.BitmapFactory
import appserver.row
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.fragment.BtCallFragment

/**
 * PROTO prisavan: the watch service with a bound PrisaVan watch (pid 137, the stand-in `PrisaVanWatch`,
 * a GATT peer that the SDK's BleManager reaches), from the service's start as the app binds it.
 */
// A sandbox of its own: BluetoothSDK's static link state is not shared with other tests.
@Config(instrumentedPackages = ["com.prisavan.sdk"])
@RunWith(RobolectricTestRunner::class)
class PrisaVanJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        signInWithBluetooth("prisavan")
        PrisaVanBleManager.initialized = false // the SDK is set up again on this test's application
    }

    private val services = mutableListOf<WatchComService>()
    private val watches = mutableListOf<PrisaVanWatch>()

    /** The test's watch service lets go of the SDK and ends its link, and its watch leaves. */
    @After
    fun forget() {
        services.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        watches.forEach { it.outOfRange() }
        ShadowMMKV.reset()
    }

    /** The phone has Bluetooth LE, which the SiFli push checks before it links. */
    private fun withBle() = shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true)

    /** The watch as binding stores it (pid 137); the app binds its watch service, which connects it. */
    private fun start(watch: PrisaVanWatch): WatchComService {
        watches += watch
        storeBoundWatch(watch.address, watch.name, 2, 137)
        val service = bindWatchService().also { services += it }
        // Bound: the app's setup asks the watch for its firmware version.
        waitFor(30) { watch.last(0x03) }
        assertEquals(watch.address, service.getBoundedDevice()!!.address)
        return service
    }

    /** The list's shown row that shows [text]. */
    private fun rowWith(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
        ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    /** The shown confirm dialog's confirm, tapped. */
    private fun confirmShownDialog() = tap(waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_common_confirm) != null } }
        .findViewById(R.id.tv_common_confirm))

    /** The service connects the bound watch, which knows this user; its features, firmware and battery reach the app. */
    @Test
    fun theBoundWatchConnectsAndTellsItsInfo() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:02").inRange().apply {
            uid = SecurityUtils.md5_16("7"); battery = 64; firmware = "V2.1.0"
            features[5] = 0x04 // second word, bit 10: find watch
        }
        start(watch)
        waitFor { WatchDataHelper.getWatchData().watchFwInfo.fwVersion.takeIf { it == "V2.1.0" } }
        waitFor { WatchDataHelper.getWatchData().batteryValue.takeIf { it == 64 } }
        waitFor { WatchDataHelper.getWatchData().watchConfig.isSupportFindWatch.takeIf { it } }
        assertTrue(!WatchDataHelper.getWatchData().watchConfig.isSupportNfc)
    }

    /** The 12-hour clock, set as the device settings set it, is kept by the watch and read back; a refused one fails the request. */
    @Test
    fun theTimeFormatReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:04").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        assertEquals(true, ask { helper.setTimeFormat(false) })
        assertArrayEquals(byteArrayOf(1, 1, 2), watch.kept[0x0f])
        assertEquals(TimeFormat.DAY_12H, ask { helper.getTimeFormat() })

        watch.refusing += 0x0f
        assertEquals(null, ask { helper.setTimeFormat(true).catch { } })
        assertEquals(TimeFormat.DAY_12H, ask { helper.getTimeFormat() })
    }

    /** Alarms and the drink and medicine reminders, set as the device settings set them, are kept by the watch and read back. */
    @Test
    fun alarmsAndRemindersAreKeptAndReadBack() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:06").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        // The second alarm has neither a date nor repeat days: it is not sent.
        assertEquals(true, ask { helper.setAlarmList(listOf(AlarmBean(1, "Up", "07:30", 1, 0b0100010), AlarmBean(2, null, "09:00", 1))) })
        assertEquals(1, watch.reminders[4]!!.size)
        assertEquals(listOf("1 Up 07:30 1 34"), ask { helper.syncWatchAlarmList() }!!.map { "${it.turn} ${it.remark} ${it.time} ${it.enable} ${it.repeat}" })

        assertEquals(true, ask { helper.setDrinkReminder(listOf(Reminder(1, 1, "10:00", 0x7f), Reminder(2, 0, "15:00", 0x7f))) })
        assertEquals(true, ask { helper.setMedicineReminder(listOf(Reminder(1, 1, "08:15", 0b1000001, "Pill"))) })
        assertEquals(listOf("10:00 1 127", "15:00 0 127"), ask { helper.syncDrinkReminder() }!!.map { "${it.time} ${it.enable} ${it.recycle}" })
        assertEquals(listOf("08:15 65 Pill"), ask { helper.syncMedicineReminder() }!!.map { "${it.time} ${it.recycle} ${it.remark}" })
    }

    /**
     * Reminder settings -> Alarm -> Add alarm, twice (the watch takes eight): one repeating Monday to Friday and one
     * without a repeat reach the watch; one deleted in the list (long press, confirmed) is gone from it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoAlarmsAddedOnTheAlarmScreenReachTheWatchAndOneIsDeleted() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:5A").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        val settings = Robolectric.buildActivity(DeviceSettingsListActivity::class.java,
            DeviceSettingsListActivity.newIntent(app, SettingItemType.ReminderSettings)).setup().visible()
        val rows = settings.get().findViewById<RecyclerView>(R.id.recyclerViewSetting)
        tap(waitFor { rowWith(rows, app.getString(R.string.device_alarm_reminder)) })
        val list = Robolectric.buildActivity(AlarmListActivity::class.java, shadowOf(settings.get()).nextStartedActivity).setup().visible()
        try {
            /** Add alarm (tapped until the watch's count lets it), its repeat picked, saved; the list gets its result. */
            fun add(repeat: Int?) {
                val asked = waitFor(30) { tap(list.get().findViewById(R.id.btnAdd)); shadowOf(list.get()).nextStartedActivityForResult }
                val screen = Robolectric.buildActivity(AddAlarmActivity::class.java, asked.intent).setup().visible()
                if (repeat != null) {
                    tap(screen.get().findViewById(R.id.repeatTime))
                    val choices = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<RecyclerView>(R.id.recycler_View)
                    tap(waitFor { rowWith(choices, app.getString(repeat)) }.findViewById<TextView>(R.id.tvName))
                }
                tap(screen.get().findViewById(R.id.page_title_right_icon))
                shadowOf(list.get()).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(screen.get()).resultIntent)
                screen.pause().stop().destroy()
            }
            add(R.string.device_mondays_to_fridays_remind)
            add(null)
            val kept = waitFor(30) { ask { helper.syncWatchAlarmList() }?.takeIf { it.size == 2 } }
            assertEquals(listOf(0, 0b0111110), kept.map { it.repeat }.sorted())
            appserver.picture(list.get(), "prisavan-alarms")
            val shown = list.get().findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { shown.findViewHolderForAdapterPosition(0) }.itemView.performLongClick()
            confirmShownDialog()
            waitFor(30) { watch.reminders[4]?.takeIf { it.size == 1 } }
        } finally {
            list.pause().stop().destroy()
            settings.pause().stop().destroy()
        }
    }

    /** Calls on the watch (the BT call screen): its switch turned on switches the watch's classic Bluetooth on (0x0c), then the phone pairs with it. */
    @Test
    fun theBtCallSwitchPairsThePhoneWithTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:5C").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.address)
        shadowOf(device).setCreatedBond(true)
        val screen = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.FRAGMENT_NAME, BtCallFragment::class.java.canonicalName)).setup().visible()
        try {
            tap(screen.get().findViewById<CompoundButton>(R.id.cbBtCall))
            assertArrayEquals(byteArrayOf(1), waitFor(30) { watch.kept[0x0c] })
            waitFor(60) { device.bondState.takeIf { it == BluetoothDevice.BOND_BONDED } }
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** Contacts and the SOS contact, set as the contact screens set them, are kept by the watch and read back. */
    @Test
    fun contactsAndTheSosContactReachTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:08").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        ask { helper.setContacts(listOf(ContactInfo("", "Ann", "+4930123"), ContactInfo("", "Bob", "+4930456"))) }
        ask { helper.setContacts(listOf(ContactInfo("", "Bob", "+4930456"))) }
        assertEquals(listOf("Bob +4930456"), ask { helper.syncContacts() }!!.map { "${it.name} ${it.number}" })

        assertEquals(true, ask { helper.setSosContacts(SosInfo(true, listOf(ContactInfo("", "Ann", "+4930123")))) })
        assertTrue(String(watch.kept[0x0f]!!).contains("+4930123"))
        assertEquals(listOf("Ann +4930123"), ask { helper.getSosContacts() }!!.list.map { "${it.name} ${it.number}" })
    }

    /** The sync at connect reads the watch's step, heart-rate and sleep history through the SDK's LS reads into the day's records; then the watch is ready. */
    @Test
    fun historyIsSyncedIntoTheDayRecords() {
        // Yesterday at noon: the records lie inside the sync's week.
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }.timeInMillis
        val watch = PrisaVanWatch("C0:FF:EE:00:02:0A").inRange().apply { uid = SecurityUtils.md5_16("7") }
            // Steps (key 3), calories (4), distance (5) and time (6) of two slots, the first one active.
            .put(1, end - 1800_000, 3 to 1000L, 4 to 40_000L, 5 to 70_000L, 6 to 600L).put(1, end, 3 to 800L, 4 to 30_000L, 5 to 50_000L, 6 to 480L)
            .put(2, end - 1800_000, 12 to 1L)
            .put(4, end - 1200_000, 7 to 60L).put(4, end, 7 to 90L)
            // A night (key 13: enter 16, light 1, deep 0, REM 5, awake 2, exit 17) of 7.5 hours that ends at [end].
            .put(3, end - 27000_000, 13 to 16L).put(3, end - 27000_000, 13 to 1L).put(3, end - 19800_000, 13 to 0L)
            .put(3, end - 12600_000, 13 to 1L).put(3, end - 5400_000, 13 to 5L).put(3, end - 1800_000, 13 to 2L).put(3, end, 13 to 17L)
        start(watch)
        val day = IDataHelper.toChinaDate(end).time
        val db = AppDatabase.getInstance()
        val steps = waitFor(60) { db.stepDataDao().getStepDataByDate(day)?.takeIf { it.totalSteps > 0 } }
        assertEquals(listOf(1800, 1), listOf(steps.totalSteps, steps.activeItems!!.max()))
        val heart = waitFor(60) { db.heartRateDataDao().getHeartDataByDate(day) }
        assertEquals(listOf(75, 90, 60), listOf(heart.averageHeartRate, heart.maxHeartRate, heart.minHeartRate))
        val sleep = waitFor(60) { db.sleepDataDao().getSleepDataByDate(day) }
        assertEquals(listOf(450, 120, 240, 60, 30), listOf(sleep.totalMinutes, sleep.deepSleepMinutes, sleep.lightSleepMinutes,
            sleep.remSleepMinutes, sleep.awakeSleepMinutes))
        // Every kind read: the watch is ready.
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
    }

    /** The watch's running count of a day without steps yet (unit 11: steps, distance, calories, time) becomes today's record. */
    @Test
    fun theRunningCountOfANewDayIsKept() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:4C").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
        // 1200 steps, 900 m, 50 kcal, 10 minutes (low byte first).
        watch.raise(0xe0, 11, 15, 0xb0, 0x04, 0, 0, 0x84, 0x03, 0, 0, 0x50, 0xc3, 0, 0, 10, 0, 0)
        val today = IDataHelper.toChinaDate(System.currentTimeMillis()).time
        val steps = waitFor(30) { AppDatabase.getInstance().stepDataDao().getStepDataByDate(today)?.takeIf { it.totalSteps > 0 } }
        assertEquals(1200, steps.totalSteps)
    }

    /** A market dial (its id hex, as the app keeps dial ids), sent as the dial details send it, gets its place from the watch, which shows it under that id, and is written there over OTA with progress to the end. */
    @Test
    fun aMarketDialIsWrittenToTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:0C").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        val file = ByteArray(5000) { (it * 7).toByte() }
        val steps = mutableListOf<Int>()
        var done = false
        CoroutineScope(Dispatchers.Main).launch {
            helper.sendPlate("3a", file, object : CompletionCallback {
                override fun onReady() {}
                override fun onCompleted() { done = true }
                override fun onProgress(progress: Int) { steps += progress }
                override fun onFailure(t: Throwable) {}
            })
        }
        waitFor(60) { done.takeIf { it } }
        assertArrayEquals(file, watch.files[0x3aL])
        assertEquals(0x3aL, watch.dial)
        assertEquals(100, steps.last())
    }

    /** A DIY dial made on the DIY screen's model (a background and the preview) reaches the watch: its time and date widgets, then its images over OTA, to the end. */
    @Test
    fun aDiyDialIsWrittenToTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:10").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val bg = File(app.cacheDir, "bg.png").apply { outputStream().use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val model = PrisaVanDiyWatchFaceViewModel(app)
        model.changeWatchBg(bg.path)
        waitFor(30) { model.isDirty.takeIf { it } }
        model.previewBitmap.value = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        model.synData()
        assertEquals(true, waitFor(60) { model.syncFailed.value })
        val id = WatchDataHelper.currentWatchFaceIdObserver.value!!.toLong(16)
        assertEquals(id, watch.kept[0x1e]!!.copyOfRange(1, 5).foldIndexed(0L) { i, all, b -> all or ((b.toLong() and 0xff) shl (8 * i)) })
        assertEquals("UFACE", String(watch.files[id]!!.takeLast(5).toByteArray()))
    }

    /** A DIY dial left on the DIY screen's default background (the watch's shipped template, as the screen starts) reaches the watch. */
    @Test
    fun aDiyDialOnTheDefaultBackgroundIsWrittenToTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:2C").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val model = PrisaVanDiyWatchFaceViewModel(app)
        model.initWatchConfig { }
        waitFor(30) { model.dialPlateBg.takeIf { it.isNotEmpty() } }
        model.synData()
        assertEquals(true, waitFor(60) { model.syncFailed.value })
        val id = WatchDataHelper.currentWatchFaceIdObserver.value!!.toLong(16)
        assertEquals("UFACE", String(watch.files[id]!!.takeLast(5).toByteArray()))
    }

    /**
     * Two photo dials made on the photo dial screen (the dial centre's entry, no photo dials yet), each from a picture
     * picked in the album: each is pushed to the watch and stored and listed with its own picture, as its background
     * and its thumbnail.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoPhotoDialsAreListedWithTheirOwnPictures() {
        val server = AppServer().start()
        server.tokens["t1"] = "a@b.example"
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        start(PrisaVanWatch("C0:FF:EE:00:02:4C").inRange().apply { uid = SecurityUtils.md5_16("7") })
        waitFor(60) { DeviceConfigActivity.checkBleReady().takeIf { it } }
        val dials = Robolectric.buildActivity(DialActivity::class.java, Intent(app, DialActivity::class.java)).setup().visible().get()
        tap(row(waitFor { dials.findViewById<RecyclerView?>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount ?: 0 > 0 } }, R.string.device_photo_dial))
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(dials).nextStartedActivity).setup().visible().get()
        val screen = waitFor { host.supportFragmentManager.fragments.filterIsInstance<DialDiyFragment>().firstOrNull() }
        val colours = listOf(0xFFFFB300.toInt(), 0xFF3F51B5.toInt())
        for ((i, colour) in colours.withIndex()) {
            waitFor(20) { screen.viewModel.previewBitmap.value }
            pickAlbumPicture(screen, colour, "photo$i.png")
            // The preview shows the picture.
            waitFor { screen.viewModel.previewBitmap.value?.takeIf { it.getPixel(it.width / 2, it.height / 2) == colour } }
            tap(host.findViewById(R.id.btnComfirm))
            waitFor(60) { screen.requireView().findViewById<RecyclerView>(R.id.recycler_View_custom).adapter?.itemCount?.takeIf { it == i + 1 } }
        }
        // Newest first: each dial's background and thumbnail at their middle are its picture's colour.
        fun middle(path: String?) = BitmapFactory.decodeFile(path).run { getPixel(width / 2, height / 2) }
        val stored = AppDatabase.getInstance().recentDialPlateDao().getRecentDiyDialPlate(getFirmwareModel())
        assertEquals(colours.reversed(), stored.map { middle(it.otherConfig?.dialPlateBg) })
        assertEquals(colours.reversed(), stored.map { middle(it.dialPrewIcon) })
        appserver.picture(host, "prisavan-photo-dials")
        server.shutdown()
    }

    /** Quick replies set on the quick reply screen's model are kept by the watch (the user's own only) and read back. */
    @Test
    fun quickRepliesReachTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:12").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val model = DeviceConfigViewModel(app)
        model.setQuickReplyContent(listOf(QuickReplyBean("On my way"), QuickReplyBean("Call you later", 1), QuickReplyBean("In a meeting", 1)))
        waitFor(30) { watch.replies.size.takeIf { it == 2 } }
        model.getQuickReplyContent()
        assertEquals(listOf("Call you later", "In a meeting"), waitFor(30) { model.quickReplies.value }.map { it.content })
    }

    /**
     * Device tab -> App settings -> World clock -> Add, twice: the picker lists the asset's cities, and the two tapped
     * reach the watch, Sydney shown at its offset of today (daylight saving in its summer); one deleted in the list
     * (long press, confirmed) leaves the other.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoWorldClockCitiesPickedOnTheScreenReachTheWatchAndOneIsDeleted() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:14").inRange().apply { uid = SecurityUtils.md5_16("7"); features[3] = 0x40 }
        val helper = start(watch).watchControlHelper!!
        waitFor { WatchDataHelper.getWatchData().watchConfig.isSupportGlobalClockReminder.takeIf { it } }
        val settings = Robolectric.buildActivity(DeviceSettingsListActivity::class.java,
            DeviceSettingsListActivity.newIntent(app, SettingItemType.AppSettings)).setup().visible()
        tap(waitFor { rowWith(settings.get().findViewById(R.id.recyclerViewSetting), app.getString(R.string.device_world_clock)) })
        val clocks = Robolectric.buildActivity(DeviceWorldClockActivity::class.java, shadowOf(settings.get()).nextStartedActivity).setup().visible()
        try {
            fun pick(city: String) {
                appserver.tap(clocks.get().findViewById<View>(R.id.tvAdd))
                val asked = shadowOf(clocks.get()).nextStartedActivityForResult
                val picker = Robolectric.buildActivity(DeviceAddClockCityActivity::class.java, asked.intent).setup().visible()
                waitFor(30) { rowWith(picker.get().findViewById(R.id.rvPick), city) }
                if (city == "London") appserver.picture(picker.get(), "prisavan-clock-cities")
                appserver.tap(waitFor { rowWith(picker.get().findViewById(R.id.rvPick), city) })
                waitFor(30) { picker.get().isFinishing.takeIf { it } }
                shadowOf(clocks.get()).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(picker.get()).resultIntent)
                picker.pause().stop().destroy()
            }
            pick("London")
            waitFor(30) { watch.clocks.size.takeIf { it == 1 } }
            pick("Sydney")
            assertEquals(listOf(2, 6), waitFor(30) { ask { helper.getClockCityList() }?.takeIf { it.size == 2 } }.map { it.id }.sorted())
            assertTrue(watch.clocks.values.any { String(it).endsWith("London") })
            val shown = clocks.get().findViewById<RecyclerView>(R.id.recycler_clock)
            val sydney = java.util.TimeZone.getTimeZone("Australia/Sydney").getOffset(System.currentTimeMillis()) / 60000
            assertEquals("UTC+%02d:%02d".format(sydney / 60, sydney % 60),
                waitFor { rowWith(shown, "Sydney") }.findViewById<android.widget.TextView>(R.id.tv_time_offset).text.toString())
            appserver.picture(clocks.get(), "prisavan-world-clock")
            waitFor { rowWith(shown, "London") }.performLongClick()
            confirmShownDialog()
            assertEquals(listOf(6), waitFor(30) { ask { helper.getClockCityList() }?.takeIf { it.size == 1 } }.map { it.id })
        } finally {
            clocks.pause().stop().destroy()
            settings.pause().stop().destroy()
        }
    }

    /** The heart-rate auto monitor and its warning, set as the heart-rate monitor screen sets them, are kept by the watch; the monitor is read back as the health monitor screen reads it. */
    @Test
    fun theHeartRateMonitorAndItsWarningReachTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:1A").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        assertEquals(true, ask { helper.setHeartMeasureMode(HeartMeasureModel.AUTO) })
        assertArrayEquals(byteArrayOf(10), watch.kept[0x5c])
        assertEquals(10, ask { helper.getHeartMonitorEnable() })
        assertTrue(WatchDataHelper.getWatchData().hrAutoMonitor.enable)
        // The warning's bounds (low, high) go as the app's flow passes them; one bound 0 turns it off.
        assertEquals(false, ask { helper.setHeartWarning(50, 160) })
        assertArrayEquals(byteArrayOf(1, 50, 160.toByte()), watch.kept[0x5d])
        ask { helper.setHeartWarning(0, 0) }
        assertArrayEquals(byteArrayOf(0, 30, 150.toByte()), watch.kept[0x5d])
    }

    /** The all-day stress monitor, switched on as its screen switches it, is kept by the watch and read back into the watch config. */
    @Test
    fun theStressMonitorReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:1C").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        assertEquals(true, ask { helper.setAllDayPressureMonitor(true) })
        assertEquals(1L shl 0x15, watch.switches)
        assertEquals(true, ask { helper.getAllDayPressureMonitor() })
        assertTrue(WatchDataHelper.getWatchData().allDayPressureMonitor.enable)
    }

    /** Imperial units, set as the preference settings set them, are kept by the watch beside the time format. */
    @Test
    fun theUnitsReachTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:1E").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        assertEquals(true, ask { helper.setMetricInch(DeviceParams(distanceFormat = 2)) })
        assertTrue(watch.kept[0x0f]!!.toList().windowed(3).contains(listOf<Byte>(2, 1, 1)))
    }

    /** The weather of three days, pushed as the weather helper pushes the forecast, is kept by the watch: the city and each later day's type and temperatures; two days are refused. */
    @Test
    fun theWeatherReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:20").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        val days = listOf(WeatherInfo(currTem = 21, highTem = 24, lowtem = 15, wea = "2", airLevel = "", airDesc = ""),
            WeatherInfo(highTem = 26, lowtem = 16, wea = "3", airLevel = "", airDesc = ""), WeatherInfo(highTem = 22, lowtem = 12, wea = "7", airLevel = "", airDesc = ""))
        assertEquals(true, ask { helper.setWeather("Berlin", days) })
        assertTrue(String(watch.kept[0x78]!!).contains("Berlin"))
        // A later day: unit 29, its number, its type (two bytes), low and high.
        assertTrue(watch.kept[0x78]!!.toList().windowed(7).containsAll(listOf(listOf<Byte>(29, 5, 1, 3, 0, 16, 26), listOf<Byte>(29, 5, 2, 7, 0, 12, 22))))
        assertEquals(null, ask { helper.setWeather("Berlin", days.take(2)).catch { } })
    }

    /** A factory reset from the device settings' model reaches the watch, which forgets what it kept, and the model reports it done. */
    @Test
    fun aFactoryResetReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:22").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        ask { helper.setTimeFormat(false) }
        assertTrue(watch.kept.containsKey(0x0f))
        val model = DeviceConfigViewModel(app)
        model.factoryReset()
        assertEquals(true, waitFor(30) { model.resetSuccess.value })
        assertTrue(watch.last(0x0b) != null && !watch.kept.containsKey(0x0f))
    }

    /** The all-day SpO2 monitor, switched on through the control helper as the SpO2 monitor screen's model switches it, is kept by the watch and read back. */
    @Test
    fun theSpo2MonitorReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:16").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        assertEquals(true, ask { helper.setAllDaySpo2Monitor(true) })
        assertEquals(1L shl 0x1d, watch.switches)
        assertEquals(true, ask { helper.getAllDaySpo2Switch() })
        // The night monitor's switch (the same one) turned off, and the alert's lower bound as the monitor screen sets it.
        assertEquals(true, ask { helper.setNightSpo2Monitor(false) })
        assertEquals(0L, watch.switches)
        assertEquals(true, ask { helper.setSpo2Warning(90) })
        assertArrayEquals(byteArrayOf(3, 1, 90), watch.kept[0x63])
    }

    /** The long-sit reminder, set on the device settings' model as its screen sets it, is kept by the watch and read back as the screen reads it. */
    @Test
    fun theLongSitReminderReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:24").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val model = DeviceConfigViewModel(app)
        model.setLongSitRemind("09:00", true, true, "18:30")
        // On, every 60 minutes, from 9:00 to 18:30, then the noon window (12:00 to 14:00) switched on.
        assertArrayEquals(byteArrayOf(0x80.toByte(), 60, 9, 0, 18, 30, 1, 0, 1, 12, 0, 14, 0), waitFor(30) { watch.kept[0x5e] })
        val read = ask { model.syncLongSitData() }!!
        assertEquals(listOf(true, "09:00", "18:30"), listOf(read.isEnable, read.startTime, read.endTime))
    }

    /** The day's goals, set as the goal screen sets them, are kept by the watch and read back (the same request in its sync mode); a distance goal too. */
    @Test
    fun theGoalsReachTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:26").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        assertEquals(10000, ask { helper.setSportTarget(SportTarget(targetSteps = 10000, targetCal = 400, targetActiveDuration = 45)) }!!.targetSteps)
        val read = ask { helper.setSportTarget(SportTarget(isSyncWatchSportTarget = true)) }!!
        assertEquals(listOf(10000, 400, 45), listOf(read.targetSteps, read.targetCal, read.targetActiveDuration))
        // A distance goal alone (5 km, 3.1 miles) is kept too.
        assertEquals(5000, ask { helper.setSportTarget(SportTarget(targetDistance = 5000, targetDistanceMile = 3.1f)) }!!.targetDistance)
        assertEquals(5000, ask { helper.setSportTarget(SportTarget(isSyncWatchSportTarget = true)) }!!.targetDistance)
    }

    /** A workout of the watch (its summary and a heart-rate detail) is read by the sport sync, as the sport service starts it, into the database. */
    @Test
    fun workoutsAreSyncedIntoTheDatabase() {
        val begin = (System.currentTimeMillis() - 3_600_000) / 1000 * 1000
        // An outdoor run (type 3) of 30 minutes: start, end, type, steps, calories, distance, duration, heart rate, its maximum.
        val watch = PrisaVanWatch("C0:FF:EE:00:02:28").inRange().apply { uid = SecurityUtils.md5_16("7") }
            .put(7, begin + 1_800_000, 0x10 to begin / 1000, 0x11 to begin / 1000 + 1800, 0x12 to 3L, 0x13 to 4000L,
                0x14 to 250_000L, 0x15 to 3200L, 0x16 to 1800L, 0x17 to 130L, 0x21 to 160L)
            .put(8, begin + 600_000, 7 to 120L)
        val helper = start(watch).watchControlHelper!!
        CoroutineScope(Dispatchers.IO).launch { SportDataManager.updateLocalSportDataBySuspend() }
        val sport = waitFor(60) { AppDatabase.getInstance().sportDao().getSportDataEqStartAsc(begin).firstOrNull() }
        assertEquals(listOf(1, 4000, 250, 1800), listOf(sport.type, sport.steps, sport.cal, sport.duration))
        // A later workout, read as a workout on the phone ends: only what ended since the last read comes.
        watch.put(7, begin + 3_000_000, 0x10 to begin / 1000 + 2400, 0x11 to begin / 1000 + 3000, 0x12 to 3L, 0x13 to 900L, 0x16 to 600L)
            .put(8, begin + 2_700_000, 7 to 110L)
        val ended = ask { helper.getSportDataOnSportEnd(HistoryDataRequest(HealthDataType.SPORT, begin - 5000, System.currentTimeMillis(), 8)) }
        assertEquals(listOf(900), ended!!.map { it.steps })
    }

    /**
     * A workout on the watch: the sport tab's check finds the watch in it (no phone workout starts); once it
     * has ended, a phone workout with the watch (the scene the sport tab sets) starts one on the watch too,
     * and a pause on the watch pauses the phone's workout.
     */
    @Test
    fun aPhoneWorkoutFollowsTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:2E").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        watch.workout(1)
        assertEquals(-1, ask { helper.queryWatchSportState() })
        watch.workout(4)
        assertEquals(0, ask { helper.queryWatchSportState() })
        SportCache.sportScene = 3
        try {
            SportRunningManager.startSport(app, null)
            waitFor(60) { SportRunningManager.workoutSession }
            // The watch's workout starts (0x6E: the action unit first, 0 start).
            assertArrayEquals(byteArrayOf(1, 1, 0), waitFor(30) { watch.kept[0x6e] }.copyOfRange(0, 3))
            watch.workout(2, 30)
            waitFor(30) { SportRunningManager.sportStateLiveData.value?.takeIf { it == SportState.PAUSE } }
            assertTrue(!SportRunningManager.sportRunning)
        } finally {
            SportRunningManager.exitSport("watch workout test")
            SportCache.sportScene = 1
        }
    }

    /** A phone notification of an app switched on for the watch (as the notification settings store it) is shown on the watch: its type (WhatsApp, 10), title and text. */
    @Test
    fun aNotificationOfASwitchedOnAppIsShownOnTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:30").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        AppDatabase.getInstance().msgNotifyDao().insert(MsgNotifyTable(watch.address, "", 1, emptyList(), mutableListOf("com.whatsapp")))
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create()
        try {
            listener.get().onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0,
                Notification.Builder(app, "c").setContentTitle("Ann").setContentText("See you at six").build(), UserHandle.getUserHandleForUid(0), null, 0L))
            val shown = waitFor(30) { watch.kept[0x79] }
            assertTrue(shown.toList().windowed(4).contains(listOf<Byte>(2, 0, 1, 10)))
            assertTrue(String(shown).contains("Ann") && String(shown).contains("See you at six"))
        } finally {
            listener.destroy()
        }
    }

    /** A call ringing on the phone, as its call state reaches the notification handler, is shown on the watch (type 5) with the caller's name, and dropped at its end (type 6). */
    @Test
    fun anIncomingCallIsShownOnTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:32").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val calls = AppRegistry.getServiceByClass(NotificationHandler::class.java)!!
        calls.scheduleAlarm(System.currentTimeMillis(), true, "Ann", "+33612345678")
        fun shown(type: Int) = watch.kept[0x79]?.takeIf { it.toList().windowed(4).contains(listOf<Byte>(2, 0, 1, type.toByte())) }
        assertTrue(String(waitFor(30) { shown(5) }).contains("Ann"))
        calls.scheduleAlarm(System.currentTimeMillis(), false, "Ann", "")
        waitFor(30) { shown(6) }
    }

    /** The wrist raise, switched on as its screen switches it, is kept by the watch (its feature switch) and read back as the screen reads it. */
    @Test
    fun theWristRaiseReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:34").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val model = DeviceConfigViewModel(app)
        model.raiseWristScreen(true)
        assertEquals(true, waitFor(30) { model.raiseWristScreenState.value })
        assertEquals(1L shl 0x0e, watch.switches)
        val read = DeviceConfigViewModel(app).apply { syncRaiseWrist() }
        assertEquals(true, waitFor(30) { read.successState.value })
    }

    /** Find watch, as the find watch screen asks it, reaches the watch (the find control, 0) and reports found. */
    @Test
    fun findWatchReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:36").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        var found: Boolean? = null
        DeviceConfigViewModel(app).findWatch(false) { found = it }
        assertEquals(true, waitFor(30) { found })
        assertArrayEquals(byteArrayOf(0), watch.kept[0x0a])
    }

    /**
     * Highland care (an LS23002's settings row opens its screen): the screen shows the watch's switch, read from
     * it (0x63, unit 13); switched off there, the off reaches the watch.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun highlandCareIsReadFromTheWatchAndSwitched() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:48").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        watch.kept[0x63] = byteArrayOf(13, 1, 5)
        val screen = Robolectric.buildActivity(DeviceHighlandCareActivity::class.java).setup().visible()
        try {
            val box = screen.get().findViewById<CheckBox>(R.id.cbAutoMonitor)
            waitFor(30) { box.isChecked.takeIf { it && screen.get().getBleErrorView().visibility == View.GONE } }
            appserver.picture(screen.get(), "prisavan-highland-care")
            tap(box)
            waitFor(30) { watch.kept[0x63]?.takeIf { it.contentEquals(byteArrayOf(13, 1, 0)) } }
            assertEquals(false, box.isChecked)
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** A watch with GPS: once its data is read the app gives its GPS chip the SDK's account (unit 7), and its GPS state is read as the about screen reads it. */
    @Test
    fun theGpsChipIsSetUpAndRead() {
        val now = System.currentTimeMillis() / 1000 * 1000
        val watch = PrisaVanWatch("C0:FF:EE:00:02:46").inRange().apply {
            uid = SecurityUtils.md5_16("7"); features[0] = 0x04 // GPS data updates
            gps(now - 3_600_000, now + 86_400_000, "G1.2", 235) // AGPS data still valid: none is sent
        }
        val helper = start(watch).watchControlHelper!!
        waitFor(60) { watch.received.lastOrNull { it[1] == 0x63.toByte() && it[2] == 0x71.toByte() && it[5] == 7.toByte() } }
        val status = ask { helper.getDeviceGpsStatus() }!!
        assertEquals(listOf(now - 3_600_000, now + 86_400_000, "G1.2", 235),
            listOf(status.agpsValidStartTime, status.agpsValidEndTime, status.gpsFirmwareVersion, status.gpsFirmwareBuild))
    }

    /**
     * A watch whose AGPS data is out of date is sent the ephemeris of each satellite system at connect (the files as the
     * app last downloaded them, starting now), zipped and pushed over SiFli; the watch keeps each.
     */
    @Test
    fun outOfDateAgpsDataIsSentToTheWatch() {
        withBle()
        val now = System.currentTimeMillis() / 1000
        val files = listOf("GPS" to "G", "BDS" to "C", "QZSS" to "J", "R" to "R", "E" to "E").map { (system, letter) ->
            File(app.cacheDir, "f1e1${letter}7.pgl").apply {
                // The file's start (GPS seconds, big-endian at 31), four days of six-hour predictions.
                writeBytes(ByteArray(200) { it.toByte() }.also { b ->
                    b[30] = 0; java.nio.ByteBuffer.wrap(b, 31, 4).putInt((now - 315964800 + 18).toInt()); b[35] = 4; b[36] = 6 })
                CommonUtils.putValue("Ephemeris_PRISAVAN_$$system", path)
            }
        }
        val watch = PrisaVanWatch("C0:FF:EE:00:02:56").inRange().apply {
            uid = SecurityUtils.md5_16("7"); features[0] = 0x04 // GPS data updates
            gps(0, 1000, "G1.2", 235) // AGPS data long out of date
        }
        start(watch)
        waitFor(90) { watch.pushed.takeIf { it.size == files.size } }
        files.forEach { assertArrayEquals(it.readBytes(), watch.pushed["/agps/${it.name}"]!!.second) }
    }

    /**
     * A card added on the card screens' model is kept by the watch (its name and value); the card screen lists the
     * watch's cards, a card opened shows the value the watch keeps; one deleted is gone from the watch.
     */
    @Test
    fun anElectronicCardReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:38").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        fun send(action: (DeviceConfigViewModel) -> Int) = DeviceConfigViewModel(app).run {
            setElectronicCard(ElectronicCard(2, "Gym", "A-1234"), action(this))
            waitFor(30) { electronicCardSetState.value?.takeIf { it } }
        }
        send { it.stateIdle }
        assertTrue(String(watch.cards[2]!!).let { it.contains("Gym") && it.contains("A-1234") })
        val list = Robolectric.buildActivity(AddElectCardActivity::class.java).setup().visible()
        try {
            val cards = list.get().findViewById<RecyclerView>(R.id.recyclerView).adapter as ElectCardAdapter
            assertEquals(listOf("Gym"), waitFor(30) { cards.data.map { it.name }.takeIf { it.isNotEmpty() } })
        } finally {
            list.pause().stop().destroy()
        }
        val card = Robolectric.buildActivity(AddElectCardBlueActivity::class.java,
            Intent(app, AddElectCardBlueActivity::class.java).putExtra("DATA", ElectronicCard(2, "Gym", ""))).setup().visible()
        try {
            assertEquals("A-1234", waitFor(30) { ViewModelProvider(card.get())[DeviceConfigViewModel::class.java].electronicCardValueState.value })
        } finally {
            card.pause().stop().destroy()
        }
        send { it.stateConnecting }
        assertTrue(watch.cards.isEmpty())
    }

    /**
     * The women's health settings screen, opened, sends the stored settings to the watch (the last period's start and its
     * end that many days on, its length, the cycle, the reminders); its period-start reminder switched there reaches the watch.
     */
    @Test
    fun theWomensHealthSettingsReachTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:3C").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        fun sent() = watch.kept[0x32]?.let { ValueUnit.valueUnitsWith(it).associate { u -> u.type to BytesUtils.bytesToInt(u.data) } }
        // The screen is opened from the connected watch: once its config (with women's health) has arrived.
        waitFor(60) { WatchDataHelper.getWatchData().watchConfig.isSupportWomenHealth.takeIf { it } }
        val screen = Robolectric.buildActivity(WomanHealthSettingActivity::class.java).setup().visible()
        try {
            val before = waitFor(60) { sent() }
            assertEquals(before[1]!! + before[3]!! * 86_400, before[2])
            tap(screen.get().findViewById(R.id.ivPeriodStartNotify))
            assertEquals(1 - before[5]!!, waitFor(30) { sent()!![5]!!.takeIf { it != before[5] } })
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** The watch's camera: entering opens the camera screen, its shutter takes a photo there, leaving closes it and the closed screen tells the watch (exit camera control, 3). */
    @Test
    fun theWatchsCameraKeysWorkTheCameraScreen() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:3E").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val control = start(watch).watchControlHelper!!.watchControl!!
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        watch.raise(0xd1, 2)
        val opened = waitFor(60) { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CustomCameraActivity::class.java.name } }
        val camera = Robolectric.buildActivity(CustomCameraActivity::class.java, opened).setup().visible()
        try {
            // The screen hears the watch, and takes photos once the process's camera provider is there.
            waitFor(60) { control.getWatchDataReceivers().firstOrNull { it.javaClass.enclosingClass == CustomCameraActivity::class.java } }
            ProcessCameraProvider.getInstance(app).let { provider -> waitFor(60) { provider.isDone.takeIf { it } } }
            watch.raise(0xd1, 0)
            waitFor(60) { ShadowLog.getLogs().firstOrNull { it.msg.startsWith("photoFile:") } }
            watch.raise(0xd1, 1)
            waitFor(60) { camera.get().isFinishing.takeIf { it } }
            assertArrayEquals(byteArrayOf(3), waitFor(60) { watch.kept[0x0a] })
        } finally {
            camera.pause().stop().destroy()
            IDataHelper.cameraActive = false
        }
    }

    /** The watch looking for the phone rings and vibrates it; stopping stops it. */
    @Test
    fun theWatchFindsThePhone() {
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, Uri.parse("content://media/internal/audio/media/1"))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val watch = PrisaVanWatch("C0:FF:EE:00:02:40").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        watch.raise(0xd2, 0)
        waitFor(30) { vibrator.isVibrating.takeIf { it } }
        watch.raise(0xd2, 1)
        waitFor(30) { (!vibrator.isVibrating).takeIf { it } }
    }

    /**
     * The watch looking for a silenced phone that has no ringtone to play, twice before it stops: the phone rings
     * and vibrates, and the stop leaves it silenced as it was.
     */
    @Test
    fun aSilencedPhoneFoundTwiceIsSilencedAgainAtTheStop() {
        val audio = app.getSystemService(AudioManager::class.java)
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        val watch = PrisaVanWatch("C0:FF:EE:00:02:5E").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        watch.raise(0xd2, 0)
        waitFor(30) { vibrator.isVibrating.takeIf { it } }
        watch.raise(0xd2, 0)
        waitFor(30) { ShadowLog.getLogs().firstOrNull { it.msg.startsWith("startRing. ") } }
        watch.raise(0xd2, 1)
        waitFor(30) { (!vibrator.isVibrating).takeIf { it } }
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.ringerMode)
    }

    /** The watch's music key (next) reaches the phone's player as a media key (notification access on, as music control needs). */
    @Test
    fun theWatchsMusicKeyReachesThePhone() {
        val access = ComponentName(app, MsgNotifyService::class.java)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(access, true)
        try {
            val watch = PrisaVanWatch("C0:FF:EE:00:02:42").inRange().apply { uid = SecurityUtils.md5_16("7") }
            start(watch)
            watch.raise(0xd0, 3)
            val keys = waitFor(30) { shadowOf(app.getSystemService(AudioManager::class.java)).dispatchedMediaKeyEvents.takeIf { it.size == 2 } }
            assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_NEXT), keys.map { it.keyCode })
        } finally {
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(access, false)
            // The music control is one for the process: it lets go of this test's audio manager.
            MusicController.instance.run { releaseMediaController(); audioManager = null; sessionManager = null }
        }
    }

    /** A dial chosen on the watch becomes the app's current dial (the one the device tab shows). */
    @Test
    fun aDialChosenOnTheWatchReachesTheApp() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:48").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        try {
            // Its dial id (unit 0, low byte first), told again each second: the app's own dial read at connect may land after it.
            var polls = 0
            waitFor(60) {
                if (polls++ % 10 == 0) watch.raise(0xe0, 0, 4, 0xcd, 0xab, 0x34, 0x12)
                WatchDataHelper.currentWatchFaceIdObserver.value.takeIf { it == "1234abcd" }
            }
        } finally {
            WatchDataHelper.currentWatchFaceIdObserver.value = ""
        }
    }

    /** The sync at connect reads the dial the watch shows (the one last written to it), which becomes the app's current dial. */
    @Test
    fun theWatchsDialIsReadAtConnect() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:4C").inRange().apply { uid = SecurityUtils.md5_16("7"); dial = 0x5678abL }
        start(watch)
        try {
            waitFor(60) { WatchDataHelper.currentWatchFaceIdObserver.value.takeIf { it == "5678ab" } }
        } finally {
            WatchDataHelper.currentWatchFaceIdObserver.value = ""
        }
    }

    /**
     * A song of the music screen's list (`AddMusicActivity`, as its picker stored it), chosen there and added to the
     * watch: zipped and pushed over SiFli with the button's progress to 100, the watch keeps it. With the song listed,
     * the add row asks the phone's audio picker for another, which joins the list.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSongIsPushedToTheWatch() {
        withBle()
        val watch = PrisaVanWatch("C0:FF:EE:00:02:52").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val song = File(app.filesDir, "song.mp3").apply { writeBytes(ByteArray(10_000) { (it * 7).toByte() }) }
        CommonUtils.putValue("MusicSpData" + HealthDbHelper.getFirstUserInfo()?.userId,
            OtaPackageHelper.toJson2(listOf(MusicEntity(song.path.hashCode(), "Song", "Ann", song.path))))
        val screen = Robolectric.buildActivity(AddMusicActivity::class.java).setup().visible()
        try {
            val rows = screen.get().findViewById<RecyclerView>(R.id.recyclerView)
            val model = ViewModelProvider(screen.get())[MusicViewModel::class.java]
            tap(screen.get().findViewById(R.id.llAdd))
            val pick = waitFor { shadowOf(screen.get()).nextStartedActivityForResult }
            assertEquals(listOf(Intent.ACTION_GET_CONTENT, "audio/*"), listOf(pick.intent.action, pick.intent.type))
            // The picker answers with an MP3 of four silent frames, named as the phone's media store names it.
            val doc = Uri.parse("content://com.android.providers.media.documents/document/audio%3A7")
            shadowOf(screen.get().contentResolver).apply {
                setCursor(doc, RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME)); setResults(arrayOf(arrayOf("Tune - Bob.mp3"))) })
                registerInputStream(doc, ByteArray(4 * 417) { byteArrayOf(-1, -5, -112, 0).getOrElse(it % 417) { 0 } }.inputStream())
            }
            ShadowMediaMetadataRetriever.addMetadata(File(model.tableLazy.value, "Tune - Bob.mp3").path, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "audio/mpeg")
            shadowOf(screen.get()).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(doc))
            assertEquals(listOf("2 songs added", "Tune"), listOf(screen.get().findViewById<TextView>(R.id.tvMusicCount).text.toString(),
                waitFor { rows.findViewHolderForAdapterPosition(1) }.itemView.findViewById<TextView>(R.id.tvMusic).text.toString()))
            tap(waitFor { rows.findViewHolderForAdapterPosition(0) }
                .itemView.findViewById(R.id.llRoot))
            tap(screen.get().findViewById(R.id.tvAddMusic))
            assertArrayEquals(song.readBytes(), waitFor(60) { watch.pushed["/music/mp3/song.mp3"] }.second)
            waitFor(30) { model.updateState.value?.takeIf { it == UpdateState.COMPLETE } }
            assertEquals(100f, model.progress.value)
            appserver.picture(screen.get(), "prisavan-music")
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /**
     * A photo of the album screen's list (`AddAlbumActivity`, as its picker stored it), all chosen and added to the
     * watch: a full image and a preview, zipped and pushed over SiFli; the watch keeps both.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoIsPushedToTheWatch() {
        withBle()
        val watch = PrisaVanWatch("C0:FF:EE:00:02:54").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val photo = File(app.filesDir, "photo.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(600, 400, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        CommonUtils.putValue("Album_Data" + HealthDbHelper.getFirstUserInfo()?.userId,
            OtaPackageHelper.toJson2(listOf(AlbumEntity(photo.path.hashCode(), photo.path))))
        val screen = Robolectric.buildActivity(AddAlbumActivity::class.java).setup().visible()
        try {
            tap(screen.get().findViewById(R.id.tvSelect))
            tap(screen.get().findViewById(R.id.tvAddAlbum))
            val model = ViewModelProvider(screen.get())[AlbumViewModel::class.java]
            waitFor(60) { model.updateState.value?.takeIf { it == UpdateState.COMPLETE } }
            assertEquals(listOf("PNG_", "PRE_").map { "/music/photo/$it${photo.path.hashCode()}.bin" }, watch.pushed.keys.toList())
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** The off-arm lock switched on with its password, as the lock screen sets it, is kept by the watch; the lock screen, opened, reads it back and shows it on. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOffArmLockReachesTheWatch() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:4E").inRange().apply { uid = SecurityUtils.md5_16("7") }
        val helper = start(watch).watchControlHelper!!
        assertEquals(true, ask { helper.setDevicePasscode(1, true, 42) })
        val screen = Robolectric.buildActivity(DeviceArmOffLockActivity::class.java).setup().visible()
        try {
            val info = waitFor(30) { screen.get().info }
            assertEquals(listOf(true, true, 42), listOf(info.enable, info.isSetPassword, info.password))
            assertTrue(screen.get().findViewById<CheckBox>(R.id.cbAutoMonitor).isChecked)
            appserver.picture(screen.get(), "prisavan-armlock")
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** The watch's ring-off ends the phone's call: the ringer's volume that the call lowered is put back. */
    @Test
    fun theWatchsRingOffEndsTheCall() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:44").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        TelephonyUtils.savedVolume = 5
        try {
            watch.raise(0xdc, 1)
            waitFor(30) { (TelephonyUtils.savedVolume == null).takeIf { it } }
            assertEquals(5, app.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_RING))
        } finally {
            TelephonyUtils.savedVolume = null
        }
    }

    /** The ready watch is told the app's state; the app coming to the foreground (a screen started) tells the watch (client state 1), going to the background again (0). */
    @Test
    fun theAppsStateReachesTheWatch() {
        // No screen of an earlier test counts as started (the app's foreground watch is one per process).
        listOf("foregroundActivityCount" to 0, "isForeground" to false).forEach { (field, value) ->
            AppBackgroundUtils::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        }
        val watch = PrisaVanWatch("C0:FF:EE:00:02:3A").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        // Once the watch is ready (its sync done), the app's state reaches it.
        waitFor(60) { watch.kept[0x2c] }
        val screen = Robolectric.buildActivity(WomanHealthSettingActivity::class.java).setup()
        try {
            waitFor(60) { watch.kept[0x2c]?.takeIf { it.contentEquals(byteArrayOf(1)) } }
            screen.pause().stop()
            waitFor(60) { watch.kept[0x2c]?.takeIf { it.contentEquals(byteArrayOf(0)) } }
        } finally {
            screen.destroy()
        }
    }

    /** Unbinding on the device settings' model tells the connected watch (the phone's bond removed) and forgets the watch. */
    @Test
    fun theWatchIsUnbound() {
        val watch = PrisaVanWatch("C0:FF:EE:00:02:2A").inRange().apply { uid = SecurityUtils.md5_16("7") }
        start(watch)
        val model = DeviceConfigViewModel(app)
        val devices = AppDatabase.getInstance().boundedDeviceDao()
        model.unbindDevice(devices.getBoundDeviceByMac(watch.address).single())
        assertEquals(true, waitFor(60) { model.loadingState.value })
        assertTrue(devices.getBoundDeviceByMac(watch.address).isEmpty())
    }

    /** A firmware package downloaded by the OTA screen's model for an LS16 is unpacked and its core image written to the watch over OTA, to success. */
    @Test
    fun firmwareIsWrittenToTheWatch() {
        val server = AppServer().start()
        try {
            val watch = PrisaVanWatch("C0:FF:EE:00:02:0E").inRange().apply { uid = SecurityUtils.md5_16("7") }
            start(watch)
            // The package: a zip whose core image starts with the place it goes to (7).
            val core = ByteArray(6000) { (it * 3).toByte() }
            server.files["ls16-2.2.0.zip"] = java.io.ByteArrayOutputStream().also { out ->
                ZipOutputStream(out).use { it.putNextEntry(ZipEntry("core.bin")); it.write(byteArrayOf(7, 0, 0, 0) + core) }
            }.toByteArray()
            val model = OtaUpdateViewModel(app)
            model.startRealTekOtaUpdate(watch.address, DeviceOtaInfo("LS16", server.url() + "files/ls16-2.2.0.zip", "", null, null, "2.2.0", "0", null))
            waitFor(60) { model.updateState.value?.takeIf { it.state == UpdateStateEnum.UPDATE_SUCCESS } }
            assertArrayEquals(core, watch.files[7L])
        } finally {
            server.shutdown()
        }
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
        // Halfway through today so far: the records lie in today and before now.
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val end = (midnight + System.currentTimeMillis()) / 2 / 60_000 * 60_000
        val watch = PrisaVanWatch("C0:FF:EE:00:02:4A").inRange().apply { uid = SecurityUtils.md5_16("7") }
            .put(1, end, 3 to 1800L, 4 to 70_000L, 5 to 120_000L, 6 to 1080L)
            .put(4, end - 600_000, 7 to 60L).put(4, end, 7 to 90L)
            // A night of 7.5 hours (enter, light, deep, light, exit) that ends at [end].
            .put(3, end - 27000_000, 13 to 16L).put(3, end - 27000_000, 13 to 1L).put(3, end - 19800_000, 13 to 0L)
            .put(3, end - 12600_000, 13 to 1L).put(3, end, 13 to 17L)
        start(watch)
        onTheHomeTab {
            // Each card shows its record once the sync has stored it.
            waitFor(60) { card(10).firstOrNull { it.contains("1800") } }
            // Its 1080 s of exercise as the exercise card's minutes.
            waitFor(60) { card(3).firstOrNull { it == "18" } }
            waitFor(60) { card(7).firstOrNull { it.startsWith("90") } }
            waitFor(60) { card(8).firstOrNull { it.startsWith("7") && it.endsWith("30min") } }
            swipeToTop(cards)
            appserver.picture(home, "prisavan-home")
        }
    }

}
