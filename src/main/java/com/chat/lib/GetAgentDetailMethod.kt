package com.chat.lib

import android.graphics.Bitmap
import java.io.FileOutputStream

/** Bitmap helpers of the image chat: scaling a result and saving it in the requested format. */
object GetAgentDetailMethod {
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** Saves as PNG, WEBP or (otherwise) JPEG by the format's name; false when writing fails. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String, format: String): Boolean {
        val compressFormat = when (format.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        return try {
            FileOutputStream(path).use { bitmap.compress(compressFormat, 100, it) }
        } catch (e: Exception) {
            AppLogger.log("saveBitmap: ", e, 1)
            false
        }
    }
}
