/*
 * Exception that carries a numeric code and message, filled either from an ERROR value or from an
 * unsuccessful ApiResponse; the no-argument and message constructors leave code at 0.
 */
package com.brarivia.lib_base.exception

import com.brarivia.lib_base.data.ApiResponse
import com.brarivia.lib_base.utils.net.ERROR

class ResponseThrowable : Exception {
    var code = 0
    var errorMessage: String? = null

    constructor() : super()
    constructor(msg: String?, cause: Throwable?) : super(msg, cause)
    constructor(error: ERROR, e: Throwable?) : super(error.msg, e) {
        this.code = error.code
        this.errorMessage = error.msg
    }

    constructor(response: ApiResponse<*>) : super(response.msg, null) {
        this.code = response.code
        this.errorMessage = response.msg
    }

    /**
     * Prints as code:message, for example 0:null when built without arguments.
     */
    override fun toString(): String {
        return code.toString() + ":" + errorMessage
    }
}
