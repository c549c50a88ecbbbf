/*
 * Stores the watch's reported alarm limit, truncated to Int by toInt, in the view model and in the
 * shared watch data. It then passes the updated data to WatchConfigHolder.updateWatchConfig.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.lib_common.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class MaxCountCollector(private val viewModel: AlarmViewModel) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        val alarmMaxCount = value.toInt()
        LogUtil.b(viewModel.tag, "alarm max count:$alarmMaxCount")
        viewModel.maxAlarmCount = alarmMaxCount
        WatchDataHelper.getWatchData().maxClockSize = viewModel.maxAlarmCount
        WatchConfigHolder.updateWatchConfig(WatchDataHelper.getWatchData())
    }
}
