/*
 * Draws a white round-capped circle with an opening between the two start angles. It is built from
 * two arcs that both end at 90 degrees, the bottom, since Android measures angles clockwise from 3
 * o'clock. onSizeChanged fits the bounds and onDraw computes the angles.
 */
package com.caldatro.hayloufun.sport.v2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brarivia.lib_base.ext.dpToPx
import kotlin.math.min

// 自定义View类
class GapCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 初始化画笔
    private val arcPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = dpToPx(2)
            .toFloat()  // 设置画笔的宽度
        style = Paint.Style.STROKE  // 设置样式为描边
        isAntiAlias = true  // 抗锯齿
        strokeCap = Paint.Cap.ROUND  // 设置圆角端点，使得弧的端点看起来更平滑
    }

    // 设置绘制的弧的边界
    private val arcBounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 需要保留的起始角度
        val startAngleStayed1 = Math.toDegrees(4.39822971502571).toFloat()
        val startAngleStayed2 = Math.toDegrees(5.026548245743669).toFloat()

        val gap = 90f  // 圆弧在底部的结束角度

        // 绘制左侧圆弧
        val sweepAngle1 = startAngleStayed1 - gap
        // A negative sweep draws counterclockwise from startAngleStayed1 back down to 90 degrees.
        canvas.drawArc(arcBounds, startAngleStayed1, -sweepAngle1, false, arcPaint)

        // 绘制右侧圆弧
        val sweepAngle2 = 360f + 90f - startAngleStayed2
        // Sweeping up to 450, one full turn past 90, makes the right arc also end at the bottom.
        canvas.drawArc(arcBounds, startAngleStayed2, sweepAngle2, false, arcPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 设置圆弧的绘制区域
        val size = min(w, h)  // 控件的宽度和高度取最小值
        // Insetting by half the stroke keeps it inside the smaller side, with the circle anchored
        // at the top-left corner.
        val padding = arcPaint.strokeWidth / 2
        arcBounds.set(padding, padding, size - padding, size - padding)
    }
}
