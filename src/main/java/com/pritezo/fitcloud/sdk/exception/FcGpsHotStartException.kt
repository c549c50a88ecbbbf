/*
 * Unchecked error that holds one numeric code, and toString prints only that code. The field
 * accepts any Int, and the defined codes skip 5.
 */
package com.pritezo.fitcloud.sdk.exception

class FcGpsHotStartException(val errorCode: Int) : FcException() {

    override fun toString(): String {
        return "errorCode:$errorCode"
    }

    companion object {
        const val ERROR_DISCONNECTED = 0
        const val ERROR_UPDATING = 1
        const val ERROR_NOT_SUPPORT = 2
        const val ERROR_NOT_NECESSARY = 3
        const val ERROR_NOT_READY = 4
        const val ERROR_NO_EPO_INFO = 6
        const val ERROR_EPO_FILE = 7
        const val ERROR_REFRESH_FAIL = 8
        const val ERROR_REFRESH_TIMEOUT = 9
    }
}
