/*
 * Drives a returning user's start against a local AppServer. Each test stores "notFirstInstall"
 * and then builds the splash, ad, home or NFC screen, following the intent each one starts. The
 * server starts once per class, and its URL plus "down/" is published as app.server.url before any
 * screen is built; it is stopped and the property cleared after the class. Most tests store both
 * domains first. The retry test leaves them out, so the splash asks the server for the domain list
 * and gets an error until a region is added.
 */
package com.caldatro.hayloufun

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.device.AppRegistry
import app.net.ShadowMMKV
import app.device.EphemerisManager
import appserver.AppServer
import appserver.tap
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.impl.DeviceProviderImpl
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.view.activity.LoginActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start of a returning user ("notFirstInstall" set): splash, login or ad, home, NFC link. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app reads the domain list's host (app.server.url) once per sandbox.
@Config(instrumentedPackages = ["com.caldatro.lib_common.repository"])
class StartReturningUserTest {
    companion object {
        // A new server at each class start: a rerun of the class starts it again.
        lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppServer().start()
            // The "down" path here is the key the retry test later uses in server.regions to make
            // this list answer.
            System.setProperty("app.server.url", server.url() + "down/")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty("app.server.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun returningUser() {
        // The store is reset before the flag is written, so no value left by another class reaches
        // this test.
        ShadowMMKV.reset()
        CommonUtils.putValue("notFirstInstall", true)
    }

    /** The next test's Application starts on a fresh install again. */
    @After
    fun forget() = ShadowMMKV.reset()

    private fun cacheDomain() {
        // Both domains are stored before the splash is built; the retry test skips this, and there
        // the splash fetches the list itself.
        CommonUtils.putValue("country_domain", "http://127.0.0.1:9/cn/")
        CommonUtils.putValue("h5_domain", "http://127.0.0.1:9/cn/")
    }


    /**
     * waitFor keeps running the block until it yields a value, which gives time for starts that
     * the splash or ad make asynchronously.
     */
    private fun next(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun withoutATokenTheSplashOpensLogin() {
        cacheDomain()
        val login = next(splash())
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    @Test
    fun withATokenTheAdCountsDownOrIsSkippedToHome() {
        cacheDomain()
        TokenUtils.saveAccessToken("t1")
        val image = File(app.cacheDir, "ad.png")
        // A real 20×20 PNG is written, so the ad's image path points at a decodable file.
        image.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val now = System.currentTimeMillis()
        // The ad's window runs from one minute ago to one hour ahead, so the current time falls
        // inside it.
        CommonUtils.putValue("advertisementCache",
            AdvertisementConfigEntity(now - 60_000, now + 3_600_000, "", image.path, false, "", 7))
        val adIntent = next(splash())
        assertEquals(AdvertisementStartUpActivity::class.java.name, adIntent.component!!.className)

        // Left alone, the 5 s countdown ends at home.
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java, adIntent).setup().get()
        // The test waits for the countdown to show before waiting for home, which shows the
        // countdown ran before home opened.
        waitFor { ad.findViewById<View>(R.id.ad_countdown).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(HomeActivity::class.java.name, next(ad).component!!.className)

        // The countdown is the skip button.
        val skipped = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java, adIntent).setup().get()
        // A second ad screen is built from the same intent; its home start is read at once after
        // the tap, with no waitFor.
        tap(waitFor { skipped.findViewById<View>(R.id.ad_countdown).takeIf { it.visibility == View.VISIBLE } })
        val home = shadowOf(skipped).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)

        // Home comes up with its four tabs (resumed, not yet laid out: the tabs' pages are their own jobs).
        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, home).create().start().resume().get()
        assertEquals(4, homeActivity.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
    }

    @Test
    fun aFailedDomainFetchOffersRetryWhichSucceeds() {
        // The domain list's host answers 404 under a region that it does not serve yet.
        val splash = splash()
        // The dialog appears only after the fetch has failed, which happens asynchronously, hence
        // the wait; its text must begin with the net_error string.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialog.findViewById<TextView>(R.id.tv_common_content).text.startsWith(app.getString(R.string.net_error)))

        // After CN is added under "down", the confirm's retry gets a region list instead of the
        // error.
        server.regions["down"] = listOf("CN")
        tap(dialog.findViewById<View>(R.id.tv_common_confirm))
        assertEquals(LoginActivity::class.java.name, next(splash).component!!.className)
        // The first stored domain equals the server's "cn" URL, which shows that the retried
        // answer was parsed and stored.
        assertEquals(server.regionUrl("cn"), CommonUtils.getCountryDomainList()!!.list.first().domain)
    }

    @Test
    fun anNfcLinkWithAMacStoresItAndGoesHome() {
        TokenUtils.saveAccessToken("t1")
        // The mac parameter holds 12 hex digits; it is expected back upper-cased in
        // colon-separated pairs, so a1b2c3d4e5f6 becomes A1:B2:C3:D4:E5:F6.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://nfc.example/w?mac=a1b2c3d4e5f6"))
        val nfc = Robolectric.buildActivity(NfcLauncherActivity::class.java, link).setup().get()
        // The MAC is read from the DeviceProviderImpl that the registry returns for
        // EphemerisManager, the same object the NFC screen stored it through.
        val provider = AppRegistry.getServiceByClass(EphemerisManager::class.java) as DeviceProviderImpl
        assertEquals("A1:B2:C3:D4:E5:F6", provider.deviceMac)
        assertEquals(HomeActivity::class.java.name, next(nfc).component!!.className)
        assertTrue(nfc.isFinishing)
    }

    /** A bare MAC followed by more of the link's parameters is stored alone. */
    @Test
    fun anNfcLinkWithMoreParametersStoresOnlyTheMac() {
        TokenUtils.saveAccessToken("t1")
        // The "&src=tag" that follows must not end up in the stored value; the expected MAC is the
        // same 17 characters as in the test above.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://nfc.example/w?mac=a1b2c3d4e5f6&src=tag"))
        Robolectric.buildActivity(NfcLauncherActivity::class.java, link).setup()
        val provider = AppRegistry.getServiceByClass(EphemerisManager::class.java) as DeviceProviderImpl
        assertEquals("A1:B2:C3:D4:E5:F6", provider.deviceMac)
    }
}
