package com.caldatro.haylou.base

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.bluetooth.BluetoothAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.net.http.RetrofitFactory
import appserver.AppServer
import appserver.tap
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.google.gson.JsonObject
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

/**
 * SHARED jobs of the base screens: the Bluetooth permission explainer of BleStateActivity (through the
 * app's web screen, a BleStateActivity in lib_common), the app-update dialog, the watch's connect state
 * handed on by WatchDataHelper.
 */
@RunWith(RobolectricTestRunner::class)
class SharedScreensJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: AppServer? = null
    private val ble = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    @After
    fun tearDown() {
        server?.shutdown()
        System.clearProperty("app.server.url")
        RetrofitFactory.cachedBaseUrl = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as CommonDialog

    /** Taps the dialog's view of that id, as the dialog shows it. */
    private fun Dialog.tap(id: Int) = tap(findViewById<View>(id))

    /** The web screen with Bluetooth off; asks for the Bluetooth permissions and confirms the explainer. */
    private fun askBluetooth(grant: Boolean, askAgain: Boolean): WebViewActivity {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", "about:blank")).setup().get()
        screen.doRequestBluetoothPermission()
        val explainer = latestDialog()
        assertEquals(app.getString(R.string.common_ble_location_title), explainer.findViewById<TextView>(R.id.tv_common_title).text)
        explainer.tap(R.id.tv_common_confirm)
        idle()
        val request = shadowOf(screen).nextStartedActivityForResult
        if (grant) shadowOf(app).grantPermissions(*ble)
        ble.forEach { shadowOf(screen.packageManager).setShouldShowRequestPermissionRationale(it, askAgain) }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        return screen
    }

    /** Granted while Bluetooth is off: the screen asks to turn it on, and its button opens the system prompt. */
    @Test
    fun bluetoothPermissionGrantedAsksToTurnBluetoothOn() {
        val screen = askBluetooth(grant = true, askAgain = true)
        val prompt = latestDialog()
        assertTrue(prompt.isShowing)
        assertEquals(app.getString(R.string.common_bluetooth_off_content), prompt.findViewById<TextView>(R.id.tv_common_content).text.toString())
        prompt.tap(R.id.tv_common_confirm)
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(screen).nextStartedActivity.action)
    }

    /** Denied, may be asked again: nothing more is shown. */
    @Test
    fun bluetoothPermissionDeniedShowsNothingMore() {
        val screen = askBluetooth(grant = false, askAgain = true)
        assertFalse(latestDialog().isShowing)
        // The last screen opened is still the system's request itself.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).nextStartedActivity.action)
    }

    /** Denied for good: the explainer comes back, and its button opens the app's settings page. */
    @Test
    fun bluetoothPermissionDeniedForGoodLeadsToTheAppSettings() {
        val screen = askBluetooth(grant = false, askAgain = false)
        val again = latestDialog()
        assertTrue(again.isShowing)
        assertEquals(app.getString(R.string.common_ble_location_title), again.findViewById<TextView>(R.id.tv_common_title).text)
        again.tap(R.id.tv_common_confirm)
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    /** A connect state reaches the registered listeners once; a repeat of the same state is not handed on. */
    @Test
    fun connectStateReachesTheListeners() {
        val states = mutableListOf<Int>()
        val listener = object : WatchDataHelper.ConnectStateListener {
            override fun onConnectStateChanged(state: Int) {
                states += state
            }
        }
        WatchDataHelper.addConnectStateListenerList(listener)
        WatchDataHelper.updateConnectState(CONNECTED)
        idle()
        WatchDataHelper.updateConnectState(CONNECTED)
        idle()
        WatchDataHelper.removeConnectStateListenerList(listener)
        WatchDataHelper.updateConnectState(0)
        idle()
        assertEquals(listOf(CONNECTED), states)
        assertEquals(0, WatchDataHelper.getConnectState())
    }

    /** The Mine tab's update row: a newer version on the server offers the update, whose button downloads the APK. */
    @Test
    fun newerAppVersionOffersTheUpdateAndItsButtonDownloadsTheApk() {
        server = AppServer().start()
        System.setProperty("app.server.url", server!!.url())
        RetrofitFactory.setBaseUrl(server!!.url())
        server!!.appVersion = JsonObject().apply {
            addProperty("versionNo", "1.1")
            addProperty("verCode", 2)
            addProperty("pkgUrl", server!!.url() + "files/app.apk")
            addProperty("otaNote", "Faster sync")
            addProperty("isForce", "0")
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As ClickRouterListener does for the update row (the Mine tab's binding mapper is not in the build).
        UpdateViewModel.checkAppVersion(ViewModelProvider(host)[UpdateViewModel::class.java], host)
        for (i in 0 until 50) {
            idle()
            if (ShadowDialog.getLatestDialog() is CommonDialog) break
            Thread.sleep(100)
        }
        val dialog = latestDialog()
        assertEquals(app.getString(R.string.common_app_new_version), dialog.findViewById<TextView>(R.id.tv_common_title).text)
        assertEquals("Faster sync", dialog.findViewById<TextView>(R.id.tv_common_content).text.toString())
        assertEquals(app.getString(R.string.common_app_update_now), dialog.findViewById<TextView>(R.id.tv_common_confirm).text)
        dialog.tap(R.id.tv_common_confirm)
        assertFalse(dialog.isShowing)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(server!!.url() + "files/app.apk", request.uri.toString())
        assertEquals("AppUpdate-1.1", request.title)
        assertEquals("Faster sync", request.description)
        assertEquals("application/vnd.android.package-archive", request.mimeType)
    }

    private companion object {
        /** The lowest connect state at which the base screens hide their Bluetooth error view. */
        const val CONNECTED = 278785
    }
}
