/*
 * Stores each frame's Float value as the view's animFraction and redraws it with invalidate, so
 * updates must arrive on the view's UI thread.
 */
package app.home.chart

import android.animation.ValueAnimator
import com.caldatro.module_home.wight.TetracyclicView

class TetracyclicAnimListener(private val chart: TetracyclicView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        chart.animFraction = (animation.animatedValue as Float)
        chart.invalidate()
    }
}
