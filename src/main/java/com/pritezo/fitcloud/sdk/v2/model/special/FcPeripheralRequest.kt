/*
 * Pairs a peripheral with a request code that RequestType limits to stop, start, pause or resume,
 * values 0 to 3.
 */
package com.pritezo.fitcloud.sdk.v2.model.special

import androidx.annotation.IntDef

data class FcPeripheralRequest(
    val peripheral: FcPeripheral,
    @RequestType val requestType: Int
) {
    @IntDef(RequestType.STOP, RequestType.START, RequestType.PAUSE, RequestType.RESUME)
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    annotation class RequestType {
        companion object {
            const val STOP = 0x00
            const val START = 0x01
            const val PAUSE = 0x02
            const val RESUME = 0x03
        }
    }
}
