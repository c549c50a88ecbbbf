package com.brarivia.lib_base.entity

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParseException
import com.caldatro.module_device.util.ext.logger
import com.brarivia.hayloufun.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

const val TAG = "handlingExceptions"

/**
 * Token-timeout and empty-token codes do nothing here and show no toast. Codes with no HttpError
 * entry are only logged.
 */
fun handlingApiExceptions(code: Int?, errorMsg: String?, url: String? = null): Unit? {
    logger%"HttpError req($url) err:${code} ${errorMsg} "
    val apiErr = getApiErrorMsg(code)
    return when (code) {
        HttpError.LOGIN_TOKEN_TIMEOUT.code -> {
        }
        HttpError.LOGIN_TOKEN_EMPTY.code -> {
        }
        HttpError.PARAM_MISSING.code -> {
            showToast(HttpError.PARAM_MISSING.errorMsg())
        }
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
        // Both verification-code errors show the same message.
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

            // This is null when the code is null or matches no entry. Only then is the toast
            // skipped and the call returns null.
            val apiErrorMsg = apiErr?.errorMsg()
            val msg = "请求失败错误提示,错误码" + code + " " + apiErrorMsg + " " + errorMsg
            logger?.e(TAG, msg)
            apiErrorMsg?.let { msg -> showToast(msg) }   //有提示信息才显示
        }
    }
}

/**
 * 获取具体错误信息
 */
fun HttpError.errorMsg(): String {
    // The string is read through the application context, so no Activity is needed.
    return this.errorMsgRes.resToString()
}

/**
 * 获取ApiError
 */
fun getApiErrorMsg(code: Int?): HttpError? {
    // Returns the first entry, in declaration order, whose code matches, or null.
    return HttpError.entries.firstOrNull { it.code == code }
}

/**
 * A resource id of 0 means "no message". getString(0) would throw Resources.NotFoundException.
 */
private fun @receiver:StringRes Int.resToString(): String =
    if (this != 0)
        Utils.getApp().getString(this)
    else ""

/**
 * Behaves the same as handleException; both toast the mapped text.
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
    return when (this) {
        is UnknownHostException -> {    //UNKNOWN_HOST_EXCEPTION
            logger?.d(TAG, "UnknownHostException $message")
            "${Utils.getApp().getString(R.string.net_error)}${"[UnknownHostException]"}"
        }
        is HttpException -> {    //网络错误
            logger?.d(TAG, "HttpException$message")
            Utils.getApp().getString(R.string.net_error)
        }
        is CancellationException -> {
            // Coroutine cancellation throws this same class, so a cancelled request also shows the
            // network-error text.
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
            logger?.d(TAG, "ConnectException$message")
            "${Utils.getApp().getString(R.string.net_error)}${"[ConnectException]"}"
        }
        else -> {
            // Any other type shows its simple class name in brackets before the text, e.g.
            // "[IOException]". An anonymous class gives empty brackets.
            logger?.d(TAG, "Exception$message")
            "${"[${this.javaClass.simpleName}]"}${Utils.getApp().getString(R.string.net_un_available)}"
        }
    }
}
