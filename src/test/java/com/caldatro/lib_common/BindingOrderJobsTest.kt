/*
 * Opens the consent screen, taps its agree-and-continue row, and feeds the activity that tap
 * starts into the login screen, so login runs as it does after consent. The register and back taps
 * are then checked by what each leaves behind: a started intent, or a finishing screen.
 */
package com.caldatro.lib_common

import android.view.View
import app.net.ShadowMMKV
import appserver.answerScanServiceBind
import appserver.tap
import com.brarivia.hayloufun.R
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.ProtocolActivity
import com.caldatro.module_login.view.activity.RegisterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The binding mappers hand each view to the field its id names: the login screen's rows do what they show. */
@RunWith(RobolectricTestRunner::class)
class BindingOrderJobsTest {
    /**
     * MMKV state written during the test is wiped so the next test starts without it.
     */
    @After
    fun forgetAgreement() = ShadowMMKV.reset()

    @Test
    fun loginRegisterAndBackRowsAnswerTheirTaps() {
        val protocol = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
        answerScanServiceBind(protocol.application)
        tap(protocol.findViewById<View>(R.id.tvAgreeContinue)!!)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(protocol).nextStartedActivity).setup().get()
        tap(login.findViewById<View>(R.id.tvRegister))
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
        tap(login.findViewById<View>(R.id.ivBack))
        // Back starts nothing, so finishing is its only visible effect.
        assertTrue(login.isFinishing)
    }
}
