package com.caldatro.lib_common

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import app.device.AppRegistry
import android.widget.TextView
import app.net.ShadowMMKV
import appserver.AppServer
import appserver.tap
import appserver.answerScanServiceBind
import appserver.waitFor
import com.brarivia.lib_base.utils.TokenUtils
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.ext.CommonUtils
import com.contrarywind.view.WheelView
import org.robolectric.shadows.ShadowDialog
import com.brarivia.hayloufun.R
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.lib_room.table.BoundedDeviceTable
import intents.ToggleIntentProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * SHARED: BleStateActivity's Bluetooth on/off job, through the target screen of module_mine (a
 * BleStateActivity), opened as the daily-activity screen's "target manage" menu opens it.
 */
@RunWith(RobolectricTestRunner::class)
class BleStateJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openTargets(): MyTargetActivity {
        val intent = AppRegistry.getInstanceByClass(ToggleIntentProvider::class.java)!!
            .buildToggleIntent(app.getString(R.string.home_daily_target_manage), false)
        return Robolectric.buildActivity(MyTargetActivity::class.java, intent).setup().get()
    }

    /** As Android does when Bluetooth is switched: the adapter's state, then the broadcast. */
    private fun switchBluetooth(on: Boolean) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
        idle()
    }

    /** A bound watch (pid 1) whose link the watch service's control reports as up. */
    private fun connectWatch(): WatchComService {
        val service = Robolectric.buildService(WatchComService::class.java).create().get()
        service.connectDevice(null, BoundedDeviceTable("C0:FF:EE:00:00:01", "Watch", 1, 1), "bind")
        watchBack(service)
        return service
    }

    /** The watch's link comes up and its init finishes, as the control and its helper report them. */
    private fun watchBack(service: WatchComService) {
        service.watchBleControlImpl!!.updateConnState(BleStateCodes.STATE_WATCH_CONNECTED)
        service.onTaskStateChange(BleStateCodes.BLE_INIT_SUCCESS)
        idle()
    }

    /**
     * The user has agreed to the protocol (the app then watches Bluetooth for the watch service),
     * and the bound watch is connected. Bluetooth off shows the error banner; on, it stays until
     * the watch is back.
     */
    @Test
    fun bluetoothOffShowsTheErrorBannerUntilTheWatchIsBack() {
        answerScanServiceBind(app)
        HyApplication.getInstance().protocolAgreeContinue()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val service = connectWatch()
        val screen = openTargets()
        val banner = screen.findViewById<View>(R.id.include_ble_error)
        assertEquals(View.GONE, banner.visibility)
        switchBluetooth(false)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(BleStateCodes.DISCONNECTED, service.watchBleControlImpl!!.bleConnState)
        switchBluetooth(true)
        assertEquals(View.VISIBLE, banner.visibility)
        watchBack(service)
        assertEquals(View.GONE, banner.visibility)
    }

    /**
     * The target screen's own job, with no watch bound: a step target picked on the wheel is shown,
     * kept in the session and saved to the account (nothing to send it to).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun pickedStepTargetIsShownKeptAndSaved() {
        val server = AppServer().start()
        try {
            server.tokens["t1"] = "a@b.example"
            TokenUtils.saveAccessToken("t1")
            CommonUtils.putValue("country_domain", server.regionUrl("cn"))
            UserSessionManager.getInstance().updateUserInfo(UserInfo().apply {
                stepTarget = "8000"; kcalTarget = 300; sportTimeTarget = 30
            })
            // No watch bound: the helper outlives each test's app, so its watch is cleared as removing it does.
            WatchDataHelper.clearWatchData()
            val screen = openTargets()
            assertEquals(View.GONE, screen.findViewById<View>(R.id.include_ble_error).visibility)
            // Opening saves the goals as they stand (no watch takes them): that save lands first.
            waitFor { server.profiles["a@b.example"]?.get("stepTarget")?.asString?.takeIf { it == "8000" } }
            tap(screen.findViewById<View>(R.id.rl_step))
            val picker = ShadowDialog.getLatestDialog()
            picker.findViewById<WheelView>(R.id.options1).currentItem = 8 // 2000, 3000 ... 10000
            appserver.picture(picker.window!!.decorView, "mine-goal-steps-picker")
            tap(picker.findViewById<View>(R.id.iv_confirm))
            // Read before the looper runs on: a user row that another test stored comes back late from
            // the database and would write its own target over the label.
            assertEquals("10000" + app.getString(R.string.mine_unit_step),
                screen.findViewById<TextView>(R.id.tv_step_value).text.toString())
            idle()
            assertEquals(10000, UserSessionManager.getInstance().getStepGoal())
            waitFor { server.profiles["a@b.example"]?.get("stepTarget")?.asString?.takeIf { it == "10000" } }
        } finally {
            server.shutdown()
            ShadowMMKV.reset()
        }
    }

    /** The target screen with no watch bound: a target weight picked on its wheels (kilograms) is shown and shown again on reopening. */
    @Test
    fun pickedTargetWeightIsKept() {
        try {
            CommonUtils.putValue("key_unit_weight", "unit_kg")
            WatchDataHelper.clearWatchData()
            val kg = "65.5" + app.getString(R.string.common_unit_kg)
            val screen = openTargets()
            tap(screen.findViewById<View>(R.id.rlWeight))
            val picker = ShadowDialog.getLatestDialog()
            picker.findViewById<WheelView>(R.id.options1).currentItem = 65 - 20 // 20, 21 ... 120
            picker.findViewById<WheelView>(R.id.options2).currentItem = 5
            tap(picker.findViewById<View>(R.id.iv_confirm))
            assertEquals(kg, screen.findViewById<TextView>(R.id.tv_weight_value).text.toString())
            assertEquals(kg, openTargets().findViewById<TextView>(R.id.tv_weight_value).text.toString())
        } finally {
            ShadowMMKV.reset()
        }
    }
}
