/*
 * Logs the linked CircleButtonView's pressed field under the "CircleButtonView" tag each time an
 * animation ends; cancel, repeat and start do nothing.
 */
package com.caldatro.haylou.view;

import android.animation.Animator;

import com.caldatro.lib_common.utils.LogUtil;

public final class CircleButtonAnimatorListener implements Animator.AnimatorListener {

    public final CircleButtonView buttonView;

    public CircleButtonAnimatorListener(CircleButtonView buttonView) {
        // The view is held for the listener's lifetime, and pressed is read only at end time, so
        // the log shows its state at that moment.
        this.buttonView = buttonView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        StringBuilder builder = new StringBuilder("ProgressAnimation End isPressed：");
        builder.append(buttonView.pressed);
        String message = builder.toString();
        LogUtil.b("CircleButtonView", message);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
