// Stand-in for the wheel picker library's (Android-PickerView, not served) options picker builder:
// collects the layout, colours and preselected indexes, then builds a picker.PickerDialog2.
package pickerbuilder;

import android.content.Context;
import android.graphics.Color;

import com.brarivia.hayloufun.R;

import picker.PickerAdapter;
import picker.PickerDialog2;

public class PickerController {
    /** What the built dialog's wheels look like. */
    public static class Options {
        /** Kept for callers; the stand-in wheel draws no alpha gradient either way. */
        public boolean alphaGradientEnabled = true;
        public int outerTextColor = 0xFFA8A8A8;
        public int centerTextColor = 0xFF2A2A2A;
        public int dividerColor = 0xFFD5D5D5;
        public boolean isCyclic;
        /** Kept for callers; the stand-in wheel draws its label beside the selected item either way. */
        public boolean isCenterLabel = true;
        public int backgroundColor = Color.WHITE;
        public float lineSpacingMultiplier = 1.6f;
        /** Rows each wheel shows (the stand-in wheel's own count unless set). */
        public int itemsVisibleCount = 5;
        /** Whether a touch outside the dialog closes it. */
        public boolean cancelable = true;
        /** Kept for callers; the stand-in always shows a plain dialog. */
        public boolean isDialog;
        /** Told each time the user turns a wheel. */
        public picker.ItemSelectListener callback;
    }

    public final Options options = new Options();
    private final Context context;
    private final PickerDialog2.OnOptionsSelectListener listener;
    private int layoutRes = R.layout.pickerview_options;
    private PickerAdapter customListener;
    private final int[] selected = new int[3];

    public PickerController(Context context, PickerDialog2.OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PickerController(Context context, picker.DateSetListener listener) {
        this(context, (options1, options2, options3, v) -> listener.onDateSet(options1, options2, options3));
    }

    public PickerController setLayoutRes(int res, PickerAdapter customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public PickerController setSelectOptions(int option1, int option2) {
        selected[0] = option1;
        selected[1] = option2;
        return this;
    }

    public PickerController setIsCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    public PickerController setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public PickerController setBgColor(int color) {
        options.backgroundColor = color;
        return this;
    }

    public <T> PickerDialog2<T> build() {
        return new PickerDialog2<>(context, layoutRes, customListener, selected.clone(), options, listener);
    }
}
