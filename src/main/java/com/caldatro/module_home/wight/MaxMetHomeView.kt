/*
 * Draws a list of float readings on a 0 to 100 scale as a filled line chart, and adds marker dots
 * when the list is short. setWeights copies the readings and requests a redraw, and onSizeChanged
 * stores the width and an eighth of the height for onDraw. onDraw makes three passes in order, so
 * each layer paints over the one before: gradient fills through drawArea, then line segments, then
 * ring-and-dot markers. Non-positive readings break the line, and isolated positive readings get a
 * narrow band and a small dot. Markers are drawn only for lists of one, two or three readings.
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

import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import com.brarivia.lib_base.utils.AppGlobals


class MaxMetHomeView(context: Context, attr: AttributeSet) : View(context, attr) {

    private var width = 0f
    /**
     * A reading of 0 maps to unit * 5 and a reading of 100 maps to unit * 4, so the whole line
     * stays within one unit of height. The fills reach down to unit * 7.
     */
    private var unit = 0f  // 垂直均分8等份
    private var stepX = 0f

    private var linePaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = 2.dpIntToPx()
        textSize = 12f.spFloatToPx()
        isAntiAlias = true
        color = ActivityColorUtils.getColorCompat(R.color.color_00d2ae)
    }
    private var shadowPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }
    private var path: Path = Path()

    /**
     * Translucent outer ring of each marker; dotPaint draws a white centre on top of it.
     */
    private var ringPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = 2.dpIntToPx()
        isAntiAlias = true
        color = ActivityColorUtils.getColorCompat(R.color.color_00d2ae_20)
    }
    private var dotPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ActivityColorUtils.getColorCompat(R.color.white)
    }

    private val weights = mutableListOf<Float>()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun drawArea(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        canvas: Canvas,
        mode: Shader.TileMode
    ) {
        path.reset()
        // 画阴影
        path.moveTo(x1, unit * 7f)
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.lineTo(x2, unit * 7f)
        path.lineTo(x1, unit * 7f)
        path.close()
        val max = weights.maxOrNull()
        // The gradient starts above the zero line by the largest reading's share of one unit and
        // fades to transparent at unit * 7. With unit 20 and a largest reading of 50, it runs from
        // 100 - 10 = 90 down to 140. Callers choose the tiling mode, and the single-reading case
        // passes CLAMP.
        val shader = LinearGradient(
            0f,
            unit * 5 - unit * (max?.let { (it - 0) / 100f } ?: 0f),
            0f,
            unit * 7f,
            intArrayOf(
                ActivityColorUtils.getColorCompat(R.color.color_00d2ae_20),
                ActivityColorUtils.getColorCompat(R.color.transparent),
            ),
            null,
            mode
        )
        shadowPaint.shader = shader
        canvas.drawPath(path, shadowPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a single reading stepX is never read, because that case draws at a fixed position.
        stepX = width / (weights.size - 1)

        //画阴影
        weights.forEachIndexed { index, int ->
            if (index < weights.size - 1) {
                val x1 = index * stepX
                // For example, unit 20 and a reading of 50 give y = 100 - 20 * 50 / 100 = 90.
                val y1 = unit * 5 - unit * int / 100
                val x2 = (index + 1) * stepX
                val y2 = unit * 5 - unit * weights[index + 1] / 100
                if (int > 0) {
                    if (weights[index + 1] > 0) {
                        drawArea(
                            x1, y1, x2, y2, canvas, Shader.TileMode.MIRROR
                        )
                    } else if (index == 0) {
                        drawArea(
                            x1 - 4f,
                            y1,
                            x1 + 4f,
                            y1,
                            canvas,
                            Shader.TileMode.MIRROR
                        )
                    } else if (weights[index - 1] <= 0) {
                        drawArea(
                            x1 - 4f,
                            y1,
                            x1 + 4f,
                            y1,
                            canvas,
                            Shader.TileMode.MIRROR
                        )
                    }
                }
            } else if (index > 0 && int > 0 && weights[index - 1] <= 0) {
                // The last reading counts as isolated only when it is positive and the reading
                // before it is not.
                val x1 = index * stepX
                val y1 = unit * 5 - unit * int / 100
                drawArea(x1 - 4f, y1, x1 + 4f, y1, canvas, Shader.TileMode.MIRROR)
            } else if (weights.size == 1) {
                // 一个数据单独处理

                val x1 = getWidth() / 2f
                // A lone reading ignores its value. Its band sits halfway across and a quarter of
                // the height down (unit * 2), is 8 dp wide and uses CLAMP tiling.
                val y1 = height / 4f
                drawArea(
                    x1 - 4.dpIntToPx(),
                    y1,
                    x1 + 4.dpIntToPx(),
                    y1,
                    canvas,
                    Shader.TileMode.CLAMP
                )
            }
        }

        // This pass draws the segments over the fills, using the same gap and isolation rules as
        // the first pass, with a 2 px dot for isolated readings.
        weights.forEachIndexed { index, int ->
            if (index < weights.size - 1) {
                val x1 = index * stepX
                val y1 = unit * 5 - unit * int / 100
                val x2 = (index + 1) * stepX
                val y2 = unit * 5 - unit * weights[index + 1] / 100
                if (int > 0) {
                    if (weights[index + 1] > 0) {
                        canvas.drawLine(x1, y1, x2, y2, linePaint)
                    } else if (index == 0 || weights[index - 1] <= 0) {
                        canvas.drawCircle(x1, y1, 2f, linePaint)
                    }
                }
            } else if (index > 0 && int > 0 && weights[index - 1] <= 0) {
                canvas.drawCircle(index * stepX, unit * 5 - unit * int / 100, 2f, linePaint)
            }
        }

        // Lists longer than three readings get no markers here. A single reading gets its marker
        // at the fixed centre point whatever its value.
        weights.forEachIndexed { index, int ->
            if (weights.size == 1) {
                // 一个数据单独处理
                val x1 = getWidth() / 2f
                val y1 = height / 4f
                canvas.drawCircle(x1, y1, 4.dpIntToPx(), ringPaint)
                canvas.drawCircle(x1, y1, 2.dpIntToPx(), dotPaint)
            } else if (weights.size == 2) {
                // 两个数据
                if (index < weights.size - 1) {
                    val x1 = index * stepX
                    val y1 = unit * 5 - unit * int / 100
                    val x2 = (index + 1) * stepX
                    val y2 = unit * 5 - unit * weights[index + 1] / 100
                    if (int > 0) {
                        // The first marker is shifted right by its 4 dp radius, so a ring centred
                        // at x 0 is not cut off by the left edge.
                        canvas.drawCircle(x1 + 4.dpIntToPx(), y1, 4.dpIntToPx(), ringPaint)
                        canvas.drawCircle(x1 + 4.dpIntToPx(), y1, 2.dpIntToPx(), dotPaint)
                    }
                    if (weights[index + 1] > 0) {
                        // The last point sits at x width, so its marker is shifted left by the
                        // same radius.
                        canvas.drawCircle(x2 - 4.dpIntToPx(), y2, 4.dpIntToPx(), ringPaint)
                        canvas.drawCircle(x2 - 4.dpIntToPx(), y2, 2.dpIntToPx(), dotPaint)

                    }
                }
            } else if (weights.size == 3) {
                // 三个数据
                if (index < weights.size - 1) {
                    val x1 = index * stepX
                    val y1 = unit * 5 - unit * int / 100
                    val x2 = (index + 1) * stepX
                    val y2 = unit * 5 - unit * weights[index + 1] / 100
                    // Logs the index, reading and both endpoints on every draw of a three-reading
                    // list.
                    LogUtils.d(AppGlobals.getLogTag(this), "画圆点 $index,$int  $x1 , $y1, $x2, $y2")

                    // Index 0 draws the first and middle markers, and index 1 draws the last.
                    // Each marker is gated on its own weight.
                    if (index == 0) {
                        if (int > 0) {
                            canvas.drawCircle(
                                x1 + 4.dpIntToPx(),
                                y1,
                                4.dpIntToPx(),
                                ringPaint
                            )
                            canvas.drawCircle(x1 + 4.dpIntToPx(), y1, 2.dpIntToPx(), dotPaint)
                        }
                        // The middle marker sits exactly at stepX, half the width, with no shift.
                        if (weights[index + 1] > 0) {
                            canvas.drawCircle(
                                x2,
                                y2,
                                4.dpIntToPx(),
                                ringPaint
                            )
                            canvas.drawCircle(x2, y2, 2.dpIntToPx(), dotPaint)
                        }
                    } else if (index == 1 && weights[index + 1] > 0) {
                        canvas.drawCircle(
                            x2 - 4.dpIntToPx(),
                            y2,
                            4.dpIntToPx(),
                            ringPaint
                        )
                        canvas.drawCircle(x2 - 4.dpIntToPx(), y2, 2.dpIntToPx(), dotPaint)
                    }
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, previousWidth: Int, previousHeight: Int) {
        super.onSizeChanged(w, h, previousWidth, previousHeight)
        width = getWidth().toFloat()
        unit = (height) / 8f
    }

    /**
     * No maximum is stored, because readings are placed on the fixed 0 to 100 scale.
     */
    fun setWeights(value: MutableList<Float>) {
        weights.clear()
        weights.addAll(value)
        invalidate()
    }
}
