/*
 * Shows a blocking loading dialog with a logo image that spins endlessly and an optional message.
 * The message field must be set before the view is built, because convertView reads it only once.
 * dismiss stops the rotation first, then closes the dialog, falling back to the state-loss variant
 * if the normal dismissal throws.
 */
package com.caldatro.haylou.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarivia.hayloufun.R;

public class LogoLoadingDialog extends BaseNfcDialog {
    public ImageView ivLoading;
    public TextView tvMsg;
    public String message;

    public LogoLoadingDialog() {
        // Neither an outside touch nor the back button closes it, so the dialog stays up until
        // dismiss is called.
        outCancel = false;
        setCancelable(false);
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_loading_logo;
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseNfcDialog dialog) {

        tvMsg = (TextView) holder.findView(R.ViewIds.tv_msg);

        ivLoading = (ImageView) holder.findView(R.ViewIds.iv_loading);
        if (ivLoading != null) {
            // Clears any rotation left over from an earlier build before a new one is attached.
            ivLoading.clearAnimation();
        }
        // endless rotation around the view's center
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        // The logo makes one full turn every 3000 ms at a constant speed, and the turn repeats
        // with no end.
        animation.setDuration(3000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        ivLoading.setAnimation(animation);
        ivLoading.startAnimation(animation);

        // A null or empty message leaves the text view with whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(message)) {
            tvMsg.setText(message);
            tvMsg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void dismiss() {
        if (ivLoading != null) {
            ivLoading.clearAnimation();
        }
        try {
            // If the normal dismissal throws, the state-loss variant still closes the dialog.
            super.dismiss();
        } catch (Exception e) {
            dismissAllowingStateLoss();
        }
    }
}
