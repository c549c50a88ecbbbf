package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import android.util.Log

/**
 * Only the message is logged, and it may be null.
 */
internal fun handleElectronicCardValueError(error: Throwable) {
    e_2.g(Log.WARN, "Ls20 getElectronicCardValue exception: ", error.message)
}
