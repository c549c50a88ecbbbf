package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.SosErrorHandler
 */
internal class SosErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Only logs the message, which may be null; nothing is rethrown.
        e_2.g(5, " switchSos exception: ", p1.message)
    }
}
