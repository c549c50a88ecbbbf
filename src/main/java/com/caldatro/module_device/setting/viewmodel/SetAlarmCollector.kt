/*
 * Logs a success message for each value emitted after alarms are set; the value itself is ignored.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class SetAlarmCollector(private val viewModel: AlarmViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        LogUtil.b(viewModel.tag, "setAlarmListToWatch success ====")
    }
}
