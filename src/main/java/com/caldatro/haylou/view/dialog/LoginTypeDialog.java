/*
 * Shows a cancellable sheet that slides in from the bottom and sends clicks on its two
 * login-option views to its own onClick.
 */
package com.caldatro.haylou.view.dialog;

import android.view.View;
import android.view.WindowManager;

import com.brarivia.hayloufun.R;

public class LoginTypeDialog extends BaseDialog implements View.OnClickListener {

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_login_type;
    }

    @Override
    public final void onClick(View v) {
    }

    public LoginTypeDialog() {
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Both an outside touch and the back button can close this sheet.
        setOutCancel(true).setCancelable(true);
        setShowBottom(true);
        setAnimStyle(R.style.animate_dialog_bottom_in);
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        holder.setOnClick(R.ViewIds.twitter_tv, this);
        holder.setOnClick(R.ViewIds.facebook_tv, this);
    }
}
