/*
 * Shows a Throwable's message as a toast, passing true to showToastWithDuration.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.lib_base.ext.showToastWithDuration

fun unbindErrorHandler(it: Throwable) {
    showToastWithDuration(it.message, true)
}
