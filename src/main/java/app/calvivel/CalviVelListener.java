/*
 * Animator listener that acts only when the animation ends: it runs the finish callback, then
 * makes the countdown view clickable and enabled again, while start, cancel and repeat do nothing.
 */
package app.calvivel;

import android.animation.Animator;

import com.caldatro.module_ad.ui.SwitchedSupplier;
import com.caldatro.module_ad.view.CalviVelView;

public final class CalviVelListener implements Animator.AnimatorListener {
    public final CalviVelView countDownView;
    public final SwitchedSupplier onFinish;

    public CalviVelListener(SwitchedSupplier onFinish, CalviVelView countDownView) {
        this.onFinish = onFinish;
        this.countDownView = countDownView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The callback runs before the view is re-enabled, and because Android also calls
        // onAnimationEnd after a cancel, this path runs on a cancel too.
        onFinish.invoke();
        countDownView.setClickable(true);
        countDownView.setEnabled(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
