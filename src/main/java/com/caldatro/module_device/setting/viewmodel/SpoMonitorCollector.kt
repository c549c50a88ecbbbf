/*
 * Handles a successful Spo2 monitor toggle: tells the callback true, then stores the requested
 * state in the shared watch config.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.module_device.setting.activity.AllDayBOMonitorToggleCallback
import kotlinx.coroutines.flow.FlowCollector

internal class SpoMonitorCollector<T>(
    private val callback: AllDayBOMonitorToggleCallback,
    private val enable: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The callback fires before the config is saved, once for every emitted value.
        callback.invoke(true)
        val watchData = WatchDataHelper.watchData
        watchData.allDaySpo2Monitor.enable = enable
        WatchConfigHolder.updateWatchConfig(watchData)
    }
}
