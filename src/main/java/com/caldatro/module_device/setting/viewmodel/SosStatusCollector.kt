/*
 * Applies each SOS switch result in order. It logs success, sets the view model's calendarState to
 * the requested flag, then stores the flag as sosStatus in the cached watch data and pushes that
 * data to WatchConfigHolder.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.SosStatusCollector
 */
internal class SosStatusCollector<T>(
    private val viewModel: DeviceConfigViewModel,
    private val enabled: Boolean
) : FlowCollector<T> {
    /**
     * The emitted value is ignored. Every emission applies the same enabled flag.
     */
    override suspend fun emit(value: T) {
        LogExporter.writeLog(" switchSos  success ", 4)
        viewModel.calendarState.value = enabled
        WatchDataHelper.getWatchData().apply {
            sosStatus = enabled
        }.let { WatchConfigHolder.updateWatchConfig(it) }
    }
}
