/*
 * Converts files or byte arrays to Base64 text using Android's Base64 with DEFAULT flags, and
 * decodes Base64 back into a UTF-8 string.
 */
package com.chat.lib

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets

object Base64Utils {

    /**
     * Returns null instead of throwing when the file cannot be opened or read, and logs the
     * failure with type 1.
     */
    fun encodeFileToBase64(file: File): String? {
        return try {
            val bytes = ByteArray(file.length().toInt())
            FileInputStream(file).use { it.read(bytes) }
            Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: IOException) {
            AppLogger.log("encodeFileToBase64: ",e,type = 1)
            null
        }
    }

    fun decodeBase64(base64: String): String {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return String(bytes, StandardCharsets.UTF_8)
    }

    fun encodeBytesToBase64(fileBytes: ByteArray): String {
        return Base64.encodeToString(fileBytes, Base64.DEFAULT)
    }
}
