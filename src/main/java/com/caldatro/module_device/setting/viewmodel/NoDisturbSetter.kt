/*
 * Sends a no-disturb update through the flow from requestWhenConnected. Any upstream failure is
 * toasted through catch. The saver stores the settings for each emitted value.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

internal class NoDisturbSetter(
    private val enable: Boolean,
    private val startTime: String,
    private val endTime: String
) {
    suspend operator fun invoke() {
        val writer = NoDisturbWriter(enable, startTime, endTime)
        val errorHandler = NoDisturbErrorHandler()
        val saver = NoDisturbSaver<Any?>(enable, startTime, endTime)
        // catch only covers upstream failures; an exception thrown inside the saver propagates out
        // of invoke.
        requestWhenConnected(true) { writer() }
            .catch { throwable: Throwable -> errorHandler(throwable) }
            .collect(saver)
    }
}
