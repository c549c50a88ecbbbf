/*
 * Pushes a quick-reply content list to the watch, logging the error message on failure and a
 * success line through QuickReplySuccessCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

internal suspend fun appQuickReplyContentTask(list: ArrayList<*>) {
    requestWhenConnected(true) {
        c.c(Unit)?.setAppQuickReplyContent(list)
    }.catch {
        e_2.g(5, "setAppQuickReplyContent exception: ", it.message)
    }.collect(QuickReplySuccessCollector)
}
