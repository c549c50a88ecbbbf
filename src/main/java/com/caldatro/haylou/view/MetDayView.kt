/*
 * Draws a level meter. A row of thin bars, 10 per colour across 7 colours, spans the width minus
 * sidePadding. The bar at currentStep is painted in its level colour with a triangle marker above
 * it. Under the bars, a strip of 7 coloured segments is shown at full strength once a level is set
 * and at 40% alpha before that. updateLevel turns a value within a MaxMetBean range into a step
 * index.
 */
package com.caldatro.haylou.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.caldatro.core.utils.withAlpha
import com.caldatro.haylou.bean.MaxMetBean
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.dpFloatToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor

class MetDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @ColorInt
    private val dividerColor = resolveColor(R.color.backgroundDivider)

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = dividerColor
    }

    private val levelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    private val segmentGap = 1.dp.toFloat()

    private val barGap = 2.5F.dpFloatToPx().toFloat()

    private val topMargin = 7.dp.toFloat()

    private val sidePadding = 16.dp.toFloat()

    private val bottomMargin = 12.dp.toFloat()

    val colors = arrayListOf(
        resolveColor(R.color.max_met_level_1),
        resolveColor(R.color.max_met_level_2),
        resolveColor(R.color.max_met_level_3),
        resolveColor(R.color.max_met_level_4),
        resolveColor(R.color.max_met_level_5),
        resolveColor(R.color.max_met_level_6),
        resolveColor(R.color.max_met_level_7),
    )

    private val stepsPerLevel = 10

    /**
     * 7 colours * 10 steps = 70 bars.
     */
    private val totalSteps = colors.size * stepsPerLevel

    /**
     * -1 means no level, so no bar is highlighted and the strip stays faded.
     */
    private var currentStep = -1

    private var currentColor = colors[0]

    private val trianglePath = Path()

    init {
        // Turning off force dark keeps the level colours as given in dark theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }
    }

    private fun getAvailableWidth() = width - sidePadding

    fun updateLevel(maxMetBean: MaxMetBean, value: Int) {
        // For example, epocMin 0, epocMax 100, value 55 and state 3 give 0.55*10 - 1 = 4.5, plus
        // 20, which makes step 24. Values in the lowest tenth of the range clamp to the level's
        // first bar. state must be 1 to 7 for the colours lookup.
        currentStep = ((
            ((value - maxMetBean.epocMin) / (maxMetBean.epocMax - maxMetBean.epocMin).toFloat())
                    * stepsPerLevel - 1f).coerceAtLeast(0f) + stepsPerLevel * (maxMetBean.state - 1)).toInt()

        currentColor = colors[maxMetBean.state - 1]

        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Bar width divides the available width into totalSteps bars with totalSteps - 1 gaps
        // between them.
        val charWidth = (getAvailableWidth() - (totalSteps - 1) * barGap) / totalSteps
        var curLeft = sidePadding / 2f
        repeat(totalSteps) {
            if (currentStep == it) {
                barPaint.color = currentColor

                var tmpLeft = curLeft
                var tmpRect = charWidth / 2f + tmpLeft

                trianglePath.reset()
                // The triangle points down to the bar's centre at topMargin + 2dp. Its base lies
                // on the top edge and is sidePadding wide.
                trianglePath.moveTo(tmpRect, topMargin + 2.dp)
                trianglePath.lineTo(tmpRect + sidePadding / 2, 0f)
                trianglePath.lineTo(tmpRect - sidePadding / 2, 0f)
                trianglePath.close()

                barPaint.color = currentColor
                canvas.drawPath(trianglePath, barPaint)
            } else {
                barPaint.color = dividerColor
            }

            // Bars run from topMargin to 1dp above the strip, which takes the bottom bottomMargin.
            canvas.drawRect(
                curLeft,
                topMargin,
                curLeft + charWidth,
                height.toFloat() - bottomMargin - 1.dp,
                barPaint
            )
            curLeft += charWidth + barGap
        }

        // Segment width splits the same available width into 7 parts with 1dp gaps.
        val width = (getAvailableWidth() - (colors.size - 1) * segmentGap) / colors.size
        val top = height - bottomMargin
        var left = sidePadding / 2f
        repeat(colors.size) {
            if (currentStep >= 0) {
                levelPaint.color = colors[it]
            } else {
                levelPaint.color = withAlpha(0.4f, colors[it])
            }

            canvas.drawRect(left, top, left + width, height.toFloat(), levelPaint)
            left += width + segmentGap
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
