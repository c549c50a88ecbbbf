package com.caldatro.module_home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.ShadowMMKV
import app.device.AppRegistry
import app.device.EphemerisManager
import com.caldatro.lib_service.bean.DeviceModel
import com.caldatro.lib_service.bean.DeviceModelCache
import appserver.AppServer
import appserver.tap
import appserver.showsValues
import appserver.swipeTo
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import app.net.http.RetrofitFactory
import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.SportTable
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import java.util.Date
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.v2.step.StepDetailsActivity
import androidx.recyclerview.widget.ItemTouchHelper
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StressTable
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.SleepNap
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.caldatro.module_home.v2.calendar.CalendarDayOrDialClickListener
import com.caldatro.module_home.v2.calendar.SelectDayCalendarFragment
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.lib_room.table.StressItem
import com.caldatro.module_home.adapter.EditCardAdapter
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.v2.base.UnsupportedDetailsActivity
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_home.v2.edit.EditCardActivity
import com.caldatro.module_home.v2.heart.HeartDetailsActivity
import com.caldatro.module_home.v2.sleep.SleepDetailsActivity
import com.caldatro.module_home.v2.sleep.SleepDetailsDayFragment
import com.caldatro.module_home.v2.sleep.SleepDetailsStatisticsFragment
import com.caldatro.module_home.v2.sleep.bean.SleepDayViewData
import com.caldatro.module_home.v2.spo2.Spo2DetailsStatisticsFragment
import com.caldatro.module_home.v2.stress.StressDetailsStatisticsFragment
import com.caldatro.module_home.v2.spo2.Spo2DetailsActivity
import com.caldatro.module_home.v2.step.ConsumeDetailsActivity
import com.caldatro.module_home.v2.stress.StressDetailsActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity
import com.caldatro.module_home.v2.womanhealth.WomanHealthRecordActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import com.caldatro.module_home.v2.step.StepDetailsDayFragment
import com.caldatro.module_home.v2.step.StepDetailsStatisticsFragment
import com.caldatro.module_home.v2.heart.HeartDetailsStatisticsFragment
import com.caldatro.module_home.v2.base.BaseDetailsActivity
import com.caldatro.module_home.v2.base.Period
import java.time.LocalDate
import android.Manifest
import android.bluetooth.BluetoothAdapter
import app.prefs.PrefsHelper
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import protocol.PbApi.hl_cmds.cmd_t
import watch.OwnWatch
import com.caldatro.lib_room.table.HrvItem
import com.caldatro.lib_room.table.HrvTable
import com.caldatro.lib_room.table.VitalityIndexTable
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_home.v2.met.MaxMetDetailsActivity
import com.caldatro.module_home.v2.met.MaxMetStatisticsFragment
import com.caldatro.module_home.bean.EditCardHome
import com.caldatro.module_home.v2.hrv.HrvDetailsActivity
import com.caldatro.module_home.v2.hrv.HrvDetailsStatisticsFragment
import com.caldatro.module_home.view.activity.WomanHealthSymptomsActivity
import com.caldatro.module_home.v2.pai.PaiDetailsActivity
import com.google.gson.JsonParser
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

/**
 * HOME: the health dashboard of a signed-in user (Ann, user 7) from the app's start (splash, ad
 * screen, home), its cards over her records, the details screens they open, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val account = "ann@b.example"
    private lateinit var server: AppServer

    @Before
    fun signedIn() {
        ShadowMMKV.reset()
        server = AppServer().start()
        server.tokens["t1"] = account
        server.profiles[account] = JsonParser.parseString("""{"nickName":"Ann","sex":2,"age":34,"stature":165}""").asJsonObject
        CommonUtils.putValue("notFirstInstall", true)
        System.setProperty("app.server.url", server.url())
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        CommonUtils.putValue("h5_domain", server.regionUrl("cn"))
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        TokenUtils.saveAccessToken("t1")
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply { userId = 7; nickName = "Ann"; sex = 2 })
        AppDatabase.switchUser("home")
        // Kept for the process: a bind in an earlier test clears it until its watch answers, and a watch that connects
        // with it cleared is not synced. A fresh process starts with it set.
        WatchDataHelper.hasInitSuccess = true
        noWatch()
    }

    /** The link state is kept for the process: each test starts, and leaves, with no watch. */
    private fun noWatch() {
        WatchDataHelper.updateConnectState(BleStateCodes.DISCONNECTED)
        waitFor(30) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.DISCONNECTED } }
    }

    /** The home screens of the test, closed at its end: the VO2max records' single-delivery event goes to the first open one. */
    private val homes = mutableListOf<org.robolectric.android.controller.ActivityController<HomeActivity>>()

    /** The other screens the test opened (splash, ad, details, editors), closed at its end, the last first. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    private fun <T : Activity> org.robolectric.android.controller.ActivityController<T>.kept() = also { screens += it }

    /** The watch services the test started (their links and timers end with it). */
    private val watches = mutableListOf<WatchComService>()

    @After
    fun stop() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        homes.forEach { runCatching { it.pause().stop().destroy() } }
        watches.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        runCatching { noWatch() }
        // The latest VO2max records the test's screens read are kept for the process: the next test starts without them.
        com.caldatro.module_home.repository.Vo2MaxRepository.vo2MaxRecords.apply { value = null; pending.set(false) }
        server.shutdown()
        System.clearProperty("app.server.url")
        ShadowMMKV.reset()
        RetrofitFactory.cachedBaseUrl = null
    }

    private fun home(): HomeActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).kept().setup().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java,
            waitFor(30) { shadowOf(splash).nextStartedActivity }).kept().setup().get()
        val home: Intent = waitFor(30) { shadowOf(ad).nextStartedActivity }
        val watch = Robolectric.buildService(WatchComService::class.java).create().get().also { watches += it }
        shadowOf(ad.application).setComponentNameAndServiceForBindServiceForIntent(Intent(ad, WatchComService::class.java),
            ComponentName(ad, WatchComService::class.java), watch.onBind(Intent()))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, home).create().also { homes += it }
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        return controller.start().resume().visible().get()
    }

    /** The home list's card of a view type, laid out. */
    private fun card(activity: Activity, viewType: Int): View {
        val cards = waitFor(30) { activity.findViewById<RecyclerView>(R.id.rvList)?.takeIf { it.childCount > 0 } }
        val position = waitFor(30) { (0 until cards.adapter!!.itemCount).firstOrNull { cards.adapter!!.getItemViewType(it) == viewType } }
        return waitFor(30) { cards.findViewHolderForAdapterPosition(position) }.itemView
    }

    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString())

    private fun views(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } + v else listOf(v)

    private fun withText(v: View, text: String): View? = if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else v.takeIf { (it as? TextView)?.text?.toString() == text }

    /** Opens the activity that [start] asked for (each try runs [click]), as the system would. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>, click: () -> Unit = {}): T {
        val intent = waitFor(30) { click(); shadowOf(from.application).nextStartedActivity?.takeIf { it.component?.className == type.name } }
        return Robolectric.buildActivity(type, intent).kept().setup().visible().get()
    }

    private fun picture(activity: Activity, name: String) = appserver.picture(activity, "home-$name")

    /** A day's steps as the watch sync stores them: at the day's start in the app's time zone, 48 half-hour slots. */
    private fun steps(days: Int, slots: Map<Int, Int>) = StepDataTable(java.time.LocalDate.now().minusDays(days.toLong()).let {
            DateUtils2.createDate(it.year, it.monthValue, it.dayOfMonth) }, 1).apply {
        bleAddress = "C0:FF:EE:00:00:07"
        items = IntArray(48) { slots[it] ?: 0 }
        totalSteps = slots.values.sum()
    }

    /**
     * Today's stored steps show on the step card; the card opens the step details, whose day tab
     * shows the day's total.
     */
    @Test
    fun theStepCardShowsTodaysStepsAndOpensTheirDetails() {
        AppDatabase.getInstance().stepDataDao().insert(steps(0, mapOf(16 to 2000, 17 to 4789)))
        val activity = home()
        val step = card(activity, 10)
        waitFor(30) { texts(step).firstOrNull { it.contains("6789") } }
        picture(activity, "dashboard")
        tap(step)
        val details = opened(activity, StepDetailsActivity::class.java)
        picture(details, "step-day")
        waitFor(30) { details.supportFragmentManager.fragments.filterIsInstance<StepDetailsDayFragment>().firstOrNull()
            ?.view?.findViewById<TextView>(R.id.tvChartTitle)?.takeIf { it.text.contains("6789") } }
        picture(details, "step-day")
        assertEquals(details.getString(R.string.home_step_title), details.findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.page_title_left_text).text.toString())
    }

    /** Steps the watch counts live, stored before any half-hour slot, show on the step card. */
    @Test
    fun theStepCardShowsLiveStepsBeforeTheirSlotsSync() {
        AppDatabase.getInstance().stepDataDao().insert(steps(0, emptyMap()).apply { items = null; totalSteps = 1234 })
        val activity = home()
        waitFor(30) { texts(card(activity, 10)).firstOrNull { it.contains("1234") } }
    }

    /**
     * Each card opens its details screen over the stored records, titled as its card, with the
     * day's value: heart rate (the latest), SpO2 (the latest), stress (the day's average), calories,
     * sleep (light, deep and REM: 7 h 20 min), daily activity (the steps).
     */
    @Test
    fun eachCardOpensItsDetailsScreen() {
        val db = AppDatabase.getInstance()
        // The records are keyed by the app's day start (DateUtils2), as the watch sync stores them.
        val today = start(LocalDate.now())
        db.stepDataDao().insert(steps(0, mapOf(18 to 3000)).apply { totalKcal = 150f })
        db.heartRateDataDao().insert(HeartRateDataTable(today, "C0:FF:EE:00:00:07", IntArray(144) { if (it in 40..60) 70 + it % 9 else 0 }))
        db.spo2Dao().insert(Spo2Table(today, 99, 94, arrayListOf(SpO2Item(2, 30, 94), SpO2Item(7, 0, 97))))
        db.stressDao().insert(StressTable(today, 70, 20, 41, listOf(StressItem(9, 15, 70))))
        // The night's score as the watch gives it, kept as it is.
        db.sleepDataDao().insert(SleepDataTable(today, "C0:FF:EE:00:00:07", "0", "0", 440, items = listOf(SleepRecordItem(23, 0, 2, 0, 200),
            SleepRecordItem(2, 20, 1, 0, 160), SleepRecordItem(5, 0, 4, 0, 80)), sleepScore = 80))
        val activity = home()
        for ((type, screen, title, shown) in listOf(Shown(7, HeartDetailsActivity::class.java, R.string.home_sleep_heart_rate, "76"),
                Shown(5, Spo2DetailsActivity::class.java, R.string.home_spo2, "97"), Shown(15, StressDetailsActivity::class.java, R.string.watch_menu_pressure, "41"),
                Shown(6, ConsumeDetailsActivity::class.java, R.string.home_consume, "150"), Shown(8, SleepDetailsActivity::class.java, R.string.home_sleep, "7h20min"),
                Shown(3, DailyActDetailsActivity::class.java, null, "3000"))) {
            tap(card(activity, type))
            val details = opened(activity, screen)
            if (title != null) waitFor(30) { texts(details.window.decorView).firstOrNull { it == details.getString(title) } }
            waitFor(30) { texts(details.window.decorView).firstOrNull { it.startsWith(shown) } }
            picture(details, screen.simpleName)
            details.finish()
        }
    }

    private data class Shown(val type: Int, val screen: Class<out Activity>, val title: Int?, val shown: String)

    /**
     * The workout card: with no workout it says so under its title; a workout stored then shows on
     * it, and a tap on the card opens that workout's detail.
     */
    @Test
    fun theWorkoutCardOpensTheLatestWorkoutsDetail() {
        val activity = home()
        fun shown(id: Int) = card(activity, 9).findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()
        assertEquals(app.getString(R.string.home_sport_record), shown(R.id.tvTitle))
        assertEquals(app.getString(R.string.sport_no_sport_data), shown(R.id.tvEmptySport))
        appserver.picture(card(activity, 9), "home-workout-none")
        val end = (System.currentTimeMillis() / 1000 - 3600) * 1000 // records end on a whole second
        AppDatabase.getInstance().sportDao().insert(SportTable().apply {
            startTime = Date(end - 1_800_000L); endTime = Date(end); duration = 1800; type = 1; distance = 5.2f; cal = 310 })
        val card = waitFor(30) { card(activity, 9).takeIf { it.findViewById<View>(R.id.sportRecordLayout).isShown } }
        appserver.picture(card, "home-workout")
        assertEquals("Outdoor run 3.23 mi", shown(R.id.tvDataCenter))
        tap(card.findViewById(R.id.cardView))
        val detail = waitFor(30) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SportDetailActivity::class.java.name } }
        assertEquals((end / 1000).toString(), detail.getStringExtra(SportDetailActivity.KEY_SPORT_ID))
    }

    /**
     * The daily activity's calendar: a day picked in it (yesterday, kept at the server) is shown
     * with its steps.
     */
    @Test
    fun aDayPickedInTheDailyActivityCalendarShowsItsSteps() {
        val yesterday = LocalDate.now().minusDays(1)
        server.health.handle(account, "app/deviceData/collectData", JsonParser.parseString("""{"datalist":[{"dataType":"STEP",
            "deviceData":[{"recordTime":${yesterday.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()},"stepDetails":[0,0,4000,321]}]}]}""").asJsonObject)
        AppDatabase.getInstance().stepDataDao().insert(steps(0, mapOf(18 to 3000)))
        val activity = home()
        tap(card(activity, 3))
        val daily = opened(activity, DailyActDetailsActivity::class.java)
        waitFor(30) { texts(daily.window.decorView).firstOrNull { it == "3000" } }
        tap(daily.findViewById<View>(R.id.ivCalendar))
        val picker = waitFor(30) { daily.supportFragmentManager.findFragmentByTag("calendar_bottom_sheet") as? SelectDayCalendarFragment }
        val days = waitFor(30) { picker.view?.findViewById<RecyclerView>(R.id.calendarView) }
        val cell = swipeTo(days) { views(days).firstOrNull { v -> ((shadowOf(v).onClickListener as? CalendarDayOrDialClickListener)?.first as? CalendarDay)?.date == yesterday } }
        picture(daily, "daily-calendar")
        tap(cell)
        waitFor(30) { texts(daily.window.decorView).firstOrNull { it == "4321" } }
        picture(daily, "daily-yesterday")
    }

    /**
     * Edit the cards: the edit card opens the editor, a hidden card (PAI) dragged up among the shown
     * ones is saved in that place; home shows it there and the editor opens with that order again.
     * The watch doesn't measure PAI, so its card opens the explainer.
     */
    @Test
    fun editedCardOrderIsKeptAndAnUnsupportedCardExplainsItself() {
        val activity = home()
        tap(card(activity, 14))
        var editor = opened(activity, EditCardActivity::class.java)
        val list = editor.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as EditCardAdapter
        val pai = adapter.data.indexOfFirst { it.itemId == 18 }
        val sleep = adapter.data.indexOfFirst { it.itemId == 8 }
        // PAI starts among the hidden cards, below the hidden section's title.
        assertTrue(pai > adapter.data.indexOfFirst { it.subItemType == 2 })
        // The drag as the list's ItemTouchHelper hands it on: picked up, moved over the sleep card, let go.
        val callback = adapter.draggableModule.itemTouchHelperCallback
        val from = swipeTo(list) { list.findViewHolderForAdapterPosition(pai) }
        callback.onSelectedChanged(from, ItemTouchHelper.ACTION_STATE_DRAG)
        val to = swipeTo(list) { list.findViewHolderForAdapterPosition(sleep) }
        assertTrue(callback.onMove(list, from, to))
        callback.onMoved(list, from, pai, to, sleep, 0, 0)
        callback.clearView(list, from)
        picture(editor, "edit")
        editor.finish()
        val cards = activity.findViewById<RecyclerView>(R.id.rvList)
        waitFor(30) { (0 until cards.adapter!!.itemCount).map { cards.adapter!!.getItemViewType(it) }.takeIf { it.take(4) == listOf(3, 9, 18, 8) } }
        editor = Robolectric.buildActivity(EditCardActivity::class.java).kept().setup().get()
        val kept = (editor.findViewById<RecyclerView>(R.id.recyclerView).adapter as EditCardAdapter).data
        assertEquals(listOf(18, 8), kept.filter { it.subItemType == 4 }.take(2).map { it.itemId })
        tap(card(activity, 18))
        val explainer = opened(activity, UnsupportedDetailsActivity::class.java)
        waitFor(30) { texts(explainer.window.decorView).firstOrNull { it == explainer.getString(R.string.home_pai_device_unsupport) } }
        picture(explainer, "unsupported-pai")
    }

    /**
     * Pull to refresh with no watch connected: the refresh starts and ends as failed, the cards
     * stay; the watch is asked for nothing.
     */
    @Test
    fun pullToRefreshWithoutAWatchEndsAsFailed() {
        val activity = home()
        val tab = waitFor(30) { activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.view != null } }
        val layout = tab.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        pull(layout)
        waitFor(30) { tab.homeViewModel.deviceResponse.value?.takeIf { !it.isSuccess } }
        waitFor(30) { layout.state.takeIf { it == RefreshState.None } }
        assertTrue(tab.requireView().findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount > 0)
    }

    /**
     * Woman health, first use: the card opens the welcome, which leads to the period setup; the
     * length and cycle picked and saved go to the server (settings and periods) and the cycle
     * calendar opens with the period marked from today.
     */
    @Test
    fun womanHealthSetUpSavesTheCycleAndShowsTheCalendar() {
        val calendar = womanCalendar(home())
        val saved = waitFor(30) { server.health.cycleSettings[account] }
        assertEquals(1, waitFor(30) { server.health.periods[account]?.size?.takeIf { it > 0 } })
        assertEquals(6 to 30, saved["menstruationLength"].asInt to saved["periodLength"].asInt)
        picture(calendar, "woman-calendar")
        // The month's weekday row (the calendar's month header) names the days.
        assertTrue(withText(calendar.window.decorView, calendar.getString(R.string.common_calendar_monday))!!.isShown)
        // The period's days from today are marked in the period's colour, the day after it not.
        val month = waitFor(30) { calendar.findViewById<RecyclerView>(R.id.calendarView).findViewHolderForAdapterPosition(12)?.itemView }
        val now = LocalDate.now()
        fun cell(day: LocalDate) = views(month).first { it.id == R.id.tvDay && (it as TextView).text == "${day.dayOfMonth}" && it.isShown } as TextView
        fun bg(day: LocalDate) = (cell(day).parent as View).findViewById<View>(R.id.ivBg)
        fun marked(day: LocalDate) = cell(day).currentTextColor == calendar.getColor(R.color.color_FB5385) && bg(day).isShown
        val length = saved["menstruationLength"].asInt
        for (day in (0..length).map { now.plusDays(it.toLong()) }.filter { it.month == now.month })
            assertEquals("$day", day < now.plusDays(length.toLong()), marked(day))
        // Today's period day is filled; the days ahead of it are outlined, clear in the middle.
        for (day in (0 until length).map { now.plusDays(it.toLong()) }.filter { it.month == now.month })
            assertEquals("$day", day > now, appserver.drawn(bg(day)).let { it.getPixel(it.width / 2, it.height / 2) != it.getPixel(0, 0) })
    }

    /**
     * Woman health's settings, from the cycle calendar's menu: a new period length picked there is
     * saved at the server and shown.
     */
    @Test
    fun womanHealthSettingsFromTheCalendarMenuSaveANewPeriodLength() {
        val calendar = womanCalendar(home())
        val before = waitFor(30) { server.health.cycleSettings[account] }["menstruationLength"].asInt
        tap(calendar.findViewById<View>(R.id.page_title_right_icon))
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        tap(waitFor { menu.findViewHolderForAdapterPosition(1) }.itemView)
        val settings = opened(calendar, WomanHealthSettingActivity::class.java)
        // The stored cycle is read back from the server first.
        waitFor(30) { settings.menstruationStart }
        val length = before % 20 + 1
        tap(settings.findViewById<View>(R.id.llPeriodLength))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<com.contrarywind.view.WheelView>(R.id.options1).currentItem = length - 1
        tap(dialog.findViewById<View>(R.id.iv_confirm))
        waitFor(30) { server.health.cycleSettings[account]?.get("menstruationLength")?.asInt?.takeIf { it == length } }
        assertTrue(settings.findViewById<TextView>(R.id.tvMenstruationLength).text.startsWith("$length"))
        picture(settings, "woman-settings")
    }

    /** Woman health, first use: the card, the welcome and the period setup (the lengths picked), saved; the calendar it opens. */
    private fun womanCalendar(activity: HomeActivity): WomanHealthDetailsActivity {
        tap(card(activity, 13))
        val welcome = opened(activity, WomanHealthWelcomeActivity::class.java)
        picture(welcome, "woman-welcome")
        tap(withText(welcome.window.decorView, welcome.getString(R.string.home_woman_welcome_start))!!)
        val setup = opened(welcome, WomanHealthPeriodSettingActivity::class.java)
        // The length wheel (1..20 days) turned to 6, the cycle's (22..60) to 30; each shows its numbers.
        for ((row, item) in listOf(R.id.vMenstrualLengthBg to 5, R.id.vMenstrualPeriodBg to 8)) {
            tap(setup.findViewById<View>(row))
            val picker = ShadowDialog.getLatestDialog()
            appserver.picture(picker.window!!.decorView, "home-woman-setup-picker-$item")
            assertTrue(showsValues(picker.window!!.decorView, R.id.options1))
            picker.findViewById<com.contrarywind.view.WheelView>(R.id.options1).currentItem = item
            tap(picker.findViewById<View>(R.id.iv_confirm))
        }
        picture(setup, "woman-setup")
        // Both picked: Save takes taps.
        assertTrue(setup.findViewById<View>(R.id.tvComplete).isEnabled)
        tap(setup.findViewById<View>(R.id.tvComplete))
        return opened(setup, WomanHealthDetailsActivity::class.java)
    }

    /**
     * Woman health after the setup: a period recorded on a day of the month before, picked in the
     * calendar, is saved to the server beside the first one; cancelled again (confirmed in the
     * dialog), it leaves the server.
     */
    @Test
    fun aPeriodRecordedInTheCalendarIsSavedAndCanBeCancelled() {
        val calendar = womanCalendar(home())
        waitFor(30) { server.health.periods[account]?.size?.takeIf { it == 1 } }
        val day = LocalDate.now().minusMonths(1)
        tap(calendar.findViewById<View>(R.id.ivArrowsStart))
        val days = calendar.findViewById<RecyclerView>(R.id.calendarView)
        // The calendar's pages are its months, twelve either side of this one: the month before is page 11.
        val month = waitFor(30) { days.findViewHolderForAdapterPosition(11)?.itemView }
        val cell = waitFor(30) { views(month).firstOrNull { (it as? TextView)?.text?.toString() == "${day.dayOfMonth}" && it.isShown } }
        tap(generateSequence(cell) { it.parent as? View }.first { it.hasOnClickListeners() })
        val edit = calendar.findViewById<TextView>(R.id.tvEdit)
        picture(calendar, "woman-day")
        assertTrue(android.graphics.Rect().let { edit.getGlobalVisibleRect(it) && it.height() == edit.height })
        assertEquals(calendar.getString(R.string.home_woman_details_record_period), edit.text.toString())
        tap(edit)
        waitFor(30) { server.health.periods[account]?.size?.takeIf { it == 2 } }
        picture(calendar, "woman-recorded")
        assertEquals(calendar.getString(R.string.home_woman_details_menstruation_end), edit.text.toString())
        tap(edit)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_common_confirm))
        waitFor(30) { server.health.periods[account]?.size?.takeIf { it == 1 } }
    }

    /** Woman health's month arrows: the day panel follows the day picked a month back; back on this month, "back to today" hides. */
    @Test
    fun theCalendarsMonthArrowsMoveTheDayPanelAndBackToTodayHides() {
        val calendar = womanCalendar(home())
        val back = calendar.findViewById<View>(R.id.tvBackToday)
        tap(calendar.findViewById<View>(R.id.ivArrowsStart))
        val day = LocalDate.now().minusMonths(1).format(java.time.format.DateTimeFormatter.ofPattern(calendar.getString(R.string.home_DDMM)))
        assertEquals(day, calendar.findViewById<TextView>(R.id.tvEditTime).text.toString())
        waitFor(30) { back.isShown.takeIf { it } }
        tap(calendar.findViewById<View>(R.id.ivArrowsEnd))
        waitFor(30) { (!back.isShown).takeIf { it } }
    }

    /**
     * Woman health's Help and Edit, from the calendar's menu: Help opens the cycle's help page; Edit
     * lists the periods that have ended (one recorded on a day of the month before, marked in the
     * calendar); that one, opened and given a start a day earlier, is saved and reaches the server
     * when the calendar shows again, which marks it from there and counts the day in the panel.
     */
    @Test
    fun aPeriodEditedFromTheCalendarMenuReachesTheServer() {
        val calendar = womanCalendar(home())
        waitFor(30) { server.health.periods[account]?.size?.takeIf { it == 1 } }
        fun menu(item: Int) {
            tap(calendar.findViewById<View>(R.id.page_title_right_icon))
            val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
            tap(waitFor { menu.findViewHolderForAdapterPosition(item) }.itemView)
        }
        menu(2)
        val help = waitFor(30) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == com.caldatro.lib_common.base.WebViewActivity::class.java.name } }
        assertTrue(help.getStringExtra("url")!!.contains("/template/female-health/physiological-period-help.html"))
        // A period of the month before (not on its 1st), recorded in the calendar.
        val day = LocalDate.now().minusMonths(1).let { if (it.dayOfMonth == 1) it.plusDays(1) else it }
        tap(calendar.findViewById<View>(R.id.ivArrowsStart))
        val days = calendar.findViewById<RecyclerView>(R.id.calendarView)
        fun cell(d: LocalDate) = views(waitFor(30) { days.findViewHolderForAdapterPosition(11)?.itemView })
            .firstOrNull { (it as? TextView)?.text?.toString() == "${d.dayOfMonth}" && it.isShown }
        fun marked(d: LocalDate) = (cell(d) as? TextView)?.let { it.currentTextColor == calendar.getColor(R.color.color_FB5385) && (it.parent as View).findViewById<View>(R.id.ivBg).isShown } == true
        tap(generateSequence(waitFor(30) { cell(day) }) { it.parent as? View }.first { it.hasOnClickListeners() })
        tap(calendar.findViewById<View>(R.id.tvEdit))
        val recorded = waitFor(30) { server.health.periods[account]?.firstOrNull { it["menstruationStart"].asLong == day.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond() } }
        // The period is marked in the calendar and the panel counts the picked day as its first.
        val left = java.time.temporal.ChronoUnit.DAYS.between(day, LocalDate.ofEpochDay(recorded["menstruationEnd"].asLong / 86400))
        val panel = calendar.findViewById<TextView>(R.id.tvEditTimeTips)
        waitFor(30) { marked(day).takeIf { it } }
        assertEquals(calendar.getString(R.string.home_woman_prediction_day, 1, left), panel.text.toString())
        menu(0)
        val records = opened(calendar, WomanHealthRecordActivity::class.java)
        val row = waitFor(30) { records.findViewById<RecyclerView>(R.id.rvMenstrualPeriod).findViewHolderForAdapterPosition(0)?.itemView }
        picture(records, "woman-records")
        val edit = opened(records, WomanHealthEditActivity::class.java) { tap(row) }
        tap(edit.findViewById<View>(R.id.rlStartTime))
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<com.contrarywind.view.WheelView>(R.id.day).apply { currentItem -= 1 }
        tap(picker.findViewById<View>(R.id.iv_confirm))
        picture(edit, "woman-edit")
        // The start picked is the day before the recorded one; the server keeps it at its UTC midnight, in seconds.
        val start = day.minusDays(1).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()
        tap(edit.findViewById<View>(R.id.page_title_right_icon))
        waitFor(30) { edit.isFinishing.takeIf { it } }
        records.finish()
        // The calendar shows again.
        screens.first { it.get() === calendar }.pause().resume()
        waitFor(30) { server.health.periods[account]?.firstOrNull { it["menstruationStart"].asLong == start } }
        // It marks the period from its new start, and the panel counts the picked day as its second.
        waitFor(30) { (marked(day.minusDays(1)) && marked(day)).takeIf { it } }
        assertEquals(calendar.getString(R.string.home_woman_prediction_day, 2, left), panel.text.toString())
        picture(calendar, "woman-edited")
    }

    /**
     * Woman health: symptoms recorded for a day picked in the calendar (today, a period day: with
     * the flow), from the groups the server offers, are kept at the server and shown for the day.
     */
    @Test
    fun symptomsRecordedForADayAreKeptAndShown() {
        for (group in listOf("""{"symptomCode":"menstrual_volume","symptomName":"Flow","children":[{"symptomCode":"menstrual_volume_less",
                "symptomName":"Light"},{"symptomCode":"menstrual_volume_normal","symptomName":"Medium"}]}""", """{"symptomCode":"symptom",
                "symptomName":"Symptoms","children":[{"symptomCode":"headache","symptomName":"Headache"},{"symptomCode":"cramps","symptomName":"Cramps"}]}"""))
            server.health.symptomConfig += JsonParser.parseString(group).asJsonObject
        val calendar = womanCalendar(home())
        tap(calendar.findViewById<View>(R.id.ivSymptomsRecordAdd))
        val record = opened(calendar, WomanHealthSymptomsActivity::class.java)
        for (name in listOf("Medium", "Headache", "Cramps")) {
            val item = waitFor(30) { withText(record.window.decorView, name) }
            tap(generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() })
        }
        picture(record, "woman-symptoms")
        tap(record.findViewById<View>(R.id.tvSave))
        val kept = waitFor(30) { server.health.symptoms[account]?.firstOrNull() }
        assertEquals(listOf("headache", "cramps"), kept["symptoms"].asJsonArray.map { it.asString })
        assertEquals("menstrual_volume_normal", kept["menstrualVolume"].asString)
        waitFor(30) { record.isFinishing.takeIf { it } }
        shadowOf(calendar).receiveResult(record.intent, Activity.RESULT_CANCELED, null)
        @Suppress("UNCHECKED_CAST")
        val day = calendar.findViewById<RecyclerView>(R.id.recyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<String, *>
        waitFor(30) { day.data.takeIf { it == listOf("headache", "cramps") } }
        picture(calendar, "woman-symptoms-kept")
    }

    /** A symptom whose icon has no second picture keeps its icon once picked (a one-choice group). */
    @Test
    fun aTappedSymptomKeepsItsIcon() {
        server.files["calm.png"] = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(20, 20,
            android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        server.health.symptomConfig += JsonParser.parseString("""{"symptomCode":"mood","symptomName":"Mood","children":[{"symptomCode":"calm",
                "symptomName":"Calm","symptomIcon":"${server.url()}files/calm.png"}]}""").asJsonObject
        val calendar = womanCalendar(home())
        tap(calendar.findViewById<View>(R.id.ivSymptomsRecordAdd))
        val record = opened(calendar, WomanHealthSymptomsActivity::class.java)
        fun row() = waitFor(30) { withText(record.window.decorView, "Calm") }.parent as View
        fun red() = ((row().findViewById<android.widget.ImageView>(R.id.ivLogo).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
            ?.let { it.getPixel(it.width / 2, it.height / 2) == android.graphics.Color.RED } == true).takeIf { it }
        waitFor(30) { red() }
        tap(row())
        waitFor(5) { red() }
        picture(record, "woman-symptom-icon")
    }

    /**
     * Woman health with a bound watch connected: the cycle set up (period length and cycle) is sent
     * to the watch as its female-health settings.
     */
    @Test
    fun theCycleSetUpIsSentToTheBoundWatch() {
        val watch = connectedWatch()
        val activity = home()
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
        // The sync at connect ends first, so the settings do not race it on a loaded machine.
        val tab = waitFor(30) { activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.view != null } }
        waitFor(60) { tab.homeViewModel.deviceResponse.value?.takeIf { it.isSuccess } }
        womanCalendar(activity)
        val saved = waitFor(30) { server.health.cycleSettings[account] }
        val sent = waitFor(60) { watch.last(cmd_t.CMD_SET_FEMALE_INFO)?.femaleHealth }
        assertEquals(saved["menstruationLength"].asInt, sent.periodDays)
        assertEquals(saved["periodLength"].asInt, sent.allDays)
    }

    /**
     * Pull to refresh with a bound watch connected, after the sync at connect: the watch's newer
     * records (today's steps) are synced, the refresh ends as done and the step card shows them.
     */
    @Test
    fun pullToRefreshSyncsTheBoundWatch() {
        val watch = connectedWatch()
        val activity = home()
        val tab = waitFor(30) { activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.view != null } }
        val synced = waitFor(60) { tab.homeViewModel.deviceResponse.value?.takeIf { it.isSuccess } }
        // 2,345 steps in today's unit at 9:00, on the watch's local clock.
        watch.putHistory(0, LocalDate.now().atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC), 6,
            ByteArray(864).apply { this[54 * 6] = 0x29; this[54 * 6 + 1] = 9 })
        val layout = tab.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        pull(layout)
        waitFor(60) { tab.homeViewModel.deviceResponse.value?.takeIf { it.isSuccess && it !== synced } }
        waitFor(30) { layout.state.takeIf { it == RefreshState.None } }
        waitFor(30) { texts(card(activity, 10)).firstOrNull { it.contains("2345") } }
        picture(activity, "refreshed")
    }

    /** Pulls [layout] down from its top to its bottom, as a finger does (a short move to start the drag, then the rest). */
    private fun pull(layout: View) {
        val h = waitFor { layout.takeIf { it.isShown && it.width > 0 }?.height?.takeIf { it > 0 } }.toFloat()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_MOVE to h - 1, MotionEvent.ACTION_UP to h - 1))
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, layout.width / 2f, y, 0))
    }

    /** A bound own-protocol watch in range, that home connects to. */
    private fun connectedWatch(): OwnWatch {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val watch = OwnWatch("C0:FF:EE:00:00:07").inRange()
        AppDatabase.getInstance().boundedDeviceDao().insert(BoundedDeviceTable(watch.address, watch.name, 2, 1))
        PrefsHelper.putString("last_connect_mac", watch.address)
        return watch
    }

    /**
     * The step details read a day that the phone no longer keeps from the server stand-in, where an
     * earlier upload left it (the previous day, paged to with the day tab's arrow).
     */
    @Test
    fun stepDetailsReadADayBackFromTheServer() {
        val yesterday = java.time.LocalDate.now().minusDays(1)
        server.health.handle(account, "app/deviceData/collectData", JsonParser.parseString("""{"datalist":[{"dataType":"STEP",
            "deviceData":[{"recordTime":${yesterday.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()},"stepDetails":[0,0,4000,321]}]}]}""").asJsonObject)
        val activity = home()
        tap(card(activity, 10))
        val details = opened(activity, StepDetailsActivity::class.java)
        val day = waitFor(30) { details.supportFragmentManager.fragments.filterIsInstance<StepDetailsDayFragment>().firstOrNull()?.takeIf { it.view != null } }
        tap(day.requireView().findViewById<View>(R.id.ivArrowsStart))
        waitFor(30) { day.requireView().findViewById<TextView>(R.id.tvChartTitle).takeIf { it.text.contains("4321") } }
        picture(details, "step-yesterday")
    }

    /** A day's start in the app's time zone, as the records are keyed. */
    private fun start(day: LocalDate) = DateUtils2.createDate(day.year, day.monthValue, day.dayOfMonth)

    /** A day's heart rates as the watch sync stores them, with their lowest, highest and average. */
    private fun heart(day: LocalDate, low: Int, high: Int) = HeartRateDataTable(start(day), "C0:FF:EE:00:00:07",
        IntArray(144) { if (it == 50) low else if (it == 51) high else 0 }).apply { minHeartRate = low; maxHeartRate = high; averageHeartRate = (low + high) / 2 }

    /** Selects the details screen's tab [tab] and returns its page's title once it reads [text]. */
    private inline fun <reified F : androidx.fragment.app.Fragment> tab(details: BaseDetailsActivity, tab: Int, text: String, crossinline title: (F) -> TextView) {
        tap(details.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view)
        waitFor(30) { details.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null && it.arguments?.getInt("calendarType") == tab - 1 }
            ?.let(title)?.takeIf { it.text.contains(text) } }
    }

    /**
     * The step and heart-rate details' week, month and year tabs show the stored records of the
     * period: the steps' daily average (today's kept on the phone, earlier days at the server where
     * an upload left them), the heart rate's range (the phone's records).
     */
    @Test
    fun theWeekMonthAndYearTabsShowTheStoredRecords() {
        val now = LocalDate.now()
        val week = Period.WeekPeriod(now).startDate
        val stored = linkedMapOf(now.withDayOfYear(1) to 9000, now.withDayOfMonth(1) to 1000, week to 2000, now to 6000)
        for ((day, total) in stored) if (day != now) server.health.handle(account, "app/deviceData/collectData", JsonParser.parseString("""{"datalist":[{"dataType":"STEP",
            "deviceData":[{"recordTime":${day.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()},"stepDetails":[$total]}]}]}""").asJsonObject)
        val db = AppDatabase.getInstance()
        db.stepDataDao().insert(steps(0, mapOf(20 to 6000)))
        db.heartRateDataDao().insert(heart(now, 60, 80))
        if (week != now) db.heartRateDataDao().insert(heart(week, 90, 110))
        val activity = home()
        tap(card(activity, 10))
        val steps = opened(activity, StepDetailsActivity::class.java)
        for ((tab, period) in listOf(Period.WeekPeriod(now), Period.MonthPeriod(now), Period.YearPeriod(now)).withIndex()) {
            val days = stored.filterKeys { it in period.startDate..period.endDate }.values
            tab<StepDetailsStatisticsFragment>(steps, tab + 1, "${days.sum() / days.size}") { it.requireView().findViewById(R.id.tvChartTitle) }
            picture(steps, "step-${period.javaClass.simpleName}")
            if (tab == 0) {
                // The week's seven labels stand under its seven days' bars, Monday first.
                val axis = steps.supportFragmentManager.fragments.filterIsInstance<StepDetailsStatisticsFragment>().first { it.arguments?.getInt("calendarType") == 0 }.requireView().findViewById<com.caldatro.module_home.v2.view.bar.CommonBarChart>(R.id.chartView).xAxis
                assertEquals(com.caldatro.haylou.db.DbUtils.getWeekdayNames(steps).toList(), axis.mEntries.indices.map { axis.getFormattedLabel(it) })
            }
        }
        steps.finish()
        tap(card(activity, 7))
        val heart = opened(activity, HeartDetailsActivity::class.java)
        val weekRange = if (week != now) "60-110" else "60-80"
        for ((tab, range) in listOf(weekRange, if (week.month == now.month) weekRange else "60-80", "60-80").withIndex()) {
            tab<HeartDetailsStatisticsFragment>(heart, tab + 1, range) { it.view!!.findViewById(R.id.tvChartTitle) }
            picture(heart, "heart-${tab + 1}")
        }
    }

    /** The texts a Compose view shows (its semantics nodes'). */
    private fun composeTexts(view: ViewGroup) = (view.getChildAt(0) as androidx.compose.ui.platform.ViewRootForTest).semanticsOwner
        .getAllSemanticsNodes(false).flatMap { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * A night the watch stored without a score, and a nap: the sleep details' day shows its sleep
     * (7 h 20 min), the app's own score of it and the nap's time; the week, month and year tabs
     * show the night too.
     */
    @Test
    fun sleepDetailsScoreTheNightShowTheNapAndShowItOnEachTab() {
        AppDatabase.getInstance().sleepDataDao().insert(SleepDataTable(start(LocalDate.now()), "C0:FF:EE:00:00:07", "0", "0", 440, items = listOf(
            SleepRecordItem(23, 0, 2, 0, 200), SleepRecordItem(2, 20, 1, 0, 160), SleepRecordItem(5, 0, 4, 0, 80))).apply {
            lightSleepMinutes = 200; deepSleepMinutes = 160; remSleepMinutes = 80; napDetails = listOf(SleepNap("13:00", "13:40", 40)) })
        val activity = home()
        tap(card(activity, 8))
        val sleep = opened(activity, SleepDetailsActivity::class.java)
        val day = waitFor(30) { sleep.supportFragmentManager.fragments.filterIsInstance<SleepDetailsDayFragment>().firstOrNull()?.takeIf { it.view != null } }
        waitFor(30) { day.requireView().findViewById<TextView>(R.id.tvSleepTime).takeIf { it.text.startsWith("7h20min") } }
        assertTrue((day.viewModel.dayData.value as SleepDayViewData.SleepDayData).sleep.sleepScore in 1..100)
        picture(sleep, "sleep-day")
        val nap = day.requireView().findViewById<ViewGroup>(R.id.composeView)
        waitFor(30) { composeTexts(nap).takeIf { "13:00-13:40" in it } }
        appserver.picture(nap, "home-sleep-nap")
        for (tab in 1..3) {
            tab<SleepDetailsStatisticsFragment>(sleep, tab, "7h20min") { it.requireView().findViewById(R.id.tvSleepTime) }
            picture(sleep, "sleep-$tab")
            if (tab != 1) continue
            // The week's one bar stands on the night's own weekday.
            val bars = sleep.supportFragmentManager.fragments.filterIsInstance<SleepDetailsStatisticsFragment>().first { it.arguments?.getInt("calendarType") == 0 }.requireView().findViewById<com.caldatro.module_home.v2.view.sleepstatistics.SleepStatisticsBarChart>(R.id.chartSleep).data.getDataSetByIndex(0)
            assertEquals(listOf(java.time.temporal.ChronoUnit.DAYS.between(Period.WeekPeriod(LocalDate.now()).startDate, LocalDate.now()).toInt()), (0 until bars.entryCount).filter { bars.getEntryForIndex(it).y > 0 })
        }
    }

    /** A 40-minute nap lies in the nap's shown reference (0-45 min): the sleep details' day rates it normal, not many. */
    @Test
    fun aNapWithinItsShownReferenceIsRatedNormal() {
        AppDatabase.getInstance().sleepDataDao().insert(SleepDataTable(start(LocalDate.now()), "C0:FF:EE:00:00:07", "0", "0", 440, items = listOf(
            SleepRecordItem(23, 0, 2, 0, 200), SleepRecordItem(2, 20, 1, 0, 160), SleepRecordItem(5, 0, 4, 0, 80))).apply { napDetails = listOf(SleepNap("13:00", "13:40", 40)) })
        val activity = home()
        tap(card(activity, 8))
        val sleep = opened(activity, SleepDetailsActivity::class.java)
        val day = waitFor(30) { sleep.supportFragmentManager.fragments.filterIsInstance<SleepDetailsDayFragment>().firstOrNull()?.takeIf { it.view != null } }
        val shown = waitFor(30) { composeTexts(day.requireView().findViewById(R.id.composeView)).takeIf { "13:00-13:40" in it } }
        assertTrue(shown.toString(), sleep.getString(R.string.home_sleep_wake_state_more) !in shown)
    }

    /** A night the watch stored without its awake count: the sleep details' day counts the night's one awake run. */
    @Test
    fun sleepDetailsCountTheNightsAwakeRun() {
        AppDatabase.getInstance().sleepDataDao().insert(SleepDataTable(start(LocalDate.now()), "C0:FF:EE:00:00:07", "0", "0", 450, items = listOf(
            SleepRecordItem(23, 0, 2, 0, 200), SleepRecordItem(2, 20, 3, 0, 10), SleepRecordItem(2, 30, 1, 0, 160), SleepRecordItem(5, 10, 4, 0, 80))))
        val activity = home()
        tap(card(activity, 8))
        val sleep = opened(activity, SleepDetailsActivity::class.java)
        val day = waitFor(30) { sleep.supportFragmentManager.fragments.filterIsInstance<SleepDetailsDayFragment>().firstOrNull()?.takeIf { it.view != null } }
        val night = waitFor(30) { (day.viewModel.dayData.value as? SleepDayViewData.SleepDayData)?.sleep?.takeIf { it.totalMinutes == 450 } }
        assertEquals(1, night.awakeTimes)
    }

    /** The SpO2 and stress details' week, month and year tabs show today's stored records: SpO2's range, stress's average. */
    @Test
    fun spo2AndStressTabsShowTheStoredRecords() {
        val db = AppDatabase.getInstance()
        db.spo2Dao().insert(Spo2Table(start(LocalDate.now()), 99, 94, arrayListOf(SpO2Item(2, 30, 94), SpO2Item(7, 0, 99))))
        db.stressDao().insert(StressTable(start(LocalDate.now()), 70, 20, 41, listOf(StressItem(9, 15, 70))))
        val activity = home()
        tap(card(activity, 5))
        val spo2 = opened(activity, Spo2DetailsActivity::class.java)
        for (tab in 1..3) {
            tab<Spo2DetailsStatisticsFragment>(spo2, tab, "94-99") { it.requireView().findViewById(R.id.tvChartTitle) }
            picture(spo2, "spo2-$tab")
        }
        spo2.finish()
        tap(card(activity, 15))
        val stress = opened(activity, StressDetailsActivity::class.java)
        for (tab in 1..3) {
            tab<StressDetailsStatisticsFragment>(stress, tab, "41") { it.view!!.findViewById(R.id.tvChartTitle) }
            picture(stress, "stress-$tab")
        }
    }

    /**
     * HRV, VO2max and PAI, put on home earlier in the card editor: each card opens its details
     * over the stored records: the day's latest HRV and the week's average, the latest VO2max,
     * the PAI of the last seven days.
     */
    @Test
    fun hrvVo2maxAndPaiDetailsShowTheStoredRecords() {
        CommonUtils.putValue(EditCardActivity.HOME_LIST_KEY_V3, EditCardHome(listOf(17, 16, 18, 14)))
        val now = LocalDate.now()
        val week = Period.WeekPeriod(now).startDate
        val db = AppDatabase.getInstance()
        val at = start(now).time
        db.hrvDao().insert(HrvTable(start(now), "C0:FF:EE:00:00:07", at + 8 * 3600_000, at + 9 * 3600_000, 40, 50, 30, mutableListOf(HrvItem(30, 8, 0), HrvItem(50, 9, 0))))
        if (week != now) db.hrvDao().insert(HrvTable(start(week), "C0:FF:EE:00:00:07", 0, 0, 70, 80, 60, mutableListOf(HrvItem(60, 8, 0), HrvItem(80, 9, 0))))
        db.vitalityIndexDao().insert(VitalityIndexTable(start(now), "C0:FF:EE:00:00:07", at + 10 * 3600_000, 5, 10, 20, null))
        db.vo2MaxDao().insert(Vo2MaxTable(start(now.minusDays(3)), 41))
        db.vo2MaxDao().insert(Vo2MaxTable(start(now), 44))
        val activity = home()
        for ((type, screen, shown) in listOf(Triple(17, HrvDetailsActivity::class.java, listOf("50", if (week != now) "55" else "40")),
                Triple(16, MaxMetDetailsActivity::class.java, listOf("44")), Triple(18, PaiDetailsActivity::class.java, listOf("35")))) {
            val card = card(activity, type)
            waitFor(30) { texts(card).firstOrNull { it.startsWith(shown[0]) } }
            // A click while the list rebinds its rows is dropped (no position): clicked until the screen opens.
            val details = opened(activity, screen) { tap(card) }
            waitFor(30) { texts(details.window.decorView).firstOrNull { it.startsWith(shown[0]) } }
            picture(details, screen.simpleName)
            if (type == 17) tap(details.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
            waitFor(30) { texts(details.window.decorView).firstOrNull { it.startsWith(shown.last()) } }
            if (type == 17) picture(details, "HrvWeek")
            // PAI's day card: the day's total in its title and each band's value.
            if (type == 18) waitFor(30) { composeTexts(details.supportFragmentManager.fragments.first { it is com.caldatro.module_home.v2.pai.PaiDetailsDayFragment }
                .requireView().findViewById(R.id.composeView)).takeIf { "Today: 35 PAI" in it && listOf("5+", "10+", "20+").all(it::contains) } }
            details.finish()
        }
    }

    /** A day's kcal is found in a list whose month and day come unpadded (as the server stand-in sends them). */
    @Test
    fun aDaysKcalIsFoundInAListOfUnpaddedDates() {
        val list = mutableListOf(com.caldatro.module_home.bean.StepDetailsBean.StepDetailsList("2025", "3", "7", totalKcal = 120f))
        assertEquals(120f, com.caldatro.module_home.viewmodel.ConsumeViewModel(app).calcDayKcal(list, DateUtils2.toDate(LocalDate.of(2025, 3, 7))).first)
    }

    /** Last week's HRV, two days kept on the phone: its week tab's range runs from the lower day's lowest to the higher day's highest. */
    @Test
    fun theHrvWeekRangeSpansThePhonesDays() {
        val last = Period.WeekPeriod(LocalDate.now().minusWeeks(1))
        CommonUtils.putValue("user_info_create_time", last.startDate.minusMonths(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond())
        CommonUtils.putValue(EditCardActivity.HOME_LIST_KEY_V3, EditCardHome(listOf(17, 14)))
        // Today's record too: with it the card opens the details (no watch).
        for ((day, low) in listOf(LocalDate.now() to 30, last.startDate to 60, last.startDate.plusDays(1) to 30))
            AppDatabase.getInstance().hrvDao().insert(HrvTable(start(day), "C0:FF:EE:00:00:07", 0, 0, low + 10, low + 20, low, mutableListOf(HrvItem(low, 8, 0), HrvItem(low + 20, 9, 0))))
        val activity = home()
        val details = opened(activity, HrvDetailsActivity::class.java) { tap(card(activity, 17)) }
        tap(details.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        val tab = waitFor(30) { details.supportFragmentManager.fragments.firstOrNull { it is HrvDetailsStatisticsFragment && it.view != null && it.arguments?.getInt("calendarType") == 0 } }.requireView()
        waitFor(30) { texts(tab).takeIf { Period.WeekPeriod(LocalDate.now()).label in it } }
        tap(tab.findViewById(R.id.ivArrowsStart))
        waitFor(30) { composeTexts(tab.findViewById(R.id.composeView)).takeIf { "30-80" in it } }
    }

    /**
     * The details' day tabs, as their cards open them on today, page back with their previous
     * arrow (bounded by the account's first day, not today) to yesterday's stored record; the
     * heart rate's pages on from the day it shows, two days back. PAI's seven-day total holds
     * yesterday on today too: its date tells.
     */
    @Test
    fun dayTabsPageBackFromTodayToEarlierRecords() {
        CommonUtils.putValue(EditCardActivity.HOME_LIST_KEY_V3, EditCardHome(listOf(7, 5, 15, 6, 8, 17, 18, 14)))
        val db = AppDatabase.getInstance()
        val now = LocalDate.now()
        val watch = "C0:FF:EE:00:00:07"
        for ((back, high) in listOf(80, 121, 122).withIndex()) db.heartRateDataDao().insert(heart(now.minusDays(back.toLong()), 60, high))
        for ((back, spo2) in listOf(97, 91).withIndex()) db.spo2Dao().insert(Spo2Table(start(now.minusDays(back.toLong())), 99, 90, arrayListOf(SpO2Item(7, 0, spo2))))
        for ((back, average) in listOf(41, 52).withIndex()) db.stressDao().insert(StressTable(start(now.minusDays(back.toLong())), 70, 20, average, listOf(StressItem(9, 15, 70))))
        for ((back, kcal) in listOf(150f, 230f).withIndex()) db.stepDataDao().insert(steps(back, mapOf(18 to 3000)).apply { totalKcal = kcal })
        for ((back, nights) in listOf(listOf(SleepRecordItem(23, 0, 2, 0, 200), SleepRecordItem(2, 20, 1, 0, 160), SleepRecordItem(5, 0, 4, 0, 80)),
                listOf(SleepRecordItem(23, 0, 2, 0, 200), SleepRecordItem(2, 20, 1, 0, 160))).withIndex())
            db.sleepDataDao().insert(SleepDataTable(start(now.minusDays(back.toLong())), watch, "0", "0", nights.sumOf { it.dur }, items = nights))
        for ((back, latest) in listOf(50, 80).withIndex()) start(now.minusDays(back.toLong())).let {
            db.hrvDao().insert(HrvTable(it, watch, it.time + 8 * 3600_000, it.time + 9 * 3600_000, latest, latest, 30, mutableListOf(HrvItem(30, 8, 0), HrvItem(latest, 9, 0))))
            db.vitalityIndexDao().insert(VitalityIndexTable(it, watch, it.time + 10 * 3600_000, 5, 10, 20, null))
        }
        val activity = home()
        for ((type, screen, page, shown) in listOf(Paged(7, HeartDetailsActivity::class.java, com.caldatro.module_home.v2.heart.HeartDetailsDayFragment::class.java, listOf("80", "121", "122")),
                Paged(5, Spo2DetailsActivity::class.java, com.caldatro.module_home.v2.spo2.Spo2DetailsDayFragment::class.java, listOf("97", "91")),
                Paged(15, StressDetailsActivity::class.java, com.caldatro.module_home.v2.stress.StressDetailsDayFragment::class.java, listOf("41", "52")),
                Paged(6, ConsumeDetailsActivity::class.java, com.caldatro.module_home.v2.step.ConsumeDetailsDayFragment::class.java, listOf("150", "230")),
                Paged(8, SleepDetailsActivity::class.java, SleepDetailsDayFragment::class.java, listOf("7h20", "6h0")),
                Paged(17, HrvDetailsActivity::class.java, com.caldatro.module_home.v2.hrv.HrvDetailsDayFragment::class.java, listOf("50", "80")),
                Paged(18, PaiDetailsActivity::class.java, com.caldatro.module_home.v2.pai.PaiDetailsDayFragment::class.java, listOf("", "")))) {
            val card = card(activity, type)
            val details = opened(activity, screen) { tap(card) }
            val day = waitFor(30) { details.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) && it.view != null } }.requireView()
            for ((back, value) in shown.withIndex()) {
                if (back > 0) tap(day.findViewById<View>(R.id.ivArrowsStart))
                val date = now.minusDays(back.toLong()).format(java.time.format.DateTimeFormatter.ofPattern("MM.dd"))
                waitFor(30) { texts(day).takeIf { date in it && it.any { shownText -> shownText.startsWith(value) } } }
            }
            picture(details, "${screen.simpleName}-back")
            details.finish()
        }
    }

    /** A home card of view [type], the details [screen] it opens, that screen's tab [page] and what it [shown]s. */
    private data class Paged<T>(val type: Int, val screen: Class<out androidx.fragment.app.FragmentActivity>, val page: Class<out androidx.fragment.app.Fragment>, val shown: T)

    /** A watch without stress, SpO2 and HRV: each of their cards opens the explainer with its title and text. */
    @Test
    fun theStressSpo2AndHrvCardsOfAWatchWithoutThemExplainThemselves() {
        CommonUtils.putValue(EditCardActivity.HOME_LIST_KEY_V3, EditCardHome(listOf(15, 5, 17, 14)))
        val activity = home()
        for ((type, title, text) in listOf(Triple(15, R.string.watch_menu_pressure, R.string.home_stress_device_unsupport),
                Triple(5, R.string.watch_menu_spo2, R.string.home_spo2_device_unsupport), Triple(17, R.string.home_hrv_title, R.string.home_hrv_device_unsupport))) {
            val card = card(activity, type)
            val explainer = opened(activity, UnsupportedDetailsActivity::class.java) { tap(card) }
            for (shown in listOf(title, text)) waitFor(30) { texts(explainer.window.decorView).firstOrNull { it == explainer.getString(shown) } }
            picture(explainer, "unsupported-$type")
            explainer.finish()
        }
    }

    /** On a phone west of UTC+8, today's stress reading (the card) and today's VO2max (its card and its Current tab) are dated today, not the day before. */
    @Test
    fun todaysStressAndVo2maxAreDatedTodayWestOfUtc8() {
        val zone = java.util.TimeZone.getDefault()
        // Today's records lie at midnight, which the card tells as minutes ago until 01:00: then the phone is an hour further west.
        val newYork = java.util.TimeZone.getTimeZone("America/New_York")
        java.util.TimeZone.setDefault(if (java.util.Calendar.getInstance(newYork)[java.util.Calendar.HOUR_OF_DAY] >= 1) newYork else java.util.TimeZone.getTimeZone("America/Chicago"))
        try {
            CommonUtils.putValue(EditCardActivity.HOME_LIST_KEY_V3, EditCardHome(listOf(15, 16, 14)))
            val db = AppDatabase.getInstance()
            db.stressDao().insert(StressTable(start(LocalDate.now()), 70, 20, 41, listOf(StressItem(0, 5, 70))))
            db.vo2MaxDao().insert(Vo2MaxTable(start(LocalDate.now()), 44))
            val activity = home()
            val stress = waitFor(30) { texts(card(activity, 15)).takeIf { shown -> shown.any { it.startsWith("70") } } }
            picture(activity, "stress-today")
            assertTrue(stress.toString(), stress.none { it.matches(Regex("\\d\\d/\\d\\d")) })
            val card = card(activity, 16)
            // The card dates the record on the day that its details show, not the day before (the phone's zone).
            waitFor(30) { texts(card).firstOrNull { it.startsWith("44") } }
            appserver.picture(card, "home-maxmet-card")
            assertEquals(LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM")), card.findViewById<TextView>(R.id.tvTime).text.toString())
            val details = opened(activity, MaxMetDetailsActivity::class.java) { tap(card) }
            waitFor(30) { texts(details.window.decorView).firstOrNull { it.startsWith("44") } }
            picture(details, "maxmet-current")
            val current = details.supportFragmentManager.fragments.filterIsInstance<com.caldatro.module_home.v2.met.MaxMetCurrentFragment>().first()
            assertEquals(LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MM.dd")), current.view!!.findViewById<TextView>(R.id.tvTitleSub).text.toString())
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** The MaxMET (VO2max) details' week, month and year tabs show the latest stored record; the week's point stands on today. */
    @Test
    fun maxMetTabsShowTheStoredRecords() {
        CommonUtils.putValue(EditCardActivity.HOME_LIST_KEY_V3, EditCardHome(listOf(16, 14)))
        AppDatabase.getInstance().vo2MaxDao().insert(Vo2MaxTable(start(LocalDate.now()), 44))
        val activity = home()
        val card = card(activity, 16)
        val details = opened(activity, MaxMetDetailsActivity::class.java) { tap(card) }
        for (tab in 1..3) {
            tab<MaxMetStatisticsFragment>(details, tab, "44") { it.view!!.findViewById(R.id.tvChartTitle) }
            picture(details, "maxmet-$tab")
        }
        val week = details.supportFragmentManager.fragments.filterIsInstance<MaxMetStatisticsFragment>().first { it.arguments?.getInt("calendarType") == 0 }
            .view!!.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.chartView).data.dataSets.last()
        assertEquals(java.time.temporal.ChronoUnit.DAYS.between(Period.WeekPeriod(LocalDate.now()).startDate, LocalDate.now()).toFloat(), week.getEntryForIndex(0).x)
    }

    /**
     * An account older than last week: the week tabs of the step, heart-rate, sleep, SpO2, stress,
     * HRV and MaxMET details (opened from their home cards) page back with the previous arrow to
     * last week, which shows its stored record.
     */
    @Test
    fun theWeekTabsPageBackToLastWeeksRecords() {
        val now = LocalDate.now()
        val last = Period.WeekPeriod(now.minusWeeks(1))
        val day = last.startDate.plusDays(2)
        // The account's creation (in seconds), as the sign-in keeps it: a month before last week.
        CommonUtils.putValue("user_info_create_time", last.startDate.minusMonths(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond())
        CommonUtils.putValue(EditCardActivity.HOME_LIST_KEY_V3, EditCardHome(listOf(10, 7, 8, 5, 15, 17, 16, 14)))
        // Last week's steps and night at the server, where an earlier upload left them; the other records on the phone.
        val at = day.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()
        server.health.handle(account, "app/deviceData/collectData", JsonParser.parseString("""{"datalist":[{"dataType":"STEP",
            "deviceData":[{"recordTime":$at,"stepDetails":[3000]}]},{"dataType":"SLEEP","deviceData":[{"recordTime":$at,
            "totalMinutes":440,"lightSleepMinutes":200,"deepSleepMinutes":160,"remSleepMinutes":80}]}]}""").asJsonObject)
        val db = AppDatabase.getInstance()
        db.heartRateDataDao().insert(heart(day, 90, 110))
        // Today's SpO2, stress, HRV and VO2max records too: with them their cards open the details (no watch).
        for ((d, v) in listOf(now to 0, day to 1)) {
            db.spo2Dao().insert(Spo2Table(start(d), 99 - v, 94 - 3 * v, arrayListOf(SpO2Item(2, 30, 94 - 3 * v), SpO2Item(7, 0, 99 - v))))
            db.stressDao().insert(StressTable(start(d), 70, 20, 41 - 8 * v, listOf(StressItem(9, 15, 70))))
            db.hrvDao().insert(HrvTable(start(d), "C0:FF:EE:00:00:07", 0, 0, 40 + 30 * v, 50 + 30 * v, 30 + 30 * v, mutableListOf(HrvItem(30 + 30 * v, 8, 0), HrvItem(50 + 30 * v, 9, 0))))
            db.vo2MaxDao().insert(Vo2MaxTable(start(d), 44 - 3 * v))
        }
        val activity = home()
        for ((type, screen, week, shown) in listOf(Paged(10, StepDetailsActivity::class.java, StepDetailsStatisticsFragment::class.java, "3000"),
                Paged(7, HeartDetailsActivity::class.java, HeartDetailsStatisticsFragment::class.java, "90-110"),
                Paged(8, SleepDetailsActivity::class.java, SleepDetailsStatisticsFragment::class.java, "7h20min"),
                Paged(5, Spo2DetailsActivity::class.java, Spo2DetailsStatisticsFragment::class.java, "91-98"),
                Paged(15, StressDetailsActivity::class.java, StressDetailsStatisticsFragment::class.java, "33"),
                Paged(17, HrvDetailsActivity::class.java, HrvDetailsStatisticsFragment::class.java, "70"),
                Paged(16, MaxMetDetailsActivity::class.java, MaxMetStatisticsFragment::class.java, "41"))) {
            val details = opened(activity, screen) { tap(card(activity, type)) }
            tap(details.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
            val tab = waitFor(30) { details.supportFragmentManager.fragments.firstOrNull { week.isInstance(it) && it.view != null && it.arguments?.getInt("calendarType") == 0 } }.requireView()
            waitFor(30) { texts(tab).takeIf { Period.WeekPeriod(now).label in it } }
            tap(tab.findViewById(R.id.ivArrowsStart))
            waitFor(30) { texts(tab).takeIf { last.label in it && it.any { text -> text.startsWith(shown) } } }
            picture(details, "last-week-${screen.simpleName}")
            details.finish()
        }
    }

    /** The sleep details' share: the day's picture, shared to Other, goes to the system share sheet through the app's file provider. */
    @Test
    fun theSleepPictureGoesToTheShareSheet() {
        // FileProvider keeps the roots of the first test that used it (an earlier sandbox's files folder).
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppDatabase.getInstance().sleepDataDao().insert(SleepDataTable(start(LocalDate.now()), "C0:FF:EE:00:00:07", "0", "0", 440, items = listOf(
            SleepRecordItem(23, 0, 2, 0, 200), SleepRecordItem(2, 20, 1, 0, 160), SleepRecordItem(5, 0, 4, 0, 80))))
        val activity = home()
        tap(card(activity, 8))
        val sleep = opened(activity, SleepDetailsActivity::class.java)
        val share = waitFor(30) { sleep.findViewById<View>(R.id.page_title_right_icon).takeIf { it.isShown } }
        tap(share)
        val dialog = waitFor(30) { sleep.supportFragmentManager.fragments.filterIsInstance<SleepDetailsDayFragment>().first().shareDialog?.takeIf { it.isShow } }
        val targets = waitFor(30) { dialog.view?.findViewById<RecyclerView>(R.id.recycler_view_share)?.takeIf { it.childCount > 0 } }
        appserver.picture(dialog.dialog!!.window!!.decorView, "home-sleep-share")
        // The last target is Other: the system share sheet.
        tap(waitFor(30) { targets.findViewHolderForAdapterPosition(targets.adapter!!.itemCount - 1) }.itemView)
        val sheet = waitFor(30) { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val send = sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.brarivia.hayloufun.provider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    /**
     * A bound watch synced while home is open: when the sync ends, home uploads the records of the
     * days after the latest one the server holds, up to today, that the watch handed on (here
     * yesterday's steps and heart rate).
     */
    @Test
    fun aWatchSyncIsUploadedToTheServer() {
        val yesterday = LocalDate.now().minusDays(1)
        for (type in listOf("STEP", "HRM")) server.health.handle(account, "app/deviceData/collectData", JsonParser.parseString("""{"datalist":[{"dataType":"$type",
            "deviceData":[{"recordTime":${yesterday.minusDays(2).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()},"stepDetails":[100]}]}]}""").asJsonObject)
        val watch = connectedWatch()
        // The watch counts in local seconds: yesterday's midnight on its clock; 1,234 steps in the unit at 9:00.
        val midnight = yesterday.atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC)
        watch.putHistory(0, midnight, 6, ByteArray(864).apply { this[54 * 6] = 0xd2.toByte(); this[54 * 6 + 1] = 4 })
        watch.putHistory(2, midnight, 1, ByteArray(144) { if (it in 60..65) 72 else 0 })
        home()
        waitFor(60) { WatchDataHelper.getConnectState().takeIf { it == BleStateCodes.STATE_READY } }
        val day = yesterday.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond()
        val steps = waitFor(60) { server.health.records[account]?.get("STEP")?.firstOrNull { it["recordTime"].asLong == day } }
        assertEquals(1234, steps["totalSteps"].asInt)
        // The heart rate may reach the server after the steps: waited for too.
        assertEquals(72, waitFor(60) { server.health.records[account]?.get("HRM")?.firstOrNull { it["recordTime"].asLong == day } }["maxHeartRate"].asInt)
    }

    /**
     * A bound watch whose sync at connect brings today's steps (2,345): the day is reported to
     * WeChat Sport through the server, for the watch as the device catalogue lists it.
     */
    @Test
    fun todaysSyncedStepsAreReportedToWechatSport() {
        val ls01 = JsonParser.parseString("""{"deviceType":"WATCH","deviceCode":"0x02_0x01","deviceName":"LS01",
            "deviceModel":"LS01","eigenvalue":"","deviceShape":"ROUND"}""").asJsonObject
        server.deviceModels += ls01
        // The bind's device search kept the catalogue: home's own fetch of it at start may end after the sync's one report.
        AppRegistry.getServiceByClass(EphemerisManager::class.java)!!.setDeviceModel(DeviceModelCache(
            mutableListOf(com.google.gson.Gson().fromJson("""{"deviceType":"WATCH","list":[$ls01]}""", DeviceModel::class.java))))
        connectedWatch().putHistory(0, LocalDate.now().atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC), 6,
            ByteArray(864).apply { this[54 * 6] = 0x29; this[54 * 6 + 1] = 9 })
        home()
        val report = waitFor(60) { server.wechatReports.firstOrNull { it["params"].asJsonObject["today_step"].asInt == 2345 } }
        assertEquals("LS01", report["deviceModel"].asString)
    }
}
