/*
 * Draws a circular progress ring: a full track circle and a green arc that starts at the top and
 * sweeps clockwise in proportion to progress. setProgress clamps the value and requests a redraw.
 * onDraw fits the ring into the largest centered square and insets it by half the stroke so the
 * stroke is not clipped at the edges.
 */
package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.brarivia.lib_base.ext.dpToPx

class SportPushProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {
    private val arcBounds = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(2).toFloat()
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF21D16E.toInt()
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(2).toFloat()
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Must match the paints' stroke width, because it sets how far the ring bounds are inset.
     */
    private val strokeWidth = dpToPx(2).toFloat()

    private var progress: Float = 0f

    fun setProgress(progress: Float) {
        // Values outside 0..1 are clamped; e.g. 1.4 becomes 1 and -0.2 becomes 0.
        this.progress = progress.coerceIn(0f, 1f)
        // 触发重绘
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 1. 获取控件宽高
        val width = width.toFloat()
        val height = height.toFloat()
        val padding = strokeWidth / 2

        // 2. 确定正方形区域（取宽高中较小的值，保证正方形不被拉伸）
        val squareSize = minOf(width, height)

        // 3. 计算正方形的左上角坐标（让正方形居中）
        val left = (width - squareSize) / 2 + padding
        // For example, width 100, height 60 and stroke 4 give a square of 60 and padding 2. The
        // bounds are then left 22, top 2, right 78 and bottom 58.
        val top = (height - squareSize) / 2 + padding

        // 5. 设置外切矩形（保证圆弧贴合正方形边界）
        arcBounds.set(
            left,
            top,
            left + squareSize - strokeWidth,
            top + squareSize - strokeWidth
        )

        // 6. 绘制背景圆弧（从0°到360°，绕过起点位置）
        canvas.drawArc(arcBounds, 0f, 360f, false, trackPaint)

        // 7. 绘制进度圆弧（起始角度从-90°（正上方）开始，按进度顺时针绘制）
        val sweepAngle = 360f * progress
        // -90° is the top of the circle; progress 0.25 sweeps 90° and ends at the rightmost point.
        canvas.drawArc(arcBounds, -90f, sweepAngle, false, progressPaint)
    }
}
