/*
 * Logs a failed calendar-status request as a warning, keeping only the exception message.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.log
import android.util.Log

internal fun handleCalendarStatusError(error: Throwable) {
    " getCalendarStatus exception: ${error.message}".log(Log.WARN)
}
