/*
 * Listener that calls the base end handler and then resets the ruler's animTarget to -1.0F when an
 * animation finishes.
 */
package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.caldatro.haylou.view.RulerView;

public final class RulerEndListener extends AnimatorListenerAdapter {
    public final RulerView view;

    public RulerEndListener(RulerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.animTarget = -1.0F;
    }
}
