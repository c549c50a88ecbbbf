/*
 * Switches the raise-wrist screen setting on or off. It builds device parameters with the wrist-up
 * flag set to state, sends them once the watch is connected, and hands the results to
 * WristScreenCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.DeviceModelHelper
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.flow.catch

suspend fun raiseWristScreen(context: DeviceConfigViewModel, state: Boolean) {
    val params = DeviceModelHelper.buildDeviceParams(null).apply {
        this.enableScreenWhenWristUp = state
    }
    // If the request fails, the error message is shown as a toast and the flow ends, so the
    // collector receives nothing.
    requestWhenConnected(true) {
        getWatchControlHelper()?.setRaiseUpEnable(params)
    }.catch { it.message.showToastWithDuration(true) }
            .collect(WristScreenCollector(context, state))
}
