package com.caldatro.hayloufun.sport

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.AppRegistry
import app.net.ShadowMMKV
import appserver.bindWatchService
import appserver.signInWithBluetooth
import appserver.storeBoundWatch
import appserver.tap
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.sport.adapter.section.SportTypePushAdapter
import com.caldatro.hayloufun.sport.ui.activity.DeviceSportTypeAddActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo.Feature
import intents.SessionIntentProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import android.os.Environment
import org.robolectric.shadows.ShadowToast
import watch.FcWatch

/** SPORT: the sport types of a bound FitCloud watch (pid 158, the `FcWatch` stand-in), on the screen that its settings open. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the FitCloud SDK is one per process.
@Config(instrumentedPackages = ["com.caldatro.haylou.service.watch.fitcloud"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportTypesJobsTest {
    private val watch = FcWatch("C0:FF:EE:00:03:01")

    @Before
    fun signedIn() = signInWithBluetooth("types")

    private val screens = mutableListOf<ActivityController<DeviceSportTypeAddActivity>>()
    private val services = mutableListOf<WatchComService>()

    @After
    fun forget() {
        // Closed with the test: the screen, then the watch service and its hold on the SDK (one per process).
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        services.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        watch.outOfRange()
        ShadowMMKV.reset()
    }

    /**
     * The watch (its battery at [battery]%, the marathon, UI type 115, in its pushable space) connected, and the
     * screen opened as the settings list's "add sport type" row opens it, with the watch's type marked and the
     * first group (running and walking: trail running, then the marathon) opened.
     */
    private fun typesScreen(battery: Int): ActivityController<DeviceSportTypeAddActivity> {
        watch.apply { this.battery = battery; sportSpaces = listOf(38 to false, 115 to true) }.support(Feature.SPORT_PUSH).inRange()
        WatchDataHelper.updateConnectState(BleStateCodes.DISCONNECTED)
        waitFor { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.DISCONNECTED } }
        storeBoundWatch(watch.macAddress, watch.name, 158, 158)
        services += bindWatchService()
        // Ready: the watch's params sent (stateCode10), or the sync or idle that follows at once (the codes above it).
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it >= BleStateCodes.stateCode10 } }
        waitFor(60) { WatchDataHelper.batteryValueObserver.value.takeIf { it == battery } }
        val open = AppRegistry.getInstance<SessionIntentProvider>()!!.buildSummaryIntent()
        val controller = Robolectric.buildActivity(DeviceSportTypeAddActivity::class.java, open).also { screens += it }.setup().visible()
        val types = controller.get().findViewById<RecyclerView>(R.id.recyclerView).adapter as SportTypePushAdapter
        waitFor(60) { types.typeProvider.selectedUiType.takeIf { it == 115 } }
        types.expand(0)
        ShadowLooper.idleMainLooper()
        return controller
    }

    /**
     * The screen marks the type that the watch holds in its pushable space (the marathon, UI type 115);
     * with the watch's battery at 20% a tap on a type pushes nothing and says why.
     */
    @Test
    fun theWatchsSportTypeIsMarkedAndALowBatteryStopsAPush() {
        val screen = typesScreen(20).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val marathon = waitFor(60) { list.findViewHolderForAdapterPosition(2) }.itemView
        assertTrue(marathon.findViewById<android.view.View>(R.id.ivSportLogo).isEnabled)
        appserver.picture(screen, "sport-types")
        tap(marathon)
        assertEquals(screen.getString(R.string.common_battery_less30),
            waitFor(30) { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() })
        assertEquals(android.view.View.GONE, marathon.findViewById<android.view.View>(R.id.progressBar).visibility)
    }

    /** A tap on trail running (UI type 38) pushes its file (the app's asset) to the watch, and the screen marks it as the watch's. */
    @Test
    fun aTappedSportTypeIsPushedToTheWatch() {
        val controller = typesScreen(80)
        // The phone has room for the file that the SDK copies before the push.
        ShadowStatFs.registerStats(controller.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100_000, 100_000, 100_000)
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        tap(waitFor(30) { list.findViewHolderForAdapterPosition(1) }.itemView)
        val file = controller.get().assets.open("fc_sport_bin/SportModeUI_03528_038_20240528.bin").use { it.readBytes() }
        waitFor(60) { watch.dial?.takeIf { it.contentEquals(file) } }
        waitFor(30) { (list.adapter as SportTypePushAdapter).typeProvider.selectedUiType.takeIf { it == 38 } }
    }
}
