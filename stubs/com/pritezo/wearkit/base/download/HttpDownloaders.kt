// Stand-ins for the FitCloud wearkit's HTTP downloaders (vendor SDK, not served): fetch [url] with OkHttp
// or HttpURLConnection and copy the body into the file through FileDownloader.readAndWrite.
package com.pritezo.wearkit.base.download

import io.reactivex.rxjava3.core.ObservableEmitter
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

class OkHttpDownloader(fileDir: File?, connectTimeout: Long) : FileDownloader(fileDir, connectTimeout) {
    private val client = OkHttpClient.Builder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build()

    override fun execute(emitter: ObservableEmitter<ProgressResult<File>>, file: File, url: String, md5: String?) {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw FileDownloadException(message = "http ${response.code}")
                body.byteStream().use { readAndWrite(emitter, it, file, body.contentLength()) }
            }
        } catch (e: Exception) {
            emitter.tryOnError(if (e is FileDownloadException) e else FileDownloadException(cause = e))
        }
    }
}

class URLConnectionDownloader(fileDir: File?, connectTimeout: Long) : FileDownloader(fileDir, connectTimeout) {
    override fun execute(emitter: ObservableEmitter<ProgressResult<File>>, file: File, url: String, md5: String?) {
        var connection: HttpURLConnection? = null
        try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply { connectTimeout = this@URLConnectionDownloader.connectTimeout.toInt() }
            if (connection.responseCode !in 200..299) throw FileDownloadException(message = "http ${connection.responseCode}")
            connection.inputStream.use { readAndWrite(emitter, it, file, connection.contentLengthLong) }
        } catch (e: Exception) {
            emitter.tryOnError(if (e is FileDownloadException) e else FileDownloadException(cause = e))
        } finally {
            connection?.disconnect()
        }
    }
}
