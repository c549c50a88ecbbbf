/*
 * On animation end, type 0 hides the view; any other type treats it as a RulerView, sets
 * snapPending and invalidates it so it redraws.
 */
package com.brarivia.lib_base.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.caldatro.haylou.view.RulerView

class AnimationEndListener(
    val type: Int,
    val view: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                view.visibility = View.GONE
            }
            else -> {
                // Throws ClassCastException unless the view is a RulerView.
                val rulerView: RulerView = view as RulerView
                rulerView.snapPending = true
                rulerView.invalidate()
            }
        }
    }
}
