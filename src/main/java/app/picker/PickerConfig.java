/*
 * Mutable settings bag for a wheel picker, filled in by callers and read by other picker code; the
 * constructor only chooses the layout.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

import java.util.Calendar;

import pickerlistener.DateSetListener;
import pickerlistener.ItemSelectListener;
import pickerlistener.PickerAdapter;
import pickerlistener.PickerDecorator;

public final class PickerConfig {
    public Context context;
    public ViewGroup decorView;
    public int layoutId;

    /**
     * Six visibility flags; by default the first three are on and the last three are off.
     */
    public boolean[] visibleFields = new boolean[]{true, true, true, false, false, false};

    public boolean cyclic = true;
    /**
     * ARGB ints: opaque white for centered text and a light grey divider.
     */
    public int textColorCenter = 0xFFFFFFFF;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean centerLabel = true;
    public boolean dialogMode = true;
    public PickerAdapter adapter;
    public DateSetListener listener;
    public ItemSelectListener callback;

    public PickerDecorator decorator;

    public String labelYear, labelMonth, labelDay;
    public String labelHour, labelMinute, labelSecond;
    public String labelSpacer, labelTail, labelExtra;

    public Calendar currentDate;
    public Calendar startDate, endDate;

    public final Typeface typeface = Typeface.MONOSPACE;
    public final WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Only visibleItemCount gets an initializer (5); textSizeCenter and textSizeOut start at 0
     * until assigned.
     */
    public int textSizeCenter, textSizeOut, visibleItemCount = 5;

    public int startYear, endYear;

    public PickerConfig(int mode) {
        // 1: options picker, anything else: time picker
        switch (mode) {
            // Mode 1 selects the options layout; every other value, including 0 and negatives,
            // selects the time layout.
            case 1:
                layoutId = R.layout.pickerview_options;
                break;
            default:
                layoutId = R.layout.pickerview_time;
                break;
        }
    }
}
