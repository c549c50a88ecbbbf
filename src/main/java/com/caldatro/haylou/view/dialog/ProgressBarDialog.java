/*
 * Shows a fixed-size loading dialog with an icon and an optional message. The icon spins while
 * iconRes is the default loading drawable or -1, and stays still for any other resource.
 * convertView binds the views and applies iconRes and message. setIconRes can be called before or
 * after convertView, and it only touches the view once the view exists. dismiss clears the
 * animation, then falls back to the state-loss variant if the normal dismissal throws.
 */
package com.caldatro.haylou.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatro.haylou.utils.AppUtils2;
import com.brarivia.hayloufun.R;

public class ProgressBarDialog extends BaseDialog {

    public TextView tvMsg;
    public ImageView ivIcon;

    public String message;
    public final int defaultIcon = R.drawable.device_ico_loading;
    /**
     * A value of -1 also stands for the default drawable, both for display and for the spin check.
     */
    public int iconRes = defaultIcon;

    public ProgressBarDialog() {
        setSize(AppUtils2.dpToPx(120), AppUtils2.dpToPx(120));
        // An outside touch does not close the dialog.
        setOutCancel(false).setCancelablde(true);
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {

        tvMsg = (TextView) holder.findView(R.ViewIds.tv_msg);
        ivIcon = (ImageView) holder.findView(R.ViewIds.icon);
        // Maps -1 to the default loading drawable before showing it.
        ivIcon.setImageResource(iconRes == -1 ? defaultIcon : iconRes);
        // Must come after ivIcon is assigned, or updateAnimation finds no view and does nothing.
        updateAnimation();
        if (!TextUtils.isEmpty(message)) {
            tvMsg.setText(message);
            tvMsg.setVisibility(View.VISIBLE);
        } else {
            // A null or empty message hides the text line entirely.
            tvMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public final void dismiss() {
        if (ivIcon != null) {
            ivIcon.clearAnimation();
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Rotates the icon while the default loading icon is shown, otherwise stops it.
     */
    public final void updateAnimation() {
        // Checks the stored iconRes, so a stored -1 spins just like the default drawable.
        if (ivIcon != null && (iconRes == defaultIcon || iconRes == -1)) {
            // Same rotation as the loading logo: one turn per 3000 ms around the center, repeating
            // with no end.
            Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(true);
            animation.setDuration(3000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            ivIcon.setAnimation(animation);
            ivIcon.startAnimation(animation);
        } else {
            if (ivIcon != null) {
                ivIcon.clearAnimation();
            }

        }
    }

    public final void setIconRes(int iconRes) {
        // The field keeps the raw value, including -1. The parameter is then reused as the display
        // id, with -1 mapped to the default drawable.
        this.iconRes = iconRes;
        iconRes = iconRes == -1 ? defaultIcon : iconRes;
        // Before convertView runs, ivIcon is null, so only the field changes, and convertView
        // applies it when the view is built.
        if (ivIcon != null) {
            ivIcon.setImageResource(iconRes);
        }
        updateAnimation();
    }
}
