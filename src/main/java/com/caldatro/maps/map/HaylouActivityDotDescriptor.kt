/*
 * Draws the round activity-dot marker image, in one of two looks chosen by isMarkerSelected. The
 * first asBitmap call resolves colours and radii from resources and renders once through a lazy
 * property. Later calls return that same bitmap whatever the scale factor. The descriptor's name
 * is built from the tint resource and the selection flag, e.g. tint 42, unselected gives
 * "map_icon_activity_dot_42_false".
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
import com.brarivia.hayloufun.R

/**
 * <pre>
 *     @desc   :  活动点位的描述
 * </pre>
 */
data class HaylouActivityDotDescriptor(
    private val context: Context,
    @ColorRes private val tintColor: Int,
    private val isMarkerSelected: Boolean,
    @ColorRes private val borderColorRes: Int = R.color.map_dot_border_color,
    @DimenRes private val centerRadiusRes: Int = R.dimen.map_dot_marker_inner_radius
) : HaylouBitmapDescriptor(
    "map_icon_activity_dot_" + tintColor + "_" + isMarkerSelected
) {

    /**
     * Built once per instance; scaleFactor is never applied, so the size comes only from dimension
     * resources.
     */
    private val bitmap: Bitmap by lazy {
        val color: Int = ContextCompat.getColor(context, tintColor)
        val borderColor: Int = ContextCompat.getColor(context, borderColorRes)
        val centerRadius: Int = context.getResources().getDimensionPixelSize(centerRadiusRes)

        if (isMarkerSelected) {
            drawSelectedMapDot(color)
        } else {
            drawMapDot(color, borderColor, centerRadius)
        }
    }

    override fun asBitmap(scaleFactor: Float): Bitmap = bitmap

    private fun drawMapDot(
        @ColorInt color: Int,
        @ColorInt borderColor: Int,
        centerRadius: Int
    ): Bitmap {
        val radius: Int = context.getResources().getDimensionPixelSize(R.dimen.map_dot_marker_outer_radius)
        val canvas = Canvas()
        // Square bitmap twice the outer radius: a 12 px radius gives 24×24, centred at (12, 12).
        val bitmap: Bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888)
        val cx: Float = radius.toFloat()
        val cy: Float = radius.toFloat()
        canvas.setBitmap(bitmap)
        val paint = Paint()
        paint.setStyle(Paint.Style.FILL)
        paint.setAntiAlias(true)

        // The border disk goes first and the tint disk on top, so only a ring of width outer minus
        // centre radius shows the border colour; in the reverse order the border would hide the
        // tint.
        paint.setColor(borderColor)
        canvas.drawCircle(cx, cy, radius.toFloat(), paint)
        paint.setColor(color)
        canvas.drawCircle(cx, cy, centerRadius.toFloat(), paint)
        return bitmap
    }


    private fun drawSelectedMapDot(@ColorInt color: Int): Bitmap {
        val radius: Int = context.getResources()
            .getDimensionPixelSize(R.dimen.selected_map_dot_marker_outer_radius)
        val innerRadius: Int = context.getResources()
            .getDimensionPixelSize(R.dimen.selected_map_dot_marker_inner_radius)
        val centerRadius: Int = context.getResources()
            .getDimensionPixelSize(R.dimen.selected_map_dot_marker_center_radius)

        val canvas = Canvas()
        val bitmap: Bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888)
        val cx: Float = radius.toFloat()
        val cy: Float = radius.toFloat()
        canvas.setBitmap(bitmap)

        val paint = Paint()
        paint.setStyle(Paint.Style.FILL)
        paint.setAntiAlias(true)

        // Three concentric disks drawn largest first: tint as the outer ring, then the ring
        // colour, then the centre colour; each later disk covers the middle of the one before it.
        paint.setColor(color)
        canvas.drawCircle(cx, cy, radius.toFloat(), paint)
        paint.setColor(ContextCompat.getColor(context, R.color.selected_map_dot_ring_color))
        canvas.drawCircle(cx, cy, innerRadius.toFloat(), paint)
        paint.setColor(ContextCompat.getColor(context, R.color.selected_map_dot_center_color))
        canvas.drawCircle(cx, cy, centerRadius.toFloat(), paint)

        return bitmap
    }
}
