/*
 * Cancellable tip dialog that shows message in the tv_msg view when it was set before the view was
 * built. dismiss falls back to a state-loss dismissal when the normal one throws.
 */
package com.caldatro.haylou.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarivia.hayloufun.R;

/**
 * 提示框
 */
public class TipDialog extends BaseNfcDialog {

    public TipDialog() {
        outCancel = true;
        setCancelable(true);
    }

    public String message;

    public TextView messageView;

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            // A normal dismiss throws once the host has saved its state; this path still closes
            // the dialog.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseNfcDialog dialog) {
        messageView = holder.findView(R.id.tv_msg);
        // An empty or null message leaves the view as the layout inflated it.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_tip;
    }
}
