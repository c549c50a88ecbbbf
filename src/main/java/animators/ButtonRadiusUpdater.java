/*
 * Animator listener that copies each Float animated value into the circle button's pressScale,
 * then invalidates the view so it redraws at that scale.
 */
package animators;

import android.animation.ValueAnimator;

import com.caldatro.haylou.view.CircleButtonView;

public final class ButtonRadiusUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CircleButtonView view;

    public ButtonRadiusUpdater(CircleButtonView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values for this cast to succeed.
        float value = (Float) animation.getAnimatedValue();
        this.view.pressScale = value;
        this.view.invalidate();
    }
}
