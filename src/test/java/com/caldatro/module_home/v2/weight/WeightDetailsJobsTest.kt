package com.caldatro.module_home.v2.weight

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.ShadowMMKV
import app.net.http.RetrofitFactory
import appserver.AppServer
import appserver.tap
import appserver.swipeTo
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.contrarywind.view.WheelView

/**
 * WEIGHT, the v2 weight details of a signed-in user without a scale (Ann, 165 cm), opened from
 * home's weight card, over the weights that the server stand-in keeps (app/deviceData/weight/...).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the app's singletons (the signed-in user, the databases) start fresh.
@Config(instrumentedPackages = ["com.caldatro.module_home.v2.weight"])
class WeightDetailsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val account = "ann@b.example"
    private lateinit var server: AppServer
    private val zone = java.util.TimeZone.getDefault()

    @Before
    fun signedIn() {
        // The phone's clock (Robolectric's, which the app's System.currentTimeMillis reads) set to the wall clock.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The weights (minutes or hours before now) lie in today: the tests run in a zone where it is now past noon.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(12 - (System.currentTimeMillis() / 3600_000 % 24).toInt())))
        ShadowMMKV.reset()
        server = AppServer().start()
        server.tokens["t1"] = account
        server.profiles[account] = JsonParser.parseString("""{"nickName":"Ann","sex":2,"age":34,"stature":165}""").asJsonObject
        CommonUtils.putValue("notFirstInstall", true)
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        CommonUtils.putValue("h5_domain", server.regionUrl("cn"))
        CommonUtils.putValue("key_unit_weight", "unit_kg")
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        TokenUtils.saveAccessToken("t1")
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply { userId = 7; nickName = "Ann"; sex = 2; stature = "165" })
        AppDatabase.switchUser("weight")
    }

    @After
    fun stop() {
        AppDatabase.getInstance().boundedDeviceDao().deleteAllData()
        server.shutdown()
        ShadowMMKV.reset()
        RetrofitFactory.cachedBaseUrl = null
        java.util.TimeZone.setDefault(zone)
    }

    /** A weight kept at the server, [secondsAgo] before now. */
    private fun kept(kg: Float, secondsAgo: Long) {
        val time = System.currentTimeMillis() / 1000 - secondsAgo
        server.fat.handle(account, "app/deviceData/weight/addRecord", JsonParser.parseString(
            """{"recordTime":$time,"weight":$kg,"bmi":${kg / (1.65f * 1.65f)},"timeZone":"+00:00"}""").asJsonObject, null)
    }

    /** From the splash through the ad screen to home, whose weight card opens the details. */
    private fun weightDetails(): WeightDetailsActivity = fromWeightCard(WeightDetailsActivity::class.java)

    /** From the splash through the ad screen to home, whose weight card opens [screen]. */
    private fun <T : Activity> fromWeightCard(screen: Class<T>): T {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java,
            waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val intent: Intent = waitFor { shadowOf(ad).nextStartedActivity }
        val watch = Robolectric.buildService(WatchComService::class.java).create().get()
        shadowOf(ad.application).setComponentNameAndServiceForBindServiceForIntent(Intent(ad, WatchComService::class.java),
            ComponentName(ad, WatchComService::class.java), watch.onBind(Intent()))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).create()
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val home = controller.start().resume().visible().get()
        val cards = waitFor { home.findViewById<RecyclerView>(R.id.rvList)?.takeIf { it.childCount > 0 } }
        val position = waitFor { (0 until cards.adapter!!.itemCount).firstOrNull { cards.adapter!!.getItemViewType(it) == 11 } }
        // Clicked until the screen opens: a click while the home list rebinds its rows finds no position.
        return opened(home, screen) { tap(swipeTo(cards) { cards.findViewHolderForAdapterPosition(position)?.itemView }) }
    }

    private fun <T : Activity> opened(from: Activity, type: Class<T>, click: () -> Unit = {}): T {
        val intent = waitFor { click(); shadowOf(from.application).nextStartedActivity?.takeIf { it.component?.className == type.name } }
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    private fun picture(activity: Activity, name: String) = appserver.picture(activity, "weight-$name")

    /** A list's row once the list holds it and shows it (swiped to it). */
    private fun row(list: RecyclerView, position: Int): View = swipeTo(list) {
        list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.width > 0 && it.height > 0 }
    }

    /** The day tab's text of that id. */
    private fun WeightDetailsDayFragment.text(id: Int) = requireView().findViewById<TextView>(id)

    private fun tab(details: WeightDetailsActivity, position: Int) =
        tap(details.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.view)

    /**
     * The day tab shows today's weights and their average; the week and month tabs show the
     * period's average from the server; the week before, with no weights, shows "--".
     */
    @Test
    fun theDetailsShowTheDayWeekAndMonth() {
        kept(70.4f, 120)
        kept(70.0f, 60)
        val details = weightDetails()
        val day = waitFor { details.supportFragmentManager.fragments.filterIsInstance<WeightDetailsDayFragment>().firstOrNull()?.takeIf { it.view != null } }
        waitFor { day.text(R.id.tvChartTitle).text.toString().takeIf { it.startsWith("70.2") } }
        picture(details, "details-day")
        for ((position, type) in listOf(1 to 0, 2 to 1)) {
            tab(details, position)
            val period = waitFor { details.supportFragmentManager.fragments.filterIsInstance<WeightStatisticsFragment>()
                .firstOrNull { it.calendarType == type && it.view != null } }
            waitFor { period.requireView().findViewById<TextView>(R.id.tvChartTitle).text.toString().takeIf { it.startsWith("70.2") } }
            picture(details, "details-" + if (type == 0) "week" else "month")
        }
        tab(details, 1)
        val week = details.supportFragmentManager.fragments.filterIsInstance<WeightStatisticsFragment>().first { it.calendarType == 0 }
        tap(week.requireView().findViewById(R.id.ivArrowsStart))
        waitFor { week.requireView().findViewById<TextView>(R.id.tvChartTitle).text.toString().takeIf { it.startsWith("--") } }
    }

    /**
     * The day tab's target row ("Goal: --kg" while unset) opens the weight picker at the latest
     * weight, its whole kilograms and tenths side by side with the dot between; the target turned
     * to on its wheels is kept by the server and shown in the row.
     */
    @Test
    fun theTargetWeightIsSetAndShown() {
        kept(70.0f, 60)
        val details = weightDetails()
        val day = waitFor { details.supportFragmentManager.fragments.filterIsInstance<WeightDetailsDayFragment>().firstOrNull()?.takeIf { it.view != null } }
        tap(waitFor { day.text(R.id.tvTargetWeight).takeIf { it.text.toString() == "Goal: --kg" } })
        val picker = ShadowDialog.getLatestDialog()
        appserver.picture(picker.window!!.decorView, "weight-target-picker")
        assertTrue(appserver.showsValues(picker.window!!.decorView, R.id.options1, R.id.options2))
        val (whole, dot, tenths) = listOf(R.id.options1, R.id.tvDot, R.id.options2).map { picker.findViewById<View>(it) }
        assertTrue(dot.isShown && whole.right <= dot.left && dot.right <= tenths.left)
        picker.findViewById<WheelView>(R.id.options1).currentItem = 45
        picker.findViewById<WheelView>(R.id.options2).currentItem = 5
        tap(picker.findViewById(R.id.iv_confirm))
        assertEquals(65.5f, waitFor(60) { server.fat.bodyTargets[account] }.toFloat())
        waitFor(60) { day.text(R.id.tvTargetWeight).text.toString().takeIf { it.contains("65.5") } }
        picture(details, "target")
    }

    /** With no target set, the target's picker opens at the latest weight, tenths too: 70.4 kg turns its wheels to 70 and 4. */
    @Test
    fun theTargetPickerOpensAtTheLatestWeightsTenths() {
        kept(70.4f, 60)
        val details = weightDetails()
        val day = waitFor { details.supportFragmentManager.fragments.filterIsInstance<WeightDetailsDayFragment>().firstOrNull()?.takeIf { it.view != null } }
        waitFor { day.text(R.id.tvChartTitle).text.toString().takeIf { it.startsWith("70.4") } }
        tap(waitFor { day.text(R.id.tvTargetWeight).takeIf { it.text.toString() == "Goal: --kg" } })
        val picker = ShadowDialog.getLatestDialog()
        assertEquals(listOf(70 - 20, 4), listOf(R.id.options1, R.id.options2).map { picker.findViewById<WheelView>(it).currentItem })
    }

    /**
     * A weight added by hand on the day tab: its dialog's weight row (72.0 kg on the wheel) and time
     * row (the picker's current time); Confirm, enabled once both are picked, keeps the weight at the
     * server and the day's average takes it in.
     */
    @Test
    fun aWeightAddedOnTheDayTabIsKeptByTheServer() {
        kept(70.0f, 60)
        val details = weightDetails()
        val day = waitFor { details.supportFragmentManager.fragments.filterIsInstance<WeightDetailsDayFragment>().firstOrNull()?.takeIf { it.view != null } }
        waitFor { day.text(R.id.tvChartTitle).text.toString().takeIf { it.startsWith("70.0") } }
        tap(day.text(R.id.tvAddWeight))
        val add = waitFor { day.childFragmentManager.findFragmentByTag("addWeight")?.view }
        val confirm = add.findViewById<View>(R.id.ivConfirm)
        tap(add.findViewById(R.id.weightLayout))
        ShadowDialog.getLatestDialog().apply {
            findViewById<WheelView>(R.id.options1).currentItem = 72 - 20
            tap(findViewById(R.id.iv_confirm))
        }
        assertTrue(add.findViewById<TextView>(R.id.tvSelectWeight).text.startsWith("72"))
        assertFalse(confirm.isEnabled)
        tap(add.findViewById(R.id.measureLayout))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm))
        assertTrue(add.findViewById<TextView>(R.id.tvTime).text.contains(":"))
        assertTrue(confirm.isEnabled)
        appserver.picture(add.rootView, "weight-add")
        tap(confirm)
        val added = waitFor(60) { server.fat.bodyWeights[account]!!.firstOrNull { it["weight"].asFloat != 70.0f } }
        assertEquals(72.0f, added["weight"].asFloat)
        waitFor(60) { day.text(R.id.tvChartTitle).text.toString().takeIf { it.startsWith("71") } }
    }

    /**
     * The details' menu opens all the data, listed by year; a weight opened there and deleted is
     * deleted at the server and leaves the list. The last weight can't be deleted: the list says
     * so and sends nothing.
     */
    @Test
    fun allDataListsTheWeightsAndOneIsDeletedAtTheServer() {
        kept(71.0f, 3 * 3600)
        kept(70.0f, 2 * 3600)
        val details = weightDetails()
        // The details page the server's weights into the phone.
        waitFor { AppDatabase.getInstance().weightDao().getWeightCount().takeIf { it == 2L } }
        tap(details.findViewById(R.id.page_title_right_icon))
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        tap(row(menu, 0))
        val all = opened(details, WeightAllDataActivity::class.java)
        val list = all.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount?.takeIf { it == 3 } }
        picture(all, "all-data")
        // Row 0 is the year; the newest weight comes first.
        assertEquals("70.00" + app.getString(R.string.common_unit_kg), row(list, 1).findViewById<TextView>(R.id.tvWeight).text.toString())
        tap(row(list, 1))
        val info = waitFor { shadowOf(all).nextStartedActivityForResult }
        val infoScreen = Robolectric.buildActivity(WeightItemInfoActivity::class.java, info.intent).setup().visible().get()
        picture(infoScreen, "item-info")
        tap(infoScreen.findViewById(R.id.page_title_right_icon))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_confirm))
        waitFor { server.fat.bodyWeights[account]!!.takeIf { it.size == 1 } }
        assertEquals(71.0f, server.fat.bodyWeights[account]!!.single()["weight"].asFloat)
        waitFor { infoScreen.isFinishing.takeIf { it } }
        shadowOf(all).receiveResult(info.intent, shadowOf(infoScreen).resultCode, shadowOf(infoScreen).resultIntent)
        waitFor { list.adapter!!.itemCount.takeIf { it == 2 } }
        // The last weight: a long press offers the delete, which only explains.
        row(list, 1).performLongClick()
        assertEquals(app.getString(R.string.weight_del_tips2),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_common_content).text.toString())
        assertTrue(server.received.none { it.method == "DELETE" && it.path!!.contains(server.fat.bodyWeights[account]!!.single()["id"].asString) })
        assertEquals(1, server.fat.bodyWeights[account]!!.size)
    }

    /** With a scale bound (type 3), the weight card opens the scale's weight screen, on the account's main member. */
    @Test
    fun withAScaleBoundTheWeightCardOpensTheScalesWeightScreen() {
        AppDatabase.getInstance().boundedDeviceDao().insert(BoundedDeviceTable("C0:FF:EE:00:0A:01", "Scale", 3, 1))
        val screen = fromWeightCard(StatisticsWeightActivity::class.java)
        waitFor(30) { screen.findViewById<TextView>(R.id.tv_user_nike).text.toString().takeIf { it.startsWith("Ann") } }
    }
}
