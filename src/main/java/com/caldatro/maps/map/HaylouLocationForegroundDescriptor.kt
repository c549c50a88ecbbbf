/*
 * Draws a filled circle in a caller-chosen tint color on a square bitmap, with a diameter of twice
 * the inner-radius dimension. The bitmap is drawn lazily once per instance and then reused. The
 * name includes the tint color resource id, so each tint gets its own name.
 */
package com.caldatro.maps.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brarivia.hayloufun.R

data class HaylouLocationForegroundDescriptor(
    private val context: Context,
    @ColorRes private val tintColor: Int
) : HaylouBitmapDescriptor(
    name = "map_icon_location_foreground_$tintColor"
) {
    private val bitmap by lazy {
        // The color resource id is resolved to an ARGB value only on first access.
        drawLocationForeground(ContextCompat.getColor(context, tintColor))
    }

    private fun drawLocationForeground(@ColorInt color: Int): Bitmap {
        // Inner radius in pixels. A value of 8 yields a 16×16 bitmap with a circle touching every
        // edge.
        val radius = context.resources.getDimensionPixelSize(R.dimen.map_dot_marker_inner_radius)

        // 画布
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            radius * 2,
            radius * 2,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)

        // 画笔
        val paint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            // The explicit this is required because the parameter name color shadows Paint's color
            // property inside apply.
            this.color = color
        }

        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        return bitmap
    }

    /**
     * scaleFactor has no effect, and the cached bitmap is returned unchanged.
     */
    override fun asBitmap(scaleFactor: Float): Bitmap {
        return bitmap
    }
}
