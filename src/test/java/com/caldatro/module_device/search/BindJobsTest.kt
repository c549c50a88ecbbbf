package com.caldatro.module_device.search

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ShadowMMKV
import appserver.picture
import appserver.swipeTo
import appserver.tap
import appserver.AppServer
import appserver.waitFor
import com.brarivia.hayloufun.R
import app.net.http.RetrofitFactory
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.haylou.service.AppCompanionService
import com.caldatro.module_device.search.activity.DeviceBindActivity
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.huawei.hms.hmsscankit.RemoteView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import android.companion.CompanionDeviceManager
import android.view.ViewGroup
import app.prefs.PrefsHelper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.caldatro.lib_common.base.CommonDialog
import android.provider.Settings
import com.caldatro.module_device.search.activity.AddDeviceGroupActivity
import com.caldatro.module_device.search.activity.DeviceTypeListActivity
import com.caldatro.module_device.search.activity.SearchDeviceActivity
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import scale.ScaleStandIn
import androidx.lifecycle.ViewModelProvider
import com.caldatro.module_device.search.fragment.DeviceSearchFailFragment
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import android.app.PendingIntent
import androidx.fragment.app.FragmentActivity
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.module_device.search.activity.DeviceSettingActivity
import com.caldatro.module_device.search.fragment.DeviceCallSettingFragment
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.add.DeviceSearchAllActivity
import com.google.gson.JsonObject
import android.app.Notification
import com.caldatro.haylou.service.MsgNotifyService
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import com.google.gson.JsonArray
import org.robolectric.annotation.Config
import com.caldatro.module_device.search.fragment.DeviceWeatherSettingFragment
import com.caldatro.module_device.search.fragment.DeviceMsgSettingFragment
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import protocol.PbApi.hl_cmds.cmd_t
import watch.OwnWatch

/**
 * BIND: from the device tab of a signed-in user with no watch, find the own-protocol watch
 * (`OwnWatch`, advertising as the server's LS11), pick it, bind it and set it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = AppServer().start()
    private val own = OwnWatch("C0:FF:EE:00:00:21", "LS11")
    /** The LS11 (watch type 2, pid 0x12: the own protocol) as the server's catalogue lists it. */
    private val ls11 = JsonObject().apply {
        mapOf("deviceType" to "WATCH", "deviceCode" to "0x02_0x12", "deviceName" to "LS11", "deviceModel" to "LS11",
            "eigenvalue" to "0642", "deviceImg1" to "", "deviceImg2" to "", "deviceShape" to "ROUND", "imageUrl" to "",
            "deviceSeriesName" to "LS", "deviceSeriesLanguage" to "", "appId" to "", "oemId" to "")
            .forEach { (k, v) -> addProperty(k, v) }
        addProperty("deviceSeriesId", 1)
        addProperty("deviceLanguageId", 1)
    }

    @Before
    fun signedIn() {
        ShadowMMKV.reset()
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        server.tokens["t1"] = "ann"
        server.deviceModels += ls11
        TokenUtils.saveAccessToken("t1")
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
            userId = 7; age = 30; sex = 1; stature = "175"; weight = "70.5"
        })
        AppDatabase.switchUser("bind")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    /** The screens and watch services the test started, closed at its end: left open, a later test's Bluetooth change or alarms reach them. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
    private val services = mutableListOf<WatchComService>()

    private fun <T : Activity> org.robolectric.android.controller.ActivityController<T>.kept() = also { screens += it }

    @After
    fun tearDown() {
        screens.asReversed().forEach { runCatching { it.close() } }
        services.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        server.shutdown()
        ShadowMMKV.reset()
        RetrofitFactory.cachedBaseUrl = null
    }

    /** Home as the ad screen opens it, with the watch service answering its bind; then the device tab. */
    private fun deviceTab(): Pair<HomeActivity, DeviceFragment> {
        val service = Robolectric.buildService(WatchComService::class.java).create().get().also { services += it }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, WatchComService::class.java),
            ComponentName(app, WatchComService::class.java), service.onBind(Intent()))
        val home = Robolectric.buildActivity(HomeActivity::class.java).kept().setup().get()
        tap(home.findViewById<View>(R.id.itemDeviceTab))
        val tab = waitFor { home.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().firstOrNull { it.isResumed && it.view != null } }
        return home to tab
    }

    /**
     * The empty device tab's Add button (Bluetooth and location on) opens the search, which finds
     * the advertising watch; picked, it is bound: the watch gets the user's bind, the phone stores
     * it and the server hears of it.
     */
    @Test
    fun theAddButtonFindsTheWatchAndBindsIt() {
        bindFromTheSearch()
    }

    private fun bindFromTheSearch(): DeviceBindActivity {
        own.inRange().advertise(0x0642, byteArrayOf(1, 2, 0x12))
        val search = search()
        val row = row(search, R.id.device_search_success_list, own.address)
        assertEquals("LS11", row.findViewById<TextView>(R.id.device_tv_device_name).text.toString())
        picture(search, "bind-found")
        tap(row)

        val bindIntent = waitFor { shadowOf(search).nextStartedActivity }
        assertEquals(DeviceBindActivity::class.java.name, bindIntent.component!!.className)
        val bind = Robolectric.buildActivity(DeviceBindActivity::class.java, bindIntent).kept().setup().visible().get()
        waitFor(30) { own.last(cmd_t.CMD_BIND_DEVICE) }
        assertEquals(7, own.last(cmd_t.CMD_BIND_DEVICE)!!.setAppInfo.mUsrid)
        waitFor(30) { AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac(own.address).firstOrNull() }
        val reported = waitFor(30) { server.deviceBinds["ann"]?.firstOrNull() }
        assertEquals("02_12#${own.address}", reported.get("deviceId").asString)
        picture(bind, "bind-bound")
        return bind
    }

    /** The bind screen's Continue, once the watch is bound, opens the setup wizard. */
    private fun continueToTheWizard(bind: DeviceBindActivity): DeviceSettingActivity {
        tap(waitFor(30) { bind.findViewById<TextView>(R.id.device_tv_button)
            .takeIf { it.isShown && it.text.toString() == app.getString(R.string.device_bind_continue) } })
        return opened<DeviceSettingActivity>(bind)
    }

    /** The wizard's last page: its Done, shown once the watch is set up and idle, ends it in the background-run guide. */
    private fun doneInTheWizard(wizard: DeviceSettingActivity) {
        tap(waitFor(60) { wizard.findViewById<View>(R.id.device_tv_data_setting).takeIf { it.isShown } })
        assertEquals(BgSettingActivity::class.java.name, waitFor { shadowOf(wizard).nextStartedActivity }.component!!.className)
    }

    /**
     * The watch's user declines the bind on the watch: the bind screen says the bind failed and offers to bind
     * again; nothing is stored or reported to the server. Bind again (the user accepts now) binds the watch.
     */
    @Test
    fun aBindDeclinedOnTheWatchFailsAndBindAgainBindsIt() {
        own.bindAnswers += 2
        own.inRange().advertise(0x0642, byteArrayOf(1, 2, 0x12))
        val search = search()
        tap(row(search, R.id.device_search_success_list, own.address))
        val bind = opened<DeviceBindActivity>(search)
        val page = bind.page<DeviceBindFragment>().requireView()
        val again = page.findViewById<TextView>(R.id.device_tv_button)
        val state = page.findViewById<TextView>(R.id.tv_device_bind_state)
        waitFor(30) { again.takeIf { it.isShown && it.text.toString() == app.getString(R.string.device_bind_bind_again) } }
        assertEquals(app.getString(R.string.device_bind_device_fail), state.text.toString())
        picture(bind, "bind-declined")
        assertEquals(7, own.last(cmd_t.CMD_BIND_DEVICE)!!.setAppInfo.mUsrid)
        assertEquals(0, AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac(own.address).size)
        assertEquals(null, server.deviceBinds["ann"])
        tap(again)
        waitFor(30) { own.received.filter { it.cmd == cmd_t.CMD_BIND_DEVICE }.takeIf { it.size == 2 } }
        waitFor(30) { AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac(own.address).firstOrNull() }
        waitFor(30) { state.text.toString().takeIf { it == app.getString(R.string.device_bind_device_success) } }
    }

    /** The screen that [from] opened last, started as the app built its intent. */
    private inline fun <reified T : Activity> opened(from: Activity): T {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).kept().setup().visible().get()
    }

    /** The row that shows [text] in the list [list] (the innermost list's, where a row holds a list), swiped to as a user swipes to it. */
    private fun row(screen: Activity, list: Int, text: String): View {
        val rows = waitFor { screen.findViewById<RecyclerView>(list)?.takeIf { it.adapter!!.itemCount > 0 } }
        var view: View = swipeTo(rows) { findText(rows, text)?.takeIf { it.isShown } }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Add by type: the server's categories list the LS series, the series lists its models; the
     * LS11 picked is searched for, and the watch found, picked, opens the bind screen; bound, it
     * stays connected: the device tab shows its name as connected, the connection notification names it.
     */
    @Test
    fun aModelChosenFromTheServersListIsSearchedForAndBound() {
        own.battery = 67
        own.inRange().advertise(0x0642, byteArrayOf(1, 2, 0x12))
        val (home, tab) = deviceTab()
        val search = search(home to tab)
        tap(search.findViewById<View>(R.id.btnAddByType))
        val groups = opened<AddDeviceGroupActivity>(search)
        val series = row(groups, R.id.device_add_group_rv, "LS")
        picture(groups, "bind-categories")
        tap(series)
        val models = opened<DeviceTypeListActivity>(groups)
        tap(row(models, R.id.device_item_rv, "LS11").findViewById<View>(R.id.rootView))
        val searchModel = opened<SearchDeviceActivity>(models)
        tap(row(searchModel, R.id.device_search_success_list, own.address))
        val bind = opened<DeviceBindActivity>(searchModel)
        assertEquals(7, waitFor(30) { own.last(cmd_t.CMD_BIND_DEVICE) }.setAppInfo.mUsrid)
        val wizard = continueToTheWizard(bind)
        repeat(3) { tap(wizard.findViewById<View>(R.id.device_tv_setting_jump)) } // weather, calls, messages (past the app list)
        doneInTheWizard(wizard)
        waitFor(60) { tab.requireView().findViewById<TextView>(R.id.tvDeviceStatus).takeIf { it.isShown && it.text.toString() == app.getString(R.string.connected) } }
        assertEquals("LS11", tab.requireView().findViewById<TextView>(R.id.tvDeviceName).text.toString())
        assertEquals("67", waitFor(30) { tab.requireView().findViewById<TextView>(R.id.tvDeviceBattery).takeIf { it.isShown } }.text.toString())
        assertEquals("LS11 ${app.getString(R.string.connected)}", shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
            .getNotification(19).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        picture(home, "bind-by-model-connected")
    }

    /** The general search lists the body-fat scale (its weighing's broadcast) as the server's model list names it; picked, it is bound at once. */
    @Test
    fun aScalePickedInTheGeneralSearchIsBound() {
        server.deviceModels += ls11.deepCopy().apply {
            mapOf("deviceType" to "SCALES", "deviceCode" to "0x03_0x01", "deviceName" to "HS01B", "deviceModel" to "HS01B", "eigenvalue" to "534C")
                .forEach { (k, v) -> addProperty(k, v) }
            addProperty("deviceSeriesId", 2)
        }
        val scale = ScaleStandIn()
        val search = search()
        waitFor { shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.takeIf { it.isNotEmpty() } }
        scale.putInRange()
        scale.weigh(70500, 520)
        val row = row(search, R.id.device_search_success_list, scale.address)
        assertEquals("HS01B", row.findViewById<TextView>(R.id.device_tv_device_name).text.toString())
        picture(search, "bind-scale-found")
        tap(row)
        val bound = waitFor(30) { AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac(scale.address).firstOrNull() }
        assertEquals(3 to 1, bound.type to bound.pid)
        assertEquals("3_1#${scale.address}", waitFor { server.deviceBinds["ann"]?.firstOrNull() }.get("deviceId").asString)
    }

    /** With no watch in range the search gives up after its 30 s and shows the failed page. */
    @Test
    fun aSearchWithNoWatchInRangeFails() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val search = search()
            waitFor { ViewModelProvider(search)[DeviceSearchViewModel::class.java].scanTimeout }
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            search.page<DeviceSearchFailFragment>()
            picture(search, "bind-search-failed")
        } finally {
            RxJavaPlugins.reset()
        }
    }

    private inline fun <reified T> FragmentActivity.page(): T = waitFor { supportFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T? }

    /**
     * The setup wizard, as the bind screen's Continue opens it for the bound watch: on the weather page the
     * phone's location gets the server's forecast, which reaches the watch; on the calls page the
     * companion-device association is asked for the watch (the system's chooser answers); the messages page,
     * the watch associated, goes on to the app notifications, where WhatsApp switched on has its notifications
     * reach the watch; the data page's Done ends the wizard in the background-run guide.
     */
    @Test
    @Config(instrumentedPackages = ["com.caldatro.module_device.impl"])
    fun theSetupWizardsChoicesReachTheWatch() {
        val bind = bindFromTheSearch()
        server.weather["48.85,2.35"] = JsonObject().apply {
            addProperty("city", "Paris")
            add("list", JsonArray().apply { add(JsonObject().apply {
                listOf("date" to "2026-12-16", "currTem" to "4", "lowTem" to "1", "highTem" to "7", "wea" to "3", "humidity" to "60", "uvIndex" to "2")
                    .forEach { (k, v) -> addProperty(k, v) }
            }) })
        }
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val wizard = continueToTheWizard(bind)
        val weatherPage = wizard.page<DeviceWeatherSettingFragment>().requireView()
        picture(wizard, "bind-wizard-weather")
        tap(weatherPage.findViewById(R.id.device_tv_apply_location))
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 }
        val weather = waitFor(60) { shadowOf(locations).simulateLocation(here); own.last(cmd_t.CMD_SET_WEATHER_INFO) }.setWeatherInfo.weathersList
        assertEquals(listOf("Paris"), weather.map { it.mCityName.toStringUtf8() })

        val calls = wizard.page<DeviceCallSettingFragment>()
        picture(wizard, "bind-wizard-calls")
        val apply = calls.requireView().findViewById<TextView>(R.id.device_tv_apply_call)
        assertEquals(app.getString(R.string.open), apply.text.toString())
        tap(apply)
        val manager = app.getSystemService(CompanionDeviceManager::class.java)
        waitFor { shadowOf(manager).lastAssociationCallback }.onDeviceFound(
            PendingIntent.getActivity(app, 0, Intent("chooser"), PendingIntent.FLAG_IMMUTABLE).intentSender)
        assertEquals(own.address, waitFor { shadowOf(manager).lastAssociationRequest }.deviceFilters.first().let {
            (it as android.companion.BluetoothDeviceFilter).address })
        // The user picks the watch in the system's chooser: associated, the result comes back.
        shadowOf(manager).addAssociation(own.address)
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(wizard, 1456, Activity.RESULT_OK, null)

        val whatsApp = "com.whatsapp"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { nonLocalizedLabel = "WhatsApp"; activityInfo = ActivityInfo().apply {
                packageName = whatsApp; name = "$whatsApp.Main"; applicationInfo = ApplicationInfo().apply { packageName = whatsApp } } })
        val messagesPage = wizard.page<DeviceMsgSettingFragment>().requireView()
        picture(wizard, "bind-wizard-messages")
        tap(messagesPage.findViewById(R.id.device_tv_apply_msg))
        val notifications = wizard.page<DeviceNotificationSettingFragment>().requireView()
        // With notification access granted, the master switch, off, turns on as it is tapped.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
            .setNotificationListenerAccessGranted(ComponentName(app, MsgNotifyService::class.java), true)
        val master = notifications.findViewById<CheckBox>(R.id.cb_notify_state)
        assertEquals(false, master.isChecked)
        tap(master)
        assertEquals(true, master.isChecked)
        tap(row(wizard, R.id.device_notification_app_list, "WhatsApp").findViewById<View>(R.id.device_cb_app_state))
        picture(wizard, "bind-wizard-notifications")
        val listener = Robolectric.buildService(MsgNotifyService::class.java).create().get()
        listener.onNotificationPosted(StatusBarNotification(whatsApp, whatsApp, 1, null, 0, 0,
            Notification.Builder(app, "c").setContentTitle("Ann").setContentText("See you at six").build(),
            UserHandle.getUserHandleForUid(0), null, 0L))
        assertEquals("See you at six", waitFor(60) { own.last(cmd_t.CMD_SET_NOTIFY_WARN) }.setNotifyWarnInfo.mMsg.toStringUtf8())

        tap(notifications.findViewById(R.id.device_tv_setting_finish))
        doneInTheWizard(wizard)
    }

    /**
     * The device tab's Add button checks first: with Bluetooth off it asks to turn it on (its button opens the
     * system's prompt), with location off it asks for location (its button opens the location settings); no
     * search opens until both are on.
     */
    @Test
    fun theAddButtonAsksForBluetoothAndLocationFirst() {
        val (home, tab) = deviceTab()
        val add = waitFor { tab.requireView().findViewById<View>(R.id.btnAddDevice).takeIf { it.isShown } }
        fun prompt(text: Int): CommonDialog {
            tap(add)
            val dialog = waitFor { (ShadowDialog.getLatestDialog() as? CommonDialog)?.takeIf { it.isShowing } }
            assertEquals(app.getString(text), dialog.findViewById<TextView>(R.id.tv_common_content).text.toString())
            return dialog
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        tap(prompt(R.string.common_bluetooth_off_content).findViewById(R.id.tv_common_confirm))
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(home).nextStartedActivity.action)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        tap(prompt(R.string.common_gps_permission_content).findViewById(R.id.tv_common_confirm))
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).nextStartedActivity.action)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        tap(add)
        assertEquals(DeviceSearchAllActivity::class.java.name, waitFor { shadowOf(home).nextStartedActivity }.component!!.className)
    }

    /**
     * Without the Bluetooth permissions the search explains why it needs them before the system asks; granted,
     * it searches and finds the watch.
     */
    @Test
    fun withoutTheBluetoothPermissionsTheSearchExplainsFirst() {
        own.inRange().advertise(0x0642, byteArrayOf(1, 2, 0x12))
        val ble = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app).denyPermissions(*ble)
        val search = search()
        val explainer = waitFor { ShadowDialog.getLatestDialog() as? CommonDialog }
        assertEquals(app.getString(R.string.common_ble_location_title), explainer.findViewById<TextView>(R.id.tv_common_title).text.toString())
        picture(explainer.window!!.decorView, "bind-bluetooth-explainer")
        tap(explainer.findViewById(R.id.tv_common_confirm))
        val request = waitFor { shadowOf(search).nextStartedActivityForResult }
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.action)
        shadowOf(app).grantPermissions(*ble)
        shadowOf(search).receiveResult(request.intent, Activity.RESULT_OK, null)
        row(search, R.id.device_search_success_list, own.address)
    }

    /** The add button's search, as the user reaches it from the device tab. */
    private fun search(at: Pair<HomeActivity, DeviceFragment> = deviceTab()): DeviceSearchAllActivity {
        val (home, tab) = at
        tap(waitFor { tab.requireView().findViewById<View>(R.id.btnAddDevice).takeIf { it.isShown } })
        val intent = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(DeviceSearchAllActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DeviceSearchAllActivity::class.java, intent).kept().setup().visible().get()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** A QR code as the camera sees it: black modules on white. */
    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        return Bitmap.createBitmap(IntArray(240 * 240) { if (matrix.get(it % 240, it / 240)) 0xff000000.toInt() else -1 }, 240, 240, Bitmap.Config.ARGB_8888)
    }

    /**
     * Add by scan: the QR screen's camera reads the watch's code (its MAC, without colons) and the
     * watch it names is found and bound; a code that names no watch is refused. The server's
     * catalogue lists only another model here: the watch (the app's own maker code 0x534C, type 2,
     * pid 0x12) is known from the app's own model list (assets/device_list.json).
     */
    @Test
    fun aQrCodeNamesTheWatchThatIsBound() {
        server.deviceModels.clear()
        server.deviceModels += ls11.deepCopy().apply {
            addProperty("deviceCode", "0x02_0x13"); addProperty("deviceName", "LS12"); addProperty("deviceModel", "LS12")
        }
        own.inRange().advertise(0x534C, byteArrayOf(0x3C, 2, 0x12))
        val search = search()
        tap(search.findViewById<View>(R.id.btnAddByScan))
        val scanIntent = shadowOf(search).nextStartedActivity
        assertEquals(DeviceScanQrCodeActivity::class.java.name, scanIntent.component!!.className)

        val wrong = Robolectric.buildActivity(DeviceScanQrCodeActivity::class.java, scanIntent).kept().setup().visible().get()
        waitFor { find(wrong.window.decorView, RemoteView::class.java) }.onFrame(qr("https://example.com/watch?id=7"))
        assertEquals(wrong.getString(R.string.device_scan_qr_code_error_tip),
            waitFor { ShadowToast.getLatestToast() }.view!!.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(true, wrong.isFinishing)

        val scan = Robolectric.buildActivity(DeviceScanQrCodeActivity::class.java, scanIntent).kept().setup().visible().get()
        val camera = waitFor { find(scan.window.decorView, RemoteView::class.java) }
        picture(scan, "bind-qr")
        camera.onFrame(qr("https://example.com/watch?mac=" + own.address.replace(":", "").lowercase()))
        val bindIntent = waitFor { shadowOf(scan).nextStartedActivity }
        assertEquals(own.address, bindIntent.getStringExtra("macAddress"))
        Robolectric.buildActivity(DeviceBindActivity::class.java, bindIntent).kept().setup().visible()
        waitFor(30) { own.last(cmd_t.CMD_BIND_DEVICE) }
        val bound = waitFor(30) { AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac(own.address).firstOrNull() }
        assertEquals(2 to 0x12, bound.type to bound.pid)
    }

    /** With Bluetooth off the QR screen asks to turn it on; once it is on, the camera shows. */
    @Test
    fun theQrScreenAsksForBluetoothThenShowsTheCamera() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val scan = Robolectric.buildActivity(DeviceScanQrCodeActivity::class.java).kept().setup().visible().get()
        tap(waitFor { (ShadowDialog.getLatestDialog() as? CommonDialog)?.takeIf { it.isShowing } }.findViewById(R.id.tv_common_confirm))
        val request = waitFor { shadowOf(scan).nextStartedActivityForResult }
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(scan).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor { find(scan.window.decorView, RemoteView::class.java) }
    }

    /**
     * Companion devices: an associated watch that appears is connected if it is the last one the
     * app connected; one that is not (it was unbound) has its association dropped.
     */
    @Test
    fun theCompanionServiceDropsTheAssociationOfAWatchNoLongerBound() {
        val manager = app.getSystemService(CompanionDeviceManager::class.java)
        shadowOf(manager).addAssociation("C0:FF:EE:00:00:41")
        shadowOf(manager).addAssociation("C0:FF:EE:00:00:42")
        PrefsHelper.putString("last_connect_mac", "C0:FF:EE:00:00:41")
        val service = Robolectric.buildService(AppCompanionService::class.java).create().get()
        service.onDeviceAppeared("C0:FF:EE:00:00:41")
        service.onDeviceAppeared("C0:FF:EE:00:00:42")
        assertEquals(listOf("C0:FF:EE:00:00:41"), manager.associations)
    }
}
