// Stand-in for the wheel picker library's (Android-PickerView, not served) time picker dialog:
// year/month/day/hour/minute/second wheels (those the builder's config shows) in the layout the
// builder names, kept inside the config's range; returnData tells the builder's listener the date.
package pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

import java.util.Calendar;

import pickerbuilder.PickerBuilder;

public class PickerView {
    /** Told the chosen date and the picker's view. */
    public interface OnTimeSelectListener {
        void onTimeSelect(java.util.Date date, View v);
    }

    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final PickerBuilder.PickerConfig config;
    private final OnTimeSelectListener listener;
    private View view;
    /** The first value each wheel shows (its item 0). */
    private final int[] firsts = new int[6];

    public PickerView(Context context, int layoutRes, picker.PickerAdapter customListener,
                      PickerBuilder.PickerConfig config, String[] labels, OnTimeSelectListener listener) {
        this.config = config;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(layoutRes, null);
        // A layout without the wheels gets generated ones here; the library itself expects the
        // layout to hold the year to second wheels and does not add them.
        if (view.findViewById(R.id.year) == null) {
            // A layout without the wheels gets a row of them under its own views.
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(view);
            LinearLayout row = new LinearLayout(context);
            for (int id : IDS) {
                WheelView wheel = new WheelView(context);
                wheel.setId(id);
                row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            column.addView(row);
            view = column;
        }
        Calendar date = config.mDate != null ? (Calendar) config.mDate.clone() : Calendar.getInstance();
        if (config.startDate != null && date.before(config.startDate)) date = (Calendar) config.startDate.clone();
        if (config.endDate != null && date.after(config.endDate)) date = (Calendar) config.endDate.clone();
        for (int i = 0; i < 6; i++) {
            final int index = i;
            wheels[i] = view.findViewById(IDS[i]);
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(config.mVisibleFields[i] ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(config.isCyclic);
            wheels[i].setLineSpacingMultiplier(config.mLineSpacingMultiplier);
            wheels[i].setDividerColor(config.mDividerColor);
            wheels[i].setBackgroundColor(config.mBackgroundColor);
            if (labels[i] != null) wheels[i].setLabel(labels[i]);
            wheels[i].setOnItemSelectedListener(selected -> refresh(index + 1, null));
        }
        refresh(0, date);
        if (customListener != null) customListener.setupView(view);
        dialog = new Dialog(context);
        dialog.setContentView(view);
    }

    /** Fills the wheels from {@code from} on with the values the range allows, keeping each selection it can. */
    private void refresh(int from, Calendar target) {
        Calendar current = target != null ? target : currentDate();
        // The day is set last, once the month it must fit is known.
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = from; i < 6; i++) {
            if (wheels[i] == null) continue;
            Calendar low = (Calendar) current.clone();
            Calendar high = (Calendar) current.clone();
            low.set(FIELDS[i], current.getActualMinimum(FIELDS[i]));
            high.set(FIELDS[i], current.getActualMaximum(FIELDS[i]));
            int min = low.get(FIELDS[i]);
            int max = high.get(FIELDS[i]);
            if (i == 0) {
                min = config.startDate != null ? config.startDate.get(Calendar.YEAR) : 1900;
                max = config.endDate != null ? config.endDate.get(Calendar.YEAR) : 2100;
            } else {
                if (config.startDate != null && sameUpTo(current, config.startDate, i)) min = config.startDate.get(FIELDS[i]);
                if (config.endDate != null && sameUpTo(current, config.endDate, i)) max = config.endDate.get(FIELDS[i]);
            }
            final int first = min;
            final int count = max - min + 1;
            final boolean month = i == 1;
            firsts[i] = first;
            int value = Math.max(min, Math.min(max, i == 2 ? day : current.get(FIELDS[i])));
            wheels[i].setAdapter(new WheelAdapter<Integer>() {
                @Override
                public int getItemsCount() {
                    return count;
                }

                @Override
                public Integer getItem(int index) {
                    return first + index + (month ? 1 : 0);
                }
            });
            wheels[i].setCurrentItem(value - first);
            current.set(FIELDS[i], value);
        }
    }

    /** Whether the fields before {@code field} are the same in both dates. */
    private static boolean sameUpTo(Calendar a, Calendar b, int field) {
        for (int i = 0; i < field; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) return false;
        }
        return true;
    }

    private Calendar currentDate() {
        Calendar date = config.mDate != null ? (Calendar) config.mDate.clone() : Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int value = firsts[i] + wheels[i].getCurrentItem();
            if (i == 2) value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            date.set(FIELDS[i], value);
        }
        return date;
    }

    /**
     * Always a plain Dialog here; the library adds the picker to the activity's decor view unless
     * it was set up as a dialog.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        // The listener gets the picker's whole view, where the library passes the view that was
        // clicked, such as the submit button.
        if (listener != null) listener.onTimeSelect(currentDate().getTime(), view);
    }
}
