package com.brivenor.module_mine

import android.app.Activity
import android.content.ComponentName
import androidx.viewpager2.widget.ViewPager2
import com.brivenor.module_mine.ui.activity.AboutUsActivity
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.ui.activity.OpenSourceLicenseActivity
import com.brivenor.module_mine.ui.v2.MineFragment
import com.brivenor.module_mine.ui.v2.MineItemView
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.net.ShadowMMKV
import app.net.http.RetrofitFactory
import appserver.picture
import appserver.showsValues
import appserver.tap
import appserver.AppServer
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity
import com.brivenor.module_mine.ui.activity.VerificationCodeActivity
import com.brivenor.module_mine.ui.activity.BindPhoneActivity
import com.brivenor.module_mine.ui.activity.ChangePwdActivity
import com.brivenor.module_mine.ui.activity.DataDesActivity
import com.brivenor.module_mine.ui.activity.LogoutAccountActivity
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.brivenor.module_mine.ui.activity.PreferenceSettingActivity
import com.brivenor.module_mine.ui.activity.PrivacySettingActivity
import com.brivenor.module_mine.ui.activity.SettingActivity
import com.brivenor.module_mine.ui.activity.StravaAuthCallbackActivity
import com.brivenor.module_mine.ui.activity.SyncSportToStravaActivity
import com.brivenor.module_mine.ui.activity.SyncToWechatActivity
import com.brivenor.module_mine.ui.activity.ThirdServiceActivity
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.lib_common.base.BaseApplication
import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.lib_common.bean.AppDomainList
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.lib_room.table.HeartRateDataTable
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.content.pm.PackageManager
import android.health.connect.aidl.IHealthConnectService
import android.health.connect.aidl.RecordsParcel
import android.health.connect.internal.datatypes.StepsRecordInternal
import android.os.Process
import com.brivenor.module_mine.ui.activity.SyncToGoogleHealthActivity
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_room.table.StepDataTable
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers

/** MINE jobs: the nickname, binding an e-mail or a phone, units, privacy, dark mode, the password, Strava through its OAuth deep link, Health Connect, the WeChat Sport QR code, log out, close the account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = AppServer().start()

    @Before
    fun signedIn() {
        ShadowMMKV.reset()
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        server.tokens["t1"] = "ann"
        TokenUtils.saveAccessToken("t1")
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply { userId = 42; nickName = "Ann" })
    }

    @After
    fun tearDown() {
        server.shutdown()
        ShadowMMKV.reset()
        RetrofitFactory.cachedBaseUrl = null
    }

    private fun Activity.textView(text: String): TextView? = find(window.decorView) { it is TextView && it.text.toString() == text } as TextView?

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.isShown && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun confirmDialog() = tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_common_confirm))

    /** The browser comes back to the app's redirect address: the manifest's deep link opens the callback. */
    private fun redirect(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(StravaAuthCallbackActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        assertTrue(Robolectric.buildActivity(StravaAuthCallbackActivity::class.java, intent).create().get().isFinishing)
    }

    /** Profile: the nickname edited in its dialog (the keyboard's Done key pressed) is saved to the server and shown; a blank one sends nothing. */
    @Test
    fun theNicknameIsEditedAndSaved() {
        server.profiles["ann"] = JsonObject().apply {
            addProperty("bindId", 42); addProperty("nickName", "Ann"); addProperty("sex", 2)
            addProperty("stature", "170"); addProperty("currentWeight", "60"); addProperty("birth", "631152000")
        }
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
            userId = 42; nickName = "Ann"; avatar = ""; sex = 2; stature = "170"; weight = "60"; birth = "631152000"
        })
        val screen = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().visible().get()
        val shown = screen.findViewById<TextView>(R.id.tv_nickname_value)
        waitFor { shown.text.takeIf { it == "Ann" } }
        fun rename(name: String) {
            tap(screen.findViewById<View>(R.id.rl_nickname))
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.et_value).setText(name)
            // The keyboard's Done key: an editor action that comes without a key event.
            dialog.findViewById<EditText>(R.id.et_value).onEditorAction(EditorInfo.IME_ACTION_DONE)
            tap(dialog.findViewById<View>(R.id.ivConfirm))
        }
        rename(" ")
        ShadowLooper.idleMainLooper()
        assertEquals("Ann", server.profiles["ann"]!!["nickName"].asString)
        rename("Bea")
        waitFor { server.profiles["ann"]!!["nickName"].asString.takeIf { it == "Bea" } }
        waitFor { shown.text.takeIf { it == "Bea" } }
    }

    /**
     * Profile in imperial units: sex from its picker, height in feet and inches, weight in pounds (the weight unit unset, as on a
     * fresh install); the server keeps centimetres and kilograms, and the profile and the goals screen show the pounds picked.
     */
    @Test
    fun sexHeightAndWeightAreEditedInImperialUnits() {
        CommonUtils.putValue("key_unit_distance", "unit_mile")
        server.profiles["ann"] = JsonObject().apply {
            addProperty("bindId", 42); addProperty("nickName", "Ann"); addProperty("sex", 2)
            addProperty("stature", "170"); addProperty("currentWeight", "60"); addProperty("birth", "631152000")
        }
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
            userId = 42; nickName = "Ann"; avatar = ""; sex = 2; stature = "170"; weight = "60"; birth = "631152000"
        })
        val screen = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().visible().get()
        val height = screen.findViewById<TextView>(R.id.tv_height_value)
        waitFor { server.received.lastOrNull()?.takeIf { it.path!!.endsWith("getInfo") } }
        fun feetAndInches(feet: Int, inches: Int) = "$feet ${app.getString(R.string.common_height_unit_foot)} $inches ${app.getString(R.string.common_height_unit_inch)}"
        assertEquals(feetAndInches(5, 7), height.text.toString())
        fun picker(row: Int, vararg wheels: Pair<Int, Int>) {
            tap(screen.findViewById<View>(row))
            val dialog = ShadowDialog.getLatestDialog()
            for ((wheel, item) in wheels) dialog.findViewById<com.contrarywind.view.WheelView>(wheel).currentItem = item
            tap(dialog.findViewById<View>(R.id.iv_confirm))
        }
        val sex = screen.findViewById<TextView>(R.id.tv_sex_value)
        picker(R.id.rl_sex, R.id.options2 to 0) // male
        waitFor { sex.text.toString().takeIf { it == app.getString(R.string.mine_male) } }
        assertEquals(1, server.profiles["ann"]!!["sex"].asInt)
        val weight = screen.findViewById<TextView>(R.id.tv_weight_value)
        val before = weight.text.toString()
        picker(R.id.rl_weight, R.id.options1 to 154 - 44, R.id.options2 to 0) // 154.0 lb
        waitFor { weight.text.toString().takeIf { it != before } }
        assertEquals(154 / 2.2046, server.profiles["ann"]!!["currentWeight"].asDouble, 0.01)
        val pounds = "154.0" + app.getString(R.string.common_unit_pound)
        waitFor { weight.text.toString().takeIf { it == pounds } }
        val goals = Robolectric.buildActivity(MyTargetActivity::class.java).setup().visible().get()
        assertEquals(pounds, goals.findViewById<TextView>(R.id.tv_weight_value).text.toString())
        picture(goals, "mine-goals-pounds")

        // Height: the feet stay at 5, the inches wheel is turned to its start: 5 ft 0 in is 152 cm.
        tap(screen.findViewById<View>(R.id.rl_height))
        val feet = ShadowDialog.getLatestDialog()
        picture(feet.window!!.decorView, "mine-height-imperial")
        feet.findViewById<com.contrarywind.view.WheelView>(R.id.option_inch).scrollBy(1e6f)
        ShadowLooper.idleMainLooper()
        tap(feet.findViewById<View>(R.id.iv_confirm))
        waitFor { server.profiles["ann"]!!["stature"].asString.takeIf { it == "152" } }
        waitFor { height.text.toString().takeIf { it == feetAndInches(5, 0) } }
        assertEquals(1, server.profiles["ann"]!!["sex"].asInt)
        picture(screen, "mine-profile-imperial")
    }

    /** Profile: a birthday (over 18) turned to on the year, month and day wheels (side by side, their values shown) is saved to the server and shown. */
    @Test
    fun theBirthdayIsPickedAndSaved() {
        server.profiles["ann"] = JsonObject().apply {
            addProperty("bindId", 42); addProperty("nickName", "Ann"); addProperty("sex", 2)
            addProperty("stature", "170"); addProperty("currentWeight", "60"); addProperty("birth", "631195200")
        }
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
            userId = 42; nickName = "Ann"; avatar = ""; sex = 2; stature = "170"; weight = "60"; birth = "631195200"
        })
        val screen = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().visible().get()
        val shown = screen.findViewById<TextView>(R.id.tv_birthday_value)
        waitFor { shown.text.toString().takeIf { it.contains("1990") } }
        tap(screen.findViewById<View>(R.id.rl_birthday))
        val picker = ShadowDialog.getLatestDialog()
        picture(picker.window!!.decorView, "mine-birthday-picker")
        assertTrue(showsValues(picker.window!!.decorView, R.id.year, R.id.month, R.id.day))
        // The years run from 1930: 1985 is the 56th; June the 6th month, the 15th the 15th day.
        for ((wheel, item) in listOf(R.id.year to 1985 - 1930, R.id.month to 5, R.id.day to 14))
            picker.findViewById<com.contrarywind.view.WheelView>(wheel).currentItem = item
        tap(picker.findViewById<View>(R.id.iv_confirm))
        val birth = waitFor { server.profiles["ann"]!!["birth"].asLong.takeIf { it != 631195200L } }
        assertEquals("1985-06-15", java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(birth * 1000)))
        waitFor { shown.text.toString().takeIf { it.contains("1985") } }
    }

    /** A mail account, signed in with its address, as registering leaves it at the server (its address bound). */
    private fun mailAccount() {
        server.tokens["t1"] = "ann@example.com"
        server.accounts["ann@example.com"] = "old12345"
        server.profiles["ann@example.com"] = JsonObject().apply { addProperty("email", "ann@example.com") }
    }

    /** Account security of a mail account offers Change password: Save stays off while the repeat differs, then the password is changed at the server with the current one. */
    @Test
    fun thePasswordIsChangedFromAccountSecurity() {
        mailAccount()
        val security = Robolectric.buildActivity(AccountAndSecurityActivity::class.java).setup().visible().get()
        waitFor { security.textView(app.getString(R.string.mine_change_email)) }
        val row = security.findViewById<View>(R.id.item_change_pwd)
        assertTrue(row.isShown)
        tap(row)
        val screen = Robolectric.buildActivity(ChangePwdActivity::class.java, shadowOf(security).nextStartedActivity).setup().visible().get()
        val save = screen.findViewById<View>(R.id.tv_save)
        screen.findViewById<EditText>(R.id.et_old_pwd).setText("old12345")
        screen.findViewById<EditText>(R.id.et_new_pwd).setText("new12345")
        screen.findViewById<EditText>(R.id.et_repeat_pwd).setText("new54321")
        assertFalse(save.isEnabled)
        assertTrue(screen.findViewById<View>(R.id.tvPasswordDifferentTips).isShown)
        picture(screen, "mine-change-password")
        // The three fields hide what is typed; an eye's first tap shows its field's text.
        for (field in listOf(R.id.et_old_pwd, R.id.et_new_pwd, R.id.et_repeat_pwd)) {
            assertTrue(screen.findViewById<EditText>(field).transformationMethod is android.text.method.PasswordTransformationMethod)
        }
        tap(screen.findViewById<View>(R.id.iv_new_psd))
        assertFalse(screen.findViewById<EditText>(R.id.et_new_pwd).transformationMethod is android.text.method.PasswordTransformationMethod)
        screen.findViewById<EditText>(R.id.et_repeat_pwd).setText("new12345")
        assertTrue(save.isEnabled)
        tap(save)
        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals("new12345", server.accounts["ann@example.com"])
    }

    /** Strava: authorize in the browser, come back through the deep link, bound at the server; then unbound. */
    @Test
    fun stravaIsAuthorizedThroughItsDeepLinkAndUnbound() {
        val screen = Robolectric.buildActivity(SyncSportToStravaActivity::class.java).setup().visible().get()
        tap(waitFor { screen.textView(app.getString(R.string.mine_to_bind_google)) }!!)
        val browser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val back = Uri.parse(browser.data!!.getQueryParameter("redirect_uri"))

        // The user refuses: nothing is sent to bind.
        redirect(back.buildUpon().encodedQuery("state=&error=access_denied").build())
        assertFalse(server.received.any { it.path!!.contains("authority/callback") })

        redirect(back.buildUpon().encodedQuery("state=&code=c0de&scope=read,activity:write").build())
        val unbind = waitFor { screen.textView(app.getString(R.string.mine_to_unauth)) }
        assertEquals("state=&code=c0de&scope=read,activity:write", server.partnerLinks["ann"]!!["STRAVA"])
        assertTrue(screen.textView(app.getString(R.string.mine_strava_bind_success)) != null)
        picture(screen, "mine-strava")

        tap(unbind)
        confirmDialog()
        waitFor { screen.textView(app.getString(R.string.mine_to_bind_google)) }
        assertTrue(server.partnerLinks["ann"]!!.isEmpty())
    }

    /** WeChat Sport: the QR code drawn is the ticket that the server issued for this phone's watch. */
    @Test
    fun wechatSportShowsTheServersTicketAsAQrCode() {
        val screen = Robolectric.buildActivity(SyncToWechatActivity::class.java).setup().visible().get()
        val code = waitFor { screen.bitmapQrCode }
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))).text
        assertEquals(server.wechatTickets.values.single(), text)
        picture(screen, "mine-wechat")
        picture(Robolectric.buildActivity(DataDesActivity::class.java).setup().visible().get(), "mine-data-des")
    }

    /** Dark mode, from its settings row: picking Dark stores it and turns the app's theme to night; picking it again changes nothing. */
    @Test
    fun darkModeIsStoredAndTheThemeFollows() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().visible().get()
        tap(settings.findViewById<View>(R.id.rl_dark_setting))
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(DarkModeSettingActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(DarkModeSettingActivity::class.java, opened).setup().visible().get()
        try {
            tap(screen.findViewById<View>(R.id.rlDarkMode))
            assertEquals(2, CommonUtils.mmkv.decodeInt("key_dark_mode", 0))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            // performClick stays: the mode changes recreate the screen, and Robolectric can't build it again in the changed mode (it recreates without end).
            screen.findViewById<View>(R.id.checkBoxDark).performClick()
            assertTrue(screen.findViewById<android.widget.CheckBox>(R.id.checkBoxDark).isChecked)
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /** Units, from the settings of a fresh install (nothing stored: mi and lb shown, as the rest of the app and the watch use): the km box stores kilometres and kilograms and tells the distance observers; the active unit can't be unchecked. */
    @Test
    fun kilometresArePickedInTheUnitSettings() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().visible().get()
        tap(settings.findViewById<View>(R.id.rl_preference_setting))
        val screen = Robolectric.buildActivity(PreferenceSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        picture(screen, "mine-units")
        val km = screen.findViewById<android.widget.CheckBox>(R.id.checkBoxKm)
        val mile = screen.findViewById<android.widget.CheckBox>(R.id.checkBoxMile)
        assertFalse(km.isChecked)
        assertTrue(mile.isChecked)
        assertTrue(screen.findViewById<android.widget.CheckBox>(R.id.checkBoxPound).isChecked)
        assertFalse(screen.findViewById<android.widget.CheckBox>(R.id.checkBoxKg).isChecked)
        tap(km)
        assertEquals("unit_km", CommonUtils.mmkv.decodeString("key_unit_distance", ""))
        assertEquals("unit_kg", CommonUtils.mmkv.decodeString("key_unit_weight", ""))
        assertEquals("unit_km", WatchDataHelper.distanceUnitObserver.value)
        tap(km)
        assertTrue(km.isChecked)
        assertFalse(mile.isChecked)
        assertEquals("unit_km", CommonUtils.mmkv.decodeString("key_unit_distance", ""))
    }

    /** Units: km takes kilograms along and ticks them; the lb box then picks pounds again and stores them. */
    @Test
    fun poundsArePickedAgainAfterKilometres() {
        val screen = Robolectric.buildActivity(PreferenceSettingActivity::class.java).setup().visible().get()
        val kg = screen.findViewById<android.widget.CheckBox>(R.id.checkBoxKg)
        val pound = screen.findViewById<android.widget.CheckBox>(R.id.checkBoxPound)
        tap(screen.findViewById<View>(R.id.checkBoxKm))
        assertTrue(kg.isChecked)
        assertFalse(pound.isChecked)
        tap(pound)
        assertTrue(pound.isChecked)
        assertEquals("unit_pound", CommonUtils.mmkv.decodeString("key_unit_weight", ""))
    }

    /** Privacy, from the settings of a mail account (home has asked for its bind status): the marketing e-mail switch, named beside it, shows the server's setting and saves a change; signed out, the screen sends to login. */
    @Test
    fun theMarketingEmailSwitchFollowsTheServer() {
        mailAccount()
        server.documents["ann@example.com"] = JsonObject().apply { addProperty("appUserAgreement", true); addProperty("privacyPolicy", true) }
        server.settings["ann@example.com"] = JsonObject().apply { addProperty("emailPushSwitch", 1) }
        val home = mineTab()
        waitFor { server.received.firstOrNull { it.path!!.endsWith("marketingEmail/getSetting") } }
        var row: View = home.textView(app.getString(R.string.mine_setting))!!
        while (row !is MineItemView) row = row.parent as View
        tap(row)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        val privacy = settings.findViewById<View>(R.id.rl_privacy_setting)
        assertTrue(privacy.isShown)
        tap(privacy)
        val screen = Robolectric.buildActivity(PrivacySettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        val switch = screen.findViewById<android.widget.CompoundButton>(R.id.switch_button)
        waitFor { switch.isChecked.takeIf { it } }
        // The switch says what it switches.
        assertTrue(screen.textView("News by e-mail")!!.isShown)
        picture(screen, "mine-privacy")
        switch.isChecked = false
        waitFor { server.settings["ann@example.com"]!!["emailPushSwitch"].asInt.takeIf { it == 0 } }

        TokenUtils.saveAccessToken("")
        val signedOut = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        assertTrue(signedOut.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(signedOut).nextStartedActivity.component!!.className)
    }

    /** Log out from the settings (the sign-in line of a mail account above it): the token and the user's records are dropped and the login screen opens. */
    @Test
    fun logoutDropsTheTokenAndOpensLogin() {
        HealthDbHelper.saveHeartRateData(HeartRateDataTable(Date(), "AA:BB", intArrayOf(70)))
        CommonUtils.putValue("login_type", "MAIL")
        CommonUtils.putValue("account", "ann@example.com")
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().visible().get()
        picture(screen, "mine-settings")
        val line = screen.findViewById<TextView>(R.id.tv_login_type)
        assertTrue(line.text.startsWith(app.getString(R.string.mine_email_login_type, "ann@example.com")))
        val (lineAt, logoutAt) = listOf(line, screen.findViewById<View>(R.id.btn_logout)).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertTrue(lineAt + line.height <= logoutAt)
        tap(screen.findViewById<View>(R.id.btn_logout))
        confirmDialog()
        assertEquals("", TokenUtils.getAccessToken().orEmpty())
        assertNull(HealthDbHelper.getHeartRateDataByDate(Date()))
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Close the account: confirm waits for the box; the server closes it, and the login screen opens, where the account no longer signs in (registration is offered). */
    @Test
    fun closingTheAccountEndsItAtTheServer() {
        mailAccount()
        CommonUtils.putValue("notFirstInstall", true)
        (app as BaseApplication).onAgreeProtocol()
        // As the phone of a user who signed in holds them: the region and the domain list.
        CommonUtils.putValue("login_countryCode", "GB")
        CommonUtils.putValue("country_domain_list", AppDomainList(listOf(AppDomain("", listOf("GB"), server.regionUrl("intl"), server.regionUrl("intl")))))
        val screen = Robolectric.buildActivity(LogoutAccountActivity::class.java).setup().visible().get()
        val confirm = screen.findViewById<View>(R.id.btn_confirm)
        assertFalse(confirm.isEnabled)
        screen.findViewById<android.widget.CompoundButton>(R.id.cbox).isChecked = true
        picture(screen, "mine-close-account")
        tap(confirm)
        waitFor { server.closed.takeIf { it.isNotEmpty() } }
        val login = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(listOf("ann@example.com"), server.closed)
        assertEquals("", TokenUtils.getAccessToken().orEmpty())
        assertFalse(server.tokens.containsKey("t1"))

        val again = Robolectric.buildActivity(LoginActivity::class.java, login).setup().visible().get()
        again.findViewById<EditText>(R.id.edtPhone).setText("ann@example.com")
        again.findViewById<EditText>(R.id.edtPsd).setText("old12345")
        tap(again.findViewById<View>(R.id.cbStatus))
        tap(again.findViewById<View>(R.id.tvLogin))
        val offer = app.getString(R.string.log_account_no_register_msg)
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> find(d.window!!.decorView) { it is TextView && it.text.toString() == offer } } }
        assertEquals("", TokenUtils.getAccessToken().orEmpty())
    }

    /** Account security: the e-mail row (shown by its title) opens the bind form; an address the server finds on another account is refused, a free one goes on to the code screen, whose mailed code binds it at the server. */
    @Test
    fun anEmailIsBoundFromAccountSecurity() {
        CommonUtils.putValue("notFirstInstall", true)
        (app as BaseApplication).onAgreeProtocol()
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply { userId = 42; nickName = "Ann"; countryCode = "GB" })
        server.accounts["bob@example.com"] = "bob123"
        val security = Robolectric.buildActivity(AccountAndSecurityActivity::class.java).setup().visible().get()
        assertTrue(security.textView(app.getString(R.string.mine_logout_account)) != null)
        waitFor { security.textView(app.getString(R.string.mine_email_bind)) }
        tap(security.findViewById<View>(R.id.itemview_phone))
        val opened = shadowOf(security).nextStartedActivity
        assertEquals(opened.extras.toString(), "MAIL", opened.getStringExtra("bindType"))
        val form = Robolectric.buildActivity(BindPhoneActivity::class.java, opened).setup().visible().get()
        val send = form.findViewById<View>(R.id.btn_commit)
        form.findViewById<EditText>(R.id.et_pwd).setText("abc123")
        form.findViewById<EditText>(R.id.et_phone).setText("ann@example")
        assertFalse(send.isEnabled)
        fun bind(mail: String) {
            form.findViewById<EditText>(R.id.et_phone).setText(mail)
            tap(send)
            waitFor { server.received.lastOrNull()?.takeIf { it.path!!.endsWith("preBindAccount") } }
        }
        bind("bob@example.com")
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(form).nextStartedActivity)
        bind("ann@example.com")
        val code = waitFor { shadowOf(form).nextStartedActivity }
        assertEquals(VerificationCodeActivity::class.java.name, code.component!!.className)
        assertEquals("ann@example.com", code.getStringExtra("mail"))
        // The code screen has the code mailed; a wrong one binds nothing, the mailed one binds the
        // address and goes back to account security.
        val codeScreen = Robolectric.buildActivity(VerificationCodeActivity::class.java, code).setup().visible().get()
        val mailed = waitFor(30) { server.codes["ann@example.com"] }
        picture(codeScreen, "mine-bind-code")
        val field = codeScreen.findViewById<EditText>(R.id.separatedEditText)
        field.setText(if (mailed == "111111") "222222" else "111111")
        waitFor(30) { server.received.firstOrNull { it.path!!.endsWith("customer/bindAccount") } }
        assertFalse(server.profiles["ann"]?.has("email") == true)
        field.setText(mailed)
        val back = waitFor(30) { shadowOf(codeScreen).nextStartedActivity }
        assertEquals(AccountAndSecurityActivity::class.java.name, back.component!!.className)
        assertEquals("ann@example.com", server.profiles["ann"]!!.get("email").asString)
        assertEquals("abc123", server.accounts["ann@example.com"])
        picture(security, "mine-account-security")
        // Each row holds its value beside its title, not under it.
        val row = security.findViewById<View>(R.id.itemview_phone)
        assertTrue(row.findViewById<View>(R.id.tv_value).left > row.findViewById<View>(R.id.tv_title).left)
    }

    /** Account security of a mainland user: the phone row opens the phone bind form; a number that is no mobile number can't be sent, a free one goes on to the code screen, whose texted code binds it at the server, and the row then offers to change the phone. */
    @Test
    fun aPhoneIsBoundBySmsFromAccountSecurity() {
        CommonUtils.putValue("notFirstInstall", true)
        (app as BaseApplication).onAgreeProtocol()
        val controller = Robolectric.buildActivity(AccountAndSecurityActivity::class.java).setup().visible()
        val security = controller.get()
        waitFor(30) { security.textView(app.getString(R.string.mine_phone_bind)) }
        tap(security.findViewById<View>(R.id.itemview_phone))
        val opened = shadowOf(security).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, opened.component!!.className)
        assertEquals("PHONE", opened.getStringExtra("bindType"))
        val form = Robolectric.buildActivity(BindPhoneActivity::class.java, opened).setup().visible()
        val send = form.get().findViewById<View>(R.id.btn_commit)
        form.get().findViewById<EditText>(R.id.et_pwd).setText("abc123")
        form.get().findViewById<EditText>(R.id.et_phone).setText("1234567")
        assertFalse(send.isEnabled)
        form.get().findViewById<EditText>(R.id.et_phone).setText("13800138000")
        tap(send)
        val code = waitFor(30) { shadowOf(form.get()).nextStartedActivity }
        assertEquals(VerificationCodeActivity::class.java.name, code.component!!.className)
        assertEquals("13800138000" to "86", code.getStringExtra("phone") to code.getStringExtra("areaCode"))
        val codeScreen = Robolectric.buildActivity(VerificationCodeActivity::class.java, code).setup().visible()
        val texted = waitFor(30) { server.codes["13800138000"] }
        picture(codeScreen.get(), "mine-bind-phone-code")
        codeScreen.get().findViewById<EditText>(R.id.separatedEditText).setText(texted)
        val back = waitFor(30) { shadowOf(codeScreen.get()).nextStartedActivity }
        assertEquals(AccountAndSecurityActivity::class.java.name, back.component!!.className)
        assertEquals("13800138000", server.profiles["ann"]!!.get("phone").asString)
        assertEquals("abc123", server.accounts["13800138000"])
        controller.pause().resume()
        waitFor(30) { security.textView(app.getString(R.string.mine_change_phone)) }
        listOf(codeScreen, form, controller).forEach { it.pause().stop().destroy() }
    }

    /** Home's Mine tab, reached from the splash through the ad screen (no ad cached), with the watch service bound. */
    private fun mineTab(): HomeActivity {
        CommonUtils.putValue("notFirstInstall", true)
        CommonUtils.putValue("country_domain", server.regionUrl("cn"))
        CommonUtils.putValue("h5_domain", server.regionUrl("cn"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val ad = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val intent = waitFor { shadowOf(ad).nextStartedActivity }
        val watch = Robolectric.buildService(WatchComService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(ad, WatchComService::class.java),
            ComponentName(ad, WatchComService::class.java), watch.onBind(Intent()))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).create()
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val home = controller.start().resume().visible().get()
        tap(home.findViewById<View>(R.id.item3Layout))
        waitFor { home.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isResumed } }
        return home
    }

    /** The Mine tab: each row opens what its title says (goals, settings, help and feedback pages, the background-run guide, about us with the licences); the update row asks the server, and a newer version is offered and marked. */
    @Test
    fun theMineTabsRowsOpenTheirScreensAndCheckForUpdates() {
        val home = mineTab()
        fun open(title: Int): Intent {
            var row: View = home.textView(app.getString(title))!!
            while (row !is MineItemView) row = row.parent as View
            tap(row)
            return shadowOf(home).nextStartedActivity
        }
        picture(home, "mine-tab")
        assertEquals(MyTargetActivity::class.java.name, open(R.string.mine_my_target).component!!.className)
        assertEquals(SettingActivity::class.java.name, open(R.string.mine_setting).component!!.className)
        val help = open(R.string.mine_help)
        assertEquals(WebViewActivity::class.java.name, help.component!!.className)
        assertTrue(help.getStringExtra("url")!!.startsWith(server.regionUrl("cn") + "/template/app-help-document/list.html"))
        assertTrue(open(R.string.mine_suggestion_feedback).getStringExtra("url")!!.contains("/template/feedback/types-list.html"))
        tap(home.findViewById<View>(R.id.rl_protect))
        assertEquals(BgSettingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val about = Robolectric.buildActivity(AboutUsActivity::class.java, open(R.string.mine_about_us)).setup().visible().get()
        picture(about, "mine-about")
        tap(about.textView(app.getString(R.string.mine_open_source_license))!!)
        val licences = Robolectric.buildActivity(OpenSourceLicenseActivity::class.java, shadowOf(about).nextStartedActivity).setup().visible().get()
        val text = licences.findViewById<TextView>(R.id.mine_tv_license_content)
        waitFor { text.text.takeIf { it.isNotEmpty() } }
        assertEquals(app.assets.open("open_source_license.txt").bufferedReader().readLines(), text.text.toString().lines().dropLast(1))
        picture(licences, "mine-licences")

        val dot = home.findViewById<View>(R.id.iv_dot)
        assertFalse(dot.isShown)
        // The update row names what it does, whatever the server's version.
        assertEquals(app.getString(R.string.mine_check_update), home.findViewById<TextView>(R.id.tv_update).text.toString())
        server.appVersion = JsonObject().apply { addProperty("versionNo", "99.0"); addProperty("otaNote", "Faster sync") }
        tap(home.findViewById<View>(R.id.rl_update))
        val offer = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<CommonDialog>().firstOrNull() }
        assertEquals("Faster sync", offer.findViewById<TextView>(R.id.tv_common_content).text.toString())
        assertTrue(dot.isShown)
        picture(home, "mine-tab-update")
    }

    /** Third-party sync by build: the mainland build offers neither Strava nor Health Connect; the international one (AppConfig.isHongKong) offers Strava, which its row opens, and Health Connect only where the phone has it (Robolectric's hasn't). */
    @Test
    fun theInternationalBuildOffersStravaAndHealthConnectWhereThePhoneHasIt() {
        fun thirdService(): ThirdServiceActivity {
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().visible().get()
            tap(settings.findViewById<View>(R.id.rl_third_service))
            return Robolectric.buildActivity(ThirdServiceActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        }
        // The mainland settings show the row only with WeChat on the phone (Robolectric's hasn't); the screen itself offers neither.
        assertFalse(Robolectric.buildActivity(SettingActivity::class.java).setup().visible().get().findViewById<View>(R.id.rl_third_service).isShown)
        val mainland = Robolectric.buildActivity(ThirdServiceActivity::class.java).setup().visible().get()
        assertFalse(mainland.findViewById<View>(R.id.itemViewStrava).isShown)
        assertFalse(mainland.findViewById<View>(R.id.itemViewHealthConnect).isShown)
        AppConfig.isHongKong = true
        try {
            val international = thirdService()
            picture(international, "mine-third-service")
            assertFalse(international.findViewById<View>(R.id.itemViewHealthConnect).isShown)
            tap(international.findViewById<View>(R.id.itemViewStrava))
            assertEquals(SyncSportToStravaActivity::class.java.name, shadowOf(international).nextStartedActivity.component!!.className)
        } finally {
            AppConfig.isHongKong = false
        }
    }

    /** Health Connect where the phone has it (the platform's service in Robolectric's service manager, keeping what the app inserts): its row opens its screen; a refused request writes nothing and opens Health Connect's permission page, a granted one binds and writes today's steps by the hour. */
    @Test
    // A sandbox of its own: HealthConnectManager asks once a sandbox whether the phone has Health Connect.
    @Config(instrumentedPackages = ["androidx.health.connect.client"])
    fun healthConnectIsAuthorizedAndGetsTodaysSteps() {
        val inserted = CopyOnWriteArrayList<RecordsParcel>()
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService::class.java,
            ReflectionHelpers.createDelegatingProxy(IHealthConnectService::class.java, object {
                @Suppress("unused") fun insertRecords(from: android.content.AttributionSource, records: RecordsParcel, back: android.health.connect.aidl.IInsertRecordsResponseCallback) { inserted += records }
            }))
        AppDatabase.getInstance().stepDataDao().insert(StepDataTable(DateUtils2.getDayStart(System.currentTimeMillis()), 1).apply {
            items = IntArray(48).apply { this[0] = 2000; this[1] = 4789 }; totalSteps = 6789 })
        AppConfig.isHongKong = true
        try {
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().visible().get()
            tap(settings.findViewById<View>(R.id.rl_third_service))
            val third = Robolectric.buildActivity(ThirdServiceActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
            picture(third, "mine-third-service-health-connect")
            tap(third.findViewById<View>(R.id.itemViewHealthConnect).also { assertTrue(it.isShown) })
            val opened = shadowOf(third).nextStartedActivity
            assertEquals(SyncToGoogleHealthActivity::class.java.name, opened.component!!.className)
            val screen = Robolectric.buildActivity(SyncToGoogleHealthActivity::class.java, opened).setup().visible().get()
            // The system's permission dialog: the request it was opened with, answered as the user does.
            fun answer(result: Int) {
                tap(waitFor { screen.textView(app.getString(R.string.mine_to_bind_google)) })
                val asked = shadowOf(screen).nextStartedActivity
                val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                if (result == PackageManager.PERMISSION_GRANTED) names.forEach { app.packageManager.grantRuntimePermission(app.packageName, it, Process.myUserHandle()) }
                shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
            }
            answer(PackageManager.PERMISSION_DENIED)
            assertEquals("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS", shadowOf(screen).nextStartedActivity.action)
            assertTrue(inserted.isEmpty())
            answer(PackageManager.PERMISSION_GRANTED)
            waitFor { screen.textView(app.getString(R.string.mine_to_unauth)) }
            // The day's first two half hours make one hour's record (Health Connect refuses one that starts later than now).
            assertEquals(listOf(6789), waitFor { inserted.firstOrNull() }.records.map { (it as StepsRecordInternal).count })
            picture(screen, "mine-health-connect")
        } finally {
            AppConfig.isHongKong = false
        }
    }
}
