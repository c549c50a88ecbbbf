/*
 * Draws the circular dot bitmap for a personal heat-map marker. The base descriptor gets an
 * identifier built from tint resource, radius resource and selection flag, so each combination of
 * the three gets its own string. asBitmap goes through getBitmap, which resolves the tint and
 * picks one of two painters. Both painters size a square bitmap from the shared heat-map radius
 * dimension and centre the dot in it, leaving transparent margin around it.
 */
package com.caldatro.maps.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.brarivia.hayloufun.R

data class HaylouPersonalHeatMapDotDescriptor(
    private val context: Context,
    @ColorRes private val tintColor: Int,
    @DimenRes private val radiusRes: Int,
    private val isMarkerSelected: Boolean,
) : HaylouBitmapDescriptor(
    "map_icon_heatmap_dot_${tintColor}_${radiusRes}_${isMarkerSelected}",
) {

    private fun drawMapDot(@ColorInt color: Int, scaleFactor: Float): Bitmap {
        // Scaled, then truncated to whole pixels. For example, 20 px at scale 1.5 gives 30, so the
        // bitmap is 60×60.
        val heatMapRadius = context.resources.getDimensionPixelSize(R.dimen.map_dot_marker_heat_map_radius).times(scaleFactor).toInt()
        // Stays a float, so the dot radius keeps sub-pixel precision. If it exceeds heatMapRadius,
        // the circle is clipped at the bitmap edges.
        val dotRadius = context.resources.getDimensionPixelSize(radiusRes).times(scaleFactor)
        // The canvas exists before the bitmap and is bound to it inside also. The let block then
        // yields the bitmap itself, not the canvas.
        val bitmap = Canvas().let { canvas ->
            Bitmap.createBitmap(
                heatMapRadius * 2,
                heatMapRadius * 2,
                Bitmap.Config.ARGB_8888,
            ).also {
                val x = heatMapRadius.toFloat()
                val y = heatMapRadius.toFloat()
                val paint = Paint()
                canvas.setBitmap(it)
                // The outline is painted first. The stroke straddles the radius, so about 1 px of
                // it lies outside the later fill.
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
                paint.color = color
                paint.strokeWidth = 2f
                canvas.drawCircle(x, y, dotRadius, paint)
                // 153 of 255 is roughly 60% opacity. This fill covers the inner half of the
                // stroke, leaving a full-strength rim outside it.
                paint.color = ColorUtils.setAlphaComponent(color, 153)
                paint.style = Paint.Style.FILL
                canvas.drawCircle(x, y, dotRadius, paint)
            }
        }
        return bitmap
    }

    /**
     * The selected style is a single fully opaque disc with no outline.
     */
    private fun drawSelectedMapDot(@ColorInt color: Int, scaleFactor: Float): Bitmap {
        val heatMapRadius = context.resources.getDimensionPixelSize(R.dimen.map_dot_marker_heat_map_radius).times(scaleFactor).toInt()
        val dotRadius = context.resources.getDimensionPixelSize(radiusRes).times(scaleFactor)
        val bitmap = Canvas().let { canvas ->
            Bitmap.createBitmap(
                heatMapRadius * 2,
                heatMapRadius * 2,
                Bitmap.Config.ARGB_8888,
            ).also {
                val x = heatMapRadius.toFloat()
                val y = heatMapRadius.toFloat()
                val paint = Paint()
                canvas.setBitmap(it)
                paint.style = Paint.Style.FILL
                paint.isAntiAlias = true
                paint.color = color
                canvas.drawCircle(x, y, dotRadius, paint)
            }
        }
        return bitmap
    }

    /**
     * The colour resource is resolved again on every call, and nothing is kept between calls.
     */
    private fun getBitmap(scaleFactor: Float): Bitmap = if (isMarkerSelected) {
        drawSelectedMapDot(ContextCompat.getColor(context, tintColor), scaleFactor)
    } else {
        drawMapDot(ContextCompat.getColor(context, tintColor), scaleFactor)
    }

    override fun asBitmap(scaleFactor: Float): Bitmap = getBitmap(scaleFactor)
}
