/*
 * Draws a ring chart where each value passed to setPieData becomes one colored arc sized by its
 * share of the sum. onSizeChanged sets the center, radius, stroke and arc bounds from the view
 * width. onDraw draws a plain background ring when there is no data. onDraw needs layout to have
 * run before it reaches the arc branch, because the arc bounds are only created in onSizeChanged.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor
import com.brarivia.lib_base.utils.logTag

class SleepPieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var centerX = 0
    private var centerY = 0
    private var radius = 0f
    private lateinit var pieOval: RectF
    private var total = 0f
    private var pieItems: List<Float>? = null
    private val backgroundPaint = Paint()
    private val arcPaint = Paint()
    /**
     * Starts at 10dp, but onSizeChanged replaces it with 15dp and updates both paints.
     */
    private var strokeWidth = dpIntToPx(10)
    /**
     * Slices take these colors in order and wrap after the fourth, so a fifth value reuses the
     * first color.
     */
    private val sliceColors: IntArray = intArrayOf(
        resolveColor(R.color.color_8E5EF2),
        resolveColor(R.color.color_B693FF),
        resolveColor(R.color.color_FA797C),
        resolveColor(R.color.color_FFCA4D),
    )

    init {
        backgroundPaint.color = context.getColor(R.color.color_EDF4FC)
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = strokeWidth.toFloat()
        arcPaint.color = context.getColor(R.color.text_color_red)
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = strokeWidth.toFloat()
        arcPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (null == pieItems || pieItems.isNullOrEmpty()) {
            // The radius is pulled in by half the stroke, so the stroke's outer edge meets the
            // view edge.
            canvas.drawCircle(
                centerX.toFloat(),
                centerY.toFloat(),
                radius - (strokeWidth / 2),
                backgroundPaint
            )
        } else {
            // 270 degrees is the top of the circle in Canvas angles, so slices begin at twelve
            // o'clock and run clockwise.
            var start = 270f
            pieItems?.forEachIndexed { index, item ->
                val sliceColor = sliceColors[index % sliceColors.size]
                arcPaint.color = sliceColor
                // For values 2, 1, 1 the total is 4, giving sweeps of 180, 90 and 90 degrees that
                // start at 270, 90 and 180.
                var sweep = (item / total) * 360
                if ((sweep) > 360) {
                    sweep -= 360
                }
                if (item>0f) {
                    // The arc is shortened by dpFloatToPx(0.5f) degrees, clamped at zero, to leave
                    // a gap before the next slice; a zero value draws nothing.
                    canvas.drawArc(pieOval, start, (sweep-dpFloatToPx(0.5f).toFloat()).coerceAtLeast(0f), false, arcPaint)
                }
                LogUtil.debug(
                    logTag(this), "sdkjfldaj ${item} start ${start}   sweep"+sweep
                )
                start += sweep
                if (start > 360) {
                    start -= 360
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val contentWidth = width
        val contentHeight = height

        centerX = contentWidth / 2
        centerY = contentHeight / 2
        strokeWidth = dpIntToPx(15)
        backgroundPaint.strokeWidth = strokeWidth.toFloat()
        arcPaint.strokeWidth = strokeWidth.toFloat()

        radius = contentWidth / 2f
        // The oval is inset by half the stroke on every side and sized from the width alone.
        pieOval = RectF(
            centerX - radius + strokeWidth / 2.toFloat(),
            centerY - radius + strokeWidth / 2.toFloat(),
            centerX + radius - strokeWidth / 2.toFloat(),
            centerY + radius - strokeWidth / 2.toFloat()
        )
    }

    fun setPieData(pieItems: List<Float>) {
        // An empty list is ignored, and the previous data stays on screen.
        if (pieItems.isEmpty()) return
        this.pieItems = pieItems
        total = pieItems.sum()
        pieItems.size
        invalidate()
    }
}
