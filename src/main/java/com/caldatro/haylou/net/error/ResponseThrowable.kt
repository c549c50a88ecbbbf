/*
 * Turns a failed server response into an exception that carries its code and message; for example,
 * code 401 with message x prints "401:x".
 */
package com.caldatro.haylou.net.error

import app.net.model.ApiResponse2

/**
 * 自定义异常处理--将服务器异常中的错误信息赋于msg
 * */
open class ResponseThrowable(responseData: ApiResponse2<*>) : Exception(responseData.message, null) {

    val errorCode: Int = responseData.code
    val errorMessage: String? = responseData.message

    final override fun toString(): String {
        return "$errorCode:$errorMessage"
    }

}
