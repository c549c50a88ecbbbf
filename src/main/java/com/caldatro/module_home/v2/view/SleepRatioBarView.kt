/*
 * Draws a horizontal bar split into four proportional segments separated by fixed-width gaps, all
 * clipped to a rounded rectangle that fills the view. The segment sizes come from a fixed
 * four-element array, and the whole layout is recomputed from width and height on every draw.
 */
package com.caldatro.module_home.v2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 用于展示深睡、浅睡、REM、清醒时间占比的条状控件
 *
 * @param context 上下文环境
 * @param attrs 可选的属性集合
 * @param defStyleAttr 默认样式属性
 */
class SleepRatioBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * 画笔对象
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 间隙大小
     */
    private val gap = 2f * context.resources.displayMetrics.density

    /**
     * 圆角半径
     */
    private val radius = 4f * context.resources.displayMetrics.density

    /**
     * 各部分占比数据数组
     */
    private val ratios: IntArray? = intArrayOf(30, 20, 10, 5)

    init {
        invalidate()
    }

    /**
     * 画路径对象
     */
    val path = Path()

    /**
     * 绘制区域矩形
     */
    val rect = RectF(0f, 0f, 0f, 0f)

    /**
     * 绘制控件内容
     *
     * @param canvas Canvas 对象，用于绘制图形
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Exactly four ratios are needed because the width math below reserves three gaps; any
        // other size draws nothing.
        val ratios = this.ratios?.takeIf { it.size == 4 } ?: return
        // A zero sum would divide by zero below, so the view stays blank instead.
        val sum = ratios.sum().takeIf { it != 0 } ?: return

        val totalWidth = width.toFloat()
        val totalHeight = height.toFloat()

        // 设置clipPath，使内容圆角化
        rect.set(0f, 0f, totalWidth, totalHeight)
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Clipping to the rounded path makes the square-cornered segment rectangles take on the
        // rounded ends.
        canvas.clipPath(path)

        // 绘制带圆角的背景
        canvas.drawRoundRect(0f, 0f, totalWidth, totalHeight, radius, radius, paint)

        // 绘制每个部分的颜色和间隙
        var start = 0f
        // Each segment gets ratio / sum of the width left after three gaps; e.g. width 212px with
        // a 4px gap leaves 200px, so 30 of 65 gives about 92.3px. start then moves past the
        // segment and, except after the last one, past a gap.
        ratios.forEachIndexed { index, ratio ->
            val end = ratio.toFloat() / sum * (totalWidth - gap * 3) + start
            canvas.drawRect(start, 0f, end, totalHeight, paint)
            start = end

            // 绘制间隙（除了最后一个色块之后）
            if (index < ratios.size - 1) {
                paint.color = Color.WHITE
                canvas.drawRect(start, 0f, start + gap, totalHeight, paint)
                start += gap
            }
        }
    }
}
