/*
 * Custom watch face data keyed by plateId; bytes, bitmaps, font color and style are set after
 * construction.
 */
package com.brarivia.protocol.business.bean

import android.graphics.Bitmap
import androidx.annotation.ColorRes

class DiyWatchFaceInfo(
    val plateId: String,
) {
    var plateData: ByteArray? = null
    var thumbBitmap: Bitmap? = null
    var bgBitmap: Bitmap? = null
    @ColorRes
    var fontColorRes = -1
    var dxWatchFaceStyle: Int? = 0
    var sdVersion = 0
}
