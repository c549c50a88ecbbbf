package com.brivenor.module_mine

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ShadowMMKV
import app.prefs.PrefsHelper
import appserver.AppServer
import appserver.tap
import appserver.picture
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.ui.bg.BgSettingListActivity
import com.caldatro.haylou.ui.bg.BgSettingWebViewActivity
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.google.gson.JsonObject
import java.util.Locale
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** MINE: the keep-alive guide that the Mine tab's background-run row opens, with the steps the server publishes for the phone's brand. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the older API's services read their host (app.server.url) once per sandbox.
@Config(instrumentedPackages = ["app.net.model"])
class MineGuideJobsTest {
    companion object {
        // Made at the first class start and kept for a rerun of the class (the app reads app.server.url once per sandbox).
        lateinit var server: AppServer
        private var port = 0

        @BeforeClass @JvmStatic
        fun startServer() {
            if (port == 0) server = AppServer().start()
            port = java.net.URI(server.url()).port
            System.setProperty("app.server.url", server.url())
        }

        // The server stays up for a rerun of the class (its port can't be bound again at once); the JVM's end stops it.
        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("app.server.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        ShadowMMKV.reset()
        server.tokens["t1"] = "ann"
        TokenUtils.saveAccessToken("t1")
        PrefsHelper.setLoginToken("t1") // the older API's services send this token
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply { userId = 42; nickName = "Ann" })
    }

    /** The guide lists the brand's steps (none done); each step's page, left as done, marks its row, and with all done the footer turns to "still unstable". */
    @Test
    fun theKeepAliveGuideListsTheBrandsStepsAndMarksThoseDone() {
        server.contentItems["APP_BG_PAGE_" + Build.BRAND.uppercase(Locale.ROOT)] = listOf("BATTERY" to "Battery optimisation", "AUTO" to "Auto start")
            .map { (key, name) -> JsonObject().apply { addProperty("itemKey", key); addProperty("itemContent", name); addProperty("itemType", "1") } }
        val guide = Robolectric.buildActivity(BgSettingActivity::class.java).setup().visible().get()
        picture(guide, "mine-keep-alive")
        tap(guide.findViewById<View>(R.id.device_tv_go_setting))
        val list = Robolectric.buildActivity(BgSettingListActivity::class.java, shadowOf(guide).nextStartedActivity).setup().visible().get()
        assertTrue(guide.isFinishing)
        val rows = list.findViewById<RecyclerView>(R.id.rv_permission)
        val footer = list.findViewById<TextView>(R.id.tv_feedback)
        fun row(i: Int) = waitFor { rows.findViewHolderForAdapterPosition(i)?.itemView }
        fun status(i: Int) = row(i).findViewById<TextView>(R.id.tv_permission_status).text.toString()
        assertEquals("Auto start", row(1).findViewById<TextView>(R.id.tv_permission_name).text.toString())
        assertEquals(app.getString(R.string.common_run_bg_setting_button_unfinish), status(0))
        assertEquals(app.getString(R.string.device_setting_feedback), footer.text.toString())
        picture(list, "mine-keep-alive-steps")

        for (i in 0..1) {
            tap(row(i))
            val opened = shadowOf(list).nextStartedActivityForResult
            assertTrue(opened.intent.getStringExtra("url")!!.contains("/template/background-running-permission-new.html"))
            val page = Robolectric.buildActivity(BgSettingWebViewActivity::class.java, opened.intent).setup().visible().get()
            if (i == 0) {
                // The page's "go to settings": a phone of no listed brand opens the app's details in the system settings.
                (shadowOf(page.mWebView).getJavascriptInterface("android") as WebViewActivity.JsBridge).toBgPermissionSet(null)
                val settings = shadowOf(app).nextStartedActivity
                assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
                assertEquals("package:" + app.packageName, settings.dataString)
            }
            page.onBackPressedDispatcher.onBackPressed()
            val asked = waitFor { page.supportFragmentManager.fragments.firstOrNull { it is BaseDialogFragment<*> } } as BaseDialogFragment<*>
            tap(asked.requireView().findViewById<View>(R.id.mineRunBgFinish))
            assertTrue(page.isFinishing)
            shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        }
        waitFor { status(1).takeIf { it == app.getString(R.string.common_run_bg_setting_button_finish) } }
        assertEquals(app.getString(R.string.common_run_bg_setting_button_finish), status(0))
        assertEquals(app.getString(R.string.still_having_an_unstable_connection), footer.text.toString())
    }
}
