/*
 * Warning dialog on the dialog_warn layout; both its left and right buttons do nothing but dismiss
 * it.
 */
package com.caldatro.haylou.view.dialog;

import com.brarivia.hayloufun.R;

/**
 * 提示框
 */
public class WarnDialog extends BaseDialog {
    private WarnDialog() {
        setSize(-3, -1);
    }


    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        holder.setOnClick(R.id.bt_left, view -> {
            dismiss();
        });
        holder.setOnClick(R.id.bt_right, view -> {
            dismiss();
        });
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_warn;
    }

}
