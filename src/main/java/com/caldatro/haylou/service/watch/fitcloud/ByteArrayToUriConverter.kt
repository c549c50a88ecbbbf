/*
 * Writes bytes to a fresh temp file in the app cache and returns a file-scheme Uri for it; if
 * writing fails, the file is deleted and the IOException is rethrown inside a RuntimeException.
 */
package com.caldatro.haylou.service.watch.fitcloud

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.IOException

object ByteArrayToUriConverter {

    fun byteArrayToUri(context: Context, byteArray: ByteArray): Uri {
        val directory = context.cacheDir
        // Created outside the try, so a creation failure propagates as a plain IOException and
        // leaves no file to clean up.
        val file = createTempFile(directory)

        try {
            writeByteArrayToFile(file, byteArray)
            return getFileUri(context, file)
        } catch (e: IOException) {
            file.delete() // 如果遇到异常，删除临时文件
            throw RuntimeException("Failed to convert byteArray to Uri", e)
        }
    }

    private fun createTempFile(directory: File): File {
        return File.createTempFile("temp_", ".bin", directory)
    }

    private fun writeByteArrayToFile(file: File, byteArray: ByteArray) {
        file.outputStream().use { outputStream ->
            outputStream.write(byteArray)
        }
    }

    private fun getFileUri(context: Context, file: File): Uri {
        return Uri.fromFile(file)
    }

}
