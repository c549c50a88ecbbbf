/*
 * Reads each animation frame's value as a percentage, turns it into the view's progress angle and
 * redraws; 25 gives 90 degrees.
 */
package app.calvivel

import android.animation.ValueAnimator
import com.caldatro.module_ad.view.CalviVelView

class CountDownAnimatorListener(val view: CalviVelView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        //获取改变的值
        val value: Float = animation.animatedValue.toString().toFloat()
        //刷新界面
        val angle = value / 100 * 360
        view.progressAngle = angle
        view.invalidate()
    }
}
