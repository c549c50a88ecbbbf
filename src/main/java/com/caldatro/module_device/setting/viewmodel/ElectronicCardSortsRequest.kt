package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper

/**
 * Completes with null only when no watch control helper exists.
 */
internal fun electronicCardSortsRequest(): suspend () -> Any? = {
    // Always throws when a watch control helper is available.
    if (getWatchControlHelper() != null) {
        throw NullPointerException()
    }
    null
}
