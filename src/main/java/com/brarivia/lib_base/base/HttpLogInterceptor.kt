/*
 * OkHttp interceptor that runs the request first and then logs it: method and URL, selected
 * headers, a body summary, the response body and the elapsed time, each tagged with a running
 * request number. Lines go to Logger2 only while OtaFileUtils.logConfig is set. Headers and the
 * end marker go to Logcat only when debug logging is enabled. Once a response is obtained it is
 * returned unchanged, even if logging fails.
 */
package com.brarivia.lib_base.base

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.annotation.NonNull
import logging.Logger2
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.util.ext.OtaFileUtils
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class HttpLogInterceptor : Interceptor {
    companion object {
        val TAG = "Http${HttpLogInterceptor::class.java.simpleName}"
        /**
         * Headers with these names are left out of the header log; only the keys matter.
         */
        private val ignoredHeaders = HashMap<String, String>()
        /**
         * Shared by all instances and incremented under a lock on the companion object in
         * intercept.
         */
        private var requestCount = 0

        init {
            ignoredHeaders["Host"] = ""
            ignoredHeaders["Connection"] = ""
            ignoredHeaders["Accept-Encoding"] = ""
        }

        /**
         * Case-insensitive substring test, e.g. "application/json; charset=utf-8" and "text/plain"
         * count as text, while "image/png" does not.
         */
        private fun isTextType(type: MediaType?): Boolean {
            if (type == null || TextUtils.isEmpty(type.toString())) {
                return false
            }
            val typeString: String = type.toString().lowercase(Locale.getDefault())
            return typeString.contains("text") || typeString.contains("application/json")
        }

        /**
         * Returns "" for a missing body, which intercept treats as nothing to log.
         */
        private fun readBody(body: RequestBody?): String? {
            if (body == null) {
                return ""
            }
            var result = ""
            try {
                // For multipart bodies only each part's content type is listed, comma-separated;
                // part contents are never read.
                if (body is MultipartBody) {
                    val sb = StringBuilder()
                    val parts = body.parts
                    for (part in parts) {
                        val body1 = part.body
                        if (sb.isNotEmpty()) {
                            sb.append(",")
                        }
                        if (isTextType(body1.contentType())) {
                            sb.append("contentType=").append(body1.contentType())
                        } else {
                            sb.append("other-param-type=").append(body1.contentType())
                        }
                    }
                    result = sb.toString()
                } else {
                    val buffer = Buffer()
                    try {
                        val contentLength = body.contentLength()
                        // 2 * 1024 * 1024 is 2,097,152 bytes; a body whose length is unknown
                        // reports -1 and passes this check.
                        if (contentLength > 2 * 1024 * 1024) {//最多打印2M
                            return "content is more than 2M"
                        }
                        body.writeTo(buffer)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // If writeTo failed, whatever reached the buffer is still returned.
                    result = buffer.readUtf8()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        private fun logDebug(log: String) {
            // Logcat output is on when OtaFileUtils.debugEnabled is true, or otherwise when the
            // MMKV flag "net_http_log" is set; that flag defaults to false.
            val debugEnabled = if (OtaFileUtils.debugEnabled) true else CommonUtils.mmkv.decodeBool("net_http_log",false)
            if (debugEnabled) {
                Log.d(TAG, log)
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(@NonNull chain: Interceptor.Chain): Response {
        val startTime = SystemClock.elapsedRealtime()
        // This call is outside the try, so a failure here propagates to the caller and nothing is
        // logged for that request.
        val response = chain.proceed(chain.request())
        try {
            val request = chain.request()
            // Counted after the response arrives; the local copy keeps the number stable for all
            // of this request's log lines.
            val requestCount = synchronized(HttpLogInterceptor) { ++HttpLogInterceptor.requestCount }

            // Measures only chain.proceed, since startTime was taken just before it.
            val duration = SystemClock.elapsedRealtime() - startTime

            // Request: full URL on every 10th request, path only otherwise
            val url: String = if (requestCount % 10 == 0) request.url.toString() else request.url.encodedPath
            // e.g. requests 10 and 20 log the full URL with its query string, while request 11
            // logs only the encoded path.
            if (OtaFileUtils.logConfig != null) {
                Logger2.info("HTTP", "[$requestCount]----------Request Start----------\n${request.method} $url")
            }

            // Headers
            val headers = request.headers
            val headersBuild = StringBuilder()
            // Header names and values reach only logDebug, never Logger2.
            for (i in 0..<headers.size) {
                if (!ignoredHeaders.containsKey(headers.name(i))) {
                    headersBuild.append(headers.name(i)).append(": ").append(headers.value(i)).append("\n")
                }
            }
            logDebug("[$requestCount]Headers: $headersBuild")

            // Params
            val body = request.body
            val params = readBody(body)
            // The byte count comes from contentLength, which can be -1 when unknown.
            if (!TextUtils.isEmpty(params) && body != null) {
                if (OtaFileUtils.logConfig != null) {
                    Logger2.info("HTTP", "[$requestCount]Params:(" + body.contentLength() + "byte)" + params)
                }
            }
            // Response body
            var body1: ResponseBody?
            var s = ""
            body1 = response.body
            if (body1 != null) {
                if (isTextType(body1.contentType())) {
                    try {
                        // peekBody copies up to 1,024,000 bytes without consuming the body, so the
                        // caller can still read the full response; longer bodies appear cut off in
                        // the log.
                        s = response.peekBody((1024 * 1000).toLong()).string()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        s = "" + e.message
                    }
                } else {
                    // For non-text responses only the content type is logged.
                    s = "other-type=" + body1.contentType()
                }
            }
            if (OtaFileUtils.logConfig != null) {
                Logger2.info("HTTP", "[$requestCount]Response Body:$s")
            }

            // Response elapsed time
            if (OtaFileUtils.logConfig != null) {
                Logger2.info("HTTP", "[$requestCount]Time:$duration ms")
            }

            logDebug("[$requestCount]----------Request End----------")
            logDebug(" ")
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception while logging, the response already obtained is returned without
            // further logging.
            return response
        }
    }
}
