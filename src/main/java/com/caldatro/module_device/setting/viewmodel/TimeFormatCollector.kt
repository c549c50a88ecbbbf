/*
 * Saves a time-format reading into the watch data, persists it through WatchConfigHolder and
 * reports to the view model whether it is 24-hour.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.brarivia.protocol.business.bean.TimeFormat
import kotlinx.coroutines.flow.FlowCollector

class TimeFormatCollector<T>(private val viewModel: DeviceConfigViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val timeFormat = value as TimeFormat
        val localData = WatchDataHelper.watchData.apply { this.timeFormat = timeFormat.value }
        WatchConfigHolder.updateWatchConfig(localData)
        // flagState becomes true only for DAY_24H; every other TimeFormat gives false.
        viewModel.flagState.value = timeFormat == TimeFormat.DAY_24H
    }
}
