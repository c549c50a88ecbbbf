/*
 * Opens the device settings list through its newIntent with the DeviceSettings type, taps its Find
 * watch row, and builds the find screen from the intent the list started. The watch's abilities
 * and connect state live in WatchDataHelper, which the test sets before the list is built. The
 * main looper is idled after the list binds and after the tap, so posted work shows before the
 * texts are read.
 */
package com.caldatro.module_device

import android.os.Looper
import android.widget.TextView
import appserver.tap
import appserver.tapRow
import appserver.waitFor
import com.brarivia.hayloufun.R
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.setting.activity.FindWatchActivity
import com.caldatro.module_device.v2.DeviceSettingsListActivity
import com.caldatro.module_device.v2.bean.SettingItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** DEVSET: a device setting screen opened from the device settings list, bound through module_device's mapper. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** With a ready watch that can be found, the list's Find watch row opens the screen, whose button starts the find. */
    @Test
    fun findWatchOpensFromTheDeviceSettingsListAndStartsTheFind() {
        // Both are set before the list is built, so the list sees a ready watch that supports
        // finding.
        WatchDataHelper.getWatchData().watchConfig.isSupportFindWatch = true
        WatchDataHelper.updateConnectState(BleStateCodes.STATE_READY)
        val list = Robolectric.buildActivity(DeviceSettingsListActivity::class.java,
            DeviceSettingsListActivity.newIntent(app, SettingItemType.DeviceSettings)).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        tapRow(list.findViewById(R.id.recyclerViewSetting), R.string.device_find_watch)

        // Robolectric records the intent instead of starting the screen, so the test builds
        // FindWatchActivity from it.
        val next = shadowOf(list).nextStartedActivity
        assertEquals(FindWatchActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(FindWatchActivity::class.java, next).setup().get()
        assertEquals(app.getString(R.string.device_find_watch), screen.findViewById<TextView>(R.id.page_title_left_text).text)
        val button = screen.findViewById<TextView>(R.id.device_tv_button)
        // The tap waits until the button is shown with a non-zero width and height.
        waitFor { button.takeIf { it.isShown && it.width > 0 && it.height > 0 } }
        tap(button)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.device_stop), button.text)
        assertEquals(app.getString(R.string.device_find_watch_ing), screen.findViewById<TextView>(R.id.tvFindState).text)
    }
}
