package com.caldatro.module_home.homeV2.provider.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import app.progress.BarChartAnimatorListener

/**
 * A home card's bars: barCount slots side by side (VERTICAL), or one progress bar (HORIZONTAL),
 * each over a background bar. Values map from [min, max] onto the chart's height (or width).
 */
class BarChartView(context: Context) : View(context) {

    enum class ChartMode { VERTICAL, HORIZONTAL }

    /** One bar from min up to max; 0 to 0 leaves the slot empty. */
    data class BarValue(val min: Int, val max: Int)

    val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val bgBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var bgBarColor = Color.LTGRAY
    var barCount = 24
    var barSpacing = 0f
    var mode = ChartMode.VERTICAL
    val barValues = ArrayList<BarValue>()

    /** The bars' rectangles as last drawn. */
    val barRects = ArrayList<RectF>()

    var animationProgress = 1f
    var animator: ValueAnimator? = null
    var isAnimating = false

    private var minValue = 0
    private var maxValue = 0

    /** Mountain bars rise from the bottom to max; the others float from min to max. */
    private var isMountain = false

    fun setData(values: List<BarValue>, min: Int, max: Int, isMountain: Boolean) {
        barValues.clear()
        barValues.addAll(values)
        minValue = min
        maxValue = max
        this.isMountain = isMountain
        invalidate()
    }

    /** Floating min-max bars; animate grows them from nothing. */
    fun setMinMaxEntity(values: List<BarValue>, min: Int, max: Int, animate: Boolean) {
        setData(values, min, max, false)
        if (!animate) return
        animator?.cancel()
        animationProgress = 0f
        isAnimating = true
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            addUpdateListener(BarChartAnimatorListener(this@BarChartView))
            start()
        }
    }

    private fun share(value: Int): Float {
        val range = maxValue - minValue
        if (range <= 0) return 0f
        return ((value - minValue).toFloat() / range).coerceIn(0f, 1f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        barRects.clear()
        bgBarPaint.color = bgBarColor
        val w = width.toFloat()
        val h = height.toFloat()
        if (mode == ChartMode.HORIZONTAL) {
            val r = h / 2
            canvas.drawRoundRect(0f, 0f, w, h, r, r, bgBarPaint)
            val value = barValues.firstOrNull() ?: return
            val rect = RectF(0f, 0f, w * share(value.max) * animationProgress, h)
            barRects.add(rect)
            if (rect.width() > 0f) canvas.drawRoundRect(rect, r, r, barPaint)
            return
        }
        if (barCount <= 0) return
        val barWidth = (w - barSpacing * (barCount - 1)) / barCount
        if (barWidth <= 0f) return
        val r = barWidth / 2
        for (i in 0 until barCount) {
            val left = i * (barWidth + barSpacing)
            canvas.drawRoundRect(left, 0f, left + barWidth, h, r, r, bgBarPaint)
            val value = barValues.getOrNull(i) ?: continue
            if (value.max <= value.min && value.max == 0) continue
            val top = h - h * share(value.max) * animationProgress
            val bottom = if (isMountain) h else h - h * share(value.min) * animationProgress
            // A bar is never shorter than it is wide, so a small value still shows as a dot.
            val rect = RectF(left, minOf(top, bottom - barWidth), left + barWidth, bottom)
            barRects.add(rect)
            canvas.drawRoundRect(rect, r, r, barPaint)
        }
    }
}
