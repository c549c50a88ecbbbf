/*
 * Defines the int result codes for hanging up and sending SMS. `@IntDef` lets lint flag any value
 * other than these three.
 */
package com.pritezo.wearkit.base.utils.telephony

import androidx.annotation.IntDef

@IntDef(
    TelephonySmsResult.SUCCESS,
    TelephonySmsResult.FAIL_NO_PERMISSION,
    TelephonySmsResult.FAIL_UNKNOWN
)
@Retention(AnnotationRetention.BINARY)
annotation class TelephonySmsResult {
    companion object {
        const val SUCCESS = 0
        const val FAIL_NO_PERMISSION = 1
        const val FAIL_UNKNOWN = 0xFF
    }
}
