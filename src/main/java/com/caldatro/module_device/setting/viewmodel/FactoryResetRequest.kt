/*
 * Calls resetDevice on the WatchControlHelper obtained from c.c, and returns null without making
 * the call when none is obtained.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.brarivia.protocol.business.watch.WatchControlHelper

internal suspend fun factoryResetRequest(result: Any?): Any? {
    val watchControlHelper: WatchControlHelper? = c.c(result)
    return watchControlHelper?.resetDevice()
}
