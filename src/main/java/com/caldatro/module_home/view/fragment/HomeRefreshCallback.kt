/*
 * Runs when the home screen's pull-to-refresh fires, and first pushes today's steps to WeChat. The
 * latest watch connection code then picks the work. For codes from STATE_101 up to but not
 * including STATE_102, or above STATE_111, it either throttles the refresh or stores the pull time
 * and requests device data, then asks for version and battery. Within STATE_102 to STATE_111 it
 * only arms a 4-second timeout. Any other code goes to the last branch. The view model's listeners
 * are registered after whichever branch ran.
 */
package com.caldatro.module_home.view.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.device.AppRegistry
import app.device.MineActions
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.datahelper.FcDataHelper
import com.caldatro.haylou.db.datahelper.WechatStepSync
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.StepInfoProvider
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.DeviceResponseDate
import com.brarivia.hayloufun.R
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rf.LogExporter
import okhttp3.internal.toHexString
import kotlin.math.abs

internal class HomeRefreshCallback(private val fragment: HomeFragment) : ib.e_2 {
    override fun b(refreshLayout: fb.e_2) {
        val logTag = fragment.logTag
        WechatStepSync.sendTodayStepToWeChatNoCallback()
        val byte = WatchDataHelper.connectStateObserver.latestValueOrZero()
        val hex = byte.toString(16)
        LogExporter.log("Refresh watchConnectState $hex", 4)
        when {
            // Codes in [STATE_101, STATE_102) or above STATE_111 land here; codes in [STATE_102,
            // STATE_111] take the next branch.
            byte >= BleStateCodes.STATE_101 && (byte < BleStateCodes.STATE_102 || byte > BleStateCodes.STATE_111) -> {
                // These models may pull from the watch on every refresh; the others at most every two minutes
                var l = 0L
                val lastPullDown = CommonUtils.getModel("pull_down_millisecond")
                // With 0 as the last pull time, the gap equals the current epoch milliseconds, far
                // above 120000, so these models never take the throttled path.
                val value = if (DeviceModelHelper.isR001Group() || DeviceModelHelper.isCustomModel() || CommonUtil.isLs24Watch()) l else lastPullDown
                var d = System.currentTimeMillis()
                // abs also treats a stored time ahead of now as recent. A pull 90000 ms ago is
                // within 120000 and throttled, while one 130000 ms ago passes.
                if (abs(d - value) < 120 * 1000) {
                    fragment.binding.refreshLayout.k(10 * 1000, false, true)
                    LogUtil.log(logTag, "Refresh 刷新间隔少于2分钟")
                    val model = fragment.getHomeViewModel()
                    // When throttled and not connected, a not-connected response is posted. When
                    // connected, a step sync starts only if the current step sync state is 0.
                    if (!isWatchConnectionReady()) {
                        model.deviceResponseData.postValue(
                            DeviceResponseDate(false, false, model.getString(R.string.device_not_connect))
                        )
                    } else {
                        StepInfoProvider.getInstance()
                        if (StepInfoProvider.currentStepInfo().syncState == 0) {
                            DeviceSyncDataManager.syncData(HealthDataType.STEP, 0L)
                        }
                    }
                } else {
                    // The time is written under the same key read above before data is requested,
                    // so a second pull within two minutes takes the throttled path.
                    CommonUtils.putAaptValue("pull_down_millisecond", d)
                    fragment.getHomeViewModel().requestDeviceData()
                    LogUtil.log(logTag, "Refresh requestData4Device")
                    // Any earlier timeout job is cancelled first so only one runs. If refreshing
                    // has not finished after 4 seconds, it is stopped and the tip hidden.
                    var homeViewModel = fragment.dataJob
                    homeViewModel?.cancel()
                    fragment.dataJob = fragment.lifecycleScope.launch {
                        delay(4000)
                        if (!fragment.isRefreshFinished()) {
                            fragment.stopRefresh()
                            fragment.binding.refreshTip.visibility = View.GONE
                        }
                    }
                }
                if (CommonUtil.isLs24Watch()) {
                    FcDataHelper.unsyncedData = false
                }
                // A missing MineActions service turns the call into a no-op through the safe call.
                if (CommonUtil.isR001Compatible()) {
                    (AppRegistry.getService(MineActions::class.java) as MineActions?)?.getDeviceVersion()
                }
                if (CommonUtil.isExtendedModel()) {
                    (AppRegistry.getService(MineActions::class.java) as MineActions?)?.getDeviceVersion()
                }
                fragment.getHomeViewModel().loadWatchBattery()
            }

            // No data is requested in this range; only the same cancel-and-relaunch 4-second
            // timeout is armed.
            byte >= BleStateCodes.STATE_102 && byte <= BleStateCodes.STATE_111 -> {
                var l = fragment.dataJob
                l?.cancel()
                fragment.dataJob = fragment.lifecycleScope.launch {
                    delay(4000)
                    if (!fragment.isRefreshFinished()) {
                        fragment.stopRefresh()
                        fragment.binding.refreshTip.visibility = View.GONE
                    }
                }
                LogUtil.print(logTag, "Refresh CONNECTED_READING_DATA")
            }

            else -> {
                Log.d("jdoe", "Refresh current watchConnectState " + byte.toHexString() + " ")
                fragment.binding.refreshLayout.k(0, null, false)
            }
        }
        // This runs after every branch, including the throttled and not-connected paths.
        fragment.getHomeViewModel().registerListeners()
    }
}
