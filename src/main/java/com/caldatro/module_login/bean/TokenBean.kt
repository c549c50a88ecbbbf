/*
 * Access and refresh tokens with app and device IDs, each defaulting to an empty string.
 */
package com.caldatro.module_login.bean

data class TokenBean(
    val accesstoken: String = "",
    val appId: String = "",
    val deviceId: String = "",
    val refreshToken: String = ""
)
