/*
 * Animator listener that stores each Integer animated value as the progress bar's progress and
 * invalidates it so the bar redraws at that value.
 */
package animators;

import android.animation.ValueAnimator;

import com.caldatro.haylou.view.MyProgressbar;

public final class ProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final MyProgressbar view;

    public ProgressUpdater(MyProgressbar view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must be built with int values, or this cast throws.
        int value = (Integer) animation.getAnimatedValue();
        this.view.progress = value;
        this.view.invalidate();
    }
}
