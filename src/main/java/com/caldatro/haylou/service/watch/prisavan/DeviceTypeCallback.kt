/*
 * Stores the watch's reported device type in the shared watch data. "LS16002" is shortened to
 * "LS16", any other value is kept as it is, and a null type returns without any update. The name
 * goes into watchFwInfo.proNo and the whole data is saved through updateWatchConfig, while a
 * failure is only logged at level 5.
 */
package com.caldatro.haylou.service.watch.prisavan

import app.util.AppLogger
import rf.LogExporter
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder

internal class DeviceTypeCallback : StringValueCallback() {
    public override fun onSuccess(type: String?) {
        LogExporter.writeLog("PrisaVan getDeviceType: $type", 4)
        val watch = type?.let {
            if (it == "LS16002") "LS16" else it
        } ?: return
        val value = WatchDataHelper.getWatchData()
        val watchFwInfo = value.watchFwInfo
        watchFwInfo.proNo = watch
        WatchConfigHolder.updateWatchConfig(value)
    }

    public override fun onFail(code: Int) {
        AppLogger.logWithCode(code,5,"PrisaVan getDeviceType onFail ")
    }
}
