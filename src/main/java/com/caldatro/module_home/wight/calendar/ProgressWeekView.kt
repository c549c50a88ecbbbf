/*
 * Draws week-calendar cells by inflating a day layout and setting its rings to fixed values 80,
 * 70, 60 and 50. Each draw renders the layout to a bitmap and paints it into a square of width
 * mItemWidth at the cell's x. onDrawSelected, onDrawScheme and onDrawText all produce the same
 * image, and none of them uses the calendar's date or scheme, so every drawn cell looks alike.
 * Because each call inflates its own view, no ring state carries from one cell to the next.
 */
package com.caldatro.module_home.wight.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ViewUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.wight.TetracyclicView
import com.brarivia.hayloufun.R
import kotlin.math.min

class ProgressWeekView(context: Context) : WeekView(context) {
    init {
        Paint()
    }

    /**
     * A plain default Paint with no shader, shared by every drawBitmap call.
     */
    private val bitmapPaint = Paint()

    // 重新绘制选中方法
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean
    ): Boolean {
        // A new view is inflated on every call, which costs an inflation plus a bitmap conversion
        // per cell per draw.
        val dayView = ViewUtils.layoutId2View(R.layout.view_calendar_day_daily_item)
        dayView.findViewById<TetracyclicView>(R.id.tetracyclicView)
            .updateRings(80, 70, 60, 50, false)
        // The top of the square is dpIntToPx(0) and its height is mItemWidth, so the cell's height
        // is not used.
        canvas.drawBitmap(
            ConvertUtils.view2Bitmap(dayView),
            null,
            RectF(
                x.toFloat(),
                dpIntToPx(0).toFloat(),
                (x + mItemWidth).toFloat(),
                mItemWidth.toFloat()
            ),
            bitmapPaint
        )
        // The same false result is returned whatever the selection state.
        return false
    }

    //重新绘制方法
    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int
    ) {
        // This repeats onDrawSelected's rendering exactly, with the same ring values and the same
        // destination square.
        val dayView = ViewUtils.layoutId2View(R.layout.view_calendar_day_daily_item)
        dayView.findViewById<TetracyclicView>(R.id.tetracyclicView)
            .updateRings(80, 70, 60, 50, false)
        canvas.drawBitmap(
            ConvertUtils.view2Bitmap(dayView),
            null,
            RectF(
                x.toFloat(),
                dpIntToPx(0).toFloat(),
                (x + mItemWidth).toFloat(),
                mItemWidth.toFloat()
            ),
            bitmapPaint
        )
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Both branches inflate, update and draw identically, so isSelected does not change what
        // this method paints.
        if (isSelected) {
            val dayView = ViewUtils.layoutId2View(R.layout.view_calendar_day_daily_item)
            dayView.findViewById<TetracyclicView>(R.id.tetracyclicView)
                .updateRings(80, 70, 60, 50, false)
            canvas.drawBitmap(
                ConvertUtils.view2Bitmap(dayView),
                null,
                RectF(
                    x.toFloat(),
                    dpIntToPx(0).toFloat(),
                    (x + mItemWidth).toFloat(),
                    mItemWidth.toFloat()
                ),
                bitmapPaint
            )
        } else {
            val dayView = ViewUtils.layoutId2View(R.layout.view_calendar_day_daily_item)
            dayView.findViewById<TetracyclicView>(R.id.tetracyclicView)
                .updateRings(80, 70, 60, 50, false)
            canvas.drawBitmap(
                ConvertUtils.view2Bitmap(dayView),
                null,
                RectF(
                    x.toFloat(),
                    dpIntToPx(0).toFloat(),
                    (x + mItemWidth).toFloat(),
                    mItemWidth.toFloat()
                ),
                bitmapPaint
            )
        }
    }

    override fun onPreviewHook() {
        min(mItemWidth, mItemHeight)
    }
}
