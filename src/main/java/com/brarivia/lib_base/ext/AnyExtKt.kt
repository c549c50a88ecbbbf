/*
 * Wraps a suspending API call in a cold Flow that emits the response only when isSuccess is true.
 * A rejected response and any thrown exception both reach the catch operator. It logs the
 * exception and rethrows it as a ResponseThrowable, with the code chosen by the exception's type,
 * so collectors only ever see that one error type.
 */
package com.brarivia.lib_base.ext

import android.net.ParseException
import android.util.Log
import com.bumptech.glide.load.HttpException
import com.google.gson.JsonParseException
import com.brarivia.lib_base.data.ApiResponse
import com.brarivia.lib_base.exception.ResponseThrowable
import com.brarivia.lib_base.utils.net.ERROR
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Runs the request, emits a successful response and maps every failure to a [ResponseThrowable].
 */
fun <T : ApiResponse<*>> Any.request(block: suspend () -> T): Flow<T> = flow {
    val response = block()
    // Throwing here sends the rejected response into the catch below, which passes it on with the
    // server's own code and msg.
    if (!response.isSuccess) throw ResponseThrowable(response)
    emit(response)
}.catch { e ->
    Log.e("wl", "-----handleException-----" + e.message)

    when (e) {
        is ResponseThrowable -> {
            // Rethrown as it is; otherwise it would fall to the else branch and lose its code to
            // 1000.
            throw e
        }

        is HttpException -> {
            throw ResponseThrowable(ERROR.HTTP_ERROR, e)
        }

        is JsonParseException, is JSONException, is ParseException -> {
            throw ResponseThrowable(ERROR.PARSE_ERROR, e)
        }

        is ConnectException -> {
            throw ResponseThrowable(ERROR.NETWORD_ERROR, e)
        }

        is SSLException -> {
            throw ResponseThrowable(ERROR.SSL_ERROR, e)
        }

        is SocketTimeoutException -> {
            throw ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        }

        is UnknownHostException -> {
            // A failed DNS lookup gets the same NETWORD_ERROR code as a refused connection.
            throw ResponseThrowable(ERROR.NETWORD_ERROR, e)
        }

        else -> {
            // Any other exception with a message becomes code 1000 with that message, while one
            // whose message is null or empty gets ERROR.UNKNOWN.
            val message = e.message
            if (!message.isNullOrEmpty()) {
                throw ResponseThrowable(message, e).apply {
                    code = 1000
                    errorMessage = message
                }
            } else {
                throw ResponseThrowable(ERROR.UNKNOWN, e)
            }
        }
    }
}
