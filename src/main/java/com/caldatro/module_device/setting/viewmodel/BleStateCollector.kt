/*
 * Keeps the view model's connection state in step with each code from the watch, always posting
 * the raw code first. Code stateCode4 sets the first-load flag and stops there. A later
 * stateCode14 refreshes the state and the battery, and runs the OTA check just once for each
 * earlier stateCode4.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.module_device.util.DeviceBatteryHelper

internal class BleStateCollector(
    private val viewModel: com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
) : kotlinx.coroutines.flow.FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val state = value
        viewModel.getConnectState().setValue(state)
        if (state == BleStateCodes.stateCode4) {
            viewModel.setFirstLoad(true)
            return
        }
        if (state == BleStateCodes.stateCode14) {
            // Overwrites the raw code with the live connection state, and falls back to stateCode2
            // when the service or its control is null.
            viewModel.getConnectState().setValue(
                HyApplication.mApp.getWatchBleComService()?.getmWatchBleControl()?.getBleConnState()
                    ?: BleStateCodes.stateCode2
            )
            DeviceBatteryHelper.syncDeviceBattery()
            if (viewModel.getFirstLoad()) {
                viewModel.checkOtaAvailable(false)
                viewModel.setFirstLoad(false)
            }
        }
    }
}
