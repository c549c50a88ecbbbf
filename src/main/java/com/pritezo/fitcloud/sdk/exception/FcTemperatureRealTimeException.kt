/*
 * Carries an Int reason; the defined values start at 2, so 0 and 1 are unused here.
 */
package com.pritezo.fitcloud.sdk.exception

class FcTemperatureRealTimeException(val reason: Int) : FcException() {
    companion object {
        const val REASON_NOT_WORN = 2
        const val REASON_HYPERTHERMIA = 3
        const val REASON_HYPOTHERMIA = 4
    }
}
