package com.caldatro.haylou.service.watch.prisavan

import app.util.AppLogger
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder

internal class DeviceTypeCallback : StringValueCallback() {
    public override fun onSuccess(type: String?) {
        android.support.v4.media.e_2.g(4, "PrisaVan getDeviceType: ", type)
        // A null type returns without updating config; "LS16002" is stored as "LS16", others
        // unchanged.
        val watch = type?.let {
            if (it == "LS16002") "LS16" else it
        } ?: return
        val value = WatchDataHelper.getWatchData()
        val watchFwInfo = value.getWatchFwInfo()
        watchFwInfo.setProNo(watch)
        // Writes back the whole watch data object after setting its product number.
        WatchConfigHolder.updateWatchConfig(value)
    }

    public override fun onFail(code: Int) {
        AppLogger.logWithCode(code,5,"PrisaVan getDeviceType onFail ")
    }
}
