/*
 * Log-only failure handlers for the app quick-reply list and the quick-reply content; neither
 * rethrows nor touches view model state.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.log
import kotlinx.coroutines.flow.FlowCollector
import android.util.Log

/**
 * A null message is printed as the text null.
 */
suspend fun FlowCollector<*>.handleQuickReplyContentError(throwable: Throwable) {
    " getAppQuickReplyList exception: ${throwable.message}".log(5)
}

internal fun handleQuickReplyContentError(error: Throwable) {
    " getQuickReplyContent exception: ${error.message}".log(Log.WARN)
}
