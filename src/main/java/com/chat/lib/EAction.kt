package com.chat.lib

import com.qw.lib.data.ErrorCode

/** Hands a failure to the caller's callback as an ErrorCode of the request. */
object EAction {
    @JvmStatic
    fun report(code: String, msg: String, onFailure: kotlin.jvm.functions.Function2<String, ErrorCode, Unit>, requestId: String) {
        AppLogger.log("onFailure: $code $msg", type = 3)
        onFailure.invoke(requestId, ErrorCode(code, msg))
    }
}
