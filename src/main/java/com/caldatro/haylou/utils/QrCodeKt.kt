/*
 * Renders a non-blank string as a 450 by 450 QR code bitmap with ZXing.
 */
package com.caldatro.haylou.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException

fun encode(content: String): Bitmap? {
    if (content.isBlank()) {
        return null
    }
    try {
        val hints: MutableMap<EncodeHintType?, Any?> =
            HashMap<EncodeHintType?, Any?>()
        // These literals are never blank, so UTF-8 text, level M error correction and a 1-module
        // margin are always set.
        if (!"UTF-8".isBlank()) {
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8")
        }

        if (!"M".isBlank()) {
            hints.put(EncodeHintType.ERROR_CORRECTION, "M")
        }

        if (!"1".isBlank()) {
            hints.put(EncodeHintType.MARGIN, "1")
        }

        val matrix =
            com.google.zxing.qrcode.QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 450, 450, hints)
        val width = 450
        val height = 450
        val pixels = IntArray(width * height)
        for (y in 0..<height) {
            for (x in 0..<width) {
                // Row-major index; set modules are opaque black (0xFF000000) and all others opaque
                // white.
                pixels[y * width + x] = if (matrix.get(x, y)) -0x1000000 else -1
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }

    return null
}
