package calvivel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.caldatro.module_ad.view.CalviVelView

/**
 * Runs [onEnd] when the countdown on [view] runs out. A paused animator (the skip click) never
 * ends, so it does not run then.
 */
class CountDownAnimatorEndListener(val onEnd: () -> Unit, val view: CalviVelView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
