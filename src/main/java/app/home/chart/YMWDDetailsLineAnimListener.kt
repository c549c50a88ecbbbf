/*
 * Redraws the line chart on every animation frame. The cast still requires a Float-valued
 * animator, or it throws ClassCastException.
 */
package app.home.chart

import android.animation.ValueAnimator
import com.caldatro.module_home.wight.YMWDDetailsLineChart

class YMWDDetailsLineAnimListener(private val chart: YMWDDetailsLineChart) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 动画值不保存，只触发重绘
        animation.animatedValue as Float
        chart.postInvalidate()
    }
}
