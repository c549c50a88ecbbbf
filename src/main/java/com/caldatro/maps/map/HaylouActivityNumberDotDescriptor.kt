/*
 * Draws a filled circle marker with a number centred in it, sized by the caller's scale factor.
 * The two paints are created lazily and reused. Every asBitmap call renders a new bitmap and first
 * resets the text size for that scale. The name combines both colour resources and the number.
 */
package com.caldatro.maps.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brarivia.hayloufun.R

data class HaylouActivityNumberDotDescriptor(
    private val context: Context,
    @ColorRes private val textColorRes: Int,
    @ColorRes private val bgColorRes: Int,
    private val number: Int
) : HaylouBitmapDescriptor(
    "map_icon_activity_num_dot_" + textColorRes + "_" + bgColorRes + "_" + number
) {

    private val paint: Paint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setColor(ContextCompat.getColor(context, bgColorRes))
        paint.setStyle(Paint.Style.FILL)
        paint
    }

    private val textPaint: TextPaint by lazy {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.setColor(ContextCompat.getColor(context, textColorRes))
        textPaint.setTextSize(
            context.getResources()
                .getDimensionPixelSize(R.dimen.map_lap_marker_text_size).toFloat()
        )
        textPaint.setTypeface(Typeface.DEFAULT_BOLD)
        textPaint
    }


    override fun asBitmap(scaleFactor: Float): Bitmap = drawMapDot(scaleFactor)

    private fun drawMapDot(scaleFactor: Float): Bitmap {
        // Truncated to whole pixels: a 10 px radius at scale 1.5 gives 15 and a 30×30 bitmap; a
        // result of 0 makes createBitmap throw.
        val radius: Int = (scaleFactor *
                context.getResources().getDimensionPixelSize(R.dimen.map_lap_marker_radius)).toInt()
        val bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val cx: Float = radius.toFloat()
        val cy: Float = radius.toFloat()
        canvas.drawCircle(cx, cy, radius.toFloat(), paint)

        val text = number.toString()
        val bound = Rect()
        // Reset on each draw because the shared textPaint keeps the size from the previous call.
        textPaint.setTextSize(
            context.getResources()
                .getDimensionPixelSize(R.dimen.map_lap_marker_text_size) * scaleFactor
        )
        textPaint.getTextBounds(text, 0, text.length, bound)
        // Centres the text: a width of 14 and bounds height of 10 with radius 15 put the start at
        // x 8 and the baseline at y 20.
        val x: Float = cx - textPaint.measureText(text) / 2f
        val y: Float = cy + bound.height() / 2f
        canvas.drawText(text, x, y, textPaint)

        return bitmap
    }
}
