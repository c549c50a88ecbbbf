/*
 * For each SOS contact result, logs it and sets the getCalendarState holder. It then stores the
 * received SosInfo in the view model.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.protocol.data.bean.SosInfo

internal class SosContractCollector(
    private val viewModel: com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
) : kotlinx.coroutines.flow.FlowCollector<SosInfo> {
    override suspend fun emit(value: SosInfo) {
        val info = value
        rf.LogExporter.writeLog(" getContact2Watch  success $info", 4)
        // The status comes from the shared watch data, not from the received info.
        viewModel.getCalendarState().setValue(
            WatchDataHelper.getWatchData().getSosStatus()
        )
        viewModel.getSosInfo().setValue(info)
    }
}
