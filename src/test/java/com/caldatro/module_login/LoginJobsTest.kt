package com.caldatro.module_login

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import com.caldatro.lib_common.base.CommonDialog
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ShadowMMKV
import appserver.AppServer
import appserver.picture
import appserver.tap
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.haylou.service.watch.WatchComService
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.util.ReflectionHelpers
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.hayloufun.SplashActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.base.BaseApplication
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.view.activity.ForgotPsdActivity
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.PersonalInfoGenderActivity
import com.caldatro.module_login.view.activity.PersonalInfoHeightActivity
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.caldatro.module_login.view.activity.PersonalInfoSettingActivity
import com.caldatro.module_login.view.activity.PersonalInfoWeightActivity
import com.caldatro.module_login.view.activity.RegisterActivity
import com.caldatro.module_login.view.activity.ResetPsdActivity
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * LOGIN from the app's start (consent agreed, no token): the splash fetches the domain list from
 * the server stand-in and opens the login screen; sign-in, registration with the first profile, the
 * password reset and third-party sign-in run from there.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app reads the domain list's host (app.server.url) once per sandbox.
@Config(instrumentedPackages = ["com.caldatro.lib_common.repository", "com.caldatro.module_login.repository"])
class LoginJobsTest {
    companion object {
        // A new server at each class start: a rerun of the class starts it again.
        lateinit var server: AppServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppServer().start()
            System.setProperty("app.server.url", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty("app.server.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The picker's answer for the United Kingdom, served by the "intl" region. */
    private val unitedKingdom = Intent().putExtra("country", """{"name":"United Kingdom", "code":44, "flag":0,"locale":"GB"}""")

    @Before
    fun consentAgreed() {
        ShadowMMKV.reset()
        CommonUtils.putValue("notFirstInstall", true)
        // The Application started before the flag was stored: the sign-in SDKs start as agreeing starts them.
        (app as BaseApplication).onAgreeProtocol()
        server.accounts.clear()
        server.profiles.clear()
        server.received.clear()
    }

    /** The screens the test started, closed at its end. */
    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> ActivityController<T>.kept() = also { screens += it }

    @After
    fun forget() {
        screens.asReversed().forEach { runCatching { it.close() } }
        ShadowMMKV.reset()
    }

    /** Taps the view of that id, or types into it, as the screen shows it: shown, and of a size a finger can hit. */
    private fun Activity.tap(id: Int) = tap(findViewById(id))

    private fun Activity.type(id: Int, text: String?) = findViewById<EditText>(id).setText(text)

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    private fun calls(path: String) = server.received.count { it.path!!.endsWith(path) }

    /** That screen, started. */
    private fun <A : Activity> open(from: Activity, cls: Class<A>): A {
        return Robolectric.buildActivity(cls, started(from, cls)).kept().setup().get()
    }

    /** The intent of the next screen that [from] starts of class [cls] (others started before it are passed over). */
    private fun started(from: Activity, cls: Class<*>): Intent =
        waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name } }

    private fun loginScreen(): LoginActivity = open(Robolectric.buildActivity(SplashActivity::class.java).kept().setup().get(), LoginActivity::class.java)

    /** Taps [opener], which opens the region picker for a result, and hands [screen] the picker's answer. */
    private fun pick(screen: Activity, opener: View, answer: Intent = unitedKingdom) {
        tap(opener)
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(PickActivity::class.java.name, request.component!!.className)
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun logInAfterPickingTheRegionWrongPasswordShowsTheError() {
        server.accounts["ann@example.com"] = "abc123"
        server.profiles["ann@example.com"] = JsonObject().apply { addProperty("nickName", "Ann") }
        val login = loginScreen()
        picture(login, "login")
        assertTrue(login.findViewById<View>(R.id.tvForgetPassword).bottom <= login.findViewById<View>(R.id.llUserProtocol).top)

        // The region picker: search, tap the row, confirm; its answer switches the app to that region's domain.
        login.tap(R.id.tvTitleTips)
        val request = shadowOf(login).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(PickActivity::class.java, request).kept().setup().get()
        picture(picker, "region-picker")
        picker.findViewById<EditText>(R.id.et_search).setText("United Kingdom")
        // The row of the filtered list, tapped as the list shows it.
        val list = picker.findViewById<RecyclerView>(R.id.rv_pick)
        tap(waitFor { (0 until list.childCount).map(list::getChildAt).firstOrNull { row ->
            ArrayList<View>().also { row.findViewsWithText(it, "United Kingdom", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } })
        picker.tap(R.id.tvNext)
        shadowOf(login).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("United Kingdom", login.findViewById<TextView>(R.id.tvTitleTips).text.toString())
        assertEquals(server.regionUrl("intl"), CommonUtils.getString("country_domain", ""))

        // A password of spaces is refused before any request.
        login.type(R.id.edtPhone, "ann@example.com")
        login.type(R.id.edtPsd, "   ")
        login.tap(R.id.cbStatus)
        login.tap(R.id.tvLogin)
        assertEquals(app.getString(R.string.log_input_pwd), toast())
        assertEquals(0, calls("app/customer/login"))

        login.type(R.id.edtPsd, "abc12x")
        login.tap(R.id.tvLogin)
        waitFor { toast()?.takeIf { it == app.getString(R.string.log_http_100001004) } }
        assertEquals("", TokenUtils.getAccessToken())

        login.type(R.id.edtPsd, "abc123")
        login.tap(R.id.tvLogin)
        started(login, HomeActivity::class.java)
        assertEquals("ann@example.com", server.tokens[TokenUtils.getAccessToken()])
        assertTrue(login.isFinishing)
    }

    /** A returning start (the app's memory gone, the sign-in's token and profile kept): home's Mine tab shows the server profile's age and height. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReturningUsersMineTabShowsTheProfile() {
        server.accounts["ann@example.com"] = "abc123"
        server.profiles["ann@example.com"] = JsonObject().apply { addProperty("bindId", 42); addProperty("nickName", "Ann"); addProperty("age", 41); addProperty("stature", "182") }
        val login = loginScreen()
        pick(login, login.findViewById(R.id.tvTitleTips))
        login.type(R.id.edtPhone, "ann@example.com")
        login.type(R.id.edtPsd, "abc123")
        login.tap(R.id.cbStatus)
        login.tap(R.id.tvLogin)
        started(login, HomeActivity::class.java)
        ReflectionHelpers.setField(UserSessionManager.getInstance(), "userInfo", null)
        val ad = open(Robolectric.buildActivity(SplashActivity::class.java).kept().setup().get(), AdvertisementStartUpActivity::class.java)
        val intent = started(ad, HomeActivity::class.java)
        val watch = Robolectric.buildService(WatchComService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(ad, WatchComService::class.java),
            ComponentName(ad, WatchComService::class.java), watch.onBind(Intent()))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).kept().create()
        controller.get().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        val home = controller.start().resume().visible().get()
        home.tap(R.id.item3Layout)
        waitFor { home.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isResumed } }
        picture(home, "returning-mine-tab")
        assertEquals("41" + app.getString(R.string.years_old), home.findViewById<TextView>(R.id.tvAge).text.toString())
        assertEquals("6 ${app.getString(R.string.common_height_unit_foot)} 0 ${app.getString(R.string.common_height_unit_inch)}", home.findViewById<TextView>(R.id.tvHeight).text.toString())
    }

    /** Mainland China: a mobile number signs in as a phone; one that no account holds is offered registration, whose Register opens the register screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhoneNumberSignsInAndAnUnknownOneIsOfferedRegistration() {
        server.accounts["13800138000"] = "abc123"
        server.profiles["13800138000"] = JsonObject().apply { addProperty("nickName", "Li") }
        val login = loginScreen()
        pick(login, login.findViewById(R.id.tvTitleTips), Intent().putExtra("country", """{"name":"China", "code":86, "flag":0,"locale":"CN"}"""))
        assertEquals(server.regionUrl("cn"), CommonUtils.getString("country_domain", ""))
        login.tap(R.id.cbStatus)
        login.type(R.id.edtPhone, "13900139000")
        login.type(R.id.edtPsd, "abc123")
        login.tap(R.id.tvLogin)
        val offer = waitFor { (ShadowDialog.getLatestDialog() as? CommonDialog)?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.log_account_no_register_msg), offer.findViewById<TextView>(R.id.tv_common_content).text.toString())
        picture(offer.window!!.decorView, "login-unregistered")
        tap(offer.findViewById(R.id.tv_common_confirm))
        started(login, RegisterActivity::class.java)
        assertEquals("", TokenUtils.getAccessToken())

        login.type(R.id.edtPhone, "13800138000")
        login.tap(R.id.tvLogin)
        started(login, HomeActivity::class.java)
        assertEquals("13800138000", server.tokens[TokenUtils.getAccessToken()])
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun registerWithTheMailedCodeThenTheFirstProfileEndsOnHome() {
        val login = loginScreen()
        login.tap(R.id.tvRegister)
        val register = open(login, RegisterActivity::class.java)
        pick(register, register.findViewById(R.id.tvSelectRegion))
        assertEquals("United Kingdom", register.findViewById<TextView>(R.id.tvSelectRegion).text.toString())
        register.type(R.id.edtPhone, "new@example.com")
        register.type(R.id.edtPsd, "abc123")
        picture(register, "register")
        // Not before the agreement is ticked.
        register.tap(R.id.tvRegister)
        assertEquals(0, calls("app/customer/checkRegister"))
        register.tap(R.id.cbStatus)
        register.tap(R.id.tvRegister)

        // The code screen asks for the code as it opens; a wrong code is refused with the server's word for it.
        val code = open(register, VerificationCodeActivity::class.java)
        val sent = waitFor { server.codes["new@example.com"] }
        picture(code, "verification-code")
        // The link for a code that didn't come opens the mail help page.
        code.tap(R.id.tvRegain)
        assertTrue(started(code, WebViewActivity::class.java).getStringExtra("url")!!.contains("/email-cannot-receive-verification.html?"))
        code.type(R.id.separatedEditText, "000000")
        waitFor { toast()?.takeIf { it == app.getString(R.string.log_http_100001021) } }

        // The code is pasted from the clipboard through the field's paste popup.
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", sent))
        code.findViewById<View>(R.id.separatedEditText).performLongClick()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text))
        assertEquals(sent, code.findViewById<EditText>(R.id.separatedEditText).text.toString())
        val photo = open(code, PersonalInfoPhotoActivity::class.java)
        assertEquals("abc123", server.accounts["new@example.com"])

        // The first profile: name, (greeting), gender and birthday, height, weight, then home.
        picture(photo, "first-profile-name")
        photo.type(R.id.edtNick, "Ann")
        photo.type(R.id.edtGivenName, "Lee")
        photo.tap(R.id.tvContinue)
        val greeting = open(photo, PersonalInfoSettingActivity::class.java)
        picture(greeting, "first-profile-greeting")
        assertEquals("Hi Ann Lee", greeting.findViewById<TextView>(R.id.tvName).text.toString())
        greeting.tap(R.id.tvSetting)
        val gender = open(greeting, PersonalInfoGenderActivity::class.java)
        picture(gender, "first-profile-gender")
        gender.tap(R.id.rdgGirl)
        assertFalse(gender.findViewById<CompoundButton>(R.id.rdbBoy).isChecked)
        gender.tap(R.id.tvContinue)
        // Continue before the ruler moves sends the height it shows; a drag along the weight ruler sends the weight moved to.
        val height = open(gender, PersonalInfoHeightActivity::class.java)
        picture(height, "first-profile-height")
        assertEquals("170", height.findViewById<TextView>(R.id.tvHeightValue).text.toString())
        height.tap(R.id.tvContinue)
        val weight = open(height, PersonalInfoWeightActivity::class.java)
        val shown = weight.findViewById<TextView>(R.id.tvWeightValue)
        assertEquals("60.0", shown.text.toString())
        weight.findViewById<View>(R.id.rulerValuePicker).run {
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to width / 2f, MotionEvent.ACTION_MOVE to width / 4f, MotionEvent.ACTION_UP to width / 4f)) {
                dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, this.height / 2f, 0))
            }
        }
        picture(weight, "first-profile-weight")
        weight.tap(R.id.tvContinue)
        started(weight, HomeActivity::class.java)

        val profile = server.profiles["new@example.com"]!!
        assertEquals("Ann Lee", profile["nickName"].asString)
        assertEquals(2, profile["sex"].asInt)
        assertEquals(170, profile["stature"].asInt)
        assertTrue(shown.text.toString().toFloat() > 60f)
        assertEquals(shown.text.toString().toFloat(), profile["currentWeight"].asFloat)
    }

    /** The first profile sends the birthday turned to on the wheels, not the one they first show. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFirstProfileSendsTheBirthdayTurnedTo() {
        server.accounts["ann@example.com"] = "abc123"
        server.profiles["ann@example.com"] = JsonObject()
        val login = loginScreen()
        pick(login, login.findViewById(R.id.tvTitleTips))
        login.type(R.id.edtPhone, "ann@example.com")
        login.type(R.id.edtPsd, "abc123")
        login.tap(R.id.cbStatus)
        login.tap(R.id.tvLogin)
        val photo = open(login, PersonalInfoPhotoActivity::class.java)
        photo.type(R.id.edtNick, "Ann")
        photo.type(R.id.edtGivenName, "Lee")
        photo.tap(R.id.tvContinue)
        val greeting = open(photo, PersonalInfoSettingActivity::class.java)
        greeting.tap(R.id.tvSetting)
        val gender = open(greeting, PersonalInfoGenderActivity::class.java)
        // A drag down the year wheel turns it back to its first year, 1930.
        gender.findViewById<View>(R.id.year).run {
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 5000f, MotionEvent.ACTION_UP to 5000f))
                dispatchTouchEvent(MotionEvent.obtain(0, 0, action, width / 2f, y, 0))
        }
        gender.tap(R.id.tvContinue)
        open(gender, PersonalInfoHeightActivity::class.java)
        val birth = server.profiles["ann@example.com"]!!["birth"].asLong
        assertEquals("1930", java.text.SimpleDateFormat("yyyy").format(java.util.Date(birth * 1000)))
    }

    /** A user with no name yet who signs in gets the first profile, whose photo, picked from the album and cropped, is uploaded and becomes the profile's avatar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFirstProfilesPhotoIsPickedCroppedAndUploaded() {
        server.accounts["ann@example.com"] = "abc123"
        server.profiles["ann@example.com"] = JsonObject()
        val login = loginScreen()
        pick(login, login.findViewById(R.id.tvTitleTips))
        login.type(R.id.edtPhone, "ann@example.com")
        login.type(R.id.edtPsd, "abc123")
        login.tap(R.id.cbStatus)
        login.tap(R.id.tvLogin)
        val photo = open(login, PersonalInfoPhotoActivity::class.java)
        photo.tap(R.id.ivPhoto)
        val choice = waitFor { photo.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        tap(choice.requireView().findViewById<View>(R.id.tvPhoto))

        // The system's picker answers with a picture of the album; the crop screen crops it.
        val album = File(app.cacheDir, "album.png")
        album.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pickRequest = shadowOf(photo).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pickRequest.intent.action)
        shadowOf(photo).receiveResult(pickRequest.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(album)))
        val cropRequest = waitFor { shadowOf(photo).nextStartedActivityForResult }
        assertEquals(CropImageActivity::class.java.name, cropRequest.intent.component!!.className)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).kept().setup().get()
        tap((crop.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1))
        shadowOf(photo).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val url = waitFor { server.profiles["ann@example.com"]?.get("avatar")?.asString }
        assertTrue(url.startsWith(server.url() + "files/"))
        picture(photo, "first-profile-photo")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun forgottenPasswordIsResetWithTheMailedCode() {
        server.accounts["ann@example.com"] = "abc123"
        val login = loginScreen()
        pick(login, login.findViewById(R.id.tvTitleTips))
        login.tap(R.id.tvForgetPassword)
        ShadowLooper.idleMainLooper()
        val sheet = login.supportFragmentManager.fragments.single { it is BaseDialogFragment<*> }
        tap(sheet.requireView().findViewById<View>(R.id.tvFindByEmail))

        val forgot = open(login, ForgotPsdActivity::class.java)
        forgot.type(R.id.edtEmail, "ann@example.com")
        picture(forgot, "forgot-password")
        forgot.tap(R.id.tvNext)
        // The screens started before it (the login, this one) stand below it: they are passed over.
        val resetRequest = waitFor { generateSequence { shadowOf(forgot).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == ResetPsdActivity::class.java.name } }.intent
        val reset = Robolectric.buildActivity(ResetPsdActivity::class.java, resetRequest).kept().setup().get()
        reset.tap(R.id.tvSendCode)
        reset.type(R.id.edtSmsCode, waitFor { server.codes["ann@example.com"] })
        reset.type(R.id.edtPsd, "new123")
        reset.type(R.id.edtRePsd, "new124")
        picture(reset, "reset-password")
        reset.tap(R.id.tvComplete)
        assertEquals(app.getString(R.string.log_psd_different), toast())

        reset.type(R.id.edtRePsd, "new123")
        reset.tap(R.id.tvComplete)
        waitFor { reset.isFinishing.takeIf { it } }
        assertEquals("new123", server.accounts["ann@example.com"])
        shadowOf(forgot).receiveResult(resetRequest, shadowOf(reset).resultCode, shadowOf(reset).resultIntent)
        assertTrue(forgot.isFinishing)
    }

    /** Once the code's countdown has run out, a code asked for again counts down again. */
    @Test
    fun aCodeAskedAgainAfterTheCountdownCountsDownAgain() {
        server.accounts["ann@example.com"] = "abc123"
        val login = loginScreen()
        pick(login, login.findViewById(R.id.tvTitleTips))
        val reset = Robolectric.buildActivity(ResetPsdActivity::class.java, Intent(app, ResetPsdActivity::class.java)
            .putExtra("signType", "MAIL").putExtra("mail", "ann@example.com")).kept().setup().get()
        val send = reset.findViewById<TextView>(R.id.tvSendCode)
        reset.tap(R.id.tvSendCode)
        waitFor { send.text.toString().takeIf { it == app.getString(R.string.log_regain) } }
        server.codes.clear()
        reset.tap(R.id.tvSendCode)
        waitFor { server.codes["ann@example.com"] }
        waitFor { (!send.isEnabled).takeIf { it } }
    }

    @Test
    fun thirdPartySignInThatFailsIsShown() {
        val login = loginScreen()
        pick(login, login.findViewById(R.id.tvTitleTips))

        // Not before the agreement is ticked.
        login.tap(R.id.ivLogoTwitter)
        assertEquals(app.getString(R.string.log_login_select_tips), toast())

        login.tap(R.id.cbStatus)
        login.tap(R.id.ivLogoTwitter)
        waitFor { toast()?.takeIf { it == app.getString(R.string.twitter_not_install) } }
        login.tap(R.id.ivLogoFacebook)
        waitFor { toast()?.takeIf { it == app.getString(R.string.facebook_not_install) } }
        assertEquals(0, calls("app/customer/login"))
        assertFalse(login.isFinishing)
    }

    /** QQ sign-in through the QQ app (installed here): backed out of, or answered with a token whose profile QQ won't give, the loading ends on the login screen and nothing is sent. */
    @Test
    fun qqSignInCancelledOrFailedEndsTheLoading() {
        val qq = "com.tencent.mobileqq"
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = qq; applicationInfo = ApplicationInfo().apply { packageName = qq } })
        val qqLogin = ComponentName(qq, "$qq.activity.SplashActivity")
        pm.addActivityIfNotPresent(qqLogin)
        pm.addIntentFilterForActivity(qqLogin, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val login = loginScreen()
        pick(login, login.findViewById(R.id.tvTitleTips))
        login.tap(R.id.cbStatus)
        fun signIn(answer: Int, data: Intent?) {
            login.tap(R.id.ivLogoQQ)
            val request = shadowOf(login).nextStartedActivityForResult.intent
            assertEquals(qq, request.component!!.packageName)
            waitFor { login.loadingDialog?.takeIf { it.isShow() } }
            shadowOf(login).receiveResult(request, answer, data)
            waitFor { (login.loadingDialog == null).takeIf { it } }
        }
        signIn(Activity.RESULT_CANCELED, null)
        signIn(Activity.RESULT_OK, Intent().putExtra("key_response", """{"ret":0,"openid":"o1","access_token":"a1","expires_in":"7776000"}"""))
        assertEquals(0, calls("app/customer/login"))
        assertFalse(login.isFinishing)
    }

    /** A region that the domain list has no domain for (Japan) stays picked when the login screen comes back from the picker. */
    @Test
    fun aRegionWithoutADomainStaysPickedOnReturn() {
        val login = loginScreen()
        pick(login, login.findViewById(R.id.tvTitleTips), Intent().putExtra("country", """{"name":"Japan", "code":81, "flag":0,"locale":"JP"}"""))
        screens.last().pause().resume()
        assertEquals("Japan", login.findViewById<TextView>(R.id.tvTitleTips).text.toString())
    }
}
