/*
 * Caches the watch's all-day pressure monitor switch in the shared watch data, saves it, then
 * passes it to the success callback. On failure the error code is dropped and the success callback
 * gets the last cached value instead.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import rf.LogExporter

/**
 * 压力监测开关状态查询结果
 *
 * @param onSuccessCallback 成功回调
 *
 * @see PrisaVanWatchControlHelper.getAllDayPressureMonitor
 */
internal class PressureMonitorEnableCallback(
    private val onSuccessCallback: Any?
) : BoolValueCallback() {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(value: Boolean) {
        LogExporter.writeLog("PrisaVan getStressMonitorEnable $value", 4)
        val watchData = WatchDataHelper.getWatchData()
        watchData.allDayPressureMonitor.enable = value
        WatchConfigHolder.updateWatchConfig(watchData)
        (onSuccessCallback as Function1<Any?, Unit>).invoke(value)
    }

    /**
     * For example, if the cache last held true, a failed query still reports true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFail(errCode: Int) {
        (onSuccessCallback as Function1<Any?, Unit>).invoke(
            WatchDataHelper.getWatchData().allDayPressureMonitor.enable
        )
    }
}
