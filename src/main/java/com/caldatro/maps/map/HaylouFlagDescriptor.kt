/*
 * Draws a two-line text flag on a pole as a map marker bitmap, using the given text and background
 * colors. Paints and the bitmap are lazy, so resources are read and drawing happens on the first
 * asBitmap call, and later calls return that same bitmap. drawMapDot measures both lines, sizes
 * the flag body to fit them, then paints the pole, the rounded body and the text, bottom line
 * first.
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
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The name embeds both color resource ids and both text lines, so descriptors built from equal
 * inputs get equal names.
 */
data class HaylouFlagDescriptor(
    private val context: Context,
    @ColorRes private val textColorRes: Int,
    @ColorRes private val bgColorRes: Int,
    private val line1: String,
    private val line2: String,
) : HaylouBitmapDescriptor(
    name = "map_icon_flag_${textColorRes}_${bgColorRes}_${line1}_${line2}"
) {
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, bgColorRes)
            style = Paint.Style.FILL
        }
    }
    private val line1Paint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, textColorRes)
            textSize = context.resources.getDimensionPixelSize(R.dimen.map_flag_marker_line1_text_size).toFloat()
        }
    }
    private val line2Paint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, textColorRes)
            textSize = context.resources.getDimensionPixelSize(R.dimen.map_flag_marker_line2_text_size).toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    private val bitmap by lazy {
        drawMapDot()
    }

    /**
     * scaleFactor is not used; the size comes only from dimension resources and the text.
     */
    override fun asBitmap(scaleFactor: Float): Bitmap = bitmap

    private fun drawMapDot(): Bitmap {
        val radius = context.resources.getDimensionPixelSize(R.dimen.map_flag_marker_radius)
        val padding = context.resources.getDimensionPixelSize(R.dimen.map_flag_marker_padding)
        val poleWidth = context.resources.getDimensionPixelSize(R.dimen.map_flag_marker_pole_width)
        val textGap = context.resources.getDimensionPixelSize(R.dimen.map_flag_marker_text_gap)

        val textBounds = Rect()

        val line1Text = line1
        // textBounds is shared: each height is read right after its getTextBounds call, before the
        // next call overwrites it.
        line1Paint.getTextBounds(line1Text, 0, line1Text.length, textBounds)
        val line1TextWidth = line1Paint.measureText(line1)
        val line1TextHeight = textBounds.height().toFloat()

        val line2Text = line2
        line2Paint.getTextBounds(line2Text, 0, line2Text.length, textBounds)
        val line2TextWidth = line2Paint.measureText(line2)
        val line2TextHeight = textBounds.height().toFloat()

        val mapWidth = max(line1TextWidth, line2TextWidth) + 2 * padding
        val mapHeight = line1TextHeight + line2TextHeight + textGap + 2 * padding

        val resultWidth = mapWidth.roundToInt()
        // The flag sits on a pole, so the bitmap is 2.5 times the flag's height
        val resultHeight = (mapHeight * 2.5).roundToInt()
        val bitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The pole runs down the left edge from y = radius to the bitmap bottom, so it starts
        // below the rounded corner; it uses the background paint.
        canvas.drawRect(
            0f, radius.toFloat(),
            poleWidth.toFloat(),
            resultHeight.toFloat(), paint
        )
        canvas.drawRoundRect(
            0f, 0f,
            mapWidth, mapHeight,
            radius.toFloat(), radius.toFloat(),
            paint
        )

        canvas.drawText(line2Text, padding.toFloat(), mapHeight - padding.toFloat(), line2Paint)
        canvas.drawText(
            line1Text,
            padding.toFloat(),
            mapHeight - padding - line2TextHeight - textGap,
            line1Paint
        )
        return bitmap
    }
}
