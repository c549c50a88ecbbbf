package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import android.util.Log

/**
 * Passes only the message, which may be null; the stack trace is dropped.
 */
internal fun handleCalendarStatusError(error: Throwable) {
    e_2.g(Log.WARN, " getCalendarStatus exception: ", error.message)
}
