/*
 * Runs disconnectRequest through requestWhenConnected(true). Upstream errors go to disconnectError
 * and emissions go to ConnectionStateCollector, so onComplete receives false on failure or true on
 * success.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.navigation.internal.k
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

internal suspend fun disconnectOnlyBt(onComplete: k) {
    requestWhenConnected(true) {
        disconnectRequest(Unit)
    }.catch { error ->
        disconnectError(error, onComplete)
    }.collect(ConnectionStateCollector<Any?>(onComplete))
}
