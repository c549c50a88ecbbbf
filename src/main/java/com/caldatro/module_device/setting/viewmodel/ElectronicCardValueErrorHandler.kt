/*
 * Logs a failed electronic-card-value request as a warning, keeping only the exception message.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.log
import android.util.Log

internal fun handleElectronicCardValueError(error: Throwable) {
    "Ls20 getElectronicCardValue exception: ${error.message}".log(Log.WARN)
}
