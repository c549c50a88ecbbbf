/*
 * Adapts an OkHttp callback to string results: the body text of a successful response goes to
 * successHandler. Any other outcome goes to failureHandler with code 1 for a timeout, 0 for other
 * transport errors or a non-2xx status, and 2 for a missing body.
 */
package com.chat.lib

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class StringResponseCallback(
    private val failureHandler: (Int,String) -> Unit,
    private val successHandler: (String) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AppLogger.log(msg = e,type = 3)
        val isTimeout  = e is java.net.SocketTimeoutException
        val isTimeoutInt = if (isTimeout) 1 else 0
        failureHandler(isTimeoutInt,e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // string() reads the body as text and closes it, so this path needs no separate
            // response.close().
            response.body?.string()?.let {
                AppLogger.log("onResponse: $it")
                successHandler(it)
                return
            }
            failureHandler(2,"response body is null")
            return
        }
        response.close()
        failureHandler(0,"HTTP error code: ${response.code}")
    }
}
