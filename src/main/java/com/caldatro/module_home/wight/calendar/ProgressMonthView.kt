/*
 * Draws each month cell as a progress ring over a snapshot of an inflated day layout. onDrawText
 * updates the shared dayView, snapshots it into bitmap, draws it and sets it as bitmapPaint's
 * shader. onDrawScheme then splits a circle into a percentage arc in arcPaint and a remainder arc
 * in bitmapPaint, so the remainder shows whatever shader onDrawText last set.
 */
package com.caldatro.module_home.wight.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ViewUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.caldatro.module_home.wight.TetracyclicView
import com.brarivia.hayloufun.R
import kotlin.math.min

class ProgressMonthView(context: Context) : MonthView(context) {
    /**
     * Assigned only in onDrawText, so it always holds the most recently rendered cell.
     */
    private lateinit var bitmap: Bitmap

    // 初始化画笔和布局
    private val arcPaint = Paint()
    private val bitmapPaint = Paint()
    /**
     * A single inflated instance shared by every cell, so each onDrawText overwrites its ring
     * state before taking the snapshot.
     */
    private val dayView: View? = ViewUtils.layoutId2View(R.layout.view_calendar_day_daily_item)

    /**
     * Stays 0 until onPreviewHook runs; the division happens before the multiply, e.g. a 110x90
     * cell gives 90/11=8, times 4 is 32.
     */
    private var radius = 0

    // 重写绘制标记方法
    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int
    ) {
        val cx = x + mItemWidth  / 2
        val cy = y + mItemHeight / 2
        val r  = calendar.scheme
        // The scheme is read as a whole percentage, e.g. "25" gives 90 degrees; the first arc
        // starts at 12 o'clock and the second fills the rest. A non-numeric scheme makes toInt
        // throw NumberFormatException.
        val angle = (r.toInt() * 3.6).toInt()
        // 绘制弧形
        canvas.drawArc(
            RectF(
                (cx - radius).toFloat(), (cy - radius).toFloat(),
                (cx + radius).toFloat(), (cy + radius).toFloat()
            ),
            -90f, angle.toFloat(), false, arcPaint
        )

        // 绘制剩余弧形
        canvas.drawArc(
            RectF(
                (cx - radius).toFloat(), (cy - radius).toFloat(),
                (cx + radius).toFloat(), (cy + radius).toFloat()
            ),
            (angle - 90).toFloat(),
            (360 - angle).toFloat(),
            false,
            bitmapPaint
        )
    }

    // 重写绘制选中日期方法
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar, x: Int, y: Int, hasScheme: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The selection circle uses the same radius as the rings, so it sits exactly under them.
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), mSelectedPaint)
        return false
    }

    // 重写绘制日期文本
    override fun onDrawText(
        canvas: Canvas, calendar: Calendar, x: Int, y: Int,
        hasScheme: Boolean, isSelected: Boolean
    ) {
        val cx = x.toFloat()
        // Unlike the other methods, this uses the cell's left edge rather than its centre, so text
        // and bitmap start at x.
        val cy = y + mTextBaseLine.toFloat()

        // 更新圆形根据日历
        dayView?.findViewById<TetracyclicView>(R.id.tetracyclicView)
            ?.updateRings(80, calendar.day, 60, 50, false)
        val day = calendar.day.toString()
        canvas.drawText(day, cx, cy, mSelectTextPaint)
        // The snapshot is taken after updateRings, so it reflects the current day's ring values.
        bitmap = ConvertUtils.view2Bitmap(dayView)
        val bitmapShader: Shader = BitmapShader(
            bitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        bitmapPaint.shader = bitmapShader
        // The destination is a square of mItemWidth on each side, so it extends past the cell when
        // mItemHeight is smaller than mItemWidth.
        canvas.drawBitmap(
            bitmap,
            null,
            RectF(
                cx,
                y.toFloat(),
                cx + mItemWidth,
                y.toFloat() + mItemWidth
            ),
            bitmapPaint
        )
    }

    // 重写月份预览钩子
    override fun onPreviewHook() {
        // 计算半径
        radius = min(mItemWidth, mItemHeight) / 11 * 4
    }
}
