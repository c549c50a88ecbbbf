package com.caldatro.hayloufun.sport

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.app.Activity
import android.location.LocationManager
import android.os.PowerManager
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.net.ShadowMMKV
import app.net.http.RetrofitFactory
import appserver.AppServer
import appserver.answerScanServiceBind
import appserver.swipeTo
import appserver.tap
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.DbSwitcher
import com.caldatro.original.HealthDatabaseManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.haylou.base.KeyValueSelectAdapter
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.data.manager.SportDataLocalUpdateHelper
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingDistanceFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingCalFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingFragment
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingTimeFragment
import com.caldatro.hayloufun.sport.playtrack.SportPlayTrackActivity
import com.caldatro.lib_room.table.LatlngPoint
import app.device.AppRegistry
import intents.SessionIntentProvider
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_room.table.SportTable
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.hayloufun.sport.v2.SportRecordActivity
import com.caldatro.hayloufun.sport.v2.SportRunningActivity
import com.caldatro.hayloufun.sport.v2.SportRunningDataFragment
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.google.gson.JsonObject
import java.util.Date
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.caldatro.hayloufun.sport.v2.MyTrackPathActivity
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBean
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBeanList
import appserver.storeBoundWatch
import watch.OwnWatch
import app.prefs.PrefsHelper as PrefsHelper
import com.caldatro.hayloufun.sport.v2.TrackMapActivity
import com.caldatro.hayloufun.sport.v2.TrackMapDataFragment
import com.caldatro.hayloufun.sport.data.SportCache
import app.speech.TtsSpeaker
import android.speech.tts.TextToSpeech
import org.robolectric.shadows.ShadowTextToSpeech

/** SPORT: the sport tab of a signed-in user (v4 home), against the server stand-in; the phone's GPS is Robolectric's location shadow fed a track. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportJobsTest {
    companion object {
        // A new server at each class start: a rerun of the class starts it again.
        lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppServer().start()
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
        AppDatabase.getInstance().sportDao().deleteAllData()
        answerScanServiceBind(app)
        HyApplication.getInstance().protocolAgreeContinue()
        // The upload helper is one per process: an upload that an earlier test (or class) started keeps
        // it busy, or inside its one-a-minute throttle, on the wall clock.
        SportDataLocalUpdateHelper.isUploading = false
        SportDataLocalUpdateHelper.lastUploadTime = 0L
    }

    /** The screens and watch services the test opened through the tab, closed at its end, the last first. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()
    private val watches = mutableListOf<WatchComService>()

    private fun <T : Activity> org.robolectric.android.controller.ActivityController<T>.kept() = also { screens += it }

    @After
    fun forget() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        watches.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        ShadowMMKV.reset()
        RetrofitFactory.cachedBaseUrl = null
        server.sports.clear()
        // An upload that the test's tab started stores its workouts again when it ends: they are cleared after it (and at the next start).
        waitFor { SportDataLocalUpdateHelper.isUploading.takeIf { !it } }
        AppDatabase.getInstance().sportDao().deleteAllData()
        // A state the test's last tap posted (LiveData.postValue) is delivered: dropped with the looper's queue, it would block the app's later posts.
        ShadowLooper.idleMainLooper()
    }

    /** Home as the ad screen opens it, with the watch service bound, switched to the sport tab. */
    private fun sportTab(): Pair<HomeActivity, SportFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).kept().setup().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java, waitFor(30) { shadowOf(splash).nextStartedActivity }).kept().setup().get()
        val intent = waitFor(30) { shadowOf(ad).nextStartedActivity }
        val watch = Robolectric.buildService(WatchComService::class.java).create().get().also { watches += it }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(ad, WatchComService::class.java),
            ComponentName(ad, WatchComService::class.java), watch.onBind(Intent()))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).kept().create()
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val home = controller.start().resume().visible().get()
        tap(home.findViewById<View>(R.id.item2Layout))
        return home to waitFor(30) { home.supportFragmentManager.fragments.filterIsInstance<SportFragment>().firstOrNull { it.isResumed && it.view != null } }
    }

    private fun picture(screen: Activity, name: String) = appserver.picture(screen, "sport-$name")

    private fun workout(type: Int, at: Long, km: Float, kcal: Int) = SportTable().apply {
        startTime = Date(at - 1_800_000L); endTime = Date(at); duration = 1800
        this.type = type; distance = km; cal = kcal; heartrate = intArrayOf(120, 140)
    }

    private fun gpsOn(): LocationManager {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return locations
    }

    private fun fix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun aPhoneWorkoutIsRecordedPausedResumedStoppedSavedAndUploaded() {
        val began = System.currentTimeMillis()
        val locations = gpsOn()
        val (home, tab) = sportTab()
        // The type row's first entry (outdoor running) is picked; GO asks for location and starts the run.
        tap(tab.requireView().findViewById(R.id.iv_sport_type))
        val start = waitFor(30) { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportRunningActivity::class.java.name } }
        val running = Robolectric.buildActivity(SportRunningActivity::class.java, start).setup().get()
        val data = running.supportFragmentManager.fragments.filterIsInstance<SportRunningDataFragment>().single()
        // The count-down has run to its "Go" (Robolectric's frames run its animation at once); the track service that the manager started asks for GPS fixes.
        assertEquals("Go", running.findViewById<TextView>(R.id.tvNumberAnim).text.toString())
        val service = waitFor(30) { shadowOf(app).nextStartedService?.takeIf { it.component?.className == TrackService::class.java.name } }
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
        fun tap(id: Int) = appserver.tap(data.requireView().findViewById<View>(id))
        tap(R.id.ivStop) // pause
        ShadowLooper.idleMainLooper()
        val paused = session.sportDuration
        walk(2, wall = false) // fixes while paused are not counted
        assertEquals(paused, session.sportDuration)
        tap(R.id.ivStart) // resume
        walk(9)
        assertTrue(session.sportDistance > 100f && session.sportDuration >= 60)
        tap(R.id.btnSetting) // finish
        // This run's record (an earlier test's upload, still under way, may put its records back).
        val record = waitFor(30) { AppDatabase.getInstance().sportDao().loadOneStartTimeDesc().firstOrNull { it.startTime!!.time >= began } }
        assertEquals(1, record.type)
        // The finish hands the record to the upload helper, which posts it from the IO dispatcher (real threads).
        waitFor(60) { server.sports["u1"]?.firstOrNull { it.get("startTime").asLong == record.startTime!!.time / 1000 } }
        // The finish opens the workout's detail with its track on the map (the map stand-in); its share puts the
        // map's snapshot above the figures and hands the picture to the system share sheet.
        val opened = waitFor(30) { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SportDetailActivity::class.java.name } }
        val detail = Robolectric.buildActivity(SportDetailActivity::class.java, opened).kept().setup().visible().get()
        val map = waitFor(30) { detail.findViewById<View>(R.id.rl_mapView).takeIf { it.isShown && it.height > 0 } }
        picture(detail, "detail-track")
        shareSheetPicture(detail, "share-track")
        val shared = com.caldatro.haylou.view.dialog.SportShareDialog.shareBitmap!!
        assertEquals(map.width, shared.width)
        assertEquals(android.graphics.Color.rgb(0xE5, 0xE3, 0xDF), shared.getPixel(1, 1))
    }

    /** GO on the tab up to the workout's session (the running screen kept, to be closed at the test's end). */
    private fun startFromTab(home: HomeActivity, tab: SportFragment): Pair<SportRunningActivity, com.caldatro.hayloufun.sport.running.WorkoutSession> {
        tap(tab.requireView().findViewById(R.id.iv_sport_type))
        val start = waitFor(30) { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportRunningActivity::class.java.name } }
        val running = Robolectric.buildActivity(SportRunningActivity::class.java, start).kept().setup().get()
        return running to waitFor(60) { SportRunningManager.workoutSession }
    }

    @Test
    fun theTypePickedOnTheTabIsTheWorkoutsType() {
        gpsOn()
        val (home, tab) = sportTab()
        try {
            // The tab's types: running, brisk walking, cycling; cycling is picked before GO.
            // Cycling, the third, is swiped to (the row is wider than the screen).
            val types = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_sport_type)
            tap(swipeTo(types) { types.findViewHolderForAdapterPosition(2) }.itemView)
            val (_, session) = startFromTab(home, tab)
            assertEquals(2, session.sportType)
            SportRunningManager.exitSport("type shown")
        } finally {
            SportCache.sportType = 1
        }
    }

    /** Voice prompts on (as the sport settings store them): the count-down, the pause and the end are spoken by the phone's TTS. */
    @Test
    fun voicePromptsSpeakTheCountDownThePauseAndTheEnd() {
        gpsOn()
        CommonUtils.putValue("sport_key_is_speech", true)
        // The app's speaker is one per process; the phone's engine reports ready in English.
        val speaker = TtsSpeaker.lazyInstance.value
        val ready = speaker.ready
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.ENGLISH)
        val engine = shadowOf(speaker.tts!!)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        try {
            val before = engine.spokenTextList.size
            val (home, tab) = sportTab()
            val (running, _) = startFromTab(home, tab)
            waitFor(30) { engine.spokenTextList.drop(before).takeIf { "Go!" in it } }
            assertEquals(listOf("3", "2", "1", "Go!"), engine.spokenTextList.drop(before))
            tap(running.supportFragmentManager.fragments.filterIsInstance<SportRunningDataFragment>().single().requireView().findViewById<View>(R.id.ivStop))
            assertEquals(app.getString(R.string.sport_tts_pause_sport), engine.lastSpokenText)
            SportRunningManager.exitSport("voice heard")
            assertEquals(app.getString(R.string.sport_tts_finish_sport), engine.lastSpokenText)
        } finally {
            speaker.ready = ready
        }
    }

    @Test
    fun theRecordsListShowsTheStoredWorkoutsFiltersByTypeAndOpensADetail() {
        CommonUtils.putValue("key_unit_distance", "unit_km")
        val end = (System.currentTimeMillis() / 1000 - 3600) * 1000 // records end on a whole second
        AppDatabase.getInstance().sportDao().insert(workout(1, end, 5.2f, 310))
        AppDatabase.getInstance().sportDao().insert(workout(2, end - 86_400_000L, 12f, 200))
        val (home, tab) = sportTab()
        // The latest workout's card: its "more" opens the records of all years and types.
        tap(tab.requireView().findViewById(R.id.tvMore))
        val open = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportRecordActivity::class.java.name } }
        val records = Robolectric.buildActivity(SportRecordActivity::class.java, open).setup().get()
        assertEquals(2, waitFor(30) { records.mAdapter.data.takeIf { it.isNotEmpty() } }.size)
        picture(records, "records")
        fun shown(id: Int) = records.findViewById<TextView?>(id)?.text?.toString()
        // All types: the totals read time, calories and count (no distance column).
        waitFor { shown(R.id.tvSportTwo).takeIf { it == "2" } }
        assertEquals("510", shown(R.id.tvSportOne))
        // The type filter keeps the run only.
        tap(records.findViewById(R.id.flSelectSportType))
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val run = (list.adapter as KeyValueSelectAdapter).data.indexOfFirst { (it as KeyValueParam).key == SportTypeManager.getSportTypeData(1).sportMainType.toString() }
        tap(waitFor { list.findViewHolderForAdapterPosition(run) }.itemView)
        val runs = waitFor { records.mAdapter.data.takeIf { it.size == 1 } }
        assertEquals(1, runs.single().sportType)
        waitFor { shown(R.id.tvSportThree).takeIf { it == "1" } }
        assertEquals("5.20", shown(R.id.tvSportTitle))
        // The row opens the workout's detail.
        tap(waitFor { records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_sport_record).findViewHolderForAdapterPosition(records.mAdapter.headerLayoutCount) }.itemView)
        val detail = Robolectric.buildActivity(SportDetailActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        picture(detail, "detail")
        assertEquals("5.20", detail.findViewById<TextView>(R.id.tv_sport_distance_value).text.toString())
    }

    @Test
    fun theRecordsTypeFilterMarksThePickedTypeWhenOpenedAgain() {
        AppDatabase.getInstance().sportDao().insert(workout(1, (System.currentTimeMillis() / 1000 - 3600) * 1000, 5.2f, 310))
        val (home, tab) = sportTab()
        tap(tab.requireView().findViewById(R.id.tvMore))
        val open = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportRecordActivity::class.java.name } }
        val records = Robolectric.buildActivity(SportRecordActivity::class.java, open).setup().get()
        waitFor(30) { records.mAdapter.data.takeIf { it.isNotEmpty() } }
        // The run picked in the type filter is the one ticked when the filter opens again.
        tap(records.findViewById(R.id.flSelectSportType))
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val run = (list.adapter as KeyValueSelectAdapter).data.indexOfFirst { (it as KeyValueParam).key == SportTypeManager.getSportTypeData(1).sportMainType.toString() }
        tap(waitFor { list.findViewHolderForAdapterPosition(run) }.itemView)
        tap(records.findViewById(R.id.flSelectSportType))
        fun ticked(row: Int) = waitFor { list.findViewHolderForAdapterPosition(row) }.itemView.findViewById<View>(R.id.ivSelect).visibility == View.VISIBLE
        assertEquals(listOf(false, true), listOf(ticked(0), ticked(run)))
    }

    @Test
    fun theLatestWorkoutsCardOpensItsDetailAndItsTextsDoNotCrash() {
        val end = (System.currentTimeMillis() / 1000 - 3600) * 1000 // records end on a whole second
        AppDatabase.getInstance().sportDao().insert(workout(1, end, 5.2f, 310))
        val (home, tab) = sportTab()
        waitFor(30) { tab.sportHomeViewModel.latestSportTableState.value }
        listOf(R.id.tvName, R.id.tvSubTitle, R.id.cardView).forEach { tap(tab.requireView().findViewById(it)) }
        val open = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportDetailActivity::class.java.name } }
        assertEquals((end / 1000).toString(), open.getStringExtra(SportDetailActivity.KEY_SPORT_ID))
    }

    @Test
    fun aDistanceTargetSetBeforeTheWorkoutReachesTheRunningScreen() {
        gpsOn()
        CommonUtils.putValue("key_unit_distance", "unit_km")
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowSettings.setCanDrawOverlays(true)
        val (home, tab) = sportTab()
        tap(tab.requireView().findViewById<View>(R.id.btn_target))
        val open = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportTargetSettingActivity::class.java.name } }
        val targets = Robolectric.buildActivity(SportTargetSettingActivity::class.java, open).setup().get()
        val distance = waitFor { targets.supportFragmentManager.fragments.filterIsInstance<TargetSettingDistanceFragment>().firstOrNull { it.isResumed } }
        picture(targets, "target")
        // Nothing stored yet: the wheel offers 5 km; its confirm stores the target and starts the run.
        assertEquals("5.00", distance.requireView().findViewById<TextView>(R.id.tv_value).text.toString())
        tap(distance.requireView().findViewById<View>(R.id.btn_start_sport))
        val start = waitFor { shadowOf(targets).nextStartedActivity?.takeIf { it.component?.className == SportRunningActivity::class.java.name } }
        assertEquals("5.00", CommonUtils.mmkv.decodeString("sport_key_target_distance", ""))
        val running = Robolectric.buildActivity(SportRunningActivity::class.java, start).setup().get()
        val data = running.supportFragmentManager.fragments.filterIsInstance<SportRunningDataFragment>().single().requireView()
        val goal = data.findViewById<TextView>(R.id.tv_progress_target_value)
        assertEquals(View.VISIBLE, goal.visibility)
        assertTrue(goal.text.toString(), goal.text.startsWith(running.getString(R.string.sport_match_target_distance, "5.0")))
        assertEquals(5000, data.findViewById<android.widget.ProgressBar>(R.id.sport_progress).max)
        // The run that the target started is left (too short to keep), so no session outlasts the test.
        waitFor(60) { SportRunningManager.workoutSession }
        SportRunningManager.exitSport("target shown")
    }

    /**
     * The distance's unit opens the custom target (`SportTargetSettingCustomActivity`): one out of range
     * is refused with the range and not stored; 12.5 km is stored and shown on the target screen.
     */
    @Test
    fun aCustomDistanceTargetIsStoredAndShown() {
        CommonUtils.putValue("key_unit_distance", "unit_km")
        val (home, tab) = sportTab()
        tap(tab.requireView().findViewById<View>(R.id.btn_target))
        val open = waitFor(30) { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportTargetSettingActivity::class.java.name } }
        val targets = Robolectric.buildActivity(SportTargetSettingActivity::class.java, open).kept().setup()
        val distance = waitFor(30) { targets.get().supportFragmentManager.fragments.filterIsInstance<TargetSettingDistanceFragment>().firstOrNull { it.isResumed } }
        tap(distance.requireView().findViewById<View>(R.id.tv_custom))
        val asked = waitFor(30) { shadowOf(targets.get()).nextStartedActivityForResult }
        targets.pause().stop()
        val custom = Robolectric.buildActivity(SportTargetSettingCustomActivity::class.java, asked.intent).kept().setup().get()
        val value = custom.findViewById<EditText>(R.id.et)
        assertEquals("5.00", value.text.toString())
        value.setText("0.1")
        tap(custom.findViewById<View>(R.id.page_title_right_icon))
        assertEquals(custom.findViewById<TextView>(R.id.tv_tips).text.toString(),
            waitFor(30) { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() })
        assertEquals("", CommonUtils.mmkv.decodeString("sport_key_target_distance", ""))
        value.setText("12.5")
        picture(custom, "custom-target")
        tap(custom.findViewById<View>(R.id.page_title_right_icon))
        assertTrue(custom.isFinishing)
        assertEquals("12.5", CommonUtils.mmkv.decodeString("sport_key_target_distance", ""))
        targets.restart().start().resume()
        shadowOf(targets.get()).receiveResult(asked.intent, shadowOf(custom).resultCode, shadowOf(custom).resultIntent)
        waitFor(30) { distance.requireView().findViewById<TextView>(R.id.tv_value).text.toString().takeIf { it == "12.50" } }
    }

    /**
     * The time and kcal tabs of the target screen store their wheel's default (30 min, 200 kcal) and start
     * the run; the running screen shows each goal in its own words, its progress bar ending at the goal.
     */
    @Test
    fun timeAndKcalTargetsReachTheRunningScreen() {
        gpsOn()
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowSettings.setCanDrawOverlays(true)
        val (home, tab) = sportTab()
        tap(tab.requireView().findViewById<View>(R.id.btn_target))
        val open = waitFor(30) { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportTargetSettingActivity::class.java.name } }
        fun pick(page: Int, type: Class<out TargetSettingFragment>, key: String, stored: String): View {
            val targets = Robolectric.buildActivity(SportTargetSettingActivity::class.java, open).kept().setup().get()
            tap(targets.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(page)!!.view)
            tap(waitFor(30) { targets.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed } as TargetSettingFragment? }
                .requireView().findViewById<View>(R.id.btn_start_sport))
            val start = waitFor(30) { shadowOf(targets).nextStartedActivity?.takeIf { it.component?.className == SportRunningActivity::class.java.name } }
            assertEquals(stored, CommonUtils.mmkv.decodeString(key, ""))
            val running = Robolectric.buildActivity(SportRunningActivity::class.java, start).kept().setup().get()
            waitFor(60) { SportRunningManager.workoutSession }
            picture(running, "target-$stored")
            val data = running.supportFragmentManager.fragments.filterIsInstance<SportRunningDataFragment>().single().requireView()
            SportRunningManager.exitSport("target $stored shown")
            return data
        }
        try {
            val time = pick(1, TargetSettingTimeFragment::class.java, "sport_key_target_time", "30")
            assertEquals(app.getString(R.string.sport_match_target_min, "30"), time.findViewById<TextView>(R.id.tv_progress_target_value).text.toString())
            assertEquals(1800, time.findViewById<android.widget.ProgressBar>(R.id.sport_progress).max)
            val kcal = pick(2, TargetSettingCalFragment::class.java, "sport_key_target_cal", "200")
            assertEquals(app.getString(R.string.sport_match_target_cal, "200"), kcal.findViewById<TextView>(R.id.tv_progress_target_value).text.toString())
            assertEquals(app.getString(R.string.common_unit_kcal), kcal.findViewById<TextView>(R.id.tvSportTitleDataUnit).text.toString())
            assertEquals(200, kcal.findViewById<android.widget.ProgressBar>(R.id.sport_progress).max)
        } finally {
            SportRunningManager.saveSportTarget(null)
        }
    }

    /** The tab's settings icon opens the sport settings: voice prompts switched on are stored and show the kilometre row, whose switch is stored too. */
    @Test
    fun sportSettingsStoreTheVoicePrompts() {
        val (home, tab) = sportTab()
        tap(tab.requireView().findViewById<View>(R.id.btnSetting))
        val open = waitFor(30) { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SportSettingActivity::class.java.name } }
        val settings = Robolectric.buildActivity(SportSettingActivity::class.java, open).kept().setup().visible().get()
        val speech = settings.findViewById<View>(R.id.itemview_speech)
        val km = settings.findViewById<View>(R.id.itemview_km_tips)
        assertEquals(View.GONE, km.visibility)
        tap(speech.findViewById<View>(R.id.cb_switch))
        assertTrue(CommonUtils.mmkv.decodeBool("sport_key_is_speech", false))
        assertEquals(View.VISIBLE, km.visibility)
        tap(km.findViewById<View>(R.id.cb_switch))
        assertTrue(CommonUtils.mmkv.decodeBool("sport_key_is_km_speech", false))
        picture(settings, "settings")
    }

    @Test
    fun aStoredWorkoutIsReplayedFromItsDetail() {
        CommonUtils.putValue("key_unit_distance", "unit_km")
        val end = (System.currentTimeMillis() / 1000 - 3600) * 1000 // records end on a whole second
        AppDatabase.getInstance().sportDao().insert(workout(1, end, 5.2f, 310).apply {
            points = List(4) { LatlngPoint(48.85 + it * 0.01, 2.35, end - 1_800_000L + it * 600_000L) }
        })
        // The record list's intent (as its row builds it); the detail's play button opens the replay.
        val record = AppRegistry.getInstanceByClass(SessionIntentProvider::class.java)!!.buildRecordIntent(0, (end / 1000).toString(), 1)
        val detail = Robolectric.buildActivity(SportDetailActivity::class.java, record).setup().get()
        waitFor(30) { detail.findViewById<TextView>(R.id.tv_sport_distance_value).text.toString().takeIf { it == "5.20" } }
        tap(detail.findViewById<View>(R.id.ivPlay))
        val play = waitFor { shadowOf(detail).nextStartedActivity?.takeIf { it.component?.className == SportPlayTrackActivity::class.java.name } }
        val replay = Robolectric.buildActivity(SportPlayTrackActivity::class.java, play).setup().get()
        // The workout's figures show; the map (Google's, without Play services here) never reports ready.
        waitFor { replay.findViewById<TextView>(R.id.tvSportDistance).text.toString().takeIf { it.startsWith("5.2") } }
        assertEquals("00:30:00", replay.findViewById<TextView>(R.id.tvSportPlayTime).text.toString())
        picture(replay, "replay")
    }

    @Test
    fun aWorkoutWithoutATrackIsSharedFromItsDetailAsAPicture() {
        CommonUtils.putValue("key_unit_distance", "unit_km")
        val end = (System.currentTimeMillis() / 1000 - 3600) * 1000 // records end on a whole second
        AppDatabase.getInstance().sportDao().insert(workout(1, end, 5.2f, 310))
        val record = AppRegistry.getInstanceByClass(SessionIntentProvider::class.java)!!.buildRecordIntent(0, (end / 1000).toString(), 1)
        val detail = Robolectric.buildActivity(SportDetailActivity::class.java, record).setup().visible().get()
        waitFor(30) { detail.findViewById<TextView>(R.id.tv_sport_distance_value).text.toString().takeIf { it == "5.20" } }
        ShadowLooper.idleMainLooper()
        // No track: the share button puts the no-track picture above the figures into the share dialog.
        shareSheetPicture(detail, "share")
    }

    /** The detail's share button: the share dialog's last target ("other") hands its picture to the system share sheet through the app's file provider. */
    private fun shareSheetPicture(detail: SportDetailActivity, name: String) {
        freshFileProvider()
        tap(detail.findViewById<View>(R.id.iv_share))
        val dialog = waitFor { detail.supportFragmentManager.fragments.filterIsInstance<com.caldatro.haylou.view.dialog.SportShareDialog>().firstOrNull { it.view != null } }
        ShadowLooper.idleMainLooper()
        appserver.picture(dialog.requireDialog().window!!.decorView, "sport-$name")
        val targets = dialog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewShare)
        tap(waitFor { targets.findViewHolderForAdapterPosition(targets.adapter!!.itemCount - 1) }.itemView)
        val chooser = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        val png = android.graphics.BitmapFactory.decodeStream(app.contentResolver.openInputStream(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!))
        assertTrue(png.width > 0 && png.height > 0)
    }

    /** The file provider keeps its folders from the first test of the process; each test has its own. */
    private fun freshFileProvider() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** A GPX track of 4 points northwards along the Seine, with elevations. */
    private val seine = """<?xml version="1.0" encoding="UTF-8"?>
<gpx version="1.1" creator="test" xmlns="http://www.topografix.com/GPX/1/1"><trk><name>Seine loop</name><trkseg>
<trkpt lat="48.8500" lon="2.3500"><ele>30</ele></trkpt><trkpt lat="48.8550" lon="2.3500"><ele>42</ele></trkpt>
<trkpt lat="48.8600" lon="2.3500"><ele>36</ele></trkpt><trkpt lat="48.8650" lon="2.3500"><ele>50</ele></trkpt>
</trkseg></trk></gpx>"""

    /** The track as a document that a file picker hands on (the app's file provider gives its name). */
    private fun gpx(name: String): android.net.Uri {
        freshFileProvider()
        return androidx.core.content.FileProvider.getUriForFile(app, "${app.packageName}.provider", java.io.File(app.filesDir, name).apply { writeText(seine) })
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    /** The sport tab's add menu: its GPX row, the dialog's first option, the document picker answered with [file]. */
    private fun importFromSportTab(home: HomeActivity, tab: SportFragment, file: android.net.Uri) {
        tap(tab.requireView().findViewById(R.id.page_title_right_icon))
        val rows = shadowOf(app).latestPopupWindow.contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        tap(waitFor { rows.findViewHolderForAdapterPosition(0) }.itemView)
        val dialog = tab.extraView as androidx.fragment.app.DialogFragment
        tap(waitFor { dialog.view?.findViewById<View>(R.id.tvCamera) })
        val pick = waitFor { shadowOf(home).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(file))
    }

    @Test
    fun aGpxFileIsImportedShownOnTheRouteMapNamedAndListedInMyRoutes() {
        CommonUtils.putValue("key_unit_distance", "unit_km")
        val (home, tab) = sportTab()
        importFromSportTab(home, tab, gpx("seine.gpx"))
        val open = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == TrackMapActivity::class.java.name } }
        val map = Robolectric.buildActivity(TrackMapActivity::class.java, open).setup().get()
        val info = waitFor { map.supportFragmentManager.fragments.filterIsInstance<TrackMapDataFragment>().firstOrNull { it.view != null } }
        // 4 points 0.005 degrees apart northwards: 1.668 km, shown to 2 decimals; the climb of 30, 42, 36, 50 m smoothed: 9 m.
        val distance = info.requireView().findViewById<TextView>(R.id.tvDistanceValue)
        waitFor { distance.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("1.66", distance.text.toString())
        assertEquals("9", info.requireView().findViewById<TextView>(R.id.tvAscent).text.toString())
        picture(map, "route-map")
        // The confirm icon asks for a name (the track's own, offered) and saves the route; my routes open.
        tap(map.findViewById<View>(R.id.page_title_right_icon))
        val name = ShadowDialog.getLatestDialog() as com.caldatro.haylou.view.dialog.MapCreateNameDialog
        assertEquals("Seine loop", name.findViewById<EditText>(R.id.et_value).text.toString())
        tap(name.findViewById(R.id.ivConfirm))
        val mine = waitFor { shadowOf(map).nextStartedActivity?.takeIf { it.component?.className == MyTrackPathActivity::class.java.name } }
        val routes = Robolectric.buildActivity(MyTrackPathActivity::class.java, mine).setup().get()
        val saved = waitFor(30) { routes.mAdapter.data.takeIf { it.isNotEmpty() } }.single()
        assertEquals("Seine loop", saved.name)
        assertTrue(java.io.File(saved.filePath).readText().contains("Seine loop"))
        picture(routes, "my-routes")
    }

    /**
     * My routes' import through the document picker (a document of the phone's downloads, as the picker hands it):
     * the route map's confirm saves the route under its name; my routes list it and its row opens its map again.
     */
    @Test
    fun aGpxFileImportedFromMyRoutesIsSavedListedAndOpensAgain() {
        CommonUtils.putValue("key_unit_distance", "unit_km")
        val (home, tab) = sportTab()
        tap(tab.requireView().findViewById(R.id.rl_gps_weather))
        picture(home, "tab")
        val mine = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == MyTrackPathActivity::class.java.name } }
        val routes = Robolectric.buildActivity(MyTrackPathActivity::class.java, mine).kept().setup().visible().get()
        picture(routes, "no-routes")
        // No route yet: the empty state shows below the title bar.
        val empty = waitFor { routes.findViewById<View>(R.id.placed_1).takeIf { it.findViewById<View>(R.id.tv_empty).isShown } }
        assertTrue(empty.top >= routes.findViewById<View>(R.id.titleBar).bottom)
        tap(routes.findViewById<View>(R.id.btnInputTrack))
        val pick = waitFor { shadowOf(routes).nextStartedActivityForResult }
        val doc = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/42")
        shadowOf(app.contentResolver).registerInputStreamSupplier(doc) { seine.byteInputStream() }
        shadowOf(routes).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(doc))
        val open = waitFor { shadowOf(routes).nextStartedActivity?.takeIf { it.component?.className == TrackMapActivity::class.java.name } }
        val map = Robolectric.buildActivity(TrackMapActivity::class.java, open).kept().setup().visible().get()
        val info = waitFor { map.supportFragmentManager.fragments.filterIsInstance<TrackMapDataFragment>().firstOrNull { it.view != null } }
        waitFor { info.requireView().findViewById<TextView>(R.id.tvDistanceValue).text.toString().takeIf { it == "1.66" } }
        tap(map.findViewById<View>(R.id.page_title_right_icon))
        tap(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.ivConfirm) })
        val listed = waitFor(30) { shadowOf(map).nextStartedActivity?.takeIf { it.component?.className == MyTrackPathActivity::class.java.name } }
        val again = Robolectric.buildActivity(MyTrackPathActivity::class.java, listed).kept().setup().visible().get()
        assertEquals("Seine loop", waitFor(30) { again.mAdapter.data.firstOrNull() }.name)
        picture(again, "my-routes-imported")
        tap(waitFor { again.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) }.itemView)
        val reopened = Robolectric.buildActivity(TrackMapActivity::class.java, shadowOf(again).nextStartedActivity).kept().setup().get()
        val shown = waitFor { reopened.supportFragmentManager.fragments.filterIsInstance<TrackMapDataFragment>().firstOrNull { it.view != null } }
        waitFor { shown.requireView().findViewById<TextView>(R.id.tvDistanceValue).text.toString().takeIf { it == "1.66" } }
    }

    @Test
    fun aSavedRouteOpensFromMyRoutesOnItsMap() {
        CommonUtils.putValue("key_unit_distance", "unit_km")
        // A route saved earlier, as saving keeps it: its GPX in the app's path folder, listed in TrackPath_Json.
        val file = java.io.File(java.io.File(app.getExternalFilesDir(""), "path").apply { mkdirs() }, "Seine loop_1.gpx")
        file.writeText(seine)
        CommonUtils.putValue("TrackPath_Json", com.blankj.utilcode.util.GsonUtils.toJson(TrackPathBeanList(listOf(
            TrackPathBean("Seine loop", file.absolutePath, file.length(), "Paris", null, 1668.0)))))
        val (home, tab) = sportTab()
        // The tab's route row opens my routes; the route's row opens its map.
        tap(tab.requireView().findViewById(R.id.rl_gps_weather))
        val mine = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == MyTrackPathActivity::class.java.name } }
        val routes = Robolectric.buildActivity(MyTrackPathActivity::class.java, mine).setup().get()
        waitFor(30) { routes.mAdapter.data.takeIf { it.isNotEmpty() } }
        // Its import button takes a file of the picker's; one that isn't .gpx is refused with a toast and opens nothing.
        tap(routes.findViewById<View>(R.id.btnInputTrack))
        val pick = waitFor { shadowOf(routes).nextStartedActivityForResult }
        shadowOf(routes).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(gpx("notes.txt")))
        assertEquals(app.getString(R.string.please_select_gpx_file), waitFor { toast() })
        shadowOf(routes).nextStartedActivity // the picker, answered above
        assertEquals(null, shadowOf(routes).nextStartedActivity)
        tap(waitFor { routes.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) }.itemView)
        val map = Robolectric.buildActivity(TrackMapActivity::class.java, shadowOf(routes).nextStartedActivity).setup().get()
        val info = waitFor { map.supportFragmentManager.fragments.filterIsInstance<TrackMapDataFragment>().firstOrNull { it.view != null } }
        assertEquals("1.66", info.requireView().findViewById<TextView>(R.id.tvDistanceValue).text.toString())
    }

    /** A saved route's long press asks before deleting it: Cancel keeps the route, confirm deletes it. */
    @Test
    fun aSavedRouteIsDeletedOnlyWhenConfirmed() {
        val file = java.io.File(java.io.File(app.getExternalFilesDir(""), "path").apply { mkdirs() }, "Seine loop_1.gpx")
        file.writeText(seine)
        CommonUtils.putValue("TrackPath_Json", com.blankj.utilcode.util.GsonUtils.toJson(TrackPathBeanList(listOf(
            TrackPathBean("Seine loop", file.absolutePath, file.length(), "Paris", null, 1668.0)))))
        val (home, tab) = sportTab()
        tap(tab.requireView().findViewById(R.id.rl_gps_weather))
        val mine = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == MyTrackPathActivity::class.java.name } }
        val routes = Robolectric.buildActivity(MyTrackPathActivity::class.java, mine).kept().setup().visible().get()
        val list = routes.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        waitFor(30) { list.findViewHolderForAdapterPosition(0) }.itemView.performLongClick()
        tap(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_common_cancel) })
        ShadowLooper.idleMainLooper()
        assertTrue(file.exists())
        assertEquals("Seine loop", routes.mAdapter.data.single().name)
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performLongClick()
        tap(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_common_confirm) })
        waitFor { routes.mAdapter.data.takeIf { it.isEmpty() } }
        assertEquals(false, file.exists())
    }
}
