/*
 * Hides the step counter while the provider's Lottie animation plays and binds it again when the
 * animation ends, using whatever step data and binding the provider holds at that moment.
 */
package com.caldatro.module_home.homeV2.provider

import android.animation.Animator
import com.caldatro.lib_common.ktx.invisible

class DayTaskAnimatorListener(
    private val provider: DayTaskProvider,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        provider.binding.layoutStep.invisible()
    }

    override fun onAnimationEnd(animation: Animator) {
        provider.currentStep?.let {
            provider.bindStep(it)
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
