/*
 * Copies three capability flags from each non-null watch config into AlarmViewModel; a null config
 * returns early and leaves the earlier flags in place.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

class AlarmSupportCollector(private val viewModel: AlarmViewModel) : FlowCollector<WatchConfig?> {
    override suspend fun emit(value: WatchConfig?) {
        value ?: return
        viewModel.supportSyncAlarmInfo = value.isSupportSyncAlarmInfo
        viewModel.supportOnceAlarm = value.isSupportOnceAlarm
        viewModel.supportAlarmLabel = value.isSupportAlarmLabel
    }
}
