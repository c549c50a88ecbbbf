/*
 * Redraws the stress chart on each animation frame by posting an invalidate, which may be called
 * from any thread.
 */
package stress2

import android.animation.ValueAnimator
import com.caldatro.module_home.stress.view.YMWDDetailsStressChart

class StressChartAnimationListener(val chart: YMWDDetailsStressChart) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animation.animatedValue as Float
        chart.postInvalidate()
    }

}
