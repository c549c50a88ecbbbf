/*
 * Maps home-module server error codes to messages for token expiry and re-login.
 */
package com.caldatro.module_home.repository

enum class HomeHttpError(var code: Int, var errorMsg: String) {
    LOGIN_TOKEN_TIMEOUT(100001001, "token过期"),
    LOGIN_REFRESHKEY_VALID_ERROR(100001002, "请重新登录");
}
