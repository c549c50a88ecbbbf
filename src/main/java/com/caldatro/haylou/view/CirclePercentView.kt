/*
 * Draws a circular progress ring. A filled disc in bgColor goes first, then an arc from 12 o'clock
 * sweeps clockwise by percentage * 3.6 degrees, so 0 to 100 maps to a full turn. The radius
 * attribute is used as the stroke width. onSizeChanged builds a vertical gradient shader, which
 * replaces progressColor when gradient is true.
 */
package com.caldatro.haylou.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.res.attr.AttrIds
import com.brarivia.hayloufun.R

/**
 * 圆形进度条
 */
class CirclePercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()

    private lateinit var arcRect: RectF
    private var shader: LinearGradient? = null

    var bgColor: Int
    var progressColor: Int
    var gradient: Boolean
    var radius: Float
    var startColor: Int
    var endColor: Int

    /**
     * Setting the value calls invalidate(), not postInvalidate(), so it has to be set on the UI
     * thread.
     */
    var percentage: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, AttrIds.sizeAttrs)
        bgColor = a.getColor(
            0,
            ContextCompat.getColor(context, R.color.transparent)
        )
        progressColor = a.getColor(
            3, ContextCompat.getColor(
                context, R.color.color_558BFF
            )
        )
        radius = a.getDimension(
            4,
            context.resources.getDimension(R.dimen.space_10)
        )
        gradient = a.getBoolean(
            2, false
        )
        startColor = a.getColor(
            5,
            ContextCompat.getColor(context, R.color.color_558BFF)
        )
        endColor = a.getColor(
            1,
            ContextCompat.getColor(context, R.color.color_558BFF)
        )
        a.recycle()

        paint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only width is used, because onMeasure makes the view square.
        val center: Int = width / 2
        val radius: Float = radius

        // 初始化背景
        paint.shader = null
        // For width 100 and radius 10, center is 50 and the disc radius is 45. This lines the disc
        // up with the middle of the arc's stroke.
        paint.strokeWidth = radius
        paint.color = bgColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(
            center.toFloat(),
            center.toFloat(),
            center - radius / 2,
            paint
        )


        //再画外圈
        paint.style = Paint.Style.STROKE

        // The rect is inset by half the stroke so the ring stays inside the bounds. It is built on
        // the first draw and kept, so a later change to the size or radius does not move it.
        if (!this::arcRect.isInitialized) {
            arcRect = RectF(
                radius / 2,
                radius / 2,
                center * 2 - radius / 2,
                center * 2 - radius / 2
            )
        }

        // In the gradient case the shader sets the colour, so bgColor left in paint.color has no
        // effect on the arc.
        if (gradient) {
            paint.shader = shader
        } else {
            paint.color = progressColor
        }

        // For example, percentage 25 sweeps 90 degrees, from the top to 3 o'clock.
        canvas.drawArc(arcRect, -90f, percentage * 3.6F, false, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is forced to the measured width.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The gradient runs down the line x = width, from startColor at the top to endColor at the
        // bottom, so the colour changes only vertically.
        shader = LinearGradient(
            width.toFloat(),
            0F,
            width.toFloat(),
            height.toFloat(),
            startColor,
            endColor,
            Shader.TileMode.MIRROR
        )

    }
}
