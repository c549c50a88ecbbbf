/*
 * Saves a raise-wrist reading into WatchDataHelper's watch data, persists it through
 * WatchConfigHolder, then publishes it to the view model's successState.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import kotlinx.coroutines.flow.FlowCollector

class RaiseWristCollector<T>(private val viewModel: DeviceConfigViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unchecked, so this cast throws unless the flow emits a Boolean.
        val status = value as Boolean
        val localData = WatchDataHelper.watchData.apply { raiseWristScreenEnable = status }
        WatchConfigHolder.updateWatchConfig(localData)
        viewModel.successState.value = status
    }
}
