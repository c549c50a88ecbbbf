/*
 * Animator listener that behaves exactly like RulerOffsetUpdater: each Float animated value
 * becomes the ruler's scrollOffset and lastScrollOffset, followed by invalidate.
 */
package animators;

import android.animation.ValueAnimator;

import com.caldatro.haylou.view.RulerView;

public final class RulerPositionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RulerView view;

    public RulerPositionUpdater(RulerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        RulerView rulerView = this.view;
        rulerView.scrollOffset = value;
        // Both offsets end each frame with the same value, so no gap remains between them once the
        // animation stops.
        rulerView.lastScrollOffset = rulerView.scrollOffset;
        rulerView.invalidate();
    }
}
