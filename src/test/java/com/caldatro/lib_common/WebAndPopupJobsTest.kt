package com.caldatro.lib_common

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.net.ShadowMMKV
import app.net.http.RetrofitFactory
import app.web.h5.H5UrlProvider
import appserver.AppServer
import appserver.tap
import appserver.picture
import org.robolectric.annotation.GraphicsMode
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.lib_common.base.BaseApplication
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.setting.activity.SportHrMonitorActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.view.activity.ForgotPsdActivity
import com.caldatro.module_login.view.activity.LoginActivity
import com.contrarywind.view.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** SHARED jobs: the web screen's JS bridge, the list popup and the bottom sheet as the app's screens open them. */
@RunWith(RobolectricTestRunner::class)
class WebAndPopupJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: AppServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
        System.clearProperty("app.server.url")
        ShadowMMKV.reset()
        RetrofitFactory.cachedBaseUrl = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The feedback page, opened as the Mine tab's feedback row opens it: the page names itself, sends the
     * form (the contact answer goes out with the watch's id), gets the server's answer in its callback,
     * asks for the logs under the loading popup, and closes the screen when it reports success.
     */
    @Test
    fun feedbackPageTalksThroughTheBridge() {
        server = AppServer().start()
        System.setProperty("app.server.url", server!!.url())
        RetrofitFactory.setBaseUrl(server!!.url())
        server!!.tokens["t1"] = "a@b.example"
        TokenUtils.saveAccessToken("t1")
        CommonUtils.putValue("h5_domain", server!!.url())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebViewActivity.open(host, "Feedback", UrlUtils.buildUrl(H5UrlProvider.getFeedbackTypesUrl()))
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val web = shadowOf(screen.mWebView)
        assertTrue(web.lastLoadedUrl.contains("/template/feedback/types-list.html?"))
        // A link to another origin opens outside, so it never gets the bridge.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(screen.mWebView!!, "https://other.example/x"))
        assertTrue(web.lastLoadedUrl.contains("/template/feedback/types-list.html?"))
        assertEquals("https://other.example/x", shadowOf(screen).nextStartedActivity.dataString)
        val bridge = web.getJavascriptInterface("android") as WebViewActivity.JsBridge

        bridge.setDocTitle("Feedback types")
        idle()
        assertEquals("Feedback types", screen.findViewById<TextView>(R.id.page_title_left_text).text.toString())

        bridge.httpRequest("""{"method":"POST","path":"app/feedback/submitQA","successCallback":"onSent",
            "failCallback":"onFailed","data":{"qaList":[{"questionKey":"CONTACT_INFO",
            "answers":[{"answerContent":"me@example.com"}]}]}}""")
        for (i in 0 until 50) {
            idle()
            if (web.lastEvaluatedJavascript?.startsWith("onSent(") == true) break
            Thread.sleep(100)
        }
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.startsWith("onSent('{\"code\":0"))
        val answer = server!!.feedback["a@b.example"]!!.single().getAsJsonArray("qaList")[0].asJsonObject
            .getAsJsonArray("answers")[0].asJsonObject
        assertEquals("CONTACT_INFO_ANSWER", answer["answerKey"].asString)
        assertTrue(answer["answerContent"].asString.startsWith("me@example.com 【"))

        // Nothing to upload: the page hears at once, while the loading popup waits for its submitComplete.
        bridge.uploadLog("""{"log":false,"firmwareLog":false}""")
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals("uploadLogCallback('{}')", web.lastEvaluatedJavascript)
        val loading = screen.loadingDialog!!
        assertTrue(loading.isShow())

        bridge.submitComplete("""{"message":"Thanks","success":true}""")
        idle()
        assertFalse(loading.isShow())
        assertTrue(screen.isFinishing)
    }

    /** The sport heart-rate screen's list popup: a picked value reaches the screen and the watch's setting; cancel closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listPopupHandsOnThePickAndCancelCloses() {
        val screen = Robolectric.buildActivity(SportHrMonitorActivity::class.java).setup().visible().get()
        val shown = screen.findViewById<TextView>(R.id.tvHeightWarn)
        picture(screen, "sport-hr-monitor")
        tap(screen.findViewById<View>(R.id.clsHrOvertopRemind))
        var popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // A fling up to the end of the wheel (220 down to 100).
        popup.findViewById<WheelView>(R.id.wheel_view).scrollBy(-1e6f)
        idle()
        tap(popup.findViewById<View>(R.id.ivConfirm))
        assertFalse(popup.isShowing)
        assertEquals("100", shown.text.toString())
        assertEquals(100, WatchDataHelper.getWatchData().sportHrAutoMonitor.hrHighReminder)

        tap(screen.findViewById<View>(R.id.clsHrOvertopRemind))
        popup = ShadowDialog.getLatestDialog()
        popup.findViewById<WheelView>(R.id.wheel_view).scrollBy(1e6f)
        idle()
        tap(popup.findViewById<View>(R.id.ivFinish))
        assertFalse(popup.isShowing)
        assertEquals("100", shown.text.toString())
    }

    /** Sign-in's "forgot password" bottom sheet: picking e-mail opens the reset screen for mail and closes the sheet; cancel only closes it. */
    @Test
    fun bottomSheetPickOpensTheNextScreen() {
        (app as BaseApplication).onAgreeProtocol() // as the consent screen's agree does
        CommonUtils.putValue("login_countryCode", "GB")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.findViewById<View>(R.id.tvForgetPassword))
        idle()
        val sheet = login.supportFragmentManager.fragments.single { it is BaseDialogFragment<*> } as BaseDialogFragment<*>
        assertTrue(sheet.dialog!!.isShowing)
        tap(sheet.requireView().findViewById(R.id.tvFindByEmail))
        idle()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPsdActivity::class.java.name, next.component!!.className)
        assertEquals("MAIL", next.getStringExtra("signType"))
        assertTrue(login.supportFragmentManager.fragments.none { it is BaseDialogFragment<*> })

        tap(login.findViewById<View>(R.id.tvForgetPassword))
        idle()
        tap((login.supportFragmentManager.fragments.single { it is BaseDialogFragment<*> } as BaseDialogFragment<*>).requireView().findViewById(R.id.tvCancel))
        idle()
        assertTrue(login.supportFragmentManager.fragments.none { it is BaseDialogFragment<*> })
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
