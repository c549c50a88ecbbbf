/*
 * Sets how long the watch screen stays lit, then lets BrightTimeCollector save the value locally
 * and publish it to the view model.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.DeviceModelHelper
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.flow.catch

internal suspend fun brightScreenTimeTask(brightTime: Int, model: DeviceConfigViewModel) {
    // Only brightenScreenTime is overwritten on the built params before they are sent.
    val params = DeviceModelHelper.buildDeviceParams(null)
    params.brightenScreenTime = brightTime
    requestWhenConnected(true) {
        c.c(Unit)?.setBrightTime(params)
    }.catch {
        showToastWithDuration(it.message, true)
    }.collect(BrightTimeCollector(brightTime, model))
}
