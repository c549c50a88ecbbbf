// Stand-in for haibin CalendarView's CalendarView (not served by the registry): shows one month
// with the month renderer named by the layout's app:month_view (or app:week_view for one week),
// marks the days of the scheme map, pages by month and reports the picked day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final BaseView mPage;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mListener;
    private Calendar mSelected;
    private int mYear;
    private int mMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String month = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "month_view");
        String week = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "week_view");
        mPage = createPage(context, month != null ? month : week);
        mPage.mHost = this;
        addView(mPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSelected = today();
        mYear = mSelected.getYear();
        mMonth = mSelected.getMonth();
        fill();
    }

    private static BaseView createPage(Context context, String className) {
        if (className != null) {
            try {
                return (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("month_view " + className, e);
            }
        }
        return new MonthView(context) {
            @Override
            protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f, mSelectedPaint);
                return true;
            }

            @Override
            protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : Color.GRAY);
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 6, 4, mSchemePaint);
            }

            @Override
            protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                        isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        };
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now);
    }

    private static Calendar day(java.util.Calendar c) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }

    /** Lays out the shown month (whole weeks, Sunday first), or the selected day's week. */
    private void fill() {
        Calendar today = today();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        int days;
        if (mPage instanceof WeekView) {
            c.set(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay());
            days = 7;
        } else {
            c.set(mYear, mMonth - 1, 1);
            int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
            days = (lead + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        }
        c.add(java.util.Calendar.DATE, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        mPage.mItems.clear();
        for (int i = 0; i < days; i++) {
            Calendar d = day(c);
            d.setCurrentMonth(d.getYear() == mYear && d.getMonth() == mMonth);
            d.setCurrentDay(d.equals(today));
            mPage.mItems.add(d);
            c.add(java.util.Calendar.DATE, 1);
        }
        mPage.requestLayout();
        mPage.invalidate();
    }

    /** No range is set by the app: every day is in range. */
    boolean isInRange(Calendar calendar) {
        // Always true in this stub, so onDayClicked never reaches onCalendarOutOfRange; the
        // library checks each day against the view's year and date range and reports days outside
        // it as out of range.
        return true;
    }

    /** Copies the scheme of the map onto the day; true when the day is marked. */
    boolean applyScheme(Calendar day) {
        Calendar mark = mSchemes.get(day.toString());
        if (mark == null) {
            return false;
        }
        day.setScheme(mark.hasScheme() ? mark.getScheme() : "");
        day.setSchemeColor(mark.getSchemeColor());
        return true;
    }

    Calendar getSelectedCalendar() {
        return mSelected;
    }

    void onDayClicked(Calendar day) {
        if (!isInRange(day)) {
            if (mListener != null) {
                mListener.onCalendarOutOfRange(day);
            }
            return;
        }
        mSelected = day;
        mYear = day.getYear();
        mMonth = day.getMonth();
        fill();
        if (mListener != null) {
            mListener.onCalendarSelect(day, true);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** Marks the days of the map (keyed by Calendar.toString()). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        mSchemes.putAll(schemes);
        mPage.invalidate();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        mPage.invalidate();
    }

    public void scrollToPre() {
        page(-1);
    }

    public void scrollToNext() {
        page(1);
    }

    /** Shows the month before or after and selects its first day, as paging does. */
    private void page(int months) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1 + months, 1);
        Calendar first = day(c);
        first.setCurrentMonth(true);
        mYear = first.getYear();
        mMonth = first.getMonth();
        mSelected = first;
        fill();
        if (mListener != null) {
            mListener.onCalendarSelect(first, false);
        }
    }
}
