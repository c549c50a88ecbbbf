/*
 * Shows location accuracy as a row of rounded bars. setAccuracyData maps meters to signalLevel and
 * invalidates the view. onDraw paints all barCount bars faded, then overpaints the first
 * signalLevel bars in the solid color. onMeasure reports the fixed size of the bar row regardless
 * of the parent's constraints.
 */
package com.caldatro.hayloufun.sport.v2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.caldatro.core.utils.setupStrokePaint
import com.caldatro.core.utils.withAlpha
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor
import kotlin.math.roundToInt

class GpsSignalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 定义画笔
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        setupStrokePaint(this)
    }

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    // 配置参数
    private val barCount = 5
    private val barWidth = 3.dpIntToPx().toFloat()
    private val barGap = 3.dpIntToPx().toFloat()
    private val barHeight = 12.dpIntToPx().toFloat()
    private val cornerRadius = 1.5f.dpFloatToPx()

    // 当前信号强度等级（0-4）
    private var signalLevel = 0

    init {
        val activeColor = resolveColor(R.color.functionMainBlue4)
        // Inactive bars use the active color at 30% opacity.
        val inactiveColor = withAlpha(0.3f, activeColor)

        barPaint.color = activeColor
        inactivePaint.color = inactiveColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制未激活的柱形
        for (i in 0 until barCount) {
            // Each bar sits one width plus one gap from the previous one, so with 3 dp for both,
            // bar i starts at i times 6 dp.
            val left = i * (barWidth + barGap)
            val right = left + barWidth
            canvas.drawRoundRect(
                left, 0f, right, barHeight, cornerRadius, cornerRadius, inactivePaint
            )
        }

        // 绘制已激活的蓝色柱形
        for (i in 0 until signalLevel) {
            // signalLevel is at most 4, so the fifth bar stays faded.
            val left = i * (barWidth + barGap)
            val right = left + barWidth
            canvas.drawRoundRect(
                left, 0f, right, barHeight, cornerRadius, cornerRadius, barPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Five 3 dp bars and four 3 dp gaps give 27 dp by 12 dp.
        val desiredWidth = (barCount * barWidth + (barCount - 1) * barGap).roundToInt()
        val desiredHeight = barHeight.roundToInt()

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * 根据精度值更新信号强度
     * @param accuracy 精度值（单位：米）
     */
    fun setAccuracyData(accuracy: Float) {
        // 精度值转换为信号等级
        // 精度越小，信号等级越高
        val newLevel = when {
            // Each upper bound is exclusive: 5.0 m gives level 3 and 99.9 m gives level 1. NaN
            // fails every comparison and lands on 0.
            accuracy <= 0f -> 0 // 无效数据，无信号
            accuracy < 5 -> 4 // 精度小于5米，满信号
            accuracy < 20 -> 3 // 精度在5-20米，高信号
            accuracy < 50 -> 2 // 精度在20-50米，中信号
            accuracy < 100 -> 1 // 精度在50-100米，低信号
            else -> 0 // 精度大于100米，无信号
        }
        signalLevel = newLevel
        invalidate()
    }
}
