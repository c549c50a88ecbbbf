/*
 * Listener for the button's shrink animation. It hides the progress drawing when the animation
 * starts. When the animation ends, it shows the progress again and starts rotateAnimator, but only
 * if the button is still pressed.
 */
package animators;

import android.animation.Animator;

import com.caldatro.haylou.view.CircleButtonView;
import com.caldatro.lib_common.utils.LogUtil;

public final class SmallAnimListener implements Animator.AnimatorListener {
    public final CircleButtonView view;

    public SmallAnimListener(CircleButtonView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        LogUtil.b("CircleButtonView", "smallObjAni end");
        // If the button was released before the animation ended, progressVisible stays false and
        // rotateAnimator does not start.
        if (this.view.pressed) {
            this.view.progressVisible = true;
            this.view.rotateAnimator.start();

        }

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.view.progressVisible = false;
    }
}
