/*
 * Draws an animated ripple with horizontal and vertical axes through the centre and four quarter
 * arcs on one circle. The top-left and bottom-right arcs are solid and the other two dashed.
 * Expanding translucent rings sit under a filled centre disc. Ring state lives in two parallel
 * lists, ringRadii and ringAlphas, which must stay the same length and be indexed together. Each
 * onDraw grows and fades every ring, adds a ring once the newest passes ringSpacing, and drops the
 * oldest when there are eight. It then schedules the next frame with postInvalidateDelayed, so
 * drawing drives the animation. Attributes are read by index from ResourceIdArrays.gaugeAttrs.
 */
package com.caldatro.module_device.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import app.attr.ResourceIdArrays
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ext.resolveColor

/**
 * 波纹扩散view
 */
class SpreadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 水波纹的中心点
    private var centerX = 0f
    private var centerY = 0f

    // base半径(内圆圈)
    private var baseRadius = 100

    // 两圈之间的间隔
    private var ringSpacing = 80
    // 每帧圆圈向外扩散的像素，透明度同步减少
    private var ringSpeed = 1
    // 各圈的透明度与半径
    private val ringAlphas: ArrayList<Int> = ArrayList<Int>().apply { add(10) }
    /**
     * Starts with one ring at offset 0 and alpha 10; offsets are added to baseRadius when drawn.
     */
    private val ringRadii: ArrayList<Int> = ArrayList<Int>().apply { add(0) }
    private val centerPaint: Paint?
    private val ringPaint: Paint?
    private var frameDelay: Long = 33L

    private val arcRect = RectF(0f, 0f, 0f, 0f)
    private val axisPaint: Paint?
    private val arcPaint: Paint?
    private val dashedArcPaint: Paint?

    init {
        // 加载由 attrs.xml 配置的属性
        // 定义在 ResourceIdArrays 中的各种资源 id 的属性数组
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIdArrays.gaugeAttrs, defStyleAttr, 0)
        // These are attribute positions in ResourceIdArrays.gaugeAttrs; radius, spacing and speed
        // are plain integers in px, not dimensions.
        baseRadius = typedArray.getInt(4, 100)
        ringSpacing = typedArray.getInt(3, 80)
        val color = typedArray.getColor(0, ContextCompat.getColor(context, R.color.colorAccent))
        val axisColor = typedArray.getColor(5, ContextCompat.getColor(context, R.color.colorAccent))
        ringSpeed = typedArray.getInt(2, 1)
        frameDelay = typedArray.getInt(1, 33).toLong()
        typedArray.recycle()

        // 配置中心点的画笔
        centerPaint = Paint().apply {
            // Rebuilding the colour from its RGB parts drops any alpha from the attribute, and the
            // fixed alpha of 28 below replaces it.
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            setColor(Color.rgb(r, g, b))
            alpha = 28
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // 配置扩散圈的画笔
        ringPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // Alpha is dropped here as well; each ring sets its own alpha in onDraw.
            val r = Color.red(axisColor)
            val g = Color.green(axisColor)
            val b = Color.blue(axisColor)
            setColor(Color.rgb(r, g, b))
        }

        axisPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 1.dpToPx().toFloat()
            setColor(resolveColor(R.color.chartLine4))
        }
        // Copying axisPaint brings over its stroke style and 1 dp width.
        arcPaint = Paint(axisPaint).apply {
            setColor(resolveColor(R.color.chartLine4))
        }
        dashedArcPaint = Paint(arcPaint).apply {
            // Dashes of 5 px on and 5 px off, copied from the solid arc paint.
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)

        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 坐标轴（设置的控件范围）
        val xAxisStart = paddingStart.toFloat()
        // The axes span the padded content area but cross at the unpadded centre.
        val xAxisEnd = width.toFloat() - paddingEnd
        val yAxisStart = paddingTop.toFloat()
        val yAxisEnd = height.toFloat() - paddingBottom

        // 画坐标系的横轴
        axisPaint?.apply {
            canvas.drawLine(xAxisStart, centerY, xAxisEnd, centerY, this)
        }
        // 画坐标状的竖轴
        axisPaint?.apply {
            canvas.drawLine(centerX, yAxisStart, centerX, yAxisEnd, this)
        }

        // 角弧度，通过RectF和扇形来指定开始角度和范围
        arcPaint?.let { paint ->
            canvas.drawArc(arcRect, 180f, 90f, false, paint)

            // Angles run clockwise from 3 o'clock, so 180–270 is the top-left quarter and 0–90 the
            // bottom-right.
            canvas.drawArc(arcRect, 0f, 90f, false, paint)
        }

        dashedArcPaint?.let { paint ->
            canvas.drawArc(arcRect, 270f, 90f, false, paint)

            // 270–360 is the top-right quarter and 90–180 the bottom-left.
            canvas.drawArc(arcRect, 90f, 90f, false, paint)
        }

        // 遍历所有环，它们越画越大，有个向外扩散的过程，且透明度逐渐变低
        for (r in 0 until ringRadii.size) {
            // 单独拿出来赋值便于阅读
            val radius = ringRadii[r]
            val alpha = ringAlphas[r]
            // 画笔透明
            ringPaint?.alpha = (alpha/2f).toInt()
            ringPaint?.let { paint ->
                // 画圆
                canvas.drawCircle(centerX, centerY, (baseRadius + radius).toFloat(), paint)
            }

            // 给后面的半径加值，
            // 且为了让从中心点画圆过程中越画越浅，所以透明度就随着半径增大而减小
            // 半径小于300时继续扩散
            if (alpha > 0 && radius < 300) {
                // With ringSpeed 1, a ring at alpha 250 and offset 0 becomes 249 and 1. Alpha
                // bottoms out at 1 and never reaches 0, so growth stops only when the offset
                // reaches 300.
                ringAlphas[r] = if (alpha - ringSpeed > 0) alpha - ringSpeed else 1
                ringRadii[r] = radius + ringSpeed
            }
        }

        // 最后一圈扩散超过ringSpacing后新增一圈
        val lastRadius = ringRadii[ringRadii.size - 1] as Int
        // The test is strictly greater, so with ringSpeed 1 and spacing 80 a new ring at offset 0
        // and alpha 250 appears when the newest reaches 81.
        if (lastRadius > ringSpacing) {
            ringRadii.add(0)
            ringAlphas.add(250)
        }

        // 限制圆圈显示个数
        if (ringRadii.size >= 8) {
            // The size reaches 8 only right after an add, so removing the oldest and largest ring
            // leaves at most 7 after each frame.
            ringAlphas.removeAt(0)
            ringRadii.removeAt(0)
        }

        // 画中心的圆
        canvas.drawCircle(centerX, centerY, baseRadius.toFloat(), centerPaint!!)

        // 延时发送重新绘制（用新的半径画圆）的消息
        postInvalidateDelayed(frameDelay)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 获取控件的中心点
        centerX = w / 2f / 1
        centerY = h / 2f / 1
        val padding = 24.dpToPx().toFloat()
        // Only the width sets the arc radius, e.g. w 400 and 24 px padding give r = 176, a 352 px
        // square centred on the view.
        val r = w / 2 - padding
        arcRect.set(centerX - r, centerY - r, centerX + r, centerY + r)

    }
}
