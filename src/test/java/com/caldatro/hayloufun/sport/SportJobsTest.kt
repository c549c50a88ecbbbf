package com.caldatro.hayloufun.sport

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.net.ShadowMMKV
import app.net.http.RetrofitFactory
import appserver.AppServer
import appserver.answerScanServiceBind
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.DbSwitcher
import com.caldatro.original.HealthDatabaseManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.hayloufun.sport.v2.SportRunningActivity
import com.caldatro.hayloufun.sport.v2.SportRunningDataFragment
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** SPORT: the sport tab of a signed-in user (v4 home), against the server stand-in; the phone's GPS is Robolectric's location shadow fed a track. */
@RunWith(RobolectricTestRunner::class)
class SportJobsTest {
    companion object {
        val server = AppServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            server.start()
            System.setProperty("app.server.url", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty("app.server.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        ShadowMMKV.reset()
        CommonUtils.putValue("notFirstInstall", true)
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        CommonUtils.putValue("h5_domain", server.regionUrl("cn"))
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        server.tokens["t1"] = "u1"
        server.documents["u1"] = JsonObject().apply { addProperty("appUserAgreement", true); addProperty("privacyPolicy", true) }
        TokenUtils.saveAccessToken("t1")
        // A returning user's start opens their databases and agrees again (the map providers among the rest).
        DbSwitcher.getInstance().switchDatabase("u1")
        HealthDatabaseManager.closeUserDatabase("u1")
        answerScanServiceBind(app)
        HyApplication.getInstance().protocolAgreeContinue()
    }

    @After
    fun forget() {
        ShadowMMKV.reset()
        server.sports.clear()
    }

    /** Home as the ad screen opens it, with the watch service bound, switched to the sport tab. */
    private fun sportTab(): Pair<HomeActivity, SportFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val intent = waitFor { shadowOf(ad).nextStartedActivity }
        val watch = Robolectric.buildService(WatchComService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(ad, WatchComService::class.java),
            ComponentName(ad, WatchComService::class.java), watch.onBind(Intent()))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).create()
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val home = controller.start().resume().visible().get()
        home.findViewById<View>(R.id.item2Layout).performClick()
        return home to waitFor { home.supportFragmentManager.fragments.filterIsInstance<SportFragment>().firstOrNull { it.isResumed && it.view != null } }
    }

    private fun fix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun aPhoneWorkoutIsRecordedPausedResumedStoppedSavedAndUploaded() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val (home, tab) = sportTab()
        // The type row's first entry (outdoor running) is picked; GO asks for location and starts the run.
        tab.mDataBinding.ivSportType.performClick()
        val start = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportRunningActivity::class.java.name } }
        val running = Robolectric.buildActivity(SportRunningActivity::class.java, start).setup().get()
        val data = running.supportFragmentManager.fragments.filterIsInstance<SportRunningDataFragment>().single()
        // The count-down shows until it ends; the track service that the manager started asks for GPS fixes.
        assertEquals(View.VISIBLE, running.findViewById<View>(R.id.tvNumberAnim).let { it.parent as View }.visibility)
        val service = waitFor { shadowOf(app).nextStartedService?.takeIf { it.component?.className == TrackService::class.java.name } }
        Robolectric.buildService(TrackService::class.java, service).create().startCommand(0, 1)
        // The session starts 4 s (the manager's own clock) after the screen.
        val session = waitFor(60) { SportRunningManager.workoutSession }
        // A track heading north, one fix every 5 s, about 22 m apart. The record's start and end are
        // the wall clock's (a real minute at least), its duration the screen's timer (the looper's clock).
        var lat = 48.85
        fun walk(steps: Int, wall: Boolean = true) = repeat(steps) {
            if (wall) Thread.sleep(5000)
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
            lat += 0.0002
            shadowOf(locations).simulateLocation(fix(lat, 2.35))
        }
        walk(4)
        fun tap(id: Int) = data.requireView().findViewById<View>(id).performClick()
        tap(R.id.ivStop) // pause
        ShadowLooper.idleMainLooper()
        val paused = session.sportDuration
        walk(2, wall = false) // fixes while paused are not counted
        assertEquals(paused, session.sportDuration)
        tap(R.id.ivStart) // resume
        walk(9)
        assertTrue(session.sportDistance > 100f && session.sportDuration >= 60)
        tap(R.id.btnSetting) // finish
        val record = waitFor { AppDatabase.getInstance().sportDao().loadOneStartTimeDesc().firstOrNull() }
        assertEquals(1, record.type)
        val uploaded = waitFor { server.sports["u1"]?.firstOrNull() }
        assertEquals(record.startTime!!.time / 1000, uploaded.get("startTime").asLong)
    }
}
