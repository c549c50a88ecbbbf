/*
 * Reads the watch's menu once the watch is connected. An error shows its message as a toast, and
 * each result goes to WatchMenuCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.flow.catch

suspend fun readWatchMenu(context: DeviceConfigViewModel) {
    requestWhenConnected(true) {
        getWatchControlHelper()?.readWatchMenu()
    }.catch { it.message.showToastWithDuration(true) }
            .collect(WatchMenuCollector(context))
}
