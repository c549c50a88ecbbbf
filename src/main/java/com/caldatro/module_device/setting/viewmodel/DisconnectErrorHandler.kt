/*
 * Shows the error message as a toast, then invokes onComplete with false so the caller sees the
 * failure.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.navigation.internal.k
import com.brarivia.lib_base.ext.showToastWithDuration

internal fun disconnectError(error: Throwable, onComplete: k) {
    showToastWithDuration(error.message, true)
    onComplete.invoke(false)
}
