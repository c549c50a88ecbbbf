/*
 * Writes the whole body of an OkHttp download to filePath and reports the outcome through two
 * handlers. The failure handler gets a code and a message: 1 for a socket timeout, 0 for other
 * transport errors or a non-2xx status, and 2 for a missing body or a failed write. The response
 * is closed on every path before either handler runs.
 */
package com.chat.lib

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileDownloadCallback(
    private val failureHandler: (Int,String)->Unit,
    private val filePath: String,
    private val successHandler: (File)->Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        AppLogger.log("onFailure: ", e,1)
        val isTimeout  = e is java.net.SocketTimeoutException
        val isTimeoutInt = if (isTimeout) 1 else 0
        failureHandler(isTimeoutInt,e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        // The whole body is held in memory before the file is written, so a download costs its
        // full size in heap.
        if (response.isSuccessful) {
            response.body?.let { responseBody ->
                val bytes = responseBody.bytes()
                val file = File(filePath)
                try {
                    val outputStream = FileOutputStream(file)
                    outputStream.use {
                        outputStream.write(bytes)
                        outputStream.flush()
                        outputStream.close()
                    }
                    response.close() // Close response to release resources
                    successHandler(file)
                } catch (e: IOException) {
                    response.close()
                    failureHandler(2, e.message.toString())
                }
                return
            }
            response.close()
            failureHandler(2,"response body is null")
            return
        }
        response.close()
        failureHandler(0,"HTTP error code: ${response.code}")
    }
}
