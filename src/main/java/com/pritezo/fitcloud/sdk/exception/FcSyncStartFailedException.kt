/*
 * Carries an Int reason: REASON_UNKNOWN 0 or one of two ECG-related reasons.
 */
package com.pritezo.fitcloud.sdk.exception

class FcSyncStartFailedException(val reason: Int) : FcException() {
    companion object {
        const val REASON_UNKNOWN = 0
        const val REASON_CHECKING_ECG = 1
        const val REASON_SAVING_ECG = 2
    }
}
