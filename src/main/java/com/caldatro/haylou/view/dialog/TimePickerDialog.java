/*
 * Dialog type tied to the time-picker layout, whose id setUpLayoutId hands to BaseDialog for
 * inflation.
 */
package com.caldatro.haylou.view.dialog;

import com.caldatro.haylou.databinding.DialogTimePickerBinding;
import com.brarivia.hayloufun.R;

public class TimePickerDialog extends BaseDialog<DialogTimePickerBinding> {

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        throw null;
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_time_picker;
    }
}
