/*
 * Passes each frame's Float animated value into the Spo2 chart's valueScale, then calls
 * postInvalidate so the next draw uses the new scale.
 */
package app.home.chart

import android.animation.ValueAnimator
import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart

class YMWDDetailsSpo2AnimListener(private val chart: YMWDDetailsSpo2Chart) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        chart.valueScale = (animation.animatedValue as Float)
        chart.postInvalidate()
    }
}
