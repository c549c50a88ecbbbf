package com.caldatro.lib_common.utils

/**
 * Told by TimeChangeReceiver when the phone's time or time zone changes.
 */
interface HomeRefreshCallback {
    fun onTimeChange() {}
}
