/*
 * Draws a round "Skip" button: a tinted filled circle with a centred, language-dependent label,
 * inside a stroked progress arc that starts at twelve o'clock. Styled attributes give the arc
 * colour and width, text size and colour, background colour and a seconds count. onMeasure sizes
 * the view to a square and sets arcBounds, which onDraw then uses for the arc, circle and text.
 * progressAngle and animator are internal, so code outside this class drives the progress;
 * resetProgress, which also runs on detach, cancels that animation.
 */
package com.caldatro.module_ad.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.caldatro.lib_common.utils.LanguageUtils2
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spIntToPx
import com.brarivia.hayloufun.R

class CalviVelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Drives the arc sweep (progressAngle - 360): at 0 the full ring is drawn, at 360 the sweep is
     * 0 and no arc shows.
     */
    internal var progressAngle: Float = 0f
    /**
     * Set from outside this class; resetProgress cancels it and clears it to null, and does
     * nothing at all while it is null.
     */
    internal var animator: ValueAnimator? = null

    private val arcPaint: Paint
    private val arcBounds = RectF()
    private val circlePaint: Paint
    private val textPaint: Paint
    private var fontMetrics = Paint.FontMetrics()
    private var skipText: String = ""
    private var strokeWidth = 0f
    private var textBaseline = 0f
    /**
     * The initializer value is always replaced in init by the cdv_seconds attribute, which
     * defaults to 5.
     */
    internal var countDownSeconds = defaultValue

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalviVelView)
        val arcColor = typedArray.getColor(R.styleable.CalviVelView_cdv_progressColor, ContextCompat.getColor(context,R.color.text_blue))
        // Also used as the inset of arcBounds in onMeasure and to shrink the inner circle, so the
        // arc never clips.
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CalviVelView_cdv_progressWidth, dpIntToPx(6).toInt()).toFloat()
        val textSizePx = typedArray.getDimensionPixelSize(R.styleable.CalviVelView_cdv_textSize, spIntToPx(10).toInt())
        val textColor = typedArray.getColor(R.styleable.CalviVelView_cdv_textColor, ContextCompat.getColor(context,R.color.text_white))
        val bgColor = typedArray.getColor(R.styleable.CalviVelView_cdv_bgColor, ContextCompat.getColor(context,R.color.bittersweetDark))
        countDownSeconds = typedArray.getInteger(R.styleable.CalviVelView_cdv_seconds, 5)
        typedArray.recycle()

        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            color = arcColor
            style = Paint.Style.STROKE
            strokeWidth = this@CalviVelView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        circlePaint = Paint().apply {
            isAntiAlias = true
            color = bgColor
            alpha = 180
        }

        textPaint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = textSizePx.toFloat()
            color = textColor
        }
        fontMetrics = textPaint.fontMetrics
        skipText = if (LanguageUtils2.getLanguageCode().equals("ZH", ignoreCase = true)) {
            "跳过"
        } else {
            "Skip"
        }
    }

    /**
     * 重置进度
     */
    fun resetProgress() {
        // Jumping to 360 empties the arc, and invalidate redraws it that way right after the
        // animation is cancelled.
        animator?.let {
            progressAngle = 360f
            it.cancel()
            animator = null
            invalidate()
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops any running animation once the view leaves its window.
        resetProgress()
    }

    /**
     * The arc is drawn with a negative sweep, so it runs counter-clockwise from -90 degrees; for
     * example, progressAngle 90 gives a sweep of -270.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制进度
        canvas.drawArc(arcBounds, -90f, progressAngle-360, false, arcPaint)
        // 绘制圆
        canvas.drawCircle(
            arcBounds.centerX(), arcBounds.centerY(),
            (arcBounds.height() - strokeWidth) / 2, circlePaint
        )

        val fontMetrics = textPaint.fontMetrics
        // Shifts the baseline by half the sum of the font's top and bottom so the label's glyph
        // box is vertically centred in arcBounds.
        textBaseline = (arcBounds.bottom + arcBounds.top - fontMetrics.bottom - fontMetrics.top) / 2
        canvas.drawText(skipText, arcBounds.centerX(), textBaseline, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the smaller spec size minus one stroke width. For example, 60x60 specs with a 6px
        // stroke give size 54 and bounds 6..48; the arc radius is then 21, and the circle radius
        // (42 - 6) / 2 = 18 meets the stroke's inner edge.
        val size = (Math.min(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        ) - strokeWidth).toInt()

        // 为绘制圆和圆弧预留空间
        val padding = strokeWidth

        arcBounds.run {
            left = 0 + padding
            top = 0 + padding
            bottom = size - padding
            right = size - padding
        }

        setMeasuredDimension(size, size)
    }

    companion object {
        const val defaultValue = 0
    }


}
