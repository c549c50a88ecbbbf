/*
 * Emits the cached highland-care flag first, then every value fetchHighlandCareSwitch produces, or
 * false if that flow throws.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun FlowCollector<Boolean>.fetchHighlandCareSwitchFlow() {
    emit(WatchDataHelper.watchData.isOpenHighlandCareMonitor())
    // A null helper or flow skips the fetch, so only the cached value is emitted.
    getWatchControlHelper()?.fetchHighlandCareSwitch()
        ?.catch { emit(false) }
        ?.collect {
            emit(it)
        }
}
