/*
 * Sends findWatch(enabled) through requestWhenConnected with default = false, and tells the
 * optional callback true for each emitted value or false if the flow throws.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

suspend fun findWatchAndNotify(enabled: Boolean, callback: ((Boolean) -> Unit)?) {
    requestWhenConnected(default = false,
        block = {
            c.c(Unit)?.findWatch(enabled)
        })
        .catch { callback?.invoke(false) }
        .collect { callback?.invoke(true) }
}
