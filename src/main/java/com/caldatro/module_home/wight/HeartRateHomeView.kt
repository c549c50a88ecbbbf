/*
 * Plots a list of integer readings as a filled line chart. setHeart copies the readings and
 * records their maximum, onSizeChanged stores the width and an eighth of the height, and onDraw
 * uses all three. onDraw walks the list twice: first it fills a gradient area under each segment
 * through drawArea, then it draws the segments, so each line sits over its fill. Readings at or
 * below zero break the line, and a positive reading with no positive neighbour becomes a short
 * band plus a dot.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils

/**
 * 心率
 */
class HeartRateHomeView(context: Context, attr: AttributeSet) : View(context, attr) {


    private var width = 0f
    /**
     * Eight units span the full height, so a reading equal to maxValue lands at y 0 and a reading
     * of 0 lands on the bottom edge.
     */
    private var unit = 0f  // 垂直均分8等份
    private var stepX = 0f
    /**
     * At 1 the first check in each onDraw loop holds for every index, which leaves index <
     * values.size - 1 as the deciding test.
     */
    private val visibleRatio = 1f

    private val path: Path = Path()

    private val shadowPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val linePaint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = 2.dpIntToPx()
        textSize = 12f.spFloatToPx()
        isAntiAlias = true
        color =
            ActivityColorUtils.getColorCompat(R.color.color_F94A61)
    }

    private val values = mutableListOf<Int>()
    /**
     * Stays at 1 when no readings are set, since every y position divides by it.
     */
    private var maxValue = 1

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun drawArea(
        canvas: Canvas,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ) {
        path.reset()
        // 画阴影
        path.moveTo(x1, unit * 16f)
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.lineTo(x2, unit * 16f)
        path.lineTo(x1, unit * 16f)
        path.close()
        val max = values.maxOrNull()
        // The gradient runs from a height derived from the largest reading down to the bottom
        // edge, with MIRROR tiling. For example, a largest reading of 130 gives (130 - 40) / 45 =
        // 2, so the colour starts at unit * 2. Every segment gets the same gradient, so
        // neighbouring fills join without a visible seam.
        val shader = LinearGradient(
            0f,
            unit * (max?.let { (it - 40) / 45f } ?: 0f),
            0f,
            unit * 8f,
            intArrayOf(
                ActivityColorUtils.getColorCompat(R.color.color_F94A61_32),
                ActivityColorUtils.getColorCompat(R.color.transparent),
            ),
            null,
            Shader.TileMode.MIRROR
        )
        shadowPaint.shader = shader
        canvas.drawPath(path, shadowPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Spreads the readings evenly from x 0 to x width; five readings on a 400 px wide view
        // give stepX 100.
        stepX = width / (values.size - 1)

        //画阴影
        values.forEachIndexed { index, int ->
            if (index < values.size * visibleRatio && index < values.size - 1) {
                val x1 = index * stepX
                // For example, with height 80 (unit 10) and maxValue 100, a reading of 60 maps to
                // y = 80 * 40 / 100 = 32.
                val y1 = unit * 8f * (maxValue - int) / maxValue
                val x2 = (index + 1) * stepX
                val y2 = unit * 8f * (maxValue - values[index + 1]) / maxValue
                if (int > 0) {
                    if (values[index + 1] > 0) {
                        drawArea(canvas, x1, y1, x2, y2)
                    } else if (index == 0) {
                        drawArea(canvas, x1 - 4f, y1, x1 + 4f, y1)
                    } else if (values[index - 1] <= 0) {
                        drawArea(canvas, x1 - 4f, y1, x1 + 4f, y1)
                    }
                }
            } else if (index == values.size - 1 && index > 0 && int > 0 && values[index - 1] <= 0) {
                val x1 = index * stepX
                val y1 = unit * 8f * (maxValue - int) / maxValue
                drawArea(canvas, x1 - 4f, y1, x1 + 4f, y1)
            }
        }

        values.forEachIndexed { index, int ->
            if (index < values.size * visibleRatio && index < values.size - 1) {
                val x1 = index * stepX
                val y1 = unit * 8f * (maxValue - int) / maxValue
                val x2 = (index + 1) * stepX
                val y2 = unit * 8f * (maxValue - values[index + 1]) / maxValue
                if (int > 0) {
                    if (values[index + 1] > 0) {
                        // linePaint has FILL style, but drawLine still uses its 2 dp stroke width.
                        canvas.drawLine(x1, y1, x2, y2, linePaint)
                    } else if (index == 0 || values[index - 1] <= 0) {
                        // Isolated readings become a dot of radius 2 px, over the narrow band
                        // drawn in the first pass.
                        canvas.drawCircle(x1, y1, 2f, linePaint)
                    }
                }
            } else if (index == values.size - 1 && index > 0 && int > 0 && values[index - 1] <= 0) {
                val x1 = index * stepX
                val y1 = unit * 8f * (maxValue - int) / maxValue
                canvas.drawCircle(x1, y1, 2f, linePaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, previousWidth: Int, previousHeight: Int) {
        super.onSizeChanged(w, h, previousWidth, previousHeight)
        width = getWidth().toFloat()
        unit = (height) / 8f
    }

    /**
     * Copies the given list, so later changes to the caller's list show only after another
     * setHeart call. An empty list leaves maxValue at 1 and both loops draw nothing.
     */
    fun setHeart(value: MutableList<Int>) {
        values.clear()
        values.addAll(value)
        maxValue = values.maxOrNull() ?: 1
        invalidate()
    }
}
