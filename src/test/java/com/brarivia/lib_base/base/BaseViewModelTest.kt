/*
 * Tests a view model's request launcher and its loading dialog through the ad screen's view model.
 * Each test launches a request, runs the main looper until the queued work is done, then checks
 * three things: the response or error handed on, the loading events recorded, and the toast shown.
 * The observers that setUp registers append every show and dismiss to one shared list, so a test
 * clears that list before a second launch.
 */
package com.brarivia.lib_base.base

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.caldatro.module_ad.viewModel.AdViewModel
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A screen's request with the loading dialog, through the ad screen's view model. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var vm: AdViewModel
    /**
     * Filled by setUp's observers in the order the dialog is asked to show and to dismiss.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        Utils.init(app)
        // Without this, a toast from an earlier test would be read as this test's latest.
        ShadowToast.reset()
        vm = AdViewModel(app)
        vm.uiEvents.loadingMessage.observeForever { events += "show" }
        vm.uiEvents.loadingDismiss.observeForever { events += "dismiss" }
    }

    /**
     * Runs the work the launches queued on the main looper, so results are handed on before any
     * assertion reads them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's own toast shows its text in the view's tv_content. */
    private fun appToastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    @Test
    fun requestWithLoadingHandsOnTheResponseOrTheError() {
        var got: ApiLsResponse<String>? = null
        vm.launchWithLoading(true, true, { ApiSuccessResponse("ok") }, { got = it })
        idle()
        assertEquals("ok", got?.data)
        assertEquals(listOf("show", "dismiss"), events)

        // Cleared so that events.last() below belongs to the failing request and not to the first
        // one.
        events.clear()
        got = null
        var error: Throwable? = null
        vm.launchWithLoading<String>(true, true, { throw UnknownHostException("down") },
            { got = it }, { error = it })
        idle()
        assertTrue(error is UnknownHostException)
        assertNull(got)
        assertEquals("dismiss", events.last())
        // The error toast is the net_error text followed by the exception's simple class name in
        // brackets.
        assertEquals(app.getString(R.string.net_error) + "[UnknownHostException]",
            ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun requestWithoutTheDialogHandsOnItsError() {
        var got: ApiLsResponse<String>? = null
        var error: Throwable? = null
        vm.launchWithLoading<String>(false, false, { throw UnknownHostException("down") },
            { got = it }, { error = it })
        idle()
        assertTrue(error is UnknownHostException)
        assertNull(got)
        // With both flags false, no show or dismiss is posted, yet the error still reaches its
        // callback.
        assertTrue(events.isEmpty())
    }

    @Test
    fun launchUiCatchesAFailureAndShowsItsMessageInRelease() {
        vm.launchUI(showErrorMsg = true) { throw IllegalStateException("boom") }
        idle()
        assertEquals("boom", appToastText())

        // Cleared so the null check below sees only what the second launch shows.
        ShadowToast.reset()
        // Without showErrorMsg, the failure is caught and no toast appears.
        vm.launchUI { throw IllegalStateException("quiet") }
        idle()
        assertNull(ShadowToast.getLatestToast())
    }
}
