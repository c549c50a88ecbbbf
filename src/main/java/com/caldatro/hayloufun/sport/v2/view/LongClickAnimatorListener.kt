/*
 * Finishes a long press for CircleLongClickView. When the sweep ends while pressed is still true
 * and a long-click listener is set, it clears pressed, resets the progress, calls onLongClick and
 * redraws. ValueAnimator also calls onAnimationEnd after cancel, and the pressed check keeps a
 * cancelled sweep from counting.
 */
package com.caldatro.hayloufun.sport.v2.view

import android.animation.Animator

class LongClickAnimatorListener(
    private val circleView: CircleLongClickView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // 长按事件完成
        if (circleView.onCircleLongClickListener != null && circleView.pressed) {
            circleView.pressed = false
            circleView.mCurrentProgress = 0f
            circleView.onCircleLongClickListener?.apply {
                onLongClick()
            }
            circleView.mCurrentProgress = 0f
            circleView.invalidate()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
