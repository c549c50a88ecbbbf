/*
 * Runs one night SpO2 monitor toggle. The writer sends the flag inside the requestWhenConnected
 * flow. A caught failure toasts and reports false. Each emitted value reports true and saves the
 * flag.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.module_device.setting.activity.NightBOMonitorToggleCallback
import kotlinx.coroutines.flow.catch

internal class Spo2MonitorSetter(
    private val enable: Boolean,
    private val callback: NightBOMonitorToggleCallback,
) {
    suspend operator fun invoke() {
        val writer = Spo2MonitorWriter(enable)
        val errorHandler = Spo2MonitorErrorHandler(callback)
        val saver = Spo2MonitorSaver<Any?>(callback, enable)
        requestWhenConnected(true) { writer() }
            .catch { throwable: Throwable ->
                errorHandler.invoke(throwable)
            }.collect(saver)
    }
}
