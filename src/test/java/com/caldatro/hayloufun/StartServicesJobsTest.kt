/*
 * Checks START's services against the real application in Robolectric: AppRegistry's lookups and
 * every intent its IntentFactory builds, page reports reaching StatisticsManager's engine, a
 * locale change reaching a bound watch through WatchComService, and the debug panel's kits. The
 * tests that need a signed-in user follow the same order: the bind is answered, the consent is
 * agreed, a token is saved, then user info is set. The analytics engine, the default locale and
 * the watch service are process-wide, so a test that changes them restores or closes them in
 * finally. ShadowMMKV.reset after each test clears the stored keys.
 */
package com.caldatro.hayloufun

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import app.device.AccountSecurityPresenter
import app.device.AppRegistry
import app.device.AuthPlatform
import app.device.DataSync
import app.device.EphemerisManager
import app.device.LoginResultCallback
import app.device.MineActions
import app.device.NotificationHandler
import app.net.ShadowMMKV
import app.prefs.PrefsHelper
import appserver.picture
import appserver.tap
import appserver.answerScanServiceBind
import appserver.waitFor
import analytics.AnalyticsEngine
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.receiver.LocaleChangedReceiver
import com.caldatro.hayloufun.test.TestBleEventKit
import com.caldatro.hayloufun.test.TestHomeEventKit
import com.caldatro.hayloufun.test.TestSportEventKit
import com.caldatro.hayloufun.test.TestSportRunningEventKit
import com.caldatro.hayloufun.test.TestTrackEventKit
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.ProtocolActivity
import com.didichuxing.doraemonkit.kit.AbstractKit
import intents.DeviceIntentProvider
import intents.IntIntentProvider
import intents.IntentProvider
import intents.SessionIntentProvider
import intents.StartIntentProvider
import intents.ToggleIntentProvider
import java.util.Locale
import navigation.IntentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import protocol.PbApi.hl_cmds.cmd_t
import service.SportProvider
import statistics.StatisticsManager
import watch.OwnWatch

/** START's services: the provider registry and its intents, page tracking, the language change, the debug panel's kits. */
@RunWith(RobolectricTestRunner::class)
class StartServicesJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forget() = ShadowMMKV.reset()

    /** Every provider that a built screen asks AppRegistry for is there, and each intent it builds names a declared screen that opens. */
    @Test
    fun everyProviderIsRegisteredAndItsIntentsOpenTheirScreens() {
        // These lookups run before the consent is agreed, so the assertion shows that the
        // providers are registered at application start. Each class name is the assertion's
        // message, so a failure names the missing provider.
        listOf(IntentProvider::class.java, IntIntentProvider::class.java, DeviceIntentProvider::class.java, ToggleIntentProvider::class.java,
            SessionIntentProvider::class.java, StartIntentProvider::class.java, MineActions::class.java, SportProvider::class.java,
            NotificationHandler::class.java, EphemerisManager::class.java, LoginResultCallback::class.java, DataSync::class.java,
            AuthPlatform::class.java, AccountSecurityPresenter::class.java
        ).forEach { assertNotNull(it.name, AppRegistry.getServiceByClass(it)) }
        // A signed-in user who agreed at the first start (which sets up the map providers, among the rest).
        answerScanServiceBind(app)
        // The bind answer is set up first, so the service bind made by agreeing is answered.
        HyApplication.getInstance().protocolAgreeContinue()
        TokenUtils.saveAccessToken("t1")
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply { userId = 7; nickName = "Ann"; avatar = ""; sex = 2; stature = "170"; weight = "60"; birth = "631152000" })
        val factory = AppRegistry.getInstanceByClass(IntentProvider::class.java) as IntentFactory
        // One factory builds all fifteen intents; the two MAC arguments are the same address.
        val intents = listOf(factory.buildConnectIntent(), factory.buildRecordIntent(0, "1700000000", 1), factory.buildHomeIntent(),
            factory.buildEnableIntent(), factory.buildDeviceIntent("C0:FF:EE:00:00:01"), factory.buildPairIntent(), factory.buildScanIntent(),
            factory.buildHelpIntent(), factory.buildSwitchIntent(), factory.buildSummaryIntent(), factory.buildUnbindIntent(),
            factory.buildAlarmIntent(null), factory.buildRemoveIntent("C0:FF:EE:00:00:01"), factory.buildResetIntent(),
            factory.buildToggleIntent(null, null))
        for (intent in intents) {
            val name = intent.component!!.className
            // resolveActivity returns null for a class the manifest does not declare; the class
            // name is the message, so a failure names the screen.
            assertNotNull(name, app.packageManager.resolveActivity(intent, 0))
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
            // Closed again: a screen left open keeps its view models, and the bind screen's Bluetooth listener
            // (process-wide) would clear a later test's watch when Bluetooth goes off.
            runCatching { screen.pause().stop().destroy() }
        }
        // Started from the application, not a screen: the registry adds a new task, as Android requires.
        AppRegistry.startActivitySafely(factory.buildSwitchIntent(), app)
        // A non-zero result of the bitwise and means the registry added FLAG_ACTIVITY_NEW_TASK to
        // the intent.
        assertTrue(shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    /** Once the user agrees, each screen's start, resume and pause reach the analytics engine under its page name; the consent screen before it is not reported. */
    @Test
    fun pagesAreReportedOnceTheUserAgrees() {
        val events = mutableListOf<String>()
        // The current engine is kept so that finally can put it back, and other tests report to it
        // again.
        val firebase = StatisticsManager.getInstance().getEngine()
        StatisticsManager.getInstance().setEngine(object : AnalyticsEngine() {
            override fun initEngine(context: Context) {}
            override fun onPageStart(context: Context, packageName: String) { events += "start $packageName" }
            override fun onPageEnd(context: Context, packageName: String) { events += "end $packageName" }
            override fun onPageResume(context: Context, packageName: String) { events += "resume $packageName" }
            override fun onPagePause(context: Context, packageName: String) { events += "pause $packageName" }
            override fun onPageStayDuration(context: Context, packageName: String, enterTime: Long, exitTime: Long) {
                // Only whether the times are ordered and the entry time is positive is recorded,
                // so the expected list needs no clock values.
                events += "stay $packageName ${exitTime >= enterTime && enterTime > 0}"
            }
        })
        try {
            val protocol = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
            // The list is compared before agree is tapped, so any report about the consent screen
            // would show up here.
            assertEquals(listOf<String>(), events)
            answerScanServiceBind(protocol.application)
            tap(protocol.findViewById<View>(R.id.tvAgreeContinue)!!)
            val controller = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(protocol).nextStartedActivity).setup()
            // pointName gives the page name that every event for this screen must carry.
            val page = controller.get().pointName()
            // Only pause is driven, yet the expected list ends with end and stay, so pausing alone
            // produces all five events in this order.
            controller.pause()
            assertEquals(listOf("start $page", "resume $page", "pause $page", "end $page", "stay $page true"), events)
        } finally {
            StatisticsManager.getInstance().setEngine(firebase)
        }
    }

    /** The phone's language changes: the bound watch is told the new language (French is the watch's 7); another action sends nothing. */
    @Test
    fun theWatchFollowsThePhonesLanguage() {
        // Both permissions are granted and Bluetooth is on before the service is created.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // A signed-in user who agreed at the first start (which sets up the map providers, among the rest).
        answerScanServiceBind(app)
        HyApplication.getInstance().protocolAgreeContinue()
        TokenUtils.saveAccessToken("t1")
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply { userId = 7; age = 30; sex = 1; stature = "175"; weight = "70" })
        // A database of its own keeps this test's bound device apart from other tests' rows.
        AppDatabase.switchUser("locale")
        val watch = OwnWatch("C0:FF:EE:00:00:39").inRange()
        AppDatabase.getInstance().boundedDeviceDao().insert(BoundedDeviceTable(watch.address, watch.name, 2, 1))
        // The bound row and last_connect_mac are both stored before WatchComService is created
        // below.
        PrefsHelper.putString("last_connect_mac", watch.address)
        val service = Robolectric.buildService(WatchComService::class.java).create().get()
        val default = Locale.getDefault()
        try {
            // The language changes only after the connection reports BLE_INIT_SUCCESS, so the sync
            // is sent over a ready link.
            waitFor(20) { service.watchBleControlImpl?.bleConnState?.takeIf { it == BleStateCodes.BLE_INIT_SUCCESS } }
            Locale.setDefault(Locale.FRANCE)
            // Syncs sent before the change are counted, and drop(before) below leaves only the
            // ones sent after it.
            val before = watch.received.count { it.cmd == cmd_t.CMD_SYNC_PHONE_INFO }
            // The receiver is called directly with the time-zone action; since exactly one sync is
            // expected in the end, this call must send none.
            LocaleChangedReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
            // Sent through the application, the broadcast reaches whichever receiver is registered
            // for ACTION_LOCALE_CHANGED.
            app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
            val sent = waitFor(20) { watch.received.filter { it.cmd == cmd_t.CMD_SYNC_PHONE_INFO }.drop(before).takeIf { it.isNotEmpty() } }
            // Exactly one sync is expected after the change, carrying the watch's value for
            // French.
            assertEquals(listOf(7), sent.map { it.syncPhoneInfo.mLanguage })
        } finally {
            Locale.setDefault(default)
            // Runs even when a waitFor above fails, so no reconnect or open connection carries
            // over into a later test.
            service.watchBleControlImpl?.apply { userCancelReconnect(); release() }
            service.onDestroy()
        }
    }

    /**
     * Native graphics mode lets picture draw the screens with real pixels.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    /** The debug panel's kits each open their test screen (the domain screen's kit: HomeFrameJobsTest). */
    @Test
    fun theDebugKitsOpenTheirTestScreens() {
        // A plain Activity serves as the caller that each kit is clicked from.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        listOf<AbstractKit>(TestBleEventKit(), TestHomeEventKit(), TestSportEventKit(), TestSportRunningEventKit(), TestTrackEventKit()).forEach { kit ->
            kit.onClickWithReturn(home)
            // Each start is read from the application's shadow, and each kit's start is consumed
            // before the next kit is clicked.
            val intent = waitFor { shadowOf(app).nextStartedActivity }
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Each picture is named after the class of the screen it shows, so every kit's screen
            // gets its own file.
            picture(screen, "kit-" + screen.javaClass.simpleName)
        }
    }
}
