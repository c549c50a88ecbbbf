/*
 * Animator listener that writes each Float animated value into the circle button's sweepAngle and
 * invalidates the view so the next draw uses it.
 */
package animators;

import android.animation.ValueAnimator;

import com.caldatro.haylou.view.CircleButtonView;

public final class ButtonAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CircleButtonView view;

    public ButtonAlphaUpdater(CircleButtonView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        float value = (Float) animation.getAnimatedValue();
        this.view.sweepAngle = value;
        this.view.invalidate();
    }
}
