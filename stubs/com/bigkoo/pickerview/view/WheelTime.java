// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.WheelTime (library not served): the
// year/month/day/hour/minute/second WheelViews (ids year..second) under a view, limited to a date
// range, read back as "yyyy-MM-dd HH:mm:ss" text.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.brarivia.hayloufun.R;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final WheelView[] wheels = new WheelView[6];
    private final int[] min = {1900, 1, 1, 0, 0, 0};
    private final int[] max = {2100, 12, 31, 23, 59, 59};
    private final int[] value = new int[6];
    private Calendar startDate;
    private Calendar endDate;
    private ISelectTimeCallback selectChangeCallback;

    /**
     * gravity is ignored in this stub, unlike Android-PickerView, where WheelTime sets it on each
     * wheel.
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            final int column = i;
            wheels[i] = view.findViewById(ids[i]);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setTextSize(textSize);
            wheels[i].setOnItemSelectedListener(index -> {
                value[column] = min[column] + index;
                refresh();
                if (selectChangeCallback != null) selectChangeCallback.onTimeSelectChanged();
            });
        }
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /** month is 0-based, as Calendar gives it. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        int[] v = {year, month + 1, day, h, m, s};
        System.arraycopy(v, 0, value, 0, 6);
        refresh();
    }

    public void setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        String[] labels = {year, month, day, hours, mins, seconds};
        for (int i = 0; i < 6; i++) {
            if (labels[i] != null) wheels[i].setLabel(labels[i]);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) wheel.setCyclic(cyclic);
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.selectChangeCallback = callback;
    }

    public String getTime() {
        return value[0] + "-" + value[1] + "-" + value[2] + " " + value[3] + ":" + value[4] + ":" + value[5];
    }

    /** Bounds each column by the range (months and days only at its ends) and clamps the values. */
    private void refresh() {
        if (startDate != null) min[0] = startDate.get(Calendar.YEAR);
        if (endDate != null) max[0] = endDate.get(Calendar.YEAR);
        value[0] = Math.max(min[0], Math.min(max[0], value[0]));
        boolean first = startDate != null && value[0] == min[0];
        boolean last = endDate != null && value[0] == max[0];
        min[1] = first ? startDate.get(Calendar.MONTH) + 1 : 1;
        max[1] = last ? endDate.get(Calendar.MONTH) + 1 : 12;
        value[1] = Math.max(min[1], Math.min(max[1], value[1]));
        first = first && value[1] == min[1];
        last = last && value[1] == max[1];
        min[2] = first ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        max[2] = last ? endDate.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(value[0], value[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 6; i++) {
            value[i] = Math.max(min[i], Math.min(max[i], value[i]));
            final int lo = min[i], hi = max[i];
            wheels[i].setAdapter(new WheelAdapter<Integer>() {
                public int getItemsCount() { return hi - lo + 1; }
                public Integer getItem(int index) { return lo + index; }
            });
            wheels[i].setCurrentItem(value[i] - lo);
        }
    }
}
