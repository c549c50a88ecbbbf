package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/** The stored alarms reached the watch: logs it and ends the delayed loading the sync started. */
class AlarmListToWatchCollector(private val viewModel: AlarmViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        LogUtil.b(viewModel.tag, "syncAlarmListToWatch success ====")
        viewModel.stopDelayLoading()
    }
}
