/*
 * Relays animator frames by type: 0 hands the animation to SportRunningActivity's static update
 * handler, and any other type treats the target as a YMWDDetailsBarChart, stores the animated
 * Float as animProgress and requests a redraw.
 */
package com.caldatro.hayloufun.sport.v2

import android.animation.ValueAnimator
import android.view.KeyEvent
import com.caldatro.module_home.wight.YMWDDetailsBarChart

class AnimatorUpdateHandler(
    private val target: KeyEvent.Callback,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> SportRunningActivity.onAnimatorUpdate(target as SportRunningActivity, animation)
            else -> {
                val chart = target as YMWDDetailsBarChart
                chart.animProgress = animation.animatedValue as Float
                chart.postInvalidate()
            }
        }
    }
}
