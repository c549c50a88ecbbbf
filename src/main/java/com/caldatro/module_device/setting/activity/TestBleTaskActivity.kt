package com.caldatro.module_device.setting.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ToastUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.DeviceParams
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.ui.test.GetWatchLogActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceActivityTaskTestBinding
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The developer screen that sends single commands to the connected watch and shows what it
 * answers. Its buttons are bound through the app's index-dispatch click listeners, which call the
 * handlers below; each handler's request body lives in its own file beside this one.
 */
class TestBleTaskActivity : BaseActivity(R.layout.device_activity_task_test) {

    val mBinder: DeviceActivityTaskTestBinding by viewBinding(DeviceActivityTaskTestBinding::bind)

    val mWatchControl get() = getWatchControlHelper()

    /** The watch's menu order as last read (initListener30), sent back by the menu-order test. */
    var menuArray: ByteArray? = null

    val deviceParams: DeviceParams by lazy { DeviceModelHelper.buildDeviceParams(null) }

    override fun init() {
        mBinder.titleBar.titleBar.setTitle("BLE test")
    }

    private fun launchTest(block: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ToastUtils.showLong("failed ${e.message}")
            }
        }
    }

    companion object {
        /** Counts the test messages sent, so each carries its own number. */
        @JvmStatic
        var sendIndex = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TestBleTaskActivity::class.java))
        }

        /** The commands this screen offers, in the order of its buttons. */
        @JvmStatic
        fun buildTestTasks(): List<String> = listOf(
            "deviceConfig", "brightTime", "realHeart", "sendMsg", "spo2Warning", "longSit",
            "doNotDisturb", "drinkReminder", "watchLog", "weather"
        )

        @JvmStatic
        fun runAction5(activity: TestBleTaskActivity, view: View?) = showNotYetAddedToast(view)

        @JvmStatic
        fun runAction28(activity: TestBleTaskActivity, view: View?) =
            activity.launchTest { with(InitListener28) { start(activity) } }

        @JvmStatic
        fun runAction50(activity: TestBleTaskActivity, view: View?) = activity.launchTest { initListener50(activity) }

        @JvmStatic
        fun runAction51(activity: TestBleTaskActivity, view: View?) = activity.launchTest { initListener51(activity) }

        @JvmStatic
        fun runAction53(activity: TestBleTaskActivity, view: View?) = activity.launchTest { initListener53(activity) }

        @JvmStatic
        fun runAction56(activity: TestBleTaskActivity, view: View?) = activity.launchTest { initListener56(activity) }

        /** Reads the watch's firmware and shows it with the model the app took it for. */
        @JvmStatic
        fun showSdkDialog(activity: TestBleTaskActivity, view: View?) {
            val fwInfo = WatchDataHelper.getWatchData().watchFwInfo
            AlertDialog.Builder(activity)
                .setTitle(DeviceModelHelper.getCurrentDeviceModel())
                .setMessage(fwInfo.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        /** Asks the watch for its device information; the answer is cached by the watch service. */
        @JvmStatic
        fun fetchData(activity: TestBleTaskActivity, view: View?) = activity.launchTest {
            activity.mWatchControl?.getDeviceInfo()?.collect { ToastUtils.showLong("返回:$it") }
        }

        @JvmStatic
        fun onViewClick(activity: TestBleTaskActivity, view: View?) = showSdkDialog(activity, view)

        @JvmStatic
        fun onViewClicked(activity: TestBleTaskActivity, view: View?) = fetchData(activity, view)

        @JvmStatic
        fun onTaskClick(activity: TestBleTaskActivity, view: View?) = runAction50(activity, view)

        @JvmStatic
        fun sendTimeRange(activity: TestBleTaskActivity, view: View?) = openDoNotDisturb(activity)

        @JvmStatic
        fun onDoNotDisturbClick(activity: TestBleTaskActivity, view: View?) = openDoNotDisturb(activity)

        private fun openDoNotDisturb(activity: TestBleTaskActivity) = HostActivity.start(
            activity, DoNotDisturbFragment::class.java.canonicalName,
            activity.getString(R.string.device_do_not_disturb_mode)
        )

        @JvmStatic
        fun openLongSitReminder(activity: TestBleTaskActivity, view: View?) = HostActivity.start(
            activity, LongSitRemindFragment::class.java.canonicalName,
            activity.getString(R.string.device_long_sit_reminder)
        )

        @JvmStatic
        fun openDrinkReminderList(activity: TestBleTaskActivity, view: View?) = DrinkReminderListActivity.start(activity)

        @JvmStatic
        fun openWatchLog(activity: TestBleTaskActivity, view: View?) = GetWatchLogActivity.start(activity)

        /** Shows the weather the server gave for the phone's place. */
        @JvmStatic
        fun onWeatherLoaded(activity: TestBleTaskActivity, data: WeatherData?) {
            activity.mBinder.tvWeather.text = data?.toString() ?: ""
        }

        @JvmStatic
        fun showNotYetAddedToast(view: View?) {
            ToastUtils.showShort("not yet added")
        }

        @JvmStatic
        fun showSyncToast(view: View?) {
            ToastUtils.showShort("syncing")
        }
    }
}
