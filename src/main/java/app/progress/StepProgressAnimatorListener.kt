/*
 * Copies each animated Int into a StepProgressView's displayedProgress and invalidates it. The
 * animator must produce Int values, as ofInt does, or the cast throws.
 */
package app.progress

import android.animation.ValueAnimator
import com.caldatro.module_home.homeV2.provider.view.StepProgressView

/** 进度条动画 */
class StepProgressAnimatorListener(val progressView: StepProgressView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        progressView.displayedProgress = animation.animatedValue as Int
        progressView.invalidate()
    }
}
