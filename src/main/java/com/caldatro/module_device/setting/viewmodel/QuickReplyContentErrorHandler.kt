package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import kotlinx.coroutines.flow.FlowCollector
import android.util.Log

/**
 * This only logs; nothing is emitted, so the current quick-reply list stays unchanged.
 */
suspend fun FlowCollector<*>.handleQuickReplyContentError(throwable: Throwable) {
    e_2.g(5, " getAppQuickReplyList exception: ", throwable.message)
}

internal fun handleQuickReplyContentError(error: Throwable) {
    // Only the message is logged, which may be null.
    e_2.g(Log.WARN, " getQuickReplyContent exception: ", error.message)
}
