/*
 * Shows the message of a failed no-disturb request as a long toast.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.lib_base.ext.showToastWithDuration

internal class NoDisturbErrorHandler {
    suspend operator fun invoke(throwable: Throwable) {
        showToastWithDuration(throwable.message, true)
    }
}
