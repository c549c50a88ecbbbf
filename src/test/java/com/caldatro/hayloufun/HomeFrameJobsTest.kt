/*
 * Drives the signed-in home screen under Robolectric against a local AppServer whose maps (tokens,
 * documents, profiles, settings, banners, files and appVersion) decide what each request gets
 * back. One server serves the whole class, and before each test signedIn seeds the MMKV shadow,
 * the domain keys, the Retrofit base URL and a token for user u1. home() walks splash, then the ad
 * screen, then HomeActivity, the way a launch does, and binds a freshly created WatchComService so
 * home connects to that instance. Every controller and service it makes is recorded, so that
 * forget can close them and reset the server data, the stored values and the paused choreographer
 * before the next test.
 */
package com.caldatro.hayloufun

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.net.ShadowMMKV
import app.net.http.RetrofitFactory
import appserver.AppServer
import appserver.tap
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.hayloufun.sport.v2.SportRunningActivity
import com.caldatro.hayloufun.test.TestAppDateActivity
import com.caldatro.hayloufun.test.TestAppEventKit
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The home frame of a signed-in user (v4.HomeActivity): its tabs and the prompts it shows, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFrameJobsTest {
    companion object {
        // A new server at each class start: a rerun of the class starts it again.
        lateinit var server: AppServer

        /**
         * Runs once before the class's tests, and publishes the URL as a system property so that
         * it is in place before any test builds a screen.
         */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppServer().start()
            System.setProperty("app.server.url", server.url())
        }

        /**
         * Clearing the property as well keeps a later class from reading the address of a server
         * that is already shut down.
         */
        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty("app.server.url")
        }
    }

    /**
     * The Robolectric application, used for string resources and for intents that are started
     * outside any activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Begins with ShadowMMKV.reset() so that no stored value from an earlier test leaks in. It
     * points the country domain, the h5 domain and Retrofit at the server's cn region, maps token
     * t1 to user u1 with both agreements accepted, and saves t1 as the access token.
     */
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
    }

    /** The screens and watch services the test started, ended with it (their observers would take the next test's events). */
    private val screens = mutableListOf<ActivityController<out Activity>>()
    /**
     * Each service that home() creates, so that forget can cancel its reconnect, release its BLE
     * control and destroy it.
     */
    private val services = mutableListOf<WatchComService>()

    /**
     * Returns the controller unchanged, so it chains inside builder calls, and records it for
     * forget.
     */
    private fun <T : Activity> ActivityController<T>.kept() = also { screens += it }

    /**
     * Screens close in the reverse order of their creation, home before ad before splash.
     * runCatching keeps one failing close or destroy from skipping the rest. The choreographer is
     * unpaused because the ad test pauses it.
     */
    @After
    fun forget() {
        screens.asReversed().forEach { runCatching { it.close() } }
        services.forEach { runCatching { it.watchBleControlImpl?.apply { userCancelReconnect(); release() }; it.onDestroy() } }
        ShadowMMKV.reset()
        RetrofitFactory.cachedBaseUrl = null
        server.documents.clear(); server.settings.clear(); server.profiles.clear()
        server.appVersion = JsonObject(); server.banners.clear()
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Gathers every TextView's text depth-first. Hidden views are included, so a match may not be
     * on screen.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Returns the first view depth-first whose text equals the given text exactly, or null; a leaf
     * that is not a TextView never matches.
     */
    private fun withText(v: View, text: String): View? = if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else v.takeIf { (it as? TextView)?.text?.toString() == text }

    /**
     * Robolectric removes an intent from the started queue when it is read, so each call returns
     * the next activity that the screen started.
     */
    private fun next(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /** Home as the ad screen opens it (no ad cached), with the watch service bound; only the shown page is made. */
    private fun home(intent: Intent? = null): ActivityController<HomeActivity> {
        // The splash screen's started intent opens the ad screen, and the ad screen's intent opens
        // home unless the caller passes one.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().kept().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java, next(splash)).setup().kept().get()
        val home = intent ?: next(ad)
        val watch = Robolectric.buildService(WatchComService::class.java).create().get().also { services += it }
        // Registers the service's binder for bindService on the WatchComService intent, so that
        // home's bind connects to the instance created here.
        shadowOf(ad.application).setComponentNameAndServiceForBindServiceForIntent(Intent(ad, WatchComService::class.java),
            ComponentName(ad, WatchComService::class.java), watch.onBind(Intent()))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, home).kept().create()
        // This is set between create and start, after the pager exists but before it lays out
        // pages.
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        return controller.start().resume().visible()
    }

    @Test
    fun theTabsAndTheTabThatANotificationChooses() {
        val controller = home()
        val pager = controller.get().findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        // item3Layout is the fourth tab button, so the pager index moves from 0 to 3.
        tap(controller.get().findViewById<View>(R.id.item3Layout))
        assertEquals(3, pager.currentItem)
        // A notification opens the running home (singleTask) with the tab to show.
        controller.newIntent(Intent(app, HomeActivity::class.java).putExtra("bottomTabSelect", 2))
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun aNewerVersionIsOfferedAndTheDarkModeTipShowsOnce() {
        // A version number well above the app's own, with a note that the update dialog has to
        // show.
        server.appVersion = JsonObject().apply { addProperty("versionNo", "99.0"); addProperty("otaNote", "Faster sync") }
        val activity = home().get()
        val dialog = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<CommonDialog>().firstOrNull() }
        assertEquals("Faster sync", dialog.findViewById<TextView>(R.id.tv_common_content).text.toString())
        waitFor { activity.supportFragmentManager.findFragmentByTag("darkModeTipsDialog") }
        assertTrue(CommonUtils.getBoolean("is_show_dark_mode_tips", false))
        // A second home in the same test: the tip flag is already stored, so only the update
        // dialog comes back, and ShadowDialog's shown list then holds two CommonDialogs.
        val again = home().get()
        waitFor { ShadowDialog.getShownDialogs().filterIsInstance<CommonDialog>().size.takeIf { it == 2 } }
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("darkModeTipsDialog"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun unreadPoliciesAreShownAgainAndABoundMailboxIsAskedForMarketingMail() {
        // With privacyPolicy false, home opens the policy screen again, and its intent carries
        // extras.
        server.documents["u1"] = JsonObject().apply { addProperty("appUserAgreement", true); addProperty("privacyPolicy", false) }
        val first = home().get()
        val policy = waitFor { shadowOf(first).nextStartedActivity?.takeIf { it.component?.className == PrivacyPolicyWebViewActivity::class.java.name } }
        assertTrue(policy.extras!!.keySet().isNotEmpty())
        appserver.picture(Robolectric.buildActivity(PrivacyPolicyWebViewActivity::class.java, policy).setup().kept().get(), "policy-again")

        // Agreed, with a mailbox bound and no choice made yet: the opt-in; "open" saves it on the server.
        CommonUtils.putValue("last_req_privacy_policy", 0L)
        server.documents["u1"] = JsonObject().apply { addProperty("appUserAgreement", true); addProperty("privacyPolicy", true) }
        server.profiles["u1"] = JsonObject().apply { addProperty("email", "a@b.example") }
        val activity = home().get()
        // The prompt is whichever view in any fragment shows exactly the open string. Its root
        // must also show the email-push text.
        val prompt = waitFor { activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.let { v -> withText(v, app.getString(R.string.open)) } } }
        assertTrue(texts(prompt.rootView).contains(app.getString(R.string.common_haylou_email_push)))
        tap(prompt)
        // Tapping open makes the server store emailPushSwitch 1 for u1.
        assertEquals(1, waitFor { server.settings["u1"]?.get("emailPushSwitch")?.asInt })
    }

    @Test
    fun backOffersTheExitDialogWhoseHomeButtonGoesToTheLauncher() {
        val activity = home().get()
        // Back goes through the dispatcher, as a system back press would, so that home's callback
        // shows the exit dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        val exit = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rlyt_exit_home) != null } }
        tap(exit.findViewById<View>(R.id.rlyt_exit_home))
        // The home button starts a MAIN intent with the HOME category, which is the launcher.
        val launcher = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_MAIN } }
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun aRunningWorkoutIsResumed() {
        // These flags are static and outlive the test. The finally block resets both, or every
        // later home would open the workout screen.
        SportRunningManager.sportStarted = true
        try {
            val activity = home().get()
            val intent = waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == SportRunningActivity::class.java.name } }
            assertEquals(SportRunningActivity::class.java.name, intent.component!!.className)
        } finally {
            SportRunningManager.sportStarted = false
            SportRunningActivity.isStartRunningActivity = false
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theServersStartUpAdIsShownItsLinkReportedAndOpenedFromHome() {
        // The server publishes a start-up banner (picture and link); home fetches it and keeps the picture.
        val png = java.io.ByteArrayOutputStream()
        // A tiny real PNG, so that the ad screen has a decodable picture to load from the server's
        // files.
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        server.files["ad.png"] = png.toByteArray()
        val time = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val now = System.currentTimeMillis()
        server.banners.add(JsonObject().apply {
            addProperty("id", 7)
            // The window runs from a minute ago to an hour ahead, so the banner counts as current
            // now.
            addProperty("startTime", time.format(now - 60_000)); addProperty("endTime", time.format(now + 3_600_000))
            // The content is a JSON array held in a string. Its picture URL points at the server's
            // files path, and linkUrl is what home opens at the end.
            addProperty("content", """[{"type":"IMAGE","url":"${server.url()}files/ad.png","linkUrl":"https://shop.example/watch"}]""")
        })
        CommonUtils.putValue("login_countryCode", "CN")
        home()
        // Home has fetched the banner once the config is parcelled into MMKV under
        // advertisementCache.
        waitFor { CommonUtils.mmkv.decodeParcelable("advertisementCache", AdvertisementConfigEntity::class.java) }
        // The next start shows it. Its 5 s countdown runs on the clock, as on a phone (Robolectric's frames
        // would advance the clock themselves and end it at once); the wait for the picture is in real time only.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().kept().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java, next(splash)).setup().kept().get()
        // Up to 500 rounds of idling the main looper and sleeping 20 ms, about 10 s in all, until
        // the detail button is visible. If it never shows, detail is null and the !! below fails
        // the test.
        val detail = (1..500).firstNotNullOfOrNull { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            ad.findViewById<View>(R.id.tv_to_web_detail).takeIf { it.visibility == View.VISIBLE } }
        appserver.picture(ad, "ad-shown")
        tap(detail!!)
        // The tap reports a DETAIL collect carrying the banner's id, 7.
        val report = waitFor { server.bannerReports.firstOrNull { it["collectType"].asString == "DETAIL" } }
        assertEquals(7, report["bannerId"].asInt)
        // Home as the ad screen opens it, with the link.
        val home = home(next(ad)).get()
        val link = waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://shop.example/watch", link.data.toString())
    }

    @Test
    fun theDebugPanelsAppKitOpensTheDomainScreen() {
        val activity = home().get()
        // The kit starts TestAppDateActivity, and the application's queue is read because the
        // activity is not started from home.
        TestAppEventKit().onClickWithReturn(activity)
        val intent = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == TestAppDateActivity::class.java.name } }
        val screen = Robolectric.buildActivity(TestAppDateActivity::class.java, intent).setup().kept().get()
        // The domain screen has to show the cn region URL that signedIn stored.
        assertTrue(texts(screen.window.decorView).any { it.contains(server.regionUrl("cn")) })
    }
}
