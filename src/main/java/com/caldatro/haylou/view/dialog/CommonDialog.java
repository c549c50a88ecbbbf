/*
 * A BaseDialog that wires no views; its layout is whatever mLayoutResId holds when onCreate runs,
 * so that field must be set before the dialog is shown.
 */
package com.caldatro.haylou.view.dialog;

public class CommonDialog extends BaseDialog {

    @Override
    public final int setUpLayoutId() {
        return mLayoutResId;
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
    }
}
