/*
 * Runs the first-start flow in Robolectric with nothing stored. The splash is built and the main
 * looper's clock is moved on, then the intent the splash started is checked. On the consent
 * screen, agree must store "notFirstInstall" and start login. Decline must reach System.exit,
 * which a SecurityManager turns into an exception so the test can catch it. ShadowMMKV.reset after
 * each test clears the stored key values, so the next test starts as a fresh install again.
 */
package com.caldatro.hayloufun

import android.view.View
import app.net.ShadowMMKV
import appserver.answerScanServiceBind
import appserver.tap
import com.brarivia.hayloufun.R
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.ProtocolActivity
import java.security.Permission
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** START on a fresh install: the splash opens the consent screen; agree goes on to login, decline exits. */
@RunWith(RobolectricTestRunner::class)
class StartFirstRunTest {
    /** The next test's Application starts on a fresh install again. */
    @After
    fun forgetAgreement() = ShadowMMKV.reset()

    @Test
    fun firstRunShowsConsentScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The start is checked only after the looper's clock has moved 3 s, so a start that the
        // splash posted with a delay of up to 3 s has already run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(ProtocolActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun backOnTheSplashOpensNothingLater() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        // Back is pressed before the looper is idled, so any delayed start the splash posted is
        // still pending when it finishes.
        splash.onBackPressedDispatcher.onBackPressed()
        assertTrue(splash.isFinishing)
        // The splash is destroyed before the clock moves, so the null below shows that its pending
        // start was dropped, not merely delayed past 3 s.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreeLeadsToLogin() {
        val protocol = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
        // Called before the tap, so the service bind that agreeing makes gets an answer.
        answerScanServiceBind(protocol.application)
        tap(protocol.findViewById<View>(R.id.tvAgreeContinue)!!)
        // The flag is read through the same store that ShadowMMKV backs, which is why
        // forgetAgreement's reset undoes it for the next test.
        assertTrue(CommonUtils.getBoolean("notFirstInstall", false))
        val next = shadowOf(protocol).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(protocol.isFinishing)
        // Login is built from the exact intent the consent screen started, so any extras reach it;
        // not finishing after setup shows it did not leave at once.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertFalse(login.isFinishing)
    }

    @Test
    fun declineEndsTheApp() {
        val protocol = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
        // AppUtils.exitApp finishes every activity, then System.exit(0): the exit is caught here.
        System.setSecurityManager(object : SecurityManager() {
            // With the empty checkPermission everything else stays allowed, including the finally
            // block replacing this manager; only checkExit throws.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // The try expression yields null if the tap returns normally and the exception's message
        // if exit was called; finally removes the manager on both paths.
        val exit = try {
            tap(protocol.findViewById<View>(R.id.tvContextNew)!!)
            null
        } catch (e: SecurityException) {
            e.message
        } finally {
            System.setSecurityManager(null)
        }
        // The message carries the status, so "exit 0" shows exit was reached with status 0.
        assertEquals("exit 0", exit)
        assertTrue(protocol.isFinishing)
        // The flag must stay unset after a decline, so the next start shows the consent screen
        // again.
        assertFalse(CommonUtils.getBoolean("notFirstInstall", false))
    }
}
