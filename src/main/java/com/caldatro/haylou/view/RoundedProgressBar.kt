/*
 * Draws a pill-shaped progress bar. A full-width background track is drawn first, then a progress
 * pill whose width is progress percent of the view. The corner radius equals the height, so both
 * ends are round. minWidth keeps the pill at least as wide as it is tall, and zeroDraw decides
 * whether progress 0 draws anything. Colours come from resources and can be replaced with
 * setColors.
 */
package com.caldatro.haylou.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor

class RoundedProgressBar : View {

    private lateinit var bgPaint: Paint

    private lateinit var progressPaint: Paint

    var progress = 0f

    /**
     * Only this setter invalidates. Assigning the progress property directly does not trigger a
     * redraw.
     */
    fun setProgress(percent: Int) {
        progress = percent.toFloat()
        invalidate()
    }

    var minWidth = true

    var zeroDraw = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }

        initPaints()
    }

    fun initPaints() {
        bgPaint = Paint().apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
            color = resolveColor(R.color.backgroundDivider)
            isAntiAlias = true
        }

        progressPaint = Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            color = resolveColor(R.color.functionGreen4)
            isAntiAlias = true
        }
    }

    /**
     * This does not invalidate, so new colours appear on the next draw.
     */
    fun setColors(@ColorRes progressColorRes: Int, @ColorRes bgColorRes: Int) {
        progressPaint.color = resolveColor(progressColorRes)
        bgPaint.color = resolveColor(bgColorRes)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            height.toFloat(),
            height.toFloat(),
            bgPaint
        )

        // For example, width 200 and progress 30 give 60px.
        val realWidth = width / 100f * progress

        // With progress 0, zeroDraw true and minWidth true, a circle the height of the view is
        // drawn. Progress above 100 is capped at the full width.
        if (progress > 0 || zeroDraw) {
            canvas.drawRoundRect(
                0f,
                0f,
                realWidth.coerceAtLeast(if (minWidth) height.toFloat() else 0f)
                    .coerceAtMost(width.toFloat()),
                height.toFloat(),
                height.toFloat(),
                height.toFloat(),
                progressPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }
}
