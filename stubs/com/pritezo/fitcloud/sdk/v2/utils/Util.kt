// Stand-in for the FitCloud SDK's image helpers used by its palette parser (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

object Util {
    /** Size of a w x h image scaled into dstW x dstH; CENTER_INSIDE keeps the aspect ratio, other types fill. */
    @JvmStatic
    fun getScaledBitmapSize(w: Int, h: Int, scaleType: ImageView.ScaleType, dstW: Int, dstH: Int): Pair<Int, Int> {
        if (w <= 0 || h <= 0) return Pair(dstW, dstH)
        if (scaleType != ImageView.ScaleType.CENTER_INSIDE) return Pair(dstW, dstH)
        val scale = minOf(dstW.toFloat() / w, dstH.toFloat() / h, 1f)
        return Pair(maxOf(1, (w * scale).toInt()), maxOf(1, (h * scale).toInt()))
    }

    /** The same bitmap when no scaling is needed, else a scaled copy. */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, scaleType: ImageView.ScaleType, dstW: Int, dstH: Int): Bitmap {
        val (w, h) = getScaledBitmapSize(bitmap.width, bitmap.height, scaleType, dstW, dstH)
        return if (w == bitmap.width && h == bitmap.height) bitmap else Bitmap.createScaledBitmap(bitmap, w, h, true)
    }

    /** True when the content starts with the GIF signature. */
    @JvmStatic
    fun isGif(context: Context, uri: Uri): Boolean = try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            val head = ByteArray(6)
            input.read(head) == 6 && String(head, Charsets.US_ASCII).startsWith("GIF8")
        } ?: false
    } catch (e: Exception) {
        false
    }
}
