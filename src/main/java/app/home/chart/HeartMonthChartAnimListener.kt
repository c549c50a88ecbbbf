/*
 * Copies each animation frame's Float value into the chart's scale, then schedules a redraw with
 * postInvalidate, which is allowed from any thread.
 */
package app.home.chart

import android.animation.ValueAnimator
import com.caldatro.module_home.wight.HeartMonthChart

class HeartMonthChartAnimListener(private val chart: HeartMonthChart) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        chart.scale = (animation.animatedValue as Float)
        chart.postInvalidate()
    }
}
