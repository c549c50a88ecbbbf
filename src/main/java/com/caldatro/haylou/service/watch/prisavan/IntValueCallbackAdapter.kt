/*
 * Reads the heart rate monitor interval. Success saves whether automatic monitoring is enabled
 * (interval above zero) to watch config, then passes the interval on. Failure passes -1 and leaves
 * config unchanged.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import app.util.AppLogger

class IntValueCallbackAdapter(
    val resultHandler: (Int) -> Unit
) : IntValueCallback() {
    override fun onFail(i: Int) {
        resultHandler.invoke(-1)
    }

    override fun onSuccess(i: Int) {
        AppLogger.logWithCode(i, 4, "PrisaVan getHeartrateMonitorInterval ")
        val watchData =
            WatchDataHelper.getWatchData()
        watchData.hrAutoMonitor.enable = i > 0
        WatchConfigHolder.updateWatchConfig(watchData)
        resultHandler.invoke(i)
    }
}
