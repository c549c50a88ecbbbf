/*
 * Restricts call-event ints to the four listed codes. The values equal the telephony entries of
 * FcNotificationType, where MISSED is 25, outside the 4–21 app range.
 */
package com.pritezo.fitcloud.sdk.v2.model.message

import androidx.annotation.IntDef

@Retention(AnnotationRetention.BINARY)
@IntDef(
    value = [
        FcTelephonyType.TELEPHONY_INCOMING,
        FcTelephonyType.TELEPHONY_ANSWERED,
        FcTelephonyType.TELEPHONY_REJECTED,
        FcTelephonyType.TELEPHONY_MISSED,
    ]
)
annotation class FcTelephonyType {
    companion object {
        const val TELEPHONY_INCOMING = 1
        const val TELEPHONY_ANSWERED = 2
        const val TELEPHONY_REJECTED = 3
        const val TELEPHONY_MISSED = 25
    }
}
