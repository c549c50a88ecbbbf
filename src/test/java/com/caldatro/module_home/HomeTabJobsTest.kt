/*
 * Robolectric tests that follow a signed-in, returning user from the splash screen into
 * HomeActivity and then check the home tab. The `@Before` method stores preferences and an access
 * token. `forget` clears them after each test. `home()` builds each screen from the intent the
 * previous one started: splash, then the ad screen, then HomeActivity. It also routes the
 * watch-service bind and returns a visible HomeActivity. The tests then check the greeting and
 * card list, the sleep card's route to SleepDetailsActivity, and that each bottom tab resumes its
 * page.
 */
package com.caldatro.module_home

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.net.ShadowMMKV
import appserver.answerScanServiceBind
import appserver.tap
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.hayloufun.v4.HomeActivity
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.v2.sleep.SleepDetailsActivity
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

/** The home tab of a returning, signed-in user: splash, ad screen (no ad cached), home. */
@RunWith(RobolectricTestRunner::class)
class HomeTabJobsTest {
    @Before
    fun signedIn() {
        // Clearing the store first keeps values saved by an earlier test out of this one.
        ShadowMMKV.reset()
        CommonUtils.putValue("notFirstInstall", true)
        // Both domains point at a loopback address, so any URL the screens build from them names
        // the local machine.
        CommonUtils.putValue("country_domain", "http://127.0.0.1:9/cn/")
        CommonUtils.putValue("h5_domain", "http://127.0.0.1:9/cn/")
        TokenUtils.saveAccessToken("t1")
    }

    @After
    fun forget() = ShadowMMKV.reset()


    private fun home(): HomeActivity {
        // `setup()` runs create, start, resume and visible. The intent the splash starts becomes
        // the ad screen's intent.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java,
            waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val home: Intent = waitFor { shadowOf(ad).nextStartedActivity }
        // This fails early if the ad screen hands on to anything but HomeActivity. The `!!` also
        // fails the test on an intent with no component.
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Home binds the watch service, which answers with its own binder.
        val watch = Robolectric.buildService(WatchComService::class.java).create().get()
        // The intent that Home binds with is mapped to the binder from the watch service's own
        // `onBind`, so the bind gets that binder under Robolectric.
        shadowOf(ad.application).setComponentNameAndServiceForBindServiceForIntent(Intent(ad, WatchComService::class.java),
            ComponentName(ad, WatchComService::class.java), watch.onBind(Intent()))
        // Only `create()` runs here, so the pager's page limit can be set before start and resume
        // lay its pages out.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, home).create()
        // Only the shown page is made: the other tabs (sport, device, mine) are their own jobs.
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        return controller.start().resume().visible().get()
    }

    @Test
    fun theHomeTabShowsItsGreetingAndCards() {
        val activity = home()
        // HomeFragment may not be in the fragment list yet, or may not have its view. `takeIf`
        // yields null until both hold, and `waitFor` is called again.
        val tab = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.view != null } }
        val app = RuntimeEnvironment.getApplication()
        // With no stored user info the nickname is empty, and it goes into the expected greeting
        // as that.
        val nickName = UserSessionManager.getInstance().loadUserInfo()?.nickName ?: ""
        assertEquals(app.getString(R.string.home_hi_home_welcome_to_haylou_fun, nickName), tab.requireView().findViewById<TextView>(R.id.tvSubTitle).text.toString())
        val cards = tab.requireView().findViewById<RecyclerView>(R.id.rvList)
        // Visibility is checked only once the adapter holds at least one card.
        waitFor { cards.adapter?.itemCount?.takeIf { it > 0 } }
        assertTrue(cards.visibility == View.VISIBLE)
    }

    @Test
    fun theSleepCardOpensSleepDetails() {
        val activity = home()
        // `childCount > 0` means rows have been laid out, not just that the adapter has items.
        val cards = waitFor { activity.findViewById<RecyclerView>(R.id.rvList)?.takeIf { it.childCount > 0 } }
        // The sleep card is the sleep provider's view type (8).
        val position = (0 until cards.adapter!!.itemCount).first { cards.adapter!!.getItemViewType(it) == 8 }
        // The holder for that position can be null until the row is bound, so `waitFor` polls for
        // it.
        tap(waitFor { cards.findViewHolderForAdapterPosition(position) }.itemView)
        // Only an intent for SleepDetailsActivity is accepted; any other started intent makes
        // `takeIf` yield null.
        val intent = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == SleepDetailsActivity::class.java.name } }
        val sleep = Robolectric.buildActivity(SleepDetailsActivity::class.java, intent).setup().get()
        assertEquals(sleep.getString(R.string.home_sleep), sleep.findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.page_title_left_text).text.toString())
    }

    @Test
    fun eachOfTheFourTabsOpensItsPage() {
        // A returning user's start agrees again (map providers among the rest); the Application here
        // started before the test stored notFirstInstall.
        answerScanServiceBind(RuntimeEnvironment.getApplication())
        HyApplication.getInstance().protocolAgreeContinue()
        val activity = home()
        // Each bottom tab shows its page; the page's fragment is made and resumed without a crash.
        for ((tab, page) in listOf(R.id.item2Layout to SportFragment::class.java, R.id.itemDeviceTab to DeviceFragment::class.java,
                R.id.item3Layout to MineFragment::class.java, R.id.item1Layout to HomeFragment::class.java)) {
            tap(activity.findViewById<View>(tab))
            // The page counts as open only when its fragment is of that class, resumed, and has a
            // view.
            waitFor { activity.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) && it.isResumed && it.view != null } }
        }
    }
}
