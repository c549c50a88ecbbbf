/*
 * Animator listener for a StepProgressView: when an animation ends, it copies targetProgress into
 * displayedProgress and invalidates the view so it redraws at the final value.
 */
package app.progress;

import android.animation.Animator;

import com.caldatro.module_home.homeV2.provider.view.StepProgressView;

public final class StepProgressEndListener implements Animator.AnimatorListener {

    public final StepProgressView view;

    public StepProgressEndListener(StepProgressView view){
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Assigning the target directly makes the view end exactly on targetProgress, whatever the
        // last animated value was.
        view.displayedProgress = view.targetProgress;
        view.invalidate();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
