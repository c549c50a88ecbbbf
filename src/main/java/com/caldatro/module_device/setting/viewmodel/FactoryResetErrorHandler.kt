/*
 * Reports a failed factory reset only as a toast of the error message.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.lib_base.ext.showToastWithDuration

internal fun factoryResetError(error: Throwable) {
    showToastWithDuration(error.message, true)
}
