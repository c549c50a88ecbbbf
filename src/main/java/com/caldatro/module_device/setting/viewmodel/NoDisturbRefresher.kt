package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.NoDisturbRefresher
 */
internal class NoDisturbRefresher : suspend (FlowCollector<*>) -> Unit {
    /**
     * Nothing is emitted to p1; the call only reads the cached watch data.
     */
    override suspend fun invoke(p1: FlowCollector<*>) {
        // Reads the cached setting; the value is not used.
        WatchDataHelper.getWatchData().noDisturb
    }
}
