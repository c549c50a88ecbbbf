/*
 * For each emitted value, reports true to the toggle callback. It then stores the requested enable
 * flag in the shared watch data and pushes that object to the config holder.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.module_device.setting.activity.NightBOMonitorToggleCallback
import kotlinx.coroutines.flow.FlowCollector

class Spo2MonitorSaver<T>(
    private val callback: NightBOMonitorToggleCallback,
    private val enable: Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The callback runs before watchData changes, so code it triggers still reads the old
        // flag.
        callback.invoke(true)
        WatchDataHelper.watchData.apply {
            this.nightBOMonitor.enable = this@Spo2MonitorSaver.enable
            WatchConfigHolder.updateWatchConfig(this)
        }
    }
}
