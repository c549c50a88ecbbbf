/*
 * Downloads an image URL into a local file, either asynchronously through FileDownloadCallback or
 * by blocking the caller. Both paths build a new OkHttpClient for each call, with connect, read
 * and write timeouts taken from TimeoutConfig in seconds. The async path reports through the
 * success and failed callbacks using FileDownloadCallback's codes. The sync path turns every
 * failure into a null result.
 */
package com.chat.lib

import com.qw.lib.data.TimeoutConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

object ImageDownloader {

    fun downloadImageAsync(
        timeoutConfig: TimeoutConfig,
        imageUrl: String,
        filePath: String,
        success: (File) -> Unit,
        failed: (Int,String) -> Unit
    ) {

        // Catches errors raised while setting up the call, such as an invalid URL rejected by
        // Request.Builder.url, and reports them as code 0. Network failures arrive later through
        // the callback on an OkHttp dispatcher thread.
        try {
            // Create an OkHttpClient instance
            val client = OkHttpClient.Builder()
                .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
                .build()

            // Create a request to download the image
            val request = Request.Builder()
                .url(imageUrl)
                .build()

            // Enqueue the request to be executed asynchronously
            client.newCall(request)
                .enqueue(
                    FileDownloadCallback(
                        failureHandler = { isTimeout,msg ->
                            failed(isTimeout,msg)
                        },
                        filePath = filePath,
                        successHandler = {
                            success(it)
                        }
                    )
                )
        } catch (e: Exception) {
            AppLogger.log("onFailure: ", e,1)
            failed(0, e.message ?: "Unknown error")
        }
    }

    fun downloadImageSync(
        timeoutConfig: TimeoutConfig,
        imageUrl: String,
        filePath: String
    ): File? {
        // The client and the request are built outside the try, so an invalid URL throws to the
        // caller here instead of returning null.
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
            .build()

        // Create a request to download the image
        val request = Request.Builder()
            .url(imageUrl)
            .build()

        // execute() blocks the current thread until a response arrives or a timeout fires. Its
        // IOException goes to the outer catch, which returns null.
        try {
            // Perform the request synchronously and get the response
            val response: Response = client.newCall(request).execute()

            if (!response.isSuccessful) {
                response.close() // Close response to release resources
                return null
            }

            val responseBody = response.body
            if (responseBody == null) {
                response.close() // Close response to release resources
                return null
            }

            val bytes = responseBody.bytes() // Read all bytes from the response body
            val file = File(filePath)
            try {
                // use closes the stream even when write throws. After that, the catch closes the
                // response and returns null.
                FileOutputStream(file).use { outputStream ->
                    outputStream.write(bytes)
                    outputStream.flush()
                }
                response.close() // Close response to release resources
                return file
            } catch (e: IOException) {
                e.printStackTrace()
                response.close() // Close response to release resources
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
