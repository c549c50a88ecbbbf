/*
 * Unchecked error that reports the device as busy; REASON_OTA is the only reason defined.
 */
package com.pritezo.fitcloud.sdk.exception

class FcDeviceBusyException(val reason: Int) : FcException() {
    companion object {
        const val REASON_OTA = 1
    }
}
