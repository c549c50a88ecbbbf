/*
 * Shows a scroll picker over a list of items, with a title and cancel and submit buttons. The
 * caller hands over a PickerData through setPickerData before the view is built, and convertView
 * fills the picker from it. While the user scrolls, the current position is kept in
 * selectedPosition. On submit the dialog closes, then passes the chosen item and its index to the
 * host callback of the data.
 */
package com.caldatro.haylou.view.dialog;

import android.text.TextUtils;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.caldatro.haylou.view.scrollpick.ScrollPickerView;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;

public class PickerDialog extends BaseDialog<com.caldatro.haylou.databinding.DialogPickerBinding> {

    public PickerData pickerData;
    public int selectedPosition;

    public PickerDialog() {
    }

    public PickerDialog(int i) {
    }

    public void setPickerData(PickerData pickerData) {
        this.pickerData = pickerData;
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        // pickerData must be set before the view is built; if it is null, this method throws.
        final PickerData pickerData = this.pickerData;
        if (!TextUtils.isEmpty(pickerData.title))
            mBinding.tvTitle.setText(pickerData.title);
        if (!TextUtils.isEmpty(null))
            mBinding.tvOptionsUnit.setText(null);
        if (!TextUtils.isEmpty(null)) {
            mBinding.tvTitleBottom.setText(null);
            mBinding.tvTitleBottom.setVisibility(android.view.View.VISIBLE);
        }
        mBinding.picker.setData(pickerData.items);
        // A negative selectedIndex means no preset, so the middle item is chosen, e.g. 7 items
        // give index 3. A preset index is not checked against the list size.
        selectedPosition = pickerData.selectedIndex < 0 ? pickerData.items.size() / 2 : pickerData.selectedIndex;
        mBinding.picker.setSelectedPosition(selectedPosition);
        mBinding.picker.setOnSelectedListener(new ScrollPickerView.OnPickerSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView<?> picker, int position) {
                // Only the position the picker reports as selected is kept, and it is what submit
                // later reads.
                selectedPosition = position;
            }
        });
        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The field is read at click time, so the data current at that moment receives the
                // result.
                PickerData pickerData = PickerDialog.this.pickerData;
                if (pickerData.host != null) {
                    // Items are cast to String, so the list must hold strings, or this click
                    // throws a ClassCastException.
                    String value = (String) pickerData.items.get(selectedPosition);
                    pickerData.host.invoke(value, selectedPosition);
                }
            }
        });
    }

    public static final class PickerData {
        public String title;
        /**
         * Raw list of the values shown in the picker; submit reads its entries back as strings.
         */
        public ArrayList items;
        /**
         * A negative value selects the middle item instead.
         */
        public int selectedIndex;
        /**
         * receives the picked value when the submit button is clicked
         */
        public Function2<String, Integer, Unit> host;

        public void setHost(Function2<String, Integer, Unit> host) {
            this.host = host;
        }
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_picker;
    }
}
