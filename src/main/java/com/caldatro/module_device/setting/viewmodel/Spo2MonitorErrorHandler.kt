/*
 * Handles a failed night SpO2 monitor request by first toasting its message and then reporting
 * false to the toggle callback.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.module_device.setting.activity.NightBOMonitorToggleCallback
import com.brarivia.lib_base.ext.showToastWithDuration

internal class Spo2MonitorErrorHandler(
    private val callback: NightBOMonitorToggleCallback
) {
    suspend operator fun invoke(throwable: Throwable) {
        showToastWithDuration(throwable.message, true)
        callback.invoke(false)
    }
}
