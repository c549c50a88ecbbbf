package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import android.util.Log

internal fun handleQuickReplyContentError(error: Throwable) {
    // Only the message is logged, which may be null.
    e_2.g(Log.WARN, " getQuickReplyContent exception: ", error.message)
}
