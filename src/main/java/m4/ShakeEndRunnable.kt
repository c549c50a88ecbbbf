package m4

import android.animation.ObjectAnimator
import android.view.View

/**
 * Ends a shake: stops both animators and puts the view back in place. repeatCount is the
 * animators' repeat count the end was timed for.
 */
class ShakeEndRunnable(
    private val animatorX: ObjectAnimator,
    private val animatorY: ObjectAnimator,
    private val repeatCount: Int,
    private val view: View
) : Runnable {
    override fun run() {
        animatorX.cancel()
        animatorY.cancel()
        view.translationX = 0f
        view.translationY = 0f
    }
}
