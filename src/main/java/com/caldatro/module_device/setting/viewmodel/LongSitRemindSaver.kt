/*
 * Records the long-sit reminder settings in the shared watch data after the device request emits a
 * value. It then hands the changed object to the config holder. The emitted value itself is never
 * read.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import kotlinx.coroutines.flow.FlowCollector

class LongSitRemindSaver<T>(
    private val enable: Boolean,
    private val startTime: String,
    private val endTime: String,
    private val noonNoDisturbEnable: Boolean,
) : FlowCollector<T> {
    /**
     * Runs once for each emitted value. Fields are overwritten in place, so repeated emits leave
     * the same state.
     */
    override suspend fun emit(value: T) {
        val longSitRemind = WatchDataHelper.watchData.longSitRemind
        longSitRemind.enable = enable
        longSitRemind.startTime = startTime
        longSitRemind.endTime = endTime
        longSitRemind.noonNoDisturb.enable = noonNoDisturbEnable
        WatchConfigHolder.updateWatchConfig(WatchDataHelper.watchData)
    }
}
