package com.brarivia.lib_base.entity

import androidx.annotation.StringRes
import com.brarivia.hayloufun.R

/**
 * code and errorMsgRes are var, so reassigning them changes that constant everywhere in the
 * process.
 */
enum class HttpError(var code: Int, @StringRes var errorMsgRes: Int) {
    /** token问题*/
    LOGIN_TOKEN_TIMEOUT(100001001, 0),
    /**
     * errorMsgRes 0 is no string resource, so these token codes carry no message text.
     */
    LOGIN_TOKEN_EMPTY(100007001, 0),


    USER_PHONE_EXIST(100001006,R.string.net_http_100001006),
    USER_MAIL_EXIST(100001008,R.string.net_http_100001008),
    //密码修改错误码
    OLD_PASSWORD_WAS_ENTERED_INCORRECTLY(100001020,R.string.net_error_old_password_was_entered_incorrectly),
    VERIFICATION_CODE_ERROR(100001021,R.string.net_error_verification_code_error),
    /**
     * A separate server code that shows the same message as VERIFICATION_CODE_ERROR.
     */
    VERIFICATION_CODE_ERROR_1036(100001036,R.string.net_error_verification_code_error),
    VERIFICATION_CODE_INVALID(100001030,R.string.net_error_verification_code_invalid),
    // 邮箱已绑定
    LOGIN_EMAIL_BIND(100001011, R.string.net_email_bind),

    /*基本错误码*/
    PARAM_MISSING(-1,R.string.net_error_param_missing),
    PARAM_ERROR(-2,R.string.net_error_param_error),
    ILLEGAL_REQUEST(-3,R.string.net_error_illegal_request),
    ERROR(-4,R.string.net_error_error),
    NOT_FOUND(-5,R.string.net_error_not_found),
    SERVER_ERROR(-6,R.string.net_error_server_error),
    DB_ERROR(-7,R.string.net_error_db_error),
    FAILED(-8,R.string.net_error_failed),
    BASE_HEADER_PARAM_MISSING(-9,R.string.net_error_base_header_param_missing),
    SMS_CONFIG_ERROR(-10,R.string.net_error_sms_config_error),
    MAIL_CONFIG_ERROR(-11,R.string.net_error_mail_config_error),
    SERVER_EXIST(-12,R.string.net_error_server_exist),
    PERMISSION_ERROR(-13,R.string.net_error_permission_error),
    /*错误码*/
    LOGIN_1002(100001002, R.string.net_http_100001002),
    LOGIN_1003(100001003, R.string.net_http_100001003),
    LOGIN_1004(100001004, R.string.net_http_100001004),
    LOGIN_1005(100001005, R.string.net_http_100001005),
    //1006 手机号已经注册
    LOGIN_1006(100001006, R.string.net_http_100001006),
    LOGIN_1007(100001007, R.string.net_http_100001007),
    //1008 邮箱已注册
    LOGIN_1008(100001008, R.string.net_http_100001008),
    //1011 邮箱已绑定
    LOGIN_1011(100001011, R.string.net_http_100001011),
    LOGIN_1012(100001012, R.string.net_http_100001012),
    LOGIN_1013(100001013, R.string.net_http_100001013),
    LOGIN_1014(100001014, R.string.net_http_100001014),
    LOGIN_1015(100001015, R.string.net_http_100001015),
    LOGIN_1022(100001022, R.string.net_http_100001022)
}
