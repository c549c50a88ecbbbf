/*
 * Runs one long-sit reminder update. The writer sends the request inside the flow from
 * requestWhenConnected. Upstream failures reach the error handler through catch. Each emitted
 * value makes the saver store the settings locally.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

internal class LongSitRemindSetter(
    private val startTime: String,
    private val enable: Boolean,
    private val endTime: String,
    private val noonNoDisturbEnable: Boolean
) {
    suspend operator fun invoke() {
        val writer = LongSitRemindWriter(startTime, enable, endTime, noonNoDisturbEnable)
        val errorHandler = LongSitRemindErrorHandler()
        // The saver takes enable before startTime, unlike the writer, so positional arguments must
        // stay matched.
        val saver = LongSitRemindSaver<Any?>(enable, startTime, endTime, noonNoDisturbEnable)
        requestWhenConnected(true) { writer() }
            .catch { throwable: Throwable -> errorHandler(throwable) }
            .collect(saver)
    }
}
