/*
 * Drives the personal info screen under Robolectric against an in-process fake server and checks
 * two flows end to end: the avatar's pick, crop and upload, and the refusal of an under-age
 * birthday. Each test starts signed in: setup points the HTTP factory at the server, maps token
 * "t1" to user "ann" and saves that token locally, and teardown stops the server and clears the
 * stored state. personalInfo seeds both the server profile and the local session, then waits for
 * the screen to load. The avatar test hands each started activity's result back to the screen by
 * hand, standing in for the system.
 */
package com.brivenor.module_mine

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.net.ShadowMMKV
import app.net.http.RetrofitFactory
import appserver.AppServer
import appserver.tap
import appserver.picture
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TokenUtils
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.google.gson.JsonObject
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** SHARED jobs through the personal info screen: the avatar's pick, crop and upload; a toast. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoAndToastJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started as the test instance is built, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = AppServer().start()

    @Before
    fun signedIn() {
        ShadowMMKV.reset()
        // Must come before any request, so the screen's calls reach this server.
        RetrofitFactory.setBaseUrl(server.regionUrl("cn"))
        server.tokens["t1"] = "ann"
        TokenUtils.saveAccessToken("t1")
    }

    @After
    fun tearDown() {
        server.shutdown()
        ShadowMMKV.reset()
        // Drops the cached base URL, which still points at the now-stopped server.
        RetrofitFactory.cachedBaseUrl = null
    }


    /** The screen with the server's profile of the signed-in user, born [birth] (epoch seconds). */
    private fun personalInfo(birth: Long): PersonalInfoActivity {
        server.profiles["ann"] = JsonObject().apply {
            addProperty("bindId", 42); addProperty("nickName", "Ann"); addProperty("sex", 2)
            addProperty("stature", "170"); addProperty("currentWeight", "60"); addProperty("birth", "$birth")
        }
        UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
            userId = 42; nickName = "A"; avatar = ""; sex = 2; stature = "170"; weight = "60"; this.birth = "$birth"
        })
        val screen = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        // The local nickname is "A" and the server's is "Ann", so this wait ends only once the
        // screen shows the server's profile, not the cached one.
        waitFor { screen.findViewById<TextView>(R.id.tv_nickname_value).text.takeIf { it == "Ann" } }
        return screen
    }

    /** Avatar tap, album, crop to 320 x 320: the cropped picture is uploaded and becomes the avatar. */
    @Test
    fun avatarIsPickedCroppedAndUploaded() {
        val screen = personalInfo(631152000)
        tap(screen.findViewById<View>(R.id.rl_setting_photo))
        val choice = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        // Records the choice dialog's window under the name "mine-photo-choice".
        picture(choice.requireDialog().window!!.decorView, "mine-photo-choice")
        tap(choice.requireView().findViewById<View>(R.id.tvPhoto))

        // The system's picker answers with a 400 x 300 picture.
        val picture = File(app.cacheDir, "album.png")
        // A 400 x 300 source that is not square, so the 320 x 320 result shows the crop reshaped
        // it.
        picture.outputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        // The file's URI comes back as the picker's data, as a real pick would deliver it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // The crop screen gets it and crops it, round, to 320 x 320.
        val cropIntent = waitFor { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(CropImageActivity::class.java.name, cropIntent.intent.component!!.className)
        // Built from the screen's own intent, so the crop screen reads the image and options the
        // screen sent.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent.intent).setup().get()
        val content = crop.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The content root's second child is taken to be the button that finishes the crop with a
        // result.
        tap((content.getChildAt(1) as Button))
        // The crop screen's result code and intent are handed back to the screen, which then
        // starts the upload.
        shadowOf(screen).receiveResult(cropIntent.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // The upload stores it, and its address comes back as the user's avatar.
        // (another test's stored user may answer loadUserInfo until this one's profile comes back)
        val url = waitFor { server.profiles["ann"]?.get("avatar")?.asString }
        waitFor { UserSessionManager.getInstance().loadUserInfo()!!.avatar.takeIf { it == url } }
        // single() also fails unless exactly one file was uploaded.
        val stored = BitmapFactory.decodeByteArray(server.files.values.single(), 0, server.files.values.single().size)
        assertEquals(listOf(320, 320), listOf(stored.width, stored.height))
        assertEquals(Color.RED, stored.getPixel(160, 160))
        // Pixel (2, 2) lies outside the round crop's circle, so it must be fully transparent,
        // while the centre keeps the source's red.
        assertEquals(0, Color.alpha(stored.getPixel(2, 2)))
        assertTrue(url.startsWith(server.url() + "files/"))
    }

    /** A birthday under 18 is refused with the app's own toast look. */
    @Test
    fun anUnderAgeBirthdayIsRefusedWithAToast() {
        // Ten years of 365-day years back from now, well under 18.
        val screen = personalInfo(System.currentTimeMillis() / 1000 - 10L * 365 * 24 * 3600)
        tap(screen.findViewById<View>(R.id.rl_birthday))
        // Confirms the picker without changing it, so the under-age date is submitted.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_confirm))
        // Runs the main thread's queued work so the toast exists before it is read.
        ShadowLooper.idleMainLooper()

        // Shown by lib_common's NotifyHelper through the app's ToastViewFactory (toast_square_normal, centred).
        val toast: Toast = ShadowToast.getLatestToast()
        assertEquals(Toast.LENGTH_LONG, toast.duration)
        assertEquals(Gravity.CENTER, toast.gravity)
        assertEquals(app.getString(R.string.common_need_eighteen_age),
            toast.view!!.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
