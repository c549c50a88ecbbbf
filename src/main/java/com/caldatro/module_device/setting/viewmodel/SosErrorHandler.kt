/*
 * Logs the message of a failed SOS switch request and does not rethrow the error.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.log

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.SosErrorHandler
 */
internal class SosErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        " switchSos exception: ${p1.message}".log(5)
    }
}
