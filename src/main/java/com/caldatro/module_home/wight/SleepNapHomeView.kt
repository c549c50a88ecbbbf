/*
 * Draws nap intervals as bars with rounded top corners across a 24-hour window that starts at
 * minute 1200 of the day. setValue turns each nap's start minute into an offset in that window and
 * stores the segments. onDraw scales those offsets to pixels with the ratio set in onSizeChanged.
 * Both lock on the segment list, so setValue can run off the main thread, with postInvalidate
 * scheduling the redraw.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_room.table.SleepNap
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils

import kotlin.math.min

/**
 * @description: 小睡图表
 */
class SleepNapHomeView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // 画笔，用于绘制小睡区间
    private val napPaint = Paint()
    private var scale = 1.0f
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f

    init {
        napPaint.isAntiAlias = true
        napPaint.style = Paint.Style.FILL
        napPaint.color = ActivityColorUtils.getColorCompat(R.color.sleepNap)
    }


    private data class ChartSleepNap(
        val realStart: Int,
        val realEnd: Int,
        val duration: Int,
    )

    /**
     * Window start in minutes since midnight; starts earlier than this count as the next day.
     */
    private val dayStartMinute = 20 * 60
    private val minutesPerDay = 1440
    private val cornerRadius = 3
    private val segments = ArrayList<ChartSleepNap>()

    val path = Path()
    override fun onDraw(canvas: Canvas) {
        synchronized(segments) {
        segments.forEach { segment ->
            path.reset()

            val left = segment.realStart.toFloat()
            val top = 0f
            val right = segment.realEnd.toFloat()
            val bottom = viewHeight

            // Each segment is one closed path: up the left side, around the rounded top, down the
            // right side.
            path.moveTo(left * scale, bottom)
            path.lineTo(left * scale, top + cornerRadius.dpIntToPx())

            // 绘制左上角圆角
            path.quadTo(left * scale, top, left.toFloat() * scale + cornerRadius.dpIntToPx(), top)

            // 绘制顶部
            path.lineTo(right * scale - cornerRadius.dpIntToPx(), top)

            // 绘制右上角圆角
            path.quadTo(right * scale, top, right * scale, top + cornerRadius.dpIntToPx())

            // 绘制右侧
            path.lineTo(right.toFloat() * scale, bottom)

            // 绘制底部
            path.close()

            // 绘制路径
            canvas.drawPath(path, napPaint)
        }
        }
    }

    /**
     * 宽度变高变化时调用
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // Pixels per minute of the window. Before sizing, scale is 1 and the height is 0, so bars
        // have no height.
        scale = viewWidth / minutesPerDay
    }


    fun setValue(list: List<SleepNap>) {
        synchronized(segments) {
        segments.clear()
        list.forEach {
            // A start of 90 becomes 1530, giving offset 330; a start of 1300 stays as it is,
            // giving offset 100.
            val itemStart = if ((it.start < dayStartMinute)) {
                it.start + minutesPerDay
            } else {
                it.start

            }
            val start = itemStart - dayStartMinute
            // The end is clamped to the window's 1440 minutes, so a nap running past the window is
            // cut off; the start is not clamped.
            segments.add(
                ChartSleepNap(
                    start,
                    min(minutesPerDay, start + it.duration),
                    it.duration
                )
            )
        }
        }
        postInvalidate()
    }
}
