/*
 * Maps login server error codes to user-facing messages, with each constant pairing a numeric code
 * with its text. The messages are read from string resources through the application returned by
 * Utils.getApp(), once, when the enum class is first loaded. So the app must be initialized before
 * any constant is touched, and a later language change doesn't update them.
 */
package com.caldatro.module_login.repository

import res.R

import com.blankj.utilcode.util.Utils

/**
 *登陆错误码枚举类
 */
enum class LoginHttpError(val code: Int, val errorMsg: String) {
    LOGIN_TOKEN_TIMEOUT(
        100001001,
        Utils.getApp().getString(R.string.log_http_100001001)
    ),
    LOGIN_REFRESHKEY_VALID_ERROR(
        100001002,
        Utils.getApp().getString(R.string.log_http_100001002)
    ),
    VERIFY_CODE_ERROR(
        100001003,
        Utils.getApp().getString(R.string.log_http_100001003)
    ),
    USER_PASSWORD_ERROR(
        100001004,
        Utils.getApp().getString(R.string.log_http_100001004)
    ),
    USER_PHONE_INVAILD(
        100001005,
        Utils.getApp().getString(R.string.log_http_100001005)
    ),
    USER_PHONE_EXIST(
        100001006,
        Utils.getApp().getString(R.string.log_http_100001006)
    ),
    USER_MAIL_INVAILD(
        100001007,
        Utils.getApp().getString(R.string.log_http_100001007)
    ),
    USER_MAIL_EXIST(
        100001008,
        Utils.getApp().getString(R.string.log_http_100001008)
    ),
    USER_OAUTH_INVAILD(
        100001009,
        Utils.getApp().getString(R.string.log_http_100001009)
    ),
    USER_OAUTH_EXIST(
        100001010,
        Utils.getApp().getString(R.string.log_http_100001010)
    ),
    USER_MAIL_BIND_EXIST(
        100001011,
        Utils.getApp().getString(R.string.log_http_100001011)
    ),
    USER_MAIL_BIND_ERROR(
        100001012,
        Utils.getApp().getString(R.string.log_http_100001012)
    ),
    USER_PHONE_BIND_EXIST(
        100001013,
        Utils.getApp().getString(R.string.log_http_100001013)
    ),
    USER_PHONE_BIND_ERROR(
        100001014,
        Utils.getApp().getString(R.string.log_http_100001014)
    ),
    USER_OAUTH_BIND_EXIST(
        100001015,
        Utils.getApp().getString(R.string.log_http_100001015)
    ),
    USER_OAUTH_BIND_ERROR(
        100001022,
        Utils.getApp().getString(R.string.log_http_100001022)
    ),
    /**
     * The only constant whose message is a fixed literal rather than a string resource, so it
     * isn't translated.
     */
    LOGIN_TOKEN_EMPTY(
        100007001,
        "token为空"
    ),
    /**
     * Codes are not kept in numeric order (this one follows 100007001), so look constants up by
     * code, not by position or ordinal.
     */
    REGISTER_CODE_INVAILD(
        100001021,
        Utils.getApp().getString(R.string.log_http_100001021)
    );
}
