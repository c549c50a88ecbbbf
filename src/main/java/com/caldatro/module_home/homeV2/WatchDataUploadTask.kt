/*
 * Reports a successful update to the home view model. Then, if the BLE service has a bound device,
 * it uploads that device's id to the server in the view model's coroutine scope. In every other
 * case it only logs that the device service is missing.
 */
package com.caldatro.module_home.homeV2

import android.text.TextUtils
import androidx.collection.arrayMapOf
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.DeviceResponseDate
import com.brarivia.hayloufun.R
import kotlinx.coroutines.launch

class WatchDataUploadTask(private val viewModel: HomeViewModel) : Runnable {
    override fun run() {
        viewModel.apply {
            // The success response is posted before any device check, so the UI gets it even when
            // no upload follows.
            onDeviceResponse(
                DeviceResponseDate(
                    true,
                    false,
                    getString2(R.string.common_update_success),
                )
            )

            // 只要有bound设备就尝试上传时间戳
            if (HyApplication.mApp.watchBleComService != null) {
                val service = HyApplication.mApp.watchBleComService!!
                if (service.boundedDevice != null) {
                    // In debug builds, or when the net_http_log flag is set, a non-empty
                    // testDeviceId stored in MMKV replaces the real id. An empty or absent value
                    // falls back to getDeviceTypePidMac.
                    val deviceId = if (AppConfig.isDebug || CommonUtils.mmkv.decodeBool("net_http_log", false)) {
                        val testId = CommonUtils.mmkv.decodeString("testDeviceId", "")
                        if (!TextUtils.isEmpty(testId)) {
                            testId ?: CommonUtil.getDeviceTypePidMac()
                        } else {
                            CommonUtil.getDeviceTypePidMac()
                        }
                    } else {
                        CommonUtil.getDeviceTypePidMac()
                    }
                    val map = arrayMapOf<String, Any>("deviceId" to deviceId)
                    LogUtil.f(tag, "uploadWatchData 上传时间戳")
                    viewModelScope.launch {
                        uploadWatchData2Service(map)
                    }
                    // Returning here skips the log below, which is reached both when the service
                    // is null and when it has no bound device.
                    return
                }
            }
            LogUtil.c(tag, "uploadWatchData 设备服务为空")
        }
    }
}
