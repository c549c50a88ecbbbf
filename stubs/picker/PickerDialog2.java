// Stand-in for the wheel picker library's (Android-PickerView, not served) options picker dialog:
// up to three linked wheels in the layout its builder names, shown as a dialog; returnData tells
// the builder's listener the wheels' indexes.
package picker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

import java.util.List;

public class PickerDialog2<T> {
    /** Told the index of each wheel (0 for a wheel with no items) and the dialog's view. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private Dialog dialog;
    private final View view;
    private final WheelView[] wheels = new WheelView[3];
    private final int[] selected;
    private final OnOptionsSelectListener listener;

    public PickerDialog2(Context context, int layoutRes, PickerAdapter customListener, int[] selected,
                         pickerbuilder.PickerController.Options options, OnOptionsSelectListener listener) {
        this.selected = selected;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(layoutRes, null);
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = view.findViewById(ids[i]);
            if (wheels[i] != null) {
                wheels[i].setTextColorOut(options.outerTextColor);
                wheels[i].setTextColorCenter(options.centerTextColor);
                wheels[i].setDividerColor(options.dividerColor);
                wheels[i].setBackgroundColor(options.backgroundColor);
                wheels[i].setCyclic(options.isCyclic);
                wheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
                wheels[i].setItemsVisibleCount(options.itemsVisibleCount);
                final int listId = i + 1;
                wheels[i].setOnItemSelectedListener(index -> {
                    if (options.callback != null) options.callback.onItemSelected(listId, index);
                });
            }
        }
        if (customListener != null) customListener.setupView(view);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(options.cancelable);
    }

    public void setLabels(String label1, String label2) {
        if (wheels[0] != null) wheels[0].setLabel(label1);
        if (wheels[1] != null) wheels[1].setLabel(label2);
    }

    /** One list a wheel; a null list hides its wheel. The builder's selection is applied here. */
    public void setPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] items = {options1, options2, options3};
        for (int i = 0; i < 3; i++) setWheel(i, items[i]);
    }

    private void setWheel(int i, final List<?> list) {
        if (wheels[i] == null) return;
        wheels[i].setVisibility(list == null ? View.GONE : View.VISIBLE);
        if (list == null) return;
        wheels[i].setAdapter(new WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public Object getItem(int index) {
                return list.get(index);
            }
        });
        wheels[i].setCurrentItem(Math.max(0, Math.min(selected[i], list.size() - 1)));
    }

    /** Puts new items in the second wheel, keeping its index where the new list allows. */
    public void setOptions2(List<T> options2) {
        if (wheels[1] == null || options2 == null) return;
        int current = wheels[1].getCurrentItem();
        selected[1] = current;
        setWheel(1, options2);
    }

    public void show() {
        if (dialog != null) dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Drops the dialog; a later show() does nothing. */
    public void destroy() {
        dismiss();
        dialog = null;
    }

    public void returnData() {
        if (listener == null) return;
        int[] indexes = new int[3];
        for (int i = 0; i < 3; i++) {
            indexes[i] = wheels[i] == null || wheels[i].getItemsCount() == 0 ? 0 : wheels[i].getCurrentItem();
        }
        listener.onOptionsSelect(indexes[0], indexes[1], indexes[2], view);
    }
}
