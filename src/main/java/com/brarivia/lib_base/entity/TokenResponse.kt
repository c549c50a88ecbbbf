/*
 * Models a token reply with a status code, message, request id and nested token fields, each
 * defaulted.
 */
package com.brarivia.lib_base.entity

data class TokenResponse(
    val code: Int = 0,
    val data: TokenData = TokenData(),
    val msg: String = "",
    val reqId: String = ""
) {
    /**
     * All four fields default to empty strings, so TokenData() builds a blank instance.
     */
    data class TokenData(
        val accesstoken: String = "",
        val appId: String = "",
        val deviceId: String = "",
        val refreshToken: String = ""
    )
}
