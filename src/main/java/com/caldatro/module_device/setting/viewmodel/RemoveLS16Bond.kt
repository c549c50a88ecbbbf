/*
 * Asks the connected watch to remove its bond and collects only to run the request. Errors are
 * caught and dropped.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun removeLS16Bond() {
    requestWhenConnected(true) {
        getWatchControlHelper()?.removeBond()
    }.catch { }.collect()
}
