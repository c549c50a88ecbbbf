/*
 * Draws a filled circle in the map dot border color on a square bitmap, with a diameter of twice
 * the outer-radius dimension. The bitmap is drawn lazily once and then reused. The name is fixed,
 * so all instances share the same name.
 */
package com.caldatro.maps.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.brarivia.hayloufun.R

data class HaylouLocationBackgroundDescriptor(
    private val context: Context
) : HaylouBitmapDescriptor(
    name = "map_icon_location_background"
) {
    private val bitmap by lazy {
        drawLocationBackground()
    }

    private fun drawLocationBackground(): Bitmap {
        // The radius is in pixels, and the bitmap side is 2 × radius. For example, 12 gives a
        // 24×24 bitmap.
        val radius = context.resources.getDimensionPixelSize(R.dimen.map_dot_marker_outer_radius)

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
            color = ContextCompat.getColor(context, R.color.map_dot_border_color)
        }

        // The circle is centred at (radius, radius), so it touches all four edges.
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        return bitmap
    }

    /**
     * scaleFactor is ignored, and the same cached bitmap is always returned.
     */
    override fun asBitmap(scaleFactor: Float): Bitmap {
        return bitmap
    }
}
