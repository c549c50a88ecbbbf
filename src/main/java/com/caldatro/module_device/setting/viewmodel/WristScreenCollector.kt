package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder

internal class WristScreenCollector(
    private val viewModel: DeviceConfigViewModel,
    private val enabled: Boolean,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * The emitted value is ignored. Any emission applies the requested flag and counts as success.
     * It also posts the state it was built with.
     */
    override suspend fun emit(value: Any?) {
        val watchData = WatchDataHelper.getWatchData()
        watchData.raiseWristScreenEnable = enabled
        WatchConfigHolder.updateWatchConfig(watchData)
        viewModel.successState.value = enabled
        viewModel.raiseWristScreenState.postValue(enabled)
    }
}
