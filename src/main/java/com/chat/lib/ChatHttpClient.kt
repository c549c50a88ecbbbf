package com.chat.lib

import com.qw.lib.data.TimeoutConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Posts a chat request's JSON body with the client, watch and token headers. The response goes to
 * onResponse on an OkHttp worker thread; a transport failure goes to onError with 1 for a timeout,
 * 0 otherwise (setup errors such as a malformed URL too).
 */
object ChatHttpClient {
    @JvmStatic
    fun send(
        config: TimeoutConfig, url: String, clientId: String, wid: String, token: String?, body: String,
        onResponse: (Response) -> Unit, onError: (Int, String) -> Unit
    ) {
        try {
            val client = OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder().url(url)
                .header("clientId", clientId)
                .header("wid", wid)
                .header("token", token ?: "")
                .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    AppLogger.log(msg = e, type = 3)
                    onError(if (e is java.net.SocketTimeoutException) 1 else 0, e.message ?: "Unknown error")
                }

                override fun onResponse(call: Call, response: Response) = response.use { onResponse.invoke(it) }
            })
        } catch (e: Exception) {
            AppLogger.log("onFailure: ", e, 1)
            onError(0, e.message ?: "Unknown error")
        }
    }
}
