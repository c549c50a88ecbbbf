package app.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.util.SdkHelpers
import com.brarivia.shareutil.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * SHARED: a picture shared to the installed apps as the sleep and sport screens share it
 * (ShareManager, SdkHelpers.shareBitmap, ShareLauncher, ShareActivity and its ShareInstance targets).
 */
@RunWith(RobolectricTestRunner::class)
class ShareJobsTest {
    private val results = mutableListOf<String>()
    private val callback = object : ShareCallback {
        override fun onSuccess() {
            results += "shared"
        }

        override fun onFailure(e: Exception) {
            results += e.message.toString()
        }
    }

    /** The screens' share step for the target type; returns the share screen that the app opens. */
    private fun share(type: Int): ShareActivity {
        // The screens ask for the manager first: it throws unless the app's start handed it the app.
        ShareManager.getInstance()
        SdkHelpers.shareBitmap(callback, ShareManager.appContext, type, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        val opened = shadowOf(ShareManager.appContext).nextStartedActivity
        return Robolectric.buildActivity(ShareActivity::class.java, opened).setup().get()
    }

    /** The system share sheet gets the picture as a PNG through the app's file provider; coming back counts as shared. */
    @Test
    fun aPictureGoesToTheSystemShareSheet() {
        val screen = share(5)
        val sheet = shadowOf(screen).nextStartedActivityForResult
        val send = sheet.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.brarivia.hayloufun.provider", uri.authority)
        assertEquals(40, BitmapFactory.decodeStream(screen.contentResolver.openInputStream(uri)).width)

        shadowOf(screen).receiveResult(sheet.intent, Activity.RESULT_OK, Intent())
        assertEquals(listOf("shared"), results)
        assertTrue(screen.isFinishing)
    }

    /** QQ is not installed: the share ends at once with the message that the screens turn into their toast. */
    @Test
    fun aMissingTargetAppIsReported() {
        val screen = share(1)
        assertEquals(listOf("The application is not install"), results)
        assertTrue(screen.isFinishing)
    }
}
