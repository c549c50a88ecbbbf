/*
 * Runs after the screen-on time request emits, copying the sent value into the stored watch config
 * and the view model.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import kotlinx.coroutines.flow.FlowCollector

internal class BrightTimeCollector<T>(
    private val brightTime: Int,
    private val model: DeviceConfigViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val watchData = WatchDataHelper.watchData
        watchData.screenBrightDur = brightTime
        WatchConfigHolder.updateWatchConfig(watchData)
        // resultCode receives the time itself, so sending 10 publishes 10.
        model.resultCode.value = brightTime
    }
}
