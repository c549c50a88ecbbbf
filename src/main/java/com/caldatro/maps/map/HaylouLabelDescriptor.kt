/*
 * Draws a text label onto a rounded-rectangle bitmap whose size comes from dimension resources and
 * the measured text width. The drawing runs lazily on the first asBitmap call, and that same
 * bitmap is returned afterwards. The name passed to the base class is built from both color
 * resource ids and the text, so labels that differ in any of these get different names.
 */
package com.caldatro.maps.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brarivia.hayloufun.R

/**
 * 文字标签图标：圆角背景上绘制一段文字
 */
data class HaylouLabelDescriptor(
    private val context: Context,
    @ColorRes private val backgroundColor: Int,
    @ColorRes private val textColor: Int,
    private val text: String,
    private val showEnd: Boolean = true
) : HaylouBitmapDescriptor("map_label_distance_${backgroundColor}_${textColor}_$text") {

    /**
     * Reused as the background bounds, which is harmless because the lazy bitmap runs drawLabel at
     * most once per instance.
     */
    private val rectBounds = RectF()

    /**
     * Color resources are resolved to ARGB values here, at first access, using the stored context.
     */
    private val bitmap by lazy {
        drawLabel(
            ContextCompat.getColor(context, backgroundColor),
            ContextCompat.getColor(context, textColor),
            text,
            showEnd
        )
    }

    private fun drawLabel(
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int,
        text: String,
        showEnd: Boolean = true
    ): Bitmap {
        val radius =
            context.resources.getDimensionPixelSize(R.dimen.map_label_marker_radius)
        val height =
            context.resources.getDimensionPixelSize(R.dimen.map_label_marker_height)
        val paddingEnd =
            context.resources.getDimensionPixelSize(R.dimen.map_label_marker_padding_end)
        val paddingMarker =
            context.resources.getDimensionPixelSize(R.dimen.map_label_marker_padding_marker)

        // 画笔
        val paint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = backgroundColor
        }

        // 画布
        val canvas = Canvas()
        // 文字
        paint.textSize =
            context.resources.getDimensionPixelSize(R.dimen.map_label_marker_text_size)
                .toFloat()

        val paintText = paint.measureText(text)
        // Width is the text width plus both paddings. For example, 60.4 + 8 + 20 = 88.4, which
        // becomes 88 pixels after toInt truncation below.
        val bitmapWidth = paintText + paddingEnd + paddingMarker

        val bitmap = Bitmap.createBitmap(
            bitmapWidth.toInt(),
            height,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)

        // 绘制背景
        rectBounds.set(
            0f,
            0f,
            bitmapWidth,
            height.toFloat()
        )
        canvas.drawRoundRect(rectBounds, radius.toFloat(), radius.toFloat(), paint)

        // 绘制文字
        paint.color = textColor
        // With showEnd the text starts after paddingMarker, leaving paddingEnd at the right;
        // otherwise the two gaps swap sides, and the total width stays the same.
        val startX = if (showEnd) paddingMarker else paddingEnd

        // 计算文字垂直居中的 BaseLine 位置
        val baseLineY = height / 2 - (paint.descent() + paint.ascent()) / 2
        // The baseline centres the glyphs vertically because ascent is negative. For example,
        // height 40, ascent -30 and descent 8 give 20 - (-22 / 2) = 31.
        canvas.drawText(
            text,
            startX.toFloat(),
            baseLineY,
            paint
        )

        return bitmap
    }

    /**
     * scaleFactor is ignored, so every call returns the one cached bitmap at its resource-defined
     * size.
     */
    override fun asBitmap(scaleFactor: Float): Bitmap {
        return bitmap
    }
}
