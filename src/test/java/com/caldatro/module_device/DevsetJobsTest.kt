package com.caldatro.module_device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.ShadowMMKV
import app.prefs.PrefsHelper
import app.net.http.RetrofitFactory
import appserver.AppServer
import appserver.answerScanServiceBind
import appserver.picture
import appserver.row
import appserver.showsValues
import appserver.tap
import appserver.tapRow
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.DeviceSettingsListActivity
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity
import com.caldatro.module_device.setting.activity.HealthMonitorActivity
import com.caldatro.module_device.setting.activity.NightBOMonitorActivity
import com.caldatro.module_device.setting.activity.FindWatchActivity
import com.caldatro.module_device.setting.activity.SleepRemMonitorActivity
import com.caldatro.module_device.setting.activity.AllDayBOMonitorActivity
import com.caldatro.module_device.setting.activity.AllDayPressureMonitorActivity
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.setting.activity.WatchFirstAidKitActivity
import com.caldatro.module_device.setting.fragment.AboutDeviceFragment
import com.caldatro.module_device.setting.activity.AddMedicineReminderActivity
import com.caldatro.module_device.setting.activity.MedicineReminderListActivity
import org.robolectric.shadows.ShadowToast
import com.caldatro.module_device.dialog.DeviceAddContactDialog
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_device.setting.activity.DeviceCantReceiveMsgActivity
import com.caldatro.module_device.setting.fragment.ContactEmptyFragment
import phone.Contacts
import com.caldatro.lib_service.bean.DeviceModel
import com.caldatro.lib_service.bean.DeviceModelCache
import com.caldatro.lib_service.bean.DeviceModelDetail
import phone.PhoneGeocoder
import com.caldatro.module_device.v2.SelectCityMapActivity
import org.robolectric.annotation.Config
import com.caldatro.module_device.setting.activity.AddDrinkReminderActivity
import com.caldatro.module_device.setting.activity.DrinkReminderListActivity
import com.caldatro.haylou.ext.getWatchControlHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.AlarmListActivity
import android.provider.Settings
import com.brivenor.module_mine.ui.activity.PreferenceSettingActivity
import com.brivenor.module_mine.ui.activity.SettingActivity
import android.widget.CheckBox
import android.widget.EditText
import com.caldatro.module_device.setting.activity.ToDoAddActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_device.setting.fragment.DeviceSettingFragment
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import protocol.PbApi
import protocol.PbApi.hl_cmds.cmd_t
import watch.OwnWatch

/**
 * DEVSET: the device tab, from the splash of a signed-in user whose own-protocol watch (the
 * `OwnWatch` stand-in) is bound and connected by the watch service.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DevsetJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getInstance().boundedDeviceDao()
    private lateinit var service: WatchComService

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The end of the watch's first sync (the watch link's job, which the own protocol's stack doesn't report yet), played through the service's task callback as BleStateJobsTest plays the init. */
    private fun ready() {
        service.onTaskStateChange(BleStateCodes.STATE_READY)
        idle()
    }

    /** The settings rows of the device tab. */
    private fun DeviceFragment.rows() = requireView().findViewById<RecyclerView>(R.id.recyclerViewSetting)

    /** Confirms the app's dialog that shows now. */
    private fun confirm() = tap(waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_common_confirm) != null } }
        .findViewById<View>(R.id.tv_common_confirm))

    /** Taps [days] in the custom weekday sheet that shows now (the sheet with a Confirm), then confirms it. */
    private fun tickWeekdays(vararg days: Int) {
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.ivConfirm) != null } }
        days.forEach { tap(row(sheet.findViewById(R.id.recycler_View), it).findViewById<TextView>(R.id.tvName)) }
        sheet.window!!.decorView.run { jumpDrawablesToCurrentState(); picture(this, "devset-repeat-custom") } // boxes' tick animations ended
        tap(sheet.findViewById<View>(R.id.ivConfirm))
    }

    @Before
    fun signedIn() {
        ShadowMMKV.reset()
        CommonUtils.putValue("notFirstInstall", true)
        CommonUtils.putValue("country_domain", "http://127.0.0.1:9/cn/")
        CommonUtils.putValue("h5_domain", "http://127.0.0.1:9/cn/")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        TokenUtils.saveAccessToken("t1")
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
            userId = 7; age = 30; sex = 1; stature = "175"; weight = "70.5"
        })
        AppDatabase.switchUser("devset")
    }

    /** The screens the test opened, closed at its end. */
    private val screens = mutableListOf<ActivityController<out android.app.Activity>>()

    private fun <T : android.app.Activity> ActivityController<T>.kept() = also { screens += it }

    /**
     * The screens end with the test (their observers and EventBus subscriptions would take the next test's events), then the
     * watch service's link (its reconnect timers and task queue would outlive it), as CardsJobsTest ends it.
     */
    @After
    fun forget() {
        screens.asReversed().forEach { runCatching { it.close() } }
        if (::service.isInitialized) runCatching { service.watchBleControlImpl?.apply { userCancelReconnect(); release() }; service.onDestroy() }
        ShadowMMKV.reset()
        RetrofitFactory.cachedBaseUrl = null
    }

    /** The watch as binding stores it, connected by the watch service until its init is done. */
    private fun connect(watch: OwnWatch, pid: Int = 1): WatchComService {
        dao.insert(BoundedDeviceTable(watch.address, watch.name, 2, pid))
        PrefsHelper.putString("last_connect_mac", watch.address)
        val service = Robolectric.buildService(WatchComService::class.java).create().get()
        this.service = service
        waitFor(20) { watch.last(cmd_t.CMD_BIND_DEVICE) }
        waitFor(20) { service.watchBleControlImpl?.bleConnState?.takeIf { it == BleStateCodes.BLE_INIT_SUCCESS } }
        return service
    }

    /** Splash, ad screen, home (binding that watch service), then the device tab. */
    private fun deviceTab(service: WatchComService): Pair<HomeActivity, DeviceFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().kept().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java,
            waitFor { shadowOf(splash).nextStartedActivity }).setup().kept().get()
        val intent: Intent = waitFor { shadowOf(ad).nextStartedActivity }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, WatchComService::class.java),
            ComponentName(app, WatchComService::class.java), service.onBind(Intent()))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).kept().create()
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val home = controller.start().resume().visible().get()
        waitFor { com.caldatro.haylou.app.HyApplication.mApp.watchBleComService }
        ready()
        tap(home.findViewById<View>(R.id.itemDeviceTab))
        val tab = waitFor { home.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().firstOrNull { it.isResumed && it.view != null } }
        return home to tab
    }

    /**
     * The device tab shows the connected watch and its settings rows; the device list switches to
     * the bound scale and back; the watch's name opens its settings hub, whose unbind (confirmed)
     * removes the watch from the database and the tab.
     */
    @Test
    fun theDeviceTabSwitchesDevicesAndUnbindsTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:01").inRange()
        dao.insert(BoundedDeviceTable("C0:FF:EE:00:03:99", "Body Scale", 3, 0))
        val (home, tab) = deviceTab(connect(watch))
        val name = tab.requireView().findViewById<TextView>(R.id.tvDeviceName)
        waitFor { name.text.toString().takeIf { it == watch.name } }
        waitFor { tab.rows().adapter!!.itemCount.takeIf { it > 0 } }
        row(tab.rows(), R.string.device_setting)
        // The status says connected (reading its data while the watch syncs), not "tap to retry".
        waitFor(30) { tab.requireView().findViewById<TextView>(R.id.tvDeviceStatus).text.toString().takeIf { it in setOf(app.getString(R.string.connected), app.getString(R.string.reading_data)) } }
        picture(home, "devset-device-tab")

        // The title's right icon lists the bound devices (the watch, then the scale); picking one shows it.
        fun pick(position: Int) {
            tap(tab.requireView().findViewById<View>(R.id.titleBar).findViewById(R.id.page_title_right_icon))
            val list = tab.popWindow!!.contentView.findViewById<RecyclerView>(R.id.recyclerView)
            tap(waitFor { list.findViewHolderForAdapterPosition(position)?.itemView })
        }
        pick(1)
        waitFor { name.text.toString().takeIf { it == "Body Scale" } }
        pick(0)
        waitFor { name.text.toString().takeIf { it == watch.name } }

        tap(name)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(DeviceConfigActivity::class.java.name, next.component!!.className)
        val hub = Robolectric.buildActivity(DeviceConfigActivity::class.java, next).setup().visible().kept().get()
        tap(hub.findViewById(R.id.unBind))
        confirm()
        waitFor { hub.isFinishing.takeIf { it } }
        assertTrue(dao.getAll().none { it.address == watch.address })
        waitFor { name.text.toString().takeIf { it == "Body Scale" } }
    }

    /** The first command of this kind that the watch heard after the first [after] commands. */
    private fun OwnWatch.sent(cmd: cmd_t, after: Int) = waitFor(60) { received.drop(after).lastOrNull { it.cmd == cmd } }

    /** Opens the device tab's group row of this text: its settings list, as the tab starts it. */
    private fun settingsList(home: HomeActivity, tab: DeviceFragment, text: Int): DeviceSettingsListActivity {
        tapRow(tab.rows(), text)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(DeviceSettingsListActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(DeviceSettingsListActivity::class.java, next).setup().visible().kept().get()
    }

    /**
     * The device settings list: the 24-hour switch, raise to wake and the screen-on time picked in
     * its dialog each reach the watch, which keeps them; the list opened again shows them.
     */
    @Test
    fun theDeviceSettingsReachTheWatchAndShowAgain() {
        val watch = OwnWatch("C0:FF:EE:00:03:03").inRange()
        val (home, tab) = deviceTab(connect(watch))
        var list = settingsList(home, tab, R.string.device_setting)
        var rows = list.findViewById<RecyclerView>(R.id.recyclerViewSetting)
        fun switch(text: Int) = row(rows, text).findViewById<CheckBox>(R.id.cbSwitch)
        val hour24 = switch(R.string.device_24hour).isChecked
        val before = watch.received.size
        tapRow(rows, R.string.device_24hour, R.id.cbSwitch)
        assertEquals(if (hour24) 2 else 1, watch.sent(cmd_t.CMD_SET_TIME_FORMAT, before).setTimeFormat.mTimeFormat)
        // Raise to wake: the watch's wear-check switch (4), bit 1 on or off.
        val raise = switch(R.string.device_raise_wrist_screen).isChecked
        tapRow(rows, R.string.device_raise_wrist_screen, R.id.cbSwitch)
        assertEquals(listOf<Byte>(4, if (raise) 1 else 3), watch.sent(cmd_t.CMD_SYNC_SWITCH, before).syncSwitch.mSwitchs.toByteArray().toList())
        tapRow(rows, R.string.device_wrist_screen_time)
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        picture(list, "devset-screen-on-time")
        val choices = dialog.findViewById<RecyclerView>(R.id.recycler_View)
        tap(waitFor { choices.findViewHolderForAdapterPosition(2)?.itemView }.findViewById<TextView>(R.id.tvName))
        assertEquals(15, watch.sent(cmd_t.CMD_SET_BRIGHT_TIMES, before).setBrightTimes.mBrightTime)

        list.finish()
        list = settingsList(home, tab, R.string.device_setting)
        rows = list.findViewById(R.id.recyclerViewSetting)
        picture(list, "devset-device-settings")
        waitFor { switch(R.string.device_24hour).takeIf { it.isChecked != hour24 } }
        waitFor { switch(R.string.device_raise_wrist_screen).takeIf { it.isChecked != raise } }
        waitFor { row(rows, R.string.device_wrist_screen_time).findViewById<TextView>(R.id.tvValue).takeIf { it.text == "15S" } }
    }

    /**
     * Do not disturb, from the device settings list (a phone on the 24-hour clock): switched on,
     * its times and its switch reach the watch; opened again, the screen shows it on; a start time
     * picked there reaches the watch.
     */
    @Test
    fun doNotDisturbReachesTheWatchAndShowsAgain() {
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        val watch = OwnWatch("C0:FF:EE:00:03:05").inRange()
        val (home, tab) = deviceTab(connect(watch))
        val list = settingsList(home, tab, R.string.device_setting)
        fun open(): DoNotDisturbFragment {
            tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_do_not_disturb_mode)
            val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
            return waitFor { host.supportFragmentManager.fragments.filterIsInstance<DoNotDisturbFragment>().firstOrNull { it.view != null } }
        }
        var screen = open()
        waitFor { screen.requireView().findViewById<TextView>(R.id.tvStartTime).text.toString().takeIf { it == "22:00" } }
        picture(screen.requireActivity(), "devset-do-not-disturb")
        assertEquals(app.getString(R.string.device_start_time), screen.requireView().findViewById<TextView>(R.id.startTimeView).text.toString())
        val before = watch.received.size
        tap(screen.requireView().findViewById(R.id.cbEnable))
        assertEquals(listOf<Byte>(22, 0, 7, 0), watch.sent(cmd_t.CMD_SET_NOTDISTURB, before).setNotdisturb.mNotdisturbTime1.toByteArray().toList())
        assertEquals(listOf<Byte>(1, 1), watch.sent(cmd_t.CMD_SYNC_SWITCH, before).syncSwitch.mSwitchs.toByteArray().toList())
        // Left once the watch's answer is stored (the reopened screen shows what is stored).
        waitFor { WatchDataHelper.getWatchData().noDisturb.takeIf { it.isEnable } }
        screen.requireActivity().finish()
        screen = open()
        waitFor(30) { screen.requireView().findViewById<CheckBox>(R.id.cbEnable).takeIf { it.isChecked } }
        // A start time picked in its dialog (00:00, the wheels as they open) reaches the watch.
        val picked = watch.received.size
        tap(screen.requireView().findViewById(R.id.startTimeView))
        tap(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.ivConfirm))
        assertEquals(listOf<Byte>(0, 0, 7, 0), watch.sent(cmd_t.CMD_SET_NOTDISTURB, picked).setNotdisturb.mNotdisturbTime1.toByteArray().toList())
    }

    /**
     * The long-sit reminder, from the reminder settings list (a phone on the 24-hour clock): opened,
     * it shows on and sends nothing; switched off, its times and its switch reach the watch.
     */
    @Test
    fun theLongSitReminderSwitchedOffReachesTheWatch() {
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        val watch = OwnWatch("C0:FF:EE:00:03:0D").inRange()
        val (home, tab) = deviceTab(connect(watch))
        val list = settingsList(home, tab, R.string.device_reminder_settings)
        fun open(): LongSitRemindFragment {
            tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_long_sit_reminder)
            val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
            return waitFor { host.supportFragmentManager.fragments.filterIsInstance<LongSitRemindFragment>().firstOrNull { it.view != null } }
        }
        // The long-sit switch (2) that the watch heard after the first [after] commands.
        fun switch(after: Int) = waitFor(60) { watch.received.drop(after).lastOrNull {
            it.cmd == cmd_t.CMD_SYNC_SWITCH && it.syncSwitch.mSwitchs.byteAt(0).toInt() == 2 } }.syncSwitch.mSwitchs
        val opened = watch.received.size
        val screen = open()
        assertTrue(screen.requireView().findViewById<CheckBox>(R.id.cbLongSit).isChecked)
        picture(screen.requireActivity(), "devset-long-sit")
        val before = watch.received.size
        tap(screen.requireView().findViewById(R.id.cbLongSit))
        // The times (from 09:00 to 21:00 unless set), each as hour and minute in 16-bit halves.
        val times = watch.sent(cmd_t.CMD_SET_LONGSIT_DURATION, before).setLongsitDuration
        assertEquals(9 shl 16 to (21 shl 16), times.mStartTime to times.mEndTime)
        // The switch: bit 0 off.
        assertEquals(0, switch(before).byteAt(1).toInt() and 1)
        // Opening sent nothing: the only long-sit switch the watch heard is the one tapped off.
        assertTrue(watch.received.drop(opened).none { it.cmd == cmd_t.CMD_SYNC_SWITCH
            && it.syncSwitch.mSwitchs.byteAt(0).toInt() == 2 && it.syncSwitch.mSwitchs.byteAt(1).toInt() and 1 == 1 })
    }

    /**
     * The long-sit reminder on a phone on the 12-hour clock: noon (PM 12:00) picked as its start and
     * PM 05:00 as its end reach the watch as 12:00 and 17:00.
     */
    @Test
    fun aLongSitReminderFromNoonReachesTheWatch() {
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "12")
        val watch = OwnWatch("C0:FF:EE:00:03:3F").inRange()
        val (home, tab) = deviceTab(connect(watch))
        val list = settingsList(home, tab, R.string.device_reminder_settings)
        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_long_sit_reminder)
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
        val screen = waitFor { host.supportFragmentManager.fragments.filterIsInstance<LongSitRemindFragment>().firstOrNull { it.view != null } }
        fun WheelView.turnTo(item: Int) = scrollBy((currentItem - item) * height / 5f * 10)
        var sheet: android.app.Dialog? = null
        /** PM and this hour picked in the time sheet that the time [view] opens. */
        fun pickPm(view: Int, hour: Int) {
            tap(screen.requireView().findViewById(view))
            val shown = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== sheet } }
            sheet = shown
            shown.findViewById<WheelView>(R.id.amwheelview).turnTo(1)
            shown.findViewById<WheelView>(R.id.hour_wheelview).turnTo(hour - 1)
            idle()
            tap(shown.findViewById<View>(R.id.ivConfirm))
        }
        val before = watch.received.size
        pickPm(R.id.tvStartTime, 12)
        pickPm(R.id.tvEndTime, 5)
        val times = waitFor(60) { watch.received.drop(before).lastOrNull {
            it.cmd == cmd_t.CMD_SET_LONGSIT_DURATION && it.setLongsitDuration.mEndTime == 17 shl 16 } }.setLongsitDuration
        assertEquals(12 shl 16, times.mStartTime)
    }

    /**
     * Automatic heart-rate monitoring, from the device tab's health monitor list: switched on, the
     * watch's heart check is switched on; the list shows it on.
     */
    @Test
    fun heartRateMonitoringReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:07").inRange()
        val (home, tab) = deviceTab(connect(watch))
        val list = settingsList(home, tab, R.string.device_health_monitor)
        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_automatic_heart_rate_monitoring)
        val screen = Robolectric.buildActivity(HrAutoMonitorActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
        val monitor = screen.findViewById<CheckBox>(R.id.cbAutoMonitor)
        assertTrue(!monitor.isChecked)
        picture(screen, "devset-heart-rate-monitor")
        assertEquals(app.getString(R.string.device_automatic_heart_rate_monitoring), screen.findViewById<TextView>(R.id.device_textview15).text.toString())
        val before = watch.received.size
        tap(monitor)
        assertEquals(listOf<Byte>(5, 3), watch.sent(cmd_t.CMD_SYNC_SWITCH, before).syncSwitch.mSwitchs.toByteArray().toList())
        waitFor(60) { com.caldatro.lib_common.bean.WatchDataHelper.getWatchData().hrAutoMonitor.enable.takeIf { it } }
        screen.finish()
        waitFor(60) { row(list.findViewById(R.id.recyclerViewSetting), R.string.device_automatic_heart_rate_monitoring)
            .findViewById<TextView>(R.id.tvValue).takeIf { it.text == app.getString(R.string.device_opened) } }
    }

    /**
     * The device hub's health monitor of an LS11 (which has night blood oxygen monitoring): each row shows its word beside
     * its switch; the night row opens its screen, whose switch switched on reaches the watch.
     */
    @Test
    fun theHubsHealthMonitorSwitchesNightSpo2OnTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:35").inRange()
        val hub = hub(deviceTab(connect(watch, pid = 0x12)))
        tap(hub.findViewById(R.id.health_monitor_view))
        val monitor = Robolectric.buildActivity(HealthMonitorActivity::class.java, shadowOf(hub).nextStartedActivity).setup().visible().kept().get()
        val night = monitor.findViewById<TextView>(R.id.nightMonitor)
        assertEquals(app.getString(R.string.device_night_blood_oxygen_monitoring), night.text.toString())
        picture(monitor, "devset-health-monitor")
        tap(night)
        val screen = Robolectric.buildActivity(NightBOMonitorActivity::class.java, shadowOf(monitor).nextStartedActivity).setup().visible().kept().get()
        picture(screen, "devset-night-monitor")
        val before = watch.received.size
        tap(screen.findViewById(R.id.cbAutoMonitor))
        assertEquals(1, watch.sent(cmd_t.CMD_SET_SPO2_DETECT, before).setSpo2Detect.mNightEnable)
    }

    /**
     * Sleep (REM) and all-day SpO2 monitoring, from the health monitor list of a watch that offers them (its second
     * feature word, bits 8 and 9): sleep monitoring switched on while the automatic heart rate is off asks to switch
     * that on first; confirmed, the watch gets its heart check, then its REM switch, the list's row and its screen opened again show it on; the
     * all-day SpO2 switch reaches the watch and its screen shows it on.
     */
    @Test
    fun sleepAndSpo2MonitoringReachTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:11").apply { pageSwitch1 = 1 shl 8 or (1 shl 9) }.inRange()
        val (home, tab) = deviceTab(connect(watch))
        val list = settingsList(home, tab, R.string.device_health_monitor)
        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_sleep_rem_monitoring)
        val screen = Robolectric.buildActivity(SleepRemMonitorActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
        val monitor = screen.findViewById<CheckBox>(R.id.cbAutoMonitor)
        assertTrue(!monitor.isChecked)
        picture(screen, "devset-sleep-monitor")
        val before = watch.received.size
        tap(monitor)
        confirm()
        /** The switch of this kind (its first byte) that the watch heard since [before]. */
        fun switch(kind: Int) = waitFor(60) { watch.received.drop(before).lastOrNull {
            it.cmd == cmd_t.CMD_SYNC_SWITCH && it.syncSwitch.mSwitchs.byteAt(0).toInt() == kind } }.syncSwitch.mSwitchs.toByteArray().toList()
        assertEquals(listOf<Byte>(5, 3), switch(5))
        assertEquals(listOf<Byte>(9, 1), switch(9))
        waitFor(60) { WatchDataHelper.getWatchData().sleepRemMonitor.enable.takeIf { it } }
        screen.finish()
        // The monitor list's row shows it on.
        waitFor(60) { row(list.findViewById(R.id.recyclerViewSetting), R.string.device_sleep_rem_monitoring)
            .findViewById<TextView>(R.id.tvValue).takeIf { it.text == app.getString(R.string.device_opened) } }
        // Opened again, the sleep monitor shows on.
        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_sleep_rem_monitoring)
        val again = Robolectric.buildActivity(SleepRemMonitorActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
        assertTrue(again.findViewById<CheckBox>(R.id.cbAutoMonitor).isChecked)
        again.finish()

        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_allday_blood_oxygen_monitoring)
        val spo2 = Robolectric.buildActivity(AllDayBOMonitorActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
        val box = spo2.findViewById<CheckBox>(R.id.cbAutoMonitor)
        val asked = watch.received.size
        tap(box)
        assertEquals(listOf<Byte>(12, 1), waitFor(60) { watch.received.drop(asked).lastOrNull { it.cmd == cmd_t.CMD_SYNC_SWITCH } }
            .syncSwitch.mSwitchs.toByteArray().toList())
        waitFor(60) { box.takeIf { it.isChecked } }
        picture(spo2, "devset-spo2-monitor")
    }

    /** The all-day stress monitor, from the health monitor list of a watch that offers it (feature bit 16): switched on, it reaches the watch. */
    @Test
    fun stressMonitoringReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:23").apply { pageSwitch = 1 shl 16 }.inRange()
        val (home, tab) = deviceTab(connect(watch))
        val list = settingsList(home, tab, R.string.device_health_monitor)
        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_all_day_pressure_monitoring)
        val screen = Robolectric.buildActivity(AllDayPressureMonitorActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
        val box = screen.findViewById<CheckBox>(R.id.cbAutoMonitor)
        assertTrue(!box.isChecked)
        picture(screen, "devset-stress-monitor")
        val before = watch.received.size
        tap(box)
        // The stress switch (6): bit 1 set, bit 0 on.
        assertEquals(listOf<Byte>(6, 3), waitFor(60) { watch.received.drop(before).lastOrNull { it.cmd == cmd_t.CMD_SYNC_SWITCH } }
            .syncSwitch.mSwitchs.toByteArray().toList())
        assertTrue(WatchDataHelper.getWatchData().allDayPressureMonitor.enable)
    }

    /**
     * The first-aid kit, from the about screen (the device tab's more settings) of an LS11: its search lists the LS11
     * that advertises its DFU mode (the fifth byte's bit 3), and the watch picked opens the firmware update for it.
     */
    @Test
    fun theFirstAidKitFindsTheWatchInDfu() {
        val watch = OwnWatch("C0:FF:EE:00:03:25").inRange()
        val kit = firstAidKit(watch)
        watch.advertise(0x534C, byteArrayOf(1, 2, 0x12, 0, 8))
        tap(kit.findViewById<View>(R.id.tv_search))
        val rows = kit.findViewById<RecyclerView>(R.id.rv_watch)
        waitFor { rows.adapter!!.itemCount.takeIf { it == 1 } }
        picture(kit, "devset-first-aid-kit")
        tap(waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView })
        assertEquals(DeviceOtaActivity::class.java.name, shadowOf(kit).nextStartedActivity.component!!.className)
    }

    /** The first-aid kit of the connected watch (pid 0x12), from the device tab's more settings, about the device. */
    private fun firstAidKit(watch: OwnWatch): WatchFirstAidKitActivity {
        val (home, tab) = deviceTab(connect(watch, pid = 0x12))
        val list = settingsList(home, tab, R.string.device_more_settings)
        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_about_device)
        val host = Robolectric.buildActivity(HostActivity::class.java, waitFor { shadowOf(list).nextStartedActivity }).setup().visible().kept().get()
        val about = waitFor { host.supportFragmentManager.fragments.filterIsInstance<AboutDeviceFragment>().firstOrNull { it.view != null } }
        tap(about.requireView().findViewById<View>(R.id.tv_watch_ota))
        return Robolectric.buildActivity(WatchFirstAidKitActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().kept().get()
    }

    /** Two watches in DFU while the stored model list names their model: each row shows its own watch. */
    @Test
    fun theFirstAidKitListsEachWatchInDfu() {
        CommonUtils.putValue("DeviceList", DeviceModelCache(mutableListOf(DeviceModel("WATCH",
            mutableListOf(DeviceModelDetail("02_12", "Watch 2", "WATCH", "", "", null, null, "SQUARE"))))))
        val watch = OwnWatch("C0:FF:EE:00:03:51").inRange()
        val other = OwnWatch("C0:FF:EE:00:03:52").inRange()
        val kit = firstAidKit(watch)
        for (w in listOf(watch, other)) w.advertise(0x534C, byteArrayOf(1, 2, 0x12, 0, 8))
        tap(kit.findViewById<View>(R.id.tv_search))
        val rows = kit.findViewById<RecyclerView>(R.id.rv_watch)
        waitFor { rows.adapter!!.itemCount.takeIf { it == 2 } }
        idle()
        val macs = (0..1).map { waitFor { rows.findViewHolderForAdapterPosition(it)?.itemView }.findViewById<TextView>(R.id.tv_watch_mac).text.toString() }
        assertEquals(setOf(watch.address, other.address), macs.toSet())
    }

    /**
     * A medicine reminder, from the reminder settings of a watch that offers it (feature bit 28): the list reads the
     * watch's reminders; one without a name is refused; named, it reaches the watch in its first slot, on.
     */
    @Test
    fun aMedicineReminderReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:17").apply { pageSwitch = 1 shl 28 }.inRange()
        val (home, tab) = deviceTab(connect(watch))
        val settings = settingsList(home, tab, R.string.device_reminder_settings)
        tapRow(settings.findViewById(R.id.recyclerViewSetting), R.string.device_medication_reminder)
        val list = Robolectric.buildActivity(MedicineReminderListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().kept().get()
        // The list reads the watch's reminders first.
        waitFor(60) { watch.last(cmd_t.CMD_GET_MEDICATION) }
        idle()
        picture(list, "devset-medicine-list")
        tap(list.findViewById<View>(R.id.btnAdd))
        val asked = shadowOf(list).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(AddMedicineReminderActivity::class.java, asked.intent).setup().visible().kept().get()
        val save = screen.findViewById<View>(R.id.tv_add_reminder)
        tap(save)
        idle()
        assertEquals(app.getString(R.string.device_add_medicine_tip), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_content).text.toString())
        assertTrue(!screen.isFinishing)
        screen.findViewById<EditText>(R.id.et_medicine_name).setText("Vitamin D")
        picture(screen, "devset-medicine")
        tap(save)
        val before = watch.received.size
        shadowOf(list).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(screen).resultIntent)
        val slot = watch.sent(cmd_t.CMD_SET_MEDICATION, before).setMedication.alarmsList[0]
        assertEquals("Vitamin D", slot.mAlarm1Remarks.toStringUtf8())
        assertEquals(1, slot.mAlarm1Cfg.byteAt(0).toInt() and 1)
    }

    /** Drink water, from the reminder settings of a watch that offers it (feature bit 29): a reminder added (once) reaches the watch in its first slot, on. */
    @Test
    fun aDrinkReminderReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:1B").apply { pageSwitch = 1 shl 29 }.inRange()
        val (home, tab) = deviceTab(connect(watch))
        val settings = settingsList(home, tab, R.string.device_reminder_settings)
        tapRow(settings.findViewById(R.id.recyclerViewSetting), R.string.device_drink_water_reminder)
        val list = Robolectric.buildActivity(DrinkReminderListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().kept().get()
        waitFor(60) { watch.last(cmd_t.CMD_GET_DRINK_ALRAMS) }
        idle()
        tap(list.findViewById<View>(R.id.btnAdd))
        val asked = shadowOf(list).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(AddDrinkReminderActivity::class.java, asked.intent).setup().visible().kept().get()
        picture(screen, "devset-drink-add")
        tap(screen.findViewById<View>(R.id.tv_add_reminder))
        val before = watch.received.size
        shadowOf(list).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertEquals(1, watch.sent(cmd_t.CMD_SET_DRINK_ALARMS, before).setDrinkAlarms.alarmsList[0].mAlarm1Cfg.byteAt(0).toInt() and 1)
        picture(list, "devset-drink-list")
    }

    /**
     * A to-do, from the reminder settings of a watch that offers them (feature bit 31): one without a title is refused
     * (the form stays); one added with its title, remark, and a time and repeat picked on their rows reaches the watch.
     * A second, repeated on Monday and Friday (Custom, the weekday sheet), reaches it too; both show as rows under their
     * groups; one tapped opens the form with its values and its new time reaches the watch; in edit mode one ticked and
     * the edit cancelled is unticked in edit mode again; one ticked and deleted leaves the watch and the list with the other.
     */
    @Test
    fun aToDoReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:1D").apply { pageSwitch = 1 shl 31 }.inRange()
        val (home, tab) = deviceTab(connect(watch))
        val settings = settingsList(home, tab, R.string.device_reminder_settings)
        tapRow(settings.findViewById(R.id.recyclerViewSetting), R.string.device_todo)
        val list = Robolectric.buildActivity(ToDoListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().kept().get()
        waitFor(60) { watch.last(cmd_t.CMD_GET_TODOLISTS_INFO) }
        idle()
        tap(list.findViewById<View>(R.id.btnAdd))
        val asked = shadowOf(list).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(ToDoAddActivity::class.java, asked.intent).setup().visible().kept().get()
        tap(screen.findViewById<View>(R.id.saveToDo))
        idle()
        assertEquals(app.getString(R.string.device_todo_notitle), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_content).text.toString())
        assertTrue(!screen.isFinishing)
        screen.findViewById<EditText>(R.id.editTodoTitle).setText("Call Bea")
        screen.findViewById<EditText>(R.id.editTodoRemark).setText("About the trip")
        // The date row opens the calendar; the 15th of next month, tapped, shows on its placeholder and is the date (closed again).
        tap(screen.findViewById<View>(R.id.dateLinearLayout))
        val calendar = screen.findViewById<ViewGroup>(R.id.calendarView)
        assertTrue(calendar.isShown)
        tap(screen.findViewById<View>(R.id.image_next))
        val date = LocalDate.now().plusMonths(1).withDayOfMonth(15)
        val month = "%d/%02d".format(date.year, date.monthValue)
        waitFor { screen.findViewById<TextView>(R.id.tvCalendarTitle).text.takeIf { it == month } }
        // The 15th on the window, with its ivBg shown or not (the tap rebinds the cell).
        fun fifteenth(picked: Boolean) = waitFor {
            ArrayList<View>().apply { calendar.findViewsWithText(this, "15", View.FIND_VIEWS_WITH_TEXT) }
                .firstOrNull { it.getGlobalVisibleRect(Rect()) && (it.parent as View).findViewById<View>(R.id.ivBg).isShown == picked }
        }
        tap(fifteenth(false).parent as View)
        val day = fifteenth(true)
        val bg = (day.parent as View).findViewById<View>(R.id.ivBg)
        val (cell, number) = listOf(bg, day).map { Rect().apply { it.getGlobalVisibleRect(this) } }
        assertTrue("$cell $number", bg.isShown && !cell.isEmpty && cell.contains(number))
        assertEquals("$month/15", screen.findViewById<TextView>(R.id.tvDate).text.toString())
        picture(screen, "devset-todo-day")
        tap(screen.findViewById<View>(R.id.dateLinearLayout))
        /** Each wheel (five rows high) is flung on by as many rows as its item lies from the shown one. */
        fun WheelView.turnTo(item: Int) = scrollBy((currentItem - item) * height / 5f * 10)
        // PM 07:30.
        tap(screen.findViewById<View>(R.id.timeLinearLayout))
        val picker = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        picture(picker.window!!.decorView, "devset-time-picker")
        // The title on top, the three wheels side by side under it, each showing its value.
        assertTrue(showsValues(picker.window!!.decorView, R.id.amwheelview, R.id.hour_wheelview, R.id.min_wheelview))
        assertTrue(picker.findViewById<View>(R.id.tvTitle).run { isShown && bottom <= picker.findViewById<View>(R.id.hour_wheelview).top })
        for ((wheel, item) in listOf(R.id.amwheelview to 1, R.id.hour_wheelview to 6, R.id.min_wheelview to 30)) {
            picker.findViewById<WheelView>(wheel).turnTo(item)
        }
        idle()
        tap(picker.findViewById<View>(R.id.ivConfirm))
        tap(screen.findViewById<View>(R.id.repeatLinearLayout))
        val repeats = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== picker } }.findViewById<RecyclerView>(R.id.recycler_View)
        tap(waitFor { repeats.findViewHolderForAdapterPosition(1)?.itemView }.findViewById<TextView>(R.id.tvName))
        picture(screen, "devset-todo")
        tap(screen.findViewById<View>(R.id.saveToDo))
        val before = watch.received.size
        shadowOf(list).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(screen).resultIntent)
        val todo = watch.sent(cmd_t.CMD_SET_TODOLISTS_INFO, before).setTodolists.mInfoList[0]
        assertEquals("Call Bea" to "About the trip", todo.mTitle.toStringUtf8() to todo.mContent.toStringUtf8())
        // Every day (repeat 1) at 19:30, packed as (hour << 8) + minute.
        assertEquals(listOf(19, 30, 1, (19 shl 8) + 30), listOf(todo.mHour, todo.mMinute, todo.mRepeatType, todo.mRepeatData))
        assertEquals(listOf(date.year, date.monthValue, date.dayOfMonth), listOf(todo.mYear, todo.mMonth, todo.mDay))

        /** The form that [open] asks the list for, saved as the user changed it in [fill]; the to-dos the watch then gets, by title. */
        fun save(open: () -> Unit, fill: (ToDoAddActivity) -> Unit): Map<String, PbApi.todolists_t> {
            open()
            val form = shadowOf(list).nextStartedActivityForResult
            val add = Robolectric.buildActivity(ToDoAddActivity::class.java, form.intent).setup().visible().kept().get()
            fill(add)
            tap(add.findViewById<View>(R.id.saveToDo))
            val after = watch.received.size
            shadowOf(list).receiveResult(form.intent, android.app.Activity.RESULT_OK, shadowOf(add).resultIntent)
            return watch.sent(cmd_t.CMD_SET_TODOLISTS_INFO, after).setTodolists.mInfoList.associateBy { it.mTitle.toStringUtf8() }
        }
        val saved = save({ tap(list.findViewById<View>(R.id.btnAdd)) }) {
            it.findViewById<EditText>(R.id.editTodoTitle).setText("Pay rent")
            it.findViewById<EditText>(R.id.editTodoRemark).setText("Flat 4")
            // Repeat: "Custom", then Monday and Friday ticked in the weekday sheet.
            tap(it.findViewById<View>(R.id.repeatLinearLayout))
            val choices = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            tap(row(choices.findViewById(R.id.recycler_View), R.string.device_custom).findViewById<TextView>(R.id.tvName))
            tickWeekdays(R.string.device_every_monday, R.string.device_every_friday)
        }
        assertEquals(setOf("Call Bea", "Pay rent"), saved.keys)
        // Custom (repeat 4), its days' bits (Sunday bit 0) above the time: Monday and Friday.
        assertEquals(listOf(4, (1 shl 1) or (1 shl 5)), saved.getValue("Pay rent").let { listOf(it.mRepeatType, it.mRepeatData shr 16) })
        // Each shows as a row under its group's name (the group of the type the watch got: 1 today, 2 upcoming).
        val groups = list.findViewById<RecyclerView>(R.id.recyclerView)
        fun line(title: String) = row(row(groups, title).findViewById(R.id.rvTodoChild), title)
        for ((title, sent) in saved) {
            val group = row(groups, title)
            assertEquals(app.getString(listOf(R.string.device_todo_out_of_date, R.string.device_todo_today, R.string.device_todo_future)[sent.mType]),
                group.findViewById<TextView>(R.id.tvTodoState).text.toString())
            assertTrue(group.findViewById<View>(R.id.tvTodoState).bottom <= (line(title).parent as View).top)
        }
        picture(list, "devset-todo-list")

        // Tapped, a row opens the form with its values; its minute changed to 45 reaches the watch.
        val edited = save({ tap(line("Call Bea")) }) {
            assertEquals(listOf("Call Bea", "About the trip", "PM 07:30"), listOf(R.id.editTodoTitle, R.id.editTodoRemark, R.id.tvTime).map { id -> it.findViewById<TextView>(id).text.toString() })
            tap(it.findViewById<View>(R.id.timeLinearLayout))
            val time = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            time.findViewById<WheelView>(R.id.min_wheelview).turnTo(45)
            idle()
            tap(time.findViewById<View>(R.id.ivConfirm))
        }
        assertEquals(listOf(19, 45), edited.getValue("Call Bea").let { listOf(it.mHour, it.mMinute) })

        // Edit mode: one ticked and the edit cancelled, edit mode again leaves it unticked.
        tap(list.findViewById<View>(R.id.modifyTodo))
        tap(line("Pay rent").findViewById<View>(R.id.todoCheckbox))
        tap(list.findViewById<View>(R.id.editTodoCancel))
        // Edit mode: one ticked and deleted, the watch's list loses it and the screen lists the other.
        tap(list.findViewById<View>(R.id.modifyTodo))
        tap(line("Call Bea").findViewById<View>(R.id.todoCheckbox))
        picture(list, "devset-todo-edit")
        val ticked = watch.received.size
        tap(list.findViewById<View>(R.id.buttonDelete))
        assertEquals(listOf("Pay rent"), watch.sent(cmd_t.CMD_SET_TODOLISTS_INFO, ticked).setTodolists.mInfoList.map { it.mTitle.toStringUtf8() })
        waitFor { ArrayList<View>().also { groups.findViewsWithText(it, "Call Bea", View.FIND_VIEWS_WITH_TEXT) }.isEmpty().takeIf { it } }
        line("Pay rent")
    }

    /**
     * The watch's menu order, from the device hub's device settings (a watch that offers it: feature bit 13, showing
     * pages 1 and 2 of 1 to 3): page 3 added, back sends the new order to the watch.
     */
    @Test
    fun theWatchMenuOrderReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:1F").apply {
            pageSwitch = 1 shl 13; menuPages = 0b1110; shownPages = com.google.protobuf.ByteString.copyFrom(byteArrayOf(0, 1, 2))
        }.inRange()
        val settings = hubSettings(deviceTab(connect(watch)))
        val host = settings.requireActivity()
        picture(host, "devset-hub-settings")
        tap(settings.requireView().findViewById(R.id.first_menu_sort))
        val sort = Robolectric.buildActivity(HostActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().kept().get()
        val others = sort.findViewById<RecyclerView>(R.id.alreadyDelView)
        waitFor(60) { others.adapter?.itemCount?.takeIf { it == 1 } }
        tap(waitFor { others.findViewHolderForAdapterPosition(0)?.itemView }.findViewById<View>(R.id.iv_ope))
        picture(sort, "devset-menu-sort")
        val before = watch.received.size
        sort.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf<Byte>(0, 1, 2, 3), watch.sent(cmd_t.CMD_SET_MENU_SEQUENCE_DATA, before).setMenuSeqData.mData.toByteArray().toList())
        // The watch's answer ends the save's loading: the back button shows again.
        waitFor { sort.findViewById<View>(R.id.btnBack).takeIf { it.visibility == View.VISIBLE } }
    }

    /** The device hub: the watch's name on the device tab, tapped. */
    private fun hub(opened: Pair<HomeActivity, DeviceFragment>): DeviceConfigActivity {
        val (home, tab) = opened
        tap(tab.requireView().findViewById(R.id.tvDeviceName))
        return Robolectric.buildActivity(DeviceConfigActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().kept().get()
    }

    /** The device hub, then its device settings row: the settings screen. */
    private fun hubSettings(opened: Pair<HomeActivity, DeviceFragment>): DeviceSettingFragment {
        val hub = hub(opened)
        picture(hub, "devset-hub")
        tap(hub.findViewById(R.id.device_setting))
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(hub).nextStartedActivity).setup().visible().kept().get()
        return waitFor { host.supportFragmentManager.fragments.filterIsInstance<DeviceSettingFragment>().firstOrNull { it.view != null } }
    }

    /** The screen-on time, from the device hub's device settings: 15 s picked in its dialog reaches the watch; the settings opened again show it. */
    @Test
    fun theHubsScreenOnTimeReachesTheWatchAndShowsAgain() {
        val watch = OwnWatch("C0:FF:EE:00:03:21").inRange()
        val opened = deviceTab(connect(watch))
        val before = watch.received.size
        tap(hubSettings(opened).requireView().findViewById(R.id.rlWristScreenTime))
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        picture(dialog.window!!.decorView, "devset-hub-screen-on-time")
        val choices = dialog.findViewById<RecyclerView>(R.id.recycler_View)
        tap(waitFor { choices.findViewHolderForAdapterPosition(2)?.itemView }.findViewById<TextView>(R.id.tvName))
        assertEquals(15, watch.sent(cmd_t.CMD_SET_BRIGHT_TIMES, before).setBrightTimes.mBrightTime)
        waitFor(60) { WatchDataHelper.getWatchData().screenBrightDur.takeIf { it == 15 } }
        assertEquals("15S", hubSettings(opened).requireView().findViewById<TextView>(R.id.tv_wrist_screen_time).text.toString())
    }

    /**
     * Find watch, from the device settings list of a watch that can be found (its second feature word, bit 10): Start
     * sends the find to the watch and the screen says it is finding; while it finds, the find is sent again (this
     * watch stops by itself), and the watch gets that one too; Stop puts the screen back at Start. A find ends with the
     * watch's answer.
     */
    @Test
    fun findWatchReachesTheWatchAndStops() {
        val watch = OwnWatch("C0:FF:EE:00:03:13").apply { pageSwitch1 = 1 shl 10 }.inRange()
        val (home, tab) = deviceTab(connect(watch))
        val list = settingsList(home, tab, R.string.device_setting)
        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_find_watch)
        val screen = Robolectric.buildActivity(FindWatchActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
        val button = screen.findViewById<TextView>(R.id.device_tv_button)
        val before = watch.received.size
        tap(button)
        watch.sent(cmd_t.CMD_SET_FIND_DEV, before)
        assertEquals(app.getString(R.string.device_find_watch_ing), screen.findViewById<TextView>(R.id.tvFindState).text.toString())
        picture(screen, "devset-find-watch")
        waitFor(60) { watch.received.drop(before).count { it.cmd == cmd_t.CMD_SET_FIND_DEV }.takeIf { it >= 2 } }
        tap(button)
        assertEquals(app.getString(R.string.device_start), button.text.toString())
        // A find asked through the watch control ends with the watch's answer.
        val find = CoroutineScope(Dispatchers.IO).async { getWatchControlHelper()!!.findWatch(false).first() }
        waitFor(60) { find.takeIf { it.isCompleted } }
    }

    /**
     * Contacts, from the device tab's Bluetooth calls (a watch that offers them: its second feature word, bit 5): its
     * phone-access banner asks for the call permissions; the frequent contacts row opens the watch's contacts, whose add lists the phone's contacts; the two ticked
     * reach the watch and the list shows them under their letters (Edit shows its word, Add its picture, the tip line the limit); one ticked in edit mode and
     * deleted leaves the watch and the list.
     */
    @Test
    fun contactsChosenFromThePhoneReachTheWatchAndOneIsDeleted() {
        val watch = OwnWatch("C0:FF:EE:00:03:19").apply { pageSwitch1 = 1 shl 5 }.inRange()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Contacts.install()
        Contacts.names.clear()
        Contacts.names["+33611112222"] = "Bea"
        Contacts.names["+33622223333"] = "Ann"
        val (home, tab) = deviceTab(connect(watch))
        tapRow(tab.rows(), R.string.device_incoming_bt_call)
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().kept().get()
        val calls = waitFor { host.supportFragmentManager.fragments.filterIsInstance<BtCallFragment>().firstOrNull { it.view != null } }
        picture(host, "devset-bt-calls")
        // The phone-access banner's button asks the system for the phone's call permissions.
        tap(calls.requireView().findViewById<View>(R.id.noPermission).findViewById(R.id.btnStart))
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", waitFor { shadowOf(host).nextStartedActivity }.action)
        tap(calls.requireView().findViewById(R.id.cl_contact))
        val screen = Robolectric.buildActivity(DeviceContactActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().kept().get()
        // The screen reads the watch's contacts first (none yet).
        waitFor(60) { watch.last(cmd_t.CMD_GET_PHONE_CONTACT_LIST) }
        idle()
        picture(screen, "devset-contacts-empty")
        tap(waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ContactEmptyFragment>().firstOrNull { it.isResumed } }
            .requireView().findViewById<View>(R.id.tv_add_contact))
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? DeviceAddContactDialog }
        val phone = dialog.findViewById<RecyclerView>(R.id.rv_contact)
        waitFor { (0 until phone.childCount).mapNotNull { phone.getChildAt(it).findViewById<View?>(R.id.clCbox) }.takeIf { it.size == 2 } }.forEach { tap(it) }
        picture(dialog.window!!.decorView, "devset-add-contacts")
        fun sent(before: Int) = watch.sent(cmd_t.CMD_SET_PHONE_CONTACT_LIST, before).phoneContactList.phoneContactList
            .map { it.mPersonName.toStringUtf8() to it.mPhoneNum.toStringUtf8() }
        var before = watch.received.size
        tap(dialog.findViewById<View>(R.id.tv_add_contact))
        assertEquals(setOf("Ann" to "+33622223333", "Bea" to "+33611112222"), sent(before).toSet())

        fun list() = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<com.caldatro.module_device.setting.fragment.ContactListFragment>().firstOrNull { it.isResumed } }.requireView()
        /** The list's rows as shown: a letter, or a contact's name. */
        fun rows(list: View) = list.findViewById<RecyclerView>(R.id.rv_contact).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.map { (it as? TextView ?: it.findViewById<TextView>(R.id.tv_name)).text.toString() }
        }
        val shown = list()
        waitFor { rows(shown).takeIf { it == listOf("A", "Ann", "B", "Bea") } }
        val edit = shown.findViewById<TextView>(R.id.iv_edit)
        assertEquals(app.getString(R.string.edit), edit.text.toString())
        assertTrue(shown.findViewById<android.widget.ImageView>(R.id.iv_add).drawable != null)
        assertEquals(app.getString(R.string.device_most_contact_tips, DeviceContactActivity.maxContactCount.toString()),
            shown.findViewById<TextView>(R.id.tvTips).text.toString())
        picture(screen, "devset-contacts")
        // Add opens the phone's contacts again.
        tap(shown.findViewById(R.id.iv_add))
        tap(waitFor { (ShadowDialog.getLatestDialog() as? DeviceAddContactDialog)?.takeIf { it !== dialog && it.isShowing } }.findViewById<View>(R.id.iv_close))

        tap(edit)
        assertEquals(app.getString(R.string.edit_finish), edit.text.toString())
        idle()
        val rv = shown.findViewById<RecyclerView>(R.id.rv_contact)
        tap((0 until rv.childCount).map { rv.getChildAt(it) }.single { it.findViewById<TextView?>(R.id.tv_name)?.text?.toString() == "Ann" }.findViewById(R.id.clCbox))
        picture(screen, "devset-contacts-edit")
        before = watch.received.size
        tap(shown.findViewById(R.id.buttonDelete))
        tap(waitFor { ShadowDialog.getLatestDialog() as? android.app.AlertDialog }.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        assertEquals(listOf("Bea" to "+33611112222"), sent(before))
        waitFor { rows(list()).takeIf { it == listOf("B", "Bea") } }
    }

    /**
     * Weather sync, from the device tab's app settings, its city (London) not following the location: the city row opens
     * the city map at London, whose locate button takes the phone's location (Paris, as the phone's geocoder names it);
     * confirmed, the weather screen shows Paris with its weather's word, and Paris's forecast reaches the watch.
     */
    @Test
    // A sandbox of its own: the weather helper's repository outlives earlier test classes (their server) in the full suite.
    @Config(instrumentedPackages = ["com.caldatro.module_device.impl"], shadows = [PhoneGeocoder::class])
    fun aWeatherCityPickedOnTheMapReachesTheWatch() {
        // A returning user's start agrees again (the map providers among the rest).
        answerScanServiceBind(app)
        com.caldatro.haylou.app.HyApplication.getInstance().protocolAgreeContinue()
        val server = AppServer().start()
        WatchDataHelper.saveWeatherCityInfo(com.caldatro.lib_common.bean.WeatherCityInfo(false, 51.51, -0.13, "London"))
        try {
            CommonUtils.putValue("country_domain", server.regionUrl("cn"))
            RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
            server.tokens["t1"] = "dev"
            server.weather["48.85,2.35"] = JsonObject().apply {
                addProperty("city", "Paris")
                add("list", com.google.gson.JsonArray().apply { add(JsonObject().apply {
                    listOf("date" to "2026-12-16", "currTem" to "4", "lowTem" to "1", "highTem" to "7", "wea" to "3", "humidity" to "60", "uvIndex" to "2")
                        .forEach { (k, v) -> addProperty(k, v) }
                }) })
            }
            PhoneGeocoder.places[PhoneGeocoder.key(48.85, 2.35)] = android.location.Address(java.util.Locale.FRANCE).apply {
                countryCode = "FR"; locality = "Paris"; latitude = 48.85; longitude = 2.35
            }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = app.getSystemService(android.location.LocationManager::class.java)
            shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
            val watch = OwnWatch("C0:FF:EE:00:03:31").inRange()
            val (home, tab) = deviceTab(connect(watch))
            val list = settingsList(home, tab, R.string.device_app_settings)
            tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_sync_weather)
            val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
            tap(waitFor { host.findViewById<View?>(R.id.llSelectCity) })
            val asked = waitFor { shadowOf(host).nextStartedActivityForResult }
            val map = Robolectric.buildActivity(SelectCityMapActivity::class.java, asked.intent).setup().visible().kept().get()
            // The phone finds itself in Paris (once the map asks for the location); the locate button, tapped until then, takes it.
            val here = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 }
            waitFor {
                shadowOf(locations).simulateLocation(here)
                tap(map.findViewById(R.id.ivLocation))
                map.findViewById<TextView>(R.id.tvCity).text.toString().takeIf { it == "Paris" }
            }
            picture(map, "devset-weather-city-map")
            tap(map.findViewById<View>(R.id.titleBar).findViewById(R.id.page_title_right_icon))
            assertTrue(map.isFinishing)
            val before = watch.received.size
            shadowOf(host).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(map).resultIntent)
            assertEquals(listOf("Paris"), watch.sent(cmd_t.CMD_SET_WEATHER_INFO, before).setWeatherInfo.weathersList.map { it.mCityName.toStringUtf8() })
            waitFor { host.findViewById<TextView>(R.id.tvWeather).text.toString().takeIf { it == app.getString(R.string.device_weather_cloudy) } }
            assertEquals("Paris", host.findViewById<TextView>(R.id.tvSelectCity).text.toString())
            picture(host, "devset-weather")
        } finally {
            WatchDataHelper.saveWeatherCityInfo(com.caldatro.lib_common.bean.WeatherCityInfo())
            PhoneGeocoder.places.clear()
            server.shutdown()
        }
    }

    /**
     * The city map opens at the stored city (London, as the phone's geocoder names it); its locate button takes the
     * phone's location (Paris), which the geocoder can't name: the pick confirmed there carries no city, not London.
     */
    @Test
    @Config(shadows = [PhoneGeocoder::class])
    fun aPickTheGeocoderCannotNameKeepsNoEarlierCity() {
        answerScanServiceBind(app)
        com.caldatro.haylou.app.HyApplication.getInstance().protocolAgreeContinue()
        WatchDataHelper.saveWeatherCityInfo(com.caldatro.lib_common.bean.WeatherCityInfo(false, 51.51, -0.13, "London"))
        PhoneGeocoder.places[PhoneGeocoder.key(51.51, -0.13)] = android.location.Address(java.util.Locale.UK).apply {
            countryCode = "GB"; locality = "London"; latitude = 51.51; longitude = -0.13
        }
        try {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = app.getSystemService(android.location.LocationManager::class.java)
            shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
            val map = Robolectric.buildActivity(SelectCityMapActivity::class.java).setup().visible().kept().get()
            val city = map.findViewById<TextView>(R.id.tvCity)
            waitFor { city.text.toString().takeIf { it == "London" } }
            val here = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 }
            waitFor { shadowOf(locations).simulateLocation(here); tap(map.findViewById(R.id.ivLocation)); city.text.takeIf { it.isEmpty() } }
            tap(map.findViewById<View>(R.id.titleBar).findViewById(R.id.page_title_right_icon))
            val picked = shadowOf(map).resultIntent.getParcelableExtra<com.caldatro.lib_common.bean.GeoLocationData>(SelectCityMapActivity.KEY_GEO_LOCATION_DATA)!!
            assertEquals("" to 48.85, picked.city to picked.latitude)
        } finally {
            WatchDataHelper.saveWeatherCityInfo(com.caldatro.lib_common.bean.WeatherCityInfo())
            PhoneGeocoder.places.clear()
        }
    }

    /** The notifications screen's can't-receive row opens the help, which shows its tips. */
    @Test
    fun theNotificationsHelpShowsItsTips() {
        // The phone's SMS app, which the screen adds to the apps it forwards.
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.android.mms")
        val (home, tab) = deviceTab(connect(OwnWatch("C0:FF:EE:00:03:23").inRange()))
        tapRow(tab.rows(), R.string.device_msg_notify)
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().kept().get()
        val notify = waitFor { host.supportFragmentManager.fragments.filterIsInstance<MsgNotifyFragment>().firstOrNull { it.view != null } }
        picture(host, "devset-notifications")
        tap(notify.requireView().findViewById<View>(R.id.tvNoReveiveMsg))
        val help = Robolectric.buildActivity(DeviceCantReceiveMsgActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().kept().get()
        picture(help, "devset-cant-receive")
        assertTrue(help.findViewById<TextView>(R.id.tvTip).text.startsWith(app.getString(R.string.device_cant_receive_msg_tip1)))
    }

    /** Message notifications, from the device tab: the list shows the phone's apps; WhatsApp switched on there has its notification reach the watch. */
    @Test
    fun anAppSwitchedOnInTheNotificationsListHasItsNotificationsReachTheWatch() {
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.android.mms")
        val watch = OwnWatch("C0:FF:EE:00:03:27").inRange()
        val access = ComponentName(app, com.caldatro.haylou.service.MsgNotifyService::class.java)
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationListenerAccessGranted(access, true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            android.content.pm.ResolveInfo().apply { nonLocalizedLabel = "WhatsApp"; activityInfo = android.content.pm.ActivityInfo().apply {
                packageName = "com.whatsapp"; name = "com.whatsapp.Main"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.whatsapp" } } })
        try {
            val (home, tab) = deviceTab(connect(watch))
            tapRow(tab.rows(), R.string.device_msg_notify)
            val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().kept().get()
            val list = waitFor { host.findViewById<RecyclerView?>(R.id.device_notification_app_list) }
            val whatsApp = waitFor { ArrayList<View>().also { list.findViewsWithText(it, "WhatsApp", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
            tap((whatsApp.parent as View).findViewById<View>(R.id.device_cb_app_state))
            picture(host, "devset-notifications-on")
            val before = watch.received.size
            Robolectric.buildService(com.caldatro.haylou.service.MsgNotifyService::class.java).create().get().onNotificationPosted(
                android.service.notification.StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0, android.app.Notification.Builder(app, "c")
                    .setContentTitle("Ann").setContentText("See you at six").build(), android.os.UserHandle.getUserHandleForUid(0), null, 0L))
            assertEquals("See you at six", watch.sent(cmd_t.CMD_SET_NOTIFY_WARN, before).setNotifyWarnInfo.mMsg.toStringUtf8())
        } finally {
            shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationListenerAccessGranted(access, false)
        }
    }

    /** Message notifications switched on and off again on their screen stay off when WhatsApp is switched on there: its notification doesn't reach the watch. */
    @Test
    fun notificationsSwitchedOffStayOffWhenAnAppIsSwitchedOn() {
        org.robolectric.shadows.ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.android.mms")
        val watch = OwnWatch("C0:FF:EE:00:03:28").inRange()
        val access = ComponentName(app, com.caldatro.haylou.service.MsgNotifyService::class.java)
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationListenerAccessGranted(access, true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            android.content.pm.ResolveInfo().apply { nonLocalizedLabel = "WhatsApp"; activityInfo = android.content.pm.ActivityInfo().apply {
                packageName = "com.whatsapp"; name = "com.whatsapp.Main"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.whatsapp" } } })
        try {
            val (home, tab) = deviceTab(connect(watch))
            tapRow(tab.rows(), R.string.device_msg_notify)
            val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().kept().get()
            val list = waitFor { host.findViewById<RecyclerView?>(R.id.device_notification_app_list) }
            val whatsApp = waitFor { ArrayList<View>().also { list.findViewsWithText(it, "WhatsApp", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
            val master = host.findViewById<CheckBox>(R.id.cb_notify_state)
            tap(master)
            waitFor { master.takeIf { it.isChecked } }
            tap(master)
            waitFor { master.takeUnless { it.isChecked } }
            tap((whatsApp.parent as View).findViewById<View>(R.id.device_cb_app_state))
            val before = watch.received.size
            Robolectric.buildService(com.caldatro.haylou.service.MsgNotifyService::class.java).create().get().onNotificationPosted(
                android.service.notification.StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0, android.app.Notification.Builder(app, "c")
                    .setContentTitle("Ann").setContentText("See you at six").build(), android.os.UserHandle.getUserHandleForUid(0), null, 0L))
            assertTrue(runCatching { waitFor(5) { watch.received.drop(before).lastOrNull { it.cmd == cmd_t.CMD_SET_NOTIFY_WARN } } }.isFailure)
            assertTrue(!master.isChecked)
        } finally {
            shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationListenerAccessGranted(access, false)
        }
    }

    /** Factory reset, from the device tab's more settings, confirmed: the watch is told to reset to its factory settings. */
    @Test
    fun factoryResetReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:15").inRange()
        val (home, tab) = deviceTab(connect(watch))
        val list = settingsList(home, tab, R.string.device_more_settings)
        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_factory_data_reset)
        picture(list, "devset-factory-reset")
        val before = watch.received.size
        confirm()
        assertEquals(0, watch.sent(cmd_t.CMD_SET_RESET_MACHINE, before).setResetMachine.mFactoryMode)
    }

    /**
     * Firmware upgrade, from the device hub, with the server's firmware for the watch's model: the version the watch
     * holds is "up to date"; a newer one published is offered with its notes.
     */
    @Test
    fun theFirmwareCheckSaysUpToDateOrOffersTheNewerOne() {
        val server = AppServer().start()
        try {
            CommonUtils.putValue("country_domain", server.regionUrl("cn"))
            RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
            server.tokens["t1"] = "dev"
            val watch = OwnWatch("C0:FF:EE:00:03:27").inRange()
            fun publish(version: String) {
                server.firmware[watch.project] = JsonObject().apply {
                    addProperty("projectNo", watch.project); addProperty("versionNo", version); addProperty("isForce", "0")
                    addProperty("otaNote", "Firmware $version"); addProperty("packageFile", server.url() + "files/fw.bin"); addProperty("packageMd5", "")
                }
            }
            publish(watch.firmware)
            val hub = hub(deviceTab(connect(watch)))
            val upgrade = hub.findViewById<View>(R.id.firmware_upgrade)
            assertTrue(upgrade.isShown)
            tap(upgrade)
            waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()?.takeIf { it == app.getString(R.string.device_ota_update_latest_tip) } }

            publish("1.0.1")
            tap(upgrade)
            val offer = waitFor { ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && ArrayList<View>().also { d.window!!.decorView.findViewsWithText(it, "Firmware 1.0.1", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
            picture(offer.window!!.decorView, "devset-firmware-offer")
        } finally {
            server.shutdown()
        }
    }

    /** Units, from the app's preference settings while the watch is connected: miles reach the watch as the imperial unit. */
    @Test
    fun milesReachTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:0B").inRange()
        deviceTab(connect(watch))
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().visible().kept().get()
        tap(settings.findViewById<View>(R.id.rl_preference_setting))
        val screen = Robolectric.buildActivity(PreferenceSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().kept().get()
        val before = watch.received.size
        tap(screen.findViewById<View>(R.id.rl_unit_mile))
        picture(screen, "devset-units")
        assertEquals(2, watch.sent(cmd_t.CMD_SET_METRIC_INCH, before).setMetricInch.mMetricInch)
    }

    /**
     * Alarms, from the reminder settings' alarm list: one added (every day) reaches the watch; edited
     * (Monday to Friday, then Monday and Friday in the custom weekday sheet) it replaces itself on the watch;
     * switched off in the list, the watch gets it off; the list opened again reads it back from the watch, off.
     */
    @Test
    fun anAlarmAddedEditedAndSwitchedOffReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:09").inRange()
        val (home, tab) = deviceTab(connect(watch))
        val list = settingsList(home, tab, R.string.device_reminder_settings)
        fun alarms(): AlarmListActivity {
            tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_alarm_reminder)
            return Robolectric.buildActivity(AlarmListActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().kept().get()
        }
        val first = alarms()
        idle()
        /** The alarm screen that [open] asks for, its repeat set to [repeat] (then [days] tapped in the weekday sheet and confirmed) and saved; the list gets its result. */
        fun save(open: () -> Unit, repeat: Int, vararg days: Int): List<Byte> {
            open()
            val asked = shadowOf(first).nextStartedActivityForResult
            val add = Robolectric.buildActivity(AddAlarmActivity::class.java, asked.intent).setup().visible().kept().get()
            tap(add.findViewById<View>(R.id.repeatTime))
            val choices = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<RecyclerView>(R.id.recycler_View)
            tap(row(choices, repeat).findViewById<TextView>(R.id.tvName))
            if (days.isNotEmpty()) tickWeekdays(*days)
            picture(add, "devset-alarm")
            tap(add.findViewById<View>(R.id.page_title_right_icon))
            val before = watch.received.size
            shadowOf(first).receiveResult(asked.intent, android.app.Activity.RESULT_OK, shadowOf(add).resultIntent)
            return watch.sent(cmd_t.CMD_SET_ALARMS, before).setAlarms.alarmsList[0].mAlarm1Cfg.toByteArray().toList()
        }
        // The watch's first of its eight alarm slots; its first byte: bit 0 on, bits 1 to 7 the days of the week.
        assertEquals(0xff.toByte(), save({ tap(first.findViewById<View>(R.id.btnAdd)) }, R.string.device_everyday)[0])
        val rows = first.findViewById<RecyclerView>(R.id.recyclerView)
        fun row() = waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView }
        val weekdays = save({ tap(row()) }, R.string.device_mondays_to_fridays_remind)[0]
        assertEquals(1, weekdays.toInt() and 1)
        assertTrue(weekdays != 0xff.toByte())
        // Custom: the weekday sheet shows Monday to Friday ticked; Tuesday to Thursday unticked leave Monday (bit 2) and Friday (bit 6).
        val custom = save({ tap(row()) }, R.string.device_custom, R.string.device_every_tuesday, R.string.device_every_wednesday, R.string.device_every_thursday)[0]
        assertEquals((1 or (1 shl 2) or (1 shl 6)).toByte(), custom)

        val before = watch.received.size
        tap(row().findViewById<View>(R.id.cbState))
        val off = watch.sent(cmd_t.CMD_SET_ALARMS, before).setAlarms.alarmsList[0].mAlarm1Cfg.toByteArray()[0]
        assertEquals(custom.toInt() and 0xfe, off.toInt() and 0xff)
        first.finish()
        val again = alarms()
        val listed = again.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(60) { listed.adapter!!.itemCount.takeIf { it == 1 } }
        assertTrue(!waitFor { listed.findViewHolderForAdapterPosition(0)?.itemView }.findViewById<CheckBox>(R.id.cbState).isChecked)
        picture(again, "devset-alarms")
    }

    /** The battery is asked of the connected watch again, though the level kept from its last answer is above 20. */
    @Test
    fun theBatteryIsAskedAgain() {
        val watch = OwnWatch("C0:FF:EE:00:03:4A").inRange()
        val control = connect(watch).watchBleControlImpl!!.controlHelper
        waitFor(20) { watch.last(cmd_t.CMD_PHONE_APP_SET_STATUS) } // the sync after connecting, which asks it too, is done
        PrefsHelper.putInt2("watch_batt", 80)
        val before = watch.received.size
        control.getDeviceBattery()
        watch.sent(cmd_t.CMD_GET_POWER_VALUE, before)
    }

    /** Do-not-disturb switched off reaches the watch as an empty period, not as its times. */
    @Test
    fun doNotDisturbSwitchedOffReachesTheWatch() {
        val watch = OwnWatch("C0:FF:EE:00:03:4B").inRange()
        val control = connect(watch).watchBleControlImpl!!.controlHelper
        WatchDataHelper.getWatchData().noDisturb.apply { isEnable = false; startTime = "22:00"; endTime = "07:30" }
        val before = watch.received.size
        control.setNoDisturbanceMode()
        assertEquals(listOf<Byte>(0, 0, 0, 0), watch.sent(cmd_t.CMD_SET_NOTDISTURB, before).setNotdisturb.mNotdisturbTime1.toByteArray().toList())
    }
}
