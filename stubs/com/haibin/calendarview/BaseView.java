// Stand-in for haibin CalendarView's BaseView (not served by the registry): the cell geometry and
// paints that the app's month and week renderers draw with, and the day picking on touch.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    /**
     * The colors and the 14dp text size are fixed here, while the library takes them from
     * CalendarView layout attributes such as current_month_text_color.
     */
    protected final Paint mCurMonthTextPaint = textPaint(Color.BLACK);
    protected final Paint mOtherMonthTextPaint = textPaint(Color.LTGRAY);
    protected final Paint mSchemeTextPaint = textPaint(Color.BLACK);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mCurDayTextPaint = textPaint(Color.RED);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /** The days shown, row by row, 7 a row. */
    protected final List<Calendar> mItems = new ArrayList<>();
    CalendarView mHost;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setColor(Color.BLUE);
        mSchemePaint.setColor(Color.GRAY);
    }

    private Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * getResources().getDisplayMetrics().density);
        return p;
    }

    /** Called once the cell size is known, before drawing. */
    protected void onPreviewHook() {
    }

    protected final boolean isInRange(Calendar calendar) {
        return mHost == null || mHost.isInRange(calendar);
    }

    private int rows() {
        return Math.max(1, (mItems.size() + 6) / 7);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / rows();
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        onPreviewHook();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(w > 0 ? w : cell * 7, cell * rows());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = mHost != null && mHost.applyScheme(c);
            boolean selected = mHost != null && c.equals(mHost.getSelectedCalendar());
            if (selected) {
                if (onDrawSelected(canvas, c, x, y, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, c, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < mItems.size() && mHost != null) {
                mHost.onDayClicked(mItems.get(index));
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
