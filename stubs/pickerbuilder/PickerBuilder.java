// Stand-in for the wheel picker library's (Android-PickerView, not served) time picker builder:
// collects the layout, range, labels and the wheels' look (pickerConfig), then builds a
// pickerview.PickerView.
package pickerbuilder;

import android.content.Context;

import com.brarivia.hayloufun.R;

import java.util.Calendar;

import picker.PickerAdapter;
import picker.PickerDecorator;
import pickerview.PickerView;

public class PickerBuilder {
    /** What the built picker shows and how its wheels look. */
    public static class PickerConfig {
        /** Year, month, day, hour, minute, second. */
        public boolean[] mVisibleFields = {true, true, true, false, false, false};
        public float mLineSpacingMultiplier = 1.6f;
        public int mDividerColor = 0xFFD5D5D5;
        public int mBackgroundColor = 0xFFFFFFFF;
        /** The date the wheels start on (now when null). */
        public Calendar mDate;
        public Calendar startDate;
        public Calendar endDate;
        /** Kept for callers; the stand-in wheel draws its label beside the selected item either way. */
        public boolean isCenterLabel = true;
        /** Kept for callers; the stand-in always shows a plain dialog. */
        public boolean isDialog;
        public boolean isCyclic;
    }

    public final PickerConfig pickerConfig = new PickerConfig();
    private final Context context;
    private final PickerView.OnTimeSelectListener listener;
    private int layoutRes = R.layout.pickerview_time;
    private PickerAdapter customListener;
    private String[] labels = new String[6];

    public PickerBuilder(Context context, PickerView.OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PickerBuilder(Context context, PickerDecorator listener) {
        this(context, (date, v) -> listener.onDateSelected(date));
    }

    public PickerBuilder setLayoutRes(int res, PickerAdapter customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public PickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        pickerConfig.startDate = startDate;
        pickerConfig.endDate = endDate;
        return this;
    }

    public PickerBuilder setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Labels beside every item rather than once at the centre (the stand-in wheel draws them so anyway). */
    public PickerBuilder applyStyle() {
        pickerConfig.isCenterLabel = false;
        return this;
    }

    public PickerView build() {
        return new PickerView(context, layoutRes, customListener, pickerConfig, labels, listener);
    }
}
