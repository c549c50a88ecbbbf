/*
 * Turns server error codes and network exceptions into long toasts built from string resources.
 * HttpError pairs each server code with a string id, where 0 means no text. handlingApiExceptions
 * matches a code against a fixed list of branches, does nothing for the two token codes, and
 * otherwise toasts the matching entry's text. Codes with no entry are only logged. The exception
 * helpers send a Throwable through getHttpExceptionsMsg, which picks the text by exception type
 * and tags most results with a class name.
 */
package com.brarivia.lib_base.entity

import androidx.annotation.StringRes
import com.brarivia.hayloufun.R
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParseException
import com.caldatro.module_device.util.ext.logger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Several codes appear twice (100001006, 100001008, 100001011), so a lookup by code returns the
 * earlier declared entry.
 */
enum class HttpError(var code: Int, @StringRes var errorMsgRes: Int) {
    /** token问题*/
    LOGIN_TOKEN_TIMEOUT(100001001, 0),
    /**
     * Both token entries use resource 0, which resToString turns into an empty string instead of a
     * resource lookup.
     */
    LOGIN_TOKEN_EMPTY(100007001, 0),


    USER_PHONE_EXIST(100001006,R.string.net_http_100001006),
    USER_MAIL_EXIST(100001008,R.string.net_http_100001008),
    //密码修改错误码
    OLD_PASSWORD_WAS_ENTERED_INCORRECTLY(100001020,R.string.net_error_old_password_was_entered_incorrectly),
    VERIFICATION_CODE_ERROR(100001021,R.string.net_error_verification_code_error),
    /**
     * Shares its text with VERIFICATION_CODE_ERROR, and handlingApiExceptions handles both codes
     * in one branch.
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

const val TAG = "handlingExceptions"

/**
 * Uses the application context, so callers need no Activity.
 */
private fun showToast(text: String) = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show()

/**
 * Returns Unit when a branch runs, and null from the else branch when the code has no enum entry;
 * a null code matches no branch and ends there too.
 */
fun handlingApiExceptions(code: Int?, errorMsg: String?, url: String? = null): Unit? {
    logger.d(TAG, "HttpError req($url) err:${code} ${errorMsg} ")
    // Only the else branch reads this. Example: code 100001012 matches LOGIN_1012 and toasts its
    // text, while code 999 finds no entry, so it is logged with no toast.
    val apiErr = getApiErrorMsg(code)
    return when (code) {
        // The token codes fall into empty blocks, so they show no toast.
        HttpError.LOGIN_TOKEN_TIMEOUT.code -> {
        }
        HttpError.LOGIN_TOKEN_EMPTY.code -> {
        }
        HttpError.PARAM_MISSING.code -> {
            showToast(HttpError.PARAM_MISSING.errorMsg())
        }
        // This branch catches 100001011 first, so the net_email_bind text is shown instead of
        // LOGIN_1011's string.
        HttpError.LOGIN_EMAIL_BIND.code -> {
            showToast(HttpError.LOGIN_EMAIL_BIND.errorMsg())
        }
        HttpError.PARAM_ERROR.code -> {
            showToast(HttpError.PARAM_ERROR.errorMsg())
        }
        HttpError.ILLEGAL_REQUEST.code -> {
            showToast(HttpError.ILLEGAL_REQUEST.errorMsg())
        }
        HttpError.ERROR.code -> {
            showToast(HttpError.ERROR.errorMsg())
        }
        HttpError.NOT_FOUND.code -> {
            showToast(HttpError.NOT_FOUND.errorMsg())
        }
        HttpError.SERVER_ERROR.code -> {
            showToast(HttpError.SERVER_ERROR.errorMsg())
        }
        HttpError.DB_ERROR.code -> {
            showToast(HttpError.DB_ERROR.errorMsg())
        }
        HttpError.FAILED.code -> {
            showToast(HttpError.FAILED.errorMsg())
        }
        HttpError.BASE_HEADER_PARAM_MISSING.code -> {
            showToast(HttpError.BASE_HEADER_PARAM_MISSING.errorMsg())
        }
        HttpError.SMS_CONFIG_ERROR.code -> {
            showToast(HttpError.SMS_CONFIG_ERROR.errorMsg())
        }
        HttpError.MAIL_CONFIG_ERROR.code -> {
            showToast(HttpError.MAIL_CONFIG_ERROR.errorMsg())
        }
        HttpError.SERVER_EXIST.code -> {
            showToast(HttpError.SERVER_EXIST.errorMsg())
        }
        HttpError.PERMISSION_ERROR.code -> {
            showToast(HttpError.PERMISSION_ERROR.errorMsg())
        }
        // Both verification codes reuse the 100001021 entry's message.
        HttpError.VERIFICATION_CODE_ERROR.code,
        HttpError.VERIFICATION_CODE_ERROR_1036.code,

        -> {
            showToast(HttpError.VERIFICATION_CODE_ERROR.errorMsg())
        }
        HttpError.VERIFICATION_CODE_INVALID.code -> {
            showToast(HttpError.VERIFICATION_CODE_INVALID.errorMsg())
        }
        HttpError.OLD_PASSWORD_WAS_ENTERED_INCORRECTLY.code -> {
            showToast(HttpError.OLD_PASSWORD_WAS_ENTERED_INCORRECTLY.errorMsg())
        }
        else -> {

            // Non-null only when the code matched an enum entry.
            val apiErrorMsg = apiErr?.errorMsg()
            val msg = "请求失败错误提示,错误码" + code + " " + apiErrorMsg + " " + errorMsg
            logger?.e(TAG, msg)
            // The lambda's msg shadows the log string, so only the resource text is toasted and
            // never the server's errorMsg.
            apiErrorMsg?.let { msg -> showToast(msg) }   //有提示信息才显示
        }
    }
}

/**
 * 获取具体错误信息
 */
fun HttpError.errorMsg(): String {
    // Resolves through resToString, so an entry with resource 0 yields an empty string.
    return this.errorMsgRes.resToString()
}

/**
 * 获取ApiError
 */
fun getApiErrorMsg(code: Int?): HttpError? {
    // Scans entries in declaration order, so 100001006 resolves to USER_PHONE_EXIST rather than
    // LOGIN_1006.
    return HttpError.entries.firstOrNull { it.code == code }
}

/**
 * Resource id 0 is the marker for no text; passing it to getString would throw
 * Resources.NotFoundException, so it returns an empty string instead.
 */
private fun @receiver:StringRes Int.resToString(): String =
    if (this != 0)
        Utils.getApp().getString(this)
    else ""

/**
 * Toasts the text mapped from the exception type; handleException below does exactly the same.
 */
fun handlingExceptions(e: Throwable) {
    showToast(e.getHttpExceptionsMsg())
}

fun handleException(e: Throwable) {
    showToast(e.getHttpExceptionsMsg())
}

/**
 * 获取HttpExceptions信息
 */
fun Throwable.getHttpExceptionsMsg(): String {
    // Example: a SocketTimeoutException gives "[SocketTimeoutException]" followed by the timeout
    // string, while an unlisted IOException gives "[IOException]" followed by the net_un_available
    // text.
    return when (this) {
        is UnknownHostException -> {    //UNKNOWN_HOST_EXCEPTION
            logger?.d(TAG, "UnknownHostException $message")
            "${Utils.getApp().getString(R.string.net_error)}${"[UnknownHostException]"}"
        }
        is HttpException -> {    //网络错误
            // Retrofit raises this for non-2xx responses; it gets the plain network-error text
            // with no class tag.
            logger?.d(TAG, "HttpException$message")
            Utils.getApp().getString(R.string.net_error)
        }
        is CancellationException -> {
            // On the JVM, coroutine cancellation uses this same exception type, so a cancelled
            // request maps to the network-error text.
            logger?.d(TAG, "CancellationException$message")
            Utils.getApp().getString(R.string.net_error)
        }
        is SocketTimeoutException -> {    //连接超时
            logger?.d(TAG, "SocketTimeoutException$message")
            "${"[SocketTimeoutException]"}${Utils.getApp().getString(R.string.net_error_timeout)}"
        }
        is JsonParseException -> {
            logger?.d(TAG, "JsonParseException$message")
            "${"[JsonParseException]"}${Utils.getApp().getString(R.string.net_un_available)}"
        }
        is ConnectException -> {    //连接错误
            // Like UnknownHostException, the tag goes after the text here, while timeout and parse
            // errors put it before.
            logger?.d(TAG, "ConnectException$message")
            "${Utils.getApp().getString(R.string.net_error)}${"[ConnectException]"}"
        }
        else -> {
            // For any other type, the runtime class's simple name becomes the bracketed prefix.
            logger?.d(TAG, "Exception$message")
            "${"[${this.javaClass.simpleName}]"}${Utils.getApp().getString(R.string.net_un_available)}"
        }
    }
}
