/*
 * Sends the all-day Spo2 monitoring switch to the watch and reports the outcome to the callback
 * through this flow.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.module_device.setting.activity.AllDayBOMonitorToggleCallback
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.flow.catch

internal suspend fun allDaySpo2AutoMonitorTask(
    enable: Boolean,
    callback: AllDayBOMonitorToggleCallback
) {
    requestWhenConnected(throwExceptionIfError = true, block = {
        c.c(Unit)?.setAllDaySpo2Monitor(enable)
    }).catch {
        showToastWithDuration(it.message, true)
        // On failure the callback gets false; on success SpoMonitorCollector passes true instead.
        callback.invoke(false)
    }.collect(SpoMonitorCollector(callback, enable))
}
