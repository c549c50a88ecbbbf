/*
 * Draws the top-routes map marker as a bitmap. It is a circle by default, or a rounded rectangle
 * when isLargeMarker is set. The shape is filled with the resource colour at the given alpha and
 * outlined in black. Sizes come from dimension resources multiplied by scaleFactor, so the caller
 * picks the output scale. Both paints are built lazily on the first draw and are reused on later
 * calls.
 */
package com.caldatro.maps.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brarivia.hayloufun.R

data class HaylouTopRoutesMarkerDotDescriptor(
    private val context: Context,
    @ColorRes private val bgColorRes: Int,
    private val bgColorAlpha: Int,
    private val isLargeMarker: Boolean = false
) : HaylouBitmapDescriptor(name = "map_icon_top_route_num_dot_$bgColorRes") {

    private val fillPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.FILL
            it.color = ContextCompat.getColor(context, bgColorRes)
            // Alpha is set after color, so it replaces the colour's own alpha component.
            it.alpha = bgColorAlpha
        }
    }
    private val strokePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.STROKE
            it.color = Color.BLACK
            // This stroke width is the unscaled dimension; the scaled border value in the draw
            // methods only sets the inset.
            it.strokeWidth = context.resources.getDimension(R.dimen.map_top_route_marker_border_width)
        }
    }

    override fun asBitmap(scaleFactor: Float): Bitmap? = if (isLargeMarker) {
        drawLagerMapDot(scaleFactor)
    } else {
        drawMapDot(scaleFactor)
    }

    private fun drawLagerMapDot(scaleFactor: Float): Bitmap {
        val r = context.resources
        val w = r.getDimensionPixelSize(R.dimen.map_top_route_marker_large_with) * scaleFactor
        val h = r.getDimensionPixelSize(R.dimen.map_top_route_marker_large_height) * scaleFactor
        val radius = r.getDimensionPixelSize(R.dimen.map_top_route_marker_large_radius) * scaleFactor
        val strokeW = r.getDimension(R.dimen.map_top_route_marker_border_width) * scaleFactor
        val realW = w
        val realH = h
        // Width and height are truncated here, while the rect below uses the unrounded floats: w =
        // 40.5 gives a 40 px bitmap whose rect ends at 40.5 minus strokeW. A scaleFactor of 0
        // makes createBitmap throw.
        val bmp = Bitmap.createBitmap(realW.toInt(), realH.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // Canvas strokes straddle their path, so insetting by the full border width keeps the
        // whole outline inside the bitmap.
        val inner = RectF(strokeW, strokeW, realW - strokeW, realH - strokeW)
        canvas.drawRoundRect(inner, radius, radius, fillPaint)
        // The stroke is drawn after the fill on the same shape so the border covers the fill's
        // edge.
        canvas.drawRoundRect(inner, radius, radius, strokePaint)

        return bmp
    }

    private fun drawMapDot(scaleFactor: Float): Bitmap {
        val ctx = context
        val r = ctx.resources
        // Example: a 10 px radius and a 2 px border at scaleFactor 1.5 give radius 15 and strokeW
        // 3. That makes a 30 by 30 bitmap with circles of radius 12 centred at 15,15. toInt
        // truncates any fractions.
        val radius = (r.getDimensionPixelSize(R.dimen.map_top_route_marker_radius) * scaleFactor).toInt()
        val strokeW = (r.getDimension(R.dimen.map_top_route_marker_border_width) * scaleFactor).toInt()
        val realW = radius * 2
        val realH = realW
        val bmp = Bitmap.createBitmap(realW, realH, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), (radius - strokeW).toFloat(), fillPaint)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), (radius - strokeW).toFloat(), strokePaint)

        return bmp
    }
}
