/*
 * Token-check reply whose code, message and request id default to zero or empty.
 */
package com.brarivia.lib_base.entity

import androidx.annotation.Keep

@Keep
data class CheckTokenResponse(
    val code: Int = 0,
    val msg: String = "",
    val reqId: String = ""
)
