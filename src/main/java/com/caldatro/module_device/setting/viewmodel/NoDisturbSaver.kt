/*
 * Writes the no-disturb enable flag and time window into the shared watch data in place. It then
 * passes the whole object to the config holder. The emitted value is ignored.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import kotlinx.coroutines.flow.FlowCollector

class NoDisturbSaver<T>(
    private val enable: Boolean,
    private val startTime: String,
    private val endTime: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val noDisturb = WatchDataHelper.watchData.noDisturb
        noDisturb.enable = enable
        noDisturb.startTime = startTime
        noDisturb.endTime = endTime
        WatchConfigHolder.updateWatchConfig(WatchDataHelper.watchData)
    }
}
