/*
 * Custom month view for the com.haibin.calendarview library that paints each day cell. The library
 * calls onDrawSelected, onDrawScheme and onDrawText per cell with the cell's top-left corner, and
 * the constructor prepares the extra paints they share. Selected days get a filled blue disc, days
 * with a scheme get a round marker point, and today gets a thin blue ring as wide as the selection
 * disc. Sizes are converted from dp with dpToPx so they scale with screen density.
 */
package com.caldatro.haylou.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.brarivia.hayloufun.R;

public class WeightCalendarView extends MonthView {

    public final float dotSize;
    /**
     * A 1dp inset in pixels. It pulls the scheme dot in from the cell corner and shrinks the
     * selection disc and today ring to sit inside the cell.
     */
    public final int dotOffset;
    /**
     * Shared by onDrawScheme and onDrawText. Each sets its colour before drawing, so the white
     * used for selected days never carries over to other cells.
     */
    public final Paint pointPaint;
    public final Paint schemePaint;
    public final Paint todayPaint;

    public WeightCalendarView(Context context) {
        super(context);

        Paint textPaint = new Paint();
        schemePaint = new Paint();

        textPaint.setTextSize(dpToPx(context, 8));
        textPaint.setColor(context.getColor(R.color.white));
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);


        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(true);

        // dpToPx(0) casts 0.5 down to 0, so this is 0 on every screen.
        dotSize = dpToPx(getContext(), 0);
        dotOffset = dpToPx(getContext(), 1) ;
        //获得FontMetrics对象
        Paint.FontMetrics metrics = schemePaint.getFontMetrics();
//计算距离
        float distance = metrics.descent;
//获取距离
        distance = dpToPx(getContext(), 1);
        todayPaint = new Paint();
        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setAntiAlias(true);
        todayPaint.setStrokeWidth(dpToPx(getContext(), 1));


        pointPaint=new Paint();
        pointPaint.setAntiAlias(true);
// 设置画笔宽度
        pointPaint.setStrokeWidth(12f);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input. For
     * example, 1dp at density 2.75 gives 3.25, which becomes 3.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 绘制自定义标记
     *
     * @param canvas
     * @param calendar
     * @param x        日历Card x起始坐标
     * @param y        日历Card y起始坐标
     */
    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        schemePaint.setColor(calendar.getSchemeColor());
        // 绘制小圆点的中心位置
        float centerX = x + mItemWidth - dotOffset - dotSize / 2;
        float centerY = y + dotOffset + dotSize;
// 绘制小圆点
        canvas.drawCircle(centerX, centerY, dotSize, schemePaint);

        int color = getResources().getColor(R.color.color_558bff);
        pointPaint.setColor(color);

        // The marker point is centred horizontally and placed three quarters of mItemWidth below
        // the cell's top edge.
        canvas.drawPoint((float) (x + mItemWidth / 2.0f), (float) (y + mItemWidth * 3 / 4.0f), pointPaint);
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas
     * @param calendar
     * @param x        日历Card x起始坐标
     * @param y        日历Card y起始坐标
     * @param hasScheme 是否是标记的日期
     * @return 是否绘制onDrawScheme ，因为要确保标记的日期的背景本色
     */
    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        int color = getResources().getColor(R.color.color_558BFF);
        mSelectedPaint.setColor(color);
        // The disc radius is half the cell height less dotOffset; a 48 px cell with a 3 px offset
        // gives 21 px.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        canvas.drawCircle(cx, cy, mItemHeight / 2f - dotOffset,
                mSelectedPaint);

        return true;
    }

    /**
     * 绘制文本
     *
     * @param canvas
     * @param calendar
     * @param x          日历Card x起始坐标
     * @param y          日历Card y起始坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // In both unselected branches, days outside the current month or failing isInRange fall
        // back to mOtherMonthTextPaint.
        boolean isInRange = isInRange(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
            // Draws a white point where onDrawScheme places its marker, so the marker contrasts
            // with the blue selection disc.
            if (hasScheme) {
                int color = getContext().getColor(R.color.white);
                pointPaint.setColor(color);
                canvas.drawPoint((float) (x + mItemWidth / 2.0f), (float) (y + mItemWidth * 3 / 4.0f), pointPaint);

            }

        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentMonth() && isInRange
                            ? mSchemeTextPaint
                            : mOtherMonthTextPaint);

        } else {
            // For unselected, unmarked days, today's paint wins first, then the in-month, in-range
            // paint, else the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay()
                            ? mCurDayTextPaint
                            : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
        //标记当前日期
        if (calendar.isCurrentDay()) {
            // The ring is drawn for today whether or not it is selected or marked. It has the
            // selection disc's radius and a 1dp stroke.
            int color = getResources().getColor(R.color.color_558bff);
            todayPaint.setColor(color);
            canvas.drawCircle((float) (x + mItemWidth / 2), (float) (y + mItemHeight / 2), mItemHeight / 2f - dotOffset, todayPaint);
        }
    }
}
