/*
 * Animator listener that treats each Integer animated value as a step added to the ruler's current
 * scrollOffset. The sum is clamped to the scrollable range, copied into lastScrollOffset, and the
 * view is redrawn.
 */
package animators;

import android.animation.ValueAnimator;

import com.caldatro.haylou.view.RulerView;

public final class RulerScrollUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RulerView view;

    public RulerScrollUpdater(RulerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RulerView rulerView = this.view;
        rulerView.scrollOffset = rulerView.scrollOffset + (float) ((Integer) animation.getAnimatedValue());
        // The upper bound is half the view width and the lower bound is the offset of maxScale;
        // for example, with viewWidth 800, offset 390 and step 20, the sum of 410 is clamped to
        // 400.
        if (rulerView.scrollOffset >= rulerView.viewWidth / 2.0F) {
            rulerView.scrollOffset = rulerView.viewWidth / 2.0F;
        } else if (rulerView.scrollOffset <= rulerView.valueToOffset(rulerView.maxScale)) {
            rulerView.scrollOffset = rulerView.valueToOffset(rulerView.maxScale);
        }
        rulerView.lastScrollOffset = rulerView.scrollOffset;
        rulerView.invalidate();
    }
}
