/*
 * Caches the watch's all-day SpO2 monitor switch in the shared watch data, saves it, then passes
 * it to the success callback. A failure drops its error code and reports the cached value through
 * the same success callback.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import rf.LogExporter

/**
 * 血氧监测开关状态查询结果
 *
 * @param onSuccessCallback 成功回调
 *
 * @see PrisaVanWatchControlHelper.getAllDaySpo2Switch
 */
internal class SpO2MonitorEnableCallback(
    private val onSuccessCallback: Any?
) : BoolValueCallback() {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(value: Boolean) {
        LogExporter.writeLog("PrisaVan getSpO2MonitorEnable $value", 4)
        val watchData = WatchDataHelper.getWatchData()
        watchData.allDaySpo2Monitor.enable = value
        WatchConfigHolder.updateWatchConfig(watchData)
        (onSuccessCallback as Function1<Any?, Unit>).invoke(value)
    }

    /**
     * For example, if the cache last held false, a failed query reports false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFail(errCode: Int) {
        (onSuccessCallback as Function1<Any?, Unit>).invoke(
            WatchDataHelper.getWatchData().allDaySpo2Monitor.enable
        )
    }
}
