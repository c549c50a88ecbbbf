/*
 * Pairs a peripheral with a response code that ResponseType limits to success, error codes 0x01 to
 * 0x04, or 0xFF for unknown. Unlike FcPeripheralRequest it is not a data class, so equality is
 * identity.
 */
package com.pritezo.fitcloud.sdk.v2.model.special

import androidx.annotation.IntDef

class FcPeripheralResponse(
    val peripheral: FcPeripheral,
    @ResponseType val responseType: Int
) {
    @IntDef(
        ResponseType.SUCCESS,
        ResponseType.NOT_EXIST,
        ResponseType.UN_SUPPORT,
        ResponseType.OFFLINE_OR_TIMEOUT,
        ResponseType.BUSY,
        ResponseType.UNKNOWN
    )
    /**
     * BINARY retention keeps the annotation in class files for lint but not at runtime.
     */
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    annotation class ResponseType {
        companion object {
            const val SUCCESS = 0x00
            const val NOT_EXIST = 0x01
            const val UN_SUPPORT = 0x02
            const val OFFLINE_OR_TIMEOUT = 0x03
            const val BUSY = 0x04
            const val UNKNOWN = 0xFF
        }
    }
}
