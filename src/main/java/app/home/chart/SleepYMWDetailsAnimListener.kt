/*
 * Redraws the chart on every animation frame. The Float cast still throws ClassCastException if
 * the animator produces values of another type.
 */
package app.home.chart

import android.animation.ValueAnimator
import com.caldatro.module_home.wight.SleepYMWDetailsChart

class SleepYMWDetailsAnimListener(private val chart: SleepYMWDetailsChart) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // 动画值不保存，只触发重绘
        valueAnimator.animatedValue as Float
        chart.postInvalidate()
    }
}
