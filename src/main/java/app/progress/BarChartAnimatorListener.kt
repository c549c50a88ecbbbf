/*
 * Each animation frame copies the Float value into a BarChartView's animationProgress and requests
 * a redraw from any thread.
 */
package app.progress

import android.animation.ValueAnimator
import com.caldatro.module_home.homeV2.provider.view.BarChartView

/** 柱状图 */
class BarChartAnimatorListener(val barChart: BarChartView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        barChart.animationProgress = animation.animatedValue as Float
        barChart.postInvalidate()
        // At 1.0 the chart's animator is cancelled and isAnimating is cleared.
        if (barChart.animationProgress >= 1.0f) {
            barChart.animator?.cancel()
            barChart.isAnimating = false
        }
    }
}
