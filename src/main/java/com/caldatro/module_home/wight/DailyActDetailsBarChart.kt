/*
 * Draws one day's values as bars over a dashed grid of quarter lines, with five time labels along
 * the bottom and, optionally, a top scale label at the right. updateData copies the values,
 * derives maxValue from the last entry, and then either starts a 0-to-1 animator that drives
 * heightScale or redraws at once. onDraw reads those fields. It also recomputes bottomPadding,
 * barWidth and barSpacing on every pass, so the width of the right label decides where grid lines
 * end and how the bars spread. onSizeChanged must run before viewWidth, viewHeight and unitHeight
 * are non-zero.
 */
package com.caldatro.module_home.wight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.spFloatToPx
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import com.brarivia.lib_base.utils.AppGlobals
import android.animation.FloatEvaluator
import me.jessyan.autosize.internal.CancelAdapt
import java.util.Locale

/**
 * 每日活动详情图表
 */

class DailyActDetailsBarChart(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs), CancelAdapt {
    fun getTAG(): String {
        return tag
    }

    private val tag = "DailyActDetailsBarChart"
    private val timeLabels = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59") // 底部时间标签
    private val dataValues = arrayListOf<Int>() // 存储柱形图数据
    /**
     * Divisor for the top scale label; when it is 0 or less, the raw maxValue is shown instead.
     */
    private var valueScale = 0.00f
    private var unitHeight = 0f
    private var barSpacing = 0f // 每个柱形的间隔
    private var viewWidth = 0f
    private var viewHeight = 0f
    private val gridPaint = Paint()
    private val axisLabelPaint = Paint() // 底部标签画笔
    private val valueLabelPaint = Paint()
    private val emptyTextPaint = Paint()
    private val barPaint = Paint() // 填充柱形画笔
    private val animDuration: Long = 500 // 动画时间
    private var animEnabled: Boolean = false // 是否启用动画
    private var animator: ValueAnimator? = null // 柱形动画
    /**
     * Multiplies every bar's height; it runs from 0 to 1 while the animator plays and otherwise
     * keeps its last value, starting at 1.
     */
    private var heightScale: Float = 1f // 高度缩放比例
    /**
     * Top of the value axis, set by updateData from the last data entry; a bar equal to it reaches
     * topPadding.
     */
    private var maxValue = 1 // 最大值
    private var barWidth = dpIntToPx(2) // 每个柱形的宽度
    private var cornerRadius = dpIntToPx(4) // 图表圆角大小
    private var barColor = ActivityColorUtils.getColorCompat(R.color.text_56ABFF) // 柱形图颜色
    private var showValueLabels = true// 是否显示右侧刻度标签
    private val edgeOffset = dpIntToPx(1) // 边缘偏移量
    private val topPadding = dpIntToPx(5) // 上边缘
    /**
     * onDraw recomputes this on each pass from the label text, or sets it to 4dp when there is no
     * data; with labels hidden it keeps its last value.
     */
    private var bottomPadding = dpIntToPx(32) // 右侧刻度区域宽度
    private val leftPadding = dpIntToPx(4)
    private val bottomLabelHeight = dpIntToPx(25) // 底部标签区域高度

    /**
     * Every touch event asks the parent not to intercept, so a scrolling container does not take
     * over gestures started on the chart.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    init {
        val gridHeight = dpIntToPx(144)
        // 关闭硬件加速，使用软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        val barLayer = Path()

        val linePaint = Paint()
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 2f

        // 背景栅格虚线
        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = dpIntToPx(1).toFloat()
            color = ActivityColorUtils.getColorCompat(R.color.dividerLine4)
            // Dashes are 2dp drawn and 2dp gap.
            pathEffect = DashPathEffect(floatArrayOf(dpIntToPx(2).toFloat(), dpIntToPx(2).toFloat()), 0f)
        }

        // 底部标签
        axisLabelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spFloatToPx(10f)
            textAlign = Paint.Align.CENTER
            color = ActivityColorUtils.getColorCompat(R.color.textGrayish4)
        }

        valueLabelPaint.apply {
            isAntiAlias = true
            textSize = spFloatToPx(10f)
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            color = ActivityColorUtils.getColorCompat(R.color.textGrayish4) // 设置颜色
        }

        emptyTextPaint.apply {
            isAntiAlias = true
            textSize = spFloatToPx(12f)
            strokeWidth = 1f
            textAlign = Paint.Align.CENTER
            color = ActivityColorUtils.getColorCompat(R.color.text_C0C0C0)
        }

        // 初始化柱形画笔
        barPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = barColor
        }

        val fillPaint = Paint()
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        fillPaint.color = ActivityColorUtils.getColorCompat(R.color.black)
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The chart counts as empty when the last entry is zero or less, even if earlier entries
        // are positive.
        val hasData = dataValues.isNotEmpty() && (dataValues.lastOrNull() ?: 0) > 0

        if (hasData) {
            if (showValueLabels) {
                val endString =
                    if (valueScale > 0f) {
                        // Example: maxValue 160 with valueScale 2 gives "80.00".
                        val additionalItem = maxValue / valueScale
                        if (additionalItem == 0f) {
                            "0"
                        } else {
                            String.format(
                                Locale.ENGLISH,
                                "%.2f",
                                additionalItem
                            )
                        }
                    } else {
                        // Example: maxValue 1600 gives "1.6k", while 1000 itself is shown as
                        // "1000".
                        if (maxValue > 1000) String.format(
                            Locale.ENGLISH,
                            "%.1f",
                            maxValue / 1000f
                        ) + "k" else maxValue.toString()
                    }
                // 根据刻度文字长度计算右侧区域宽度
                bottomPadding = dpIntToPx(endString.length * 8) + dpIntToPx(5)

                // A four-character label such as "1.6k" reserves 4*8+5 = 37dp. Both labels start
                // 3dp inside that strip, the maximum near the top and "0" 4dp below the grid's
                // bottom line.
                canvas.drawText(endString, viewWidth - bottomPadding + dpIntToPx(3), dpIntToPx(8).toFloat(), valueLabelPaint)
                canvas.drawText("0", viewWidth - bottomPadding + dpIntToPx(3), (viewHeight - bottomLabelHeight + dpIntToPx(4)).toFloat(), valueLabelPaint)
            }
        } else {
            // With no data, only a small right margin is kept, and the empty-data text is centred
            // in the remaining width.
            bottomPadding = dpIntToPx(4)
            val s = AppGlobals.getString(R.string.goal_empty_data)
            canvas.drawText(
                s, (viewWidth - bottomPadding - leftPadding)/2,
                ((viewHeight - dpIntToPx(10)) / 2).toFloat(), emptyTextPaint
            )
        }

        // 绘制网格线
        for (i in 0..4) {
            // unitHeight is a hundredth of the plot height, so 25 units make a quarter step; i = 4
            // lands on viewHeight - bottomLabelHeight, which is the bars' baseline.
            val y = topPadding + 25 * i * unitHeight // 计算网格线纵坐标
            // 绘制虚线
            canvas.drawLine(edgeOffset.toFloat(), y, viewWidth - bottomPadding, y, gridPaint)
            // Labels sit at quarters of the grid width; the first and last are pulled inward so
            // the centred text is not cut at the edges, by different amounts with and without
            // data.
            val xPosition = if (hasData){
                when (i) {
                    0 -> dpIntToPx(13) + edgeOffset.toFloat()
                    4 -> (viewWidth - bottomPadding) / 4 * i + edgeOffset - dpIntToPx(13)
                    else -> (viewWidth - bottomPadding) / 4 * i + edgeOffset
                }
            } else {
                when (i) {
                    0 -> dpIntToPx(16) + edgeOffset.toFloat()
                    4 -> (viewWidth - bottomPadding) / 4 * i + edgeOffset - dpIntToPx(18)
                    else -> (viewWidth - bottomPadding) / 4 * i + edgeOffset
                }
            }
            canvas.drawText(timeLabels[i], xPosition, viewHeight - dpIntToPx(8).toFloat(), axisLabelPaint.apply { typeface = Typeface.DEFAULT })
        }

        // Bar geometry follows the entry count: 48 entries give 2dp bars, 24 give 4dp bars, and
        // any other count is laid out in 48 slots. Example: with 480px left of the strip and 8px
        // bars for 24 entries, spacing is (480-16)/23, about 20.2px.
        when (dataValues.size) {
            48 -> {
                barWidth = dpIntToPx(2)
                barSpacing = (viewWidth - bottomPadding - 2 *barWidth) / (48 - 1)
            }
            24 -> {
                barWidth = dpIntToPx(4)
                barSpacing = (viewWidth - bottomPadding - 2 *barWidth) / (24 - 1)
            }
            else -> {
                barWidth = dpIntToPx(2)
                barSpacing = (viewWidth - bottomPadding - 2 *barWidth) / (48 - 1)
            }
        }

        barPaint.color = barColor // 设置柱体颜色

        // Only positive entries draw a bar; bar i is centred at leftPadding + i * barSpacing and
        // rises from the baseline.
        for ((i, data) in dataValues.withIndex()) {
            // 绘制数据
            if (data > 0) {
                // Example: data 80, maxValue 160 and heightScale 1 put the top halfway up the
                // plot; at heightScale 0.5 the top is a quarter of the way up.
                val animatedHeight =
                    (viewHeight - bottomLabelHeight - topPadding) * (1 - data.toFloat() / maxValue * heightScale) + topPadding // 动画高度计算
                val centerX = 0 + leftPadding + barSpacing * i
                val rect =
                    RectF(centerX - barWidth / 2f, animatedHeight, centerX + barWidth / 2f, (viewHeight - bottomLabelHeight))
                canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), barPaint) // 绘制圆角柱形
            }
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // unitHeight is set only here, so before the first layout every grid line is drawn at y =
        // topPadding.
        unitHeight = (viewHeight - (bottomLabelHeight) - topPadding) / 100f // 单位高度
        // onDraw overwrites barSpacing before drawing any bar.
        barSpacing = (viewWidth - bottomPadding) / (24 - 1) // 重新计算柱形间隔
    }

    /**
     * 设置是否显示动画
     * @param animFlag 是否显示动画
     */
    fun setAnim(animFlag: Boolean) {
        // updateData reads this flag, so it affects only updateData calls made afterwards.
        animEnabled = animFlag
    }

    /**
     * 数据更新方法
     * @param dataValues 要设置的数据列表
     * @param animEnabled 未使用，是否播放动画由 setAnim 决定
     * @param showZero 是否显示右侧刻度标签, 默认为 true
     * @param valueScale 刻度换算比例, 大于 0 时按比例显示最大刻度, 默认为 0
     */

    fun updateData(dataValues: ArrayList<Int>, animEnabled: Boolean = true, showZero: Boolean = true, valueScale: Float = 0f) {
        // The values are copied into the view's own list, so later changes to the caller's list do
        // not change the chart.
        this.dataValues.clear()
        this.dataValues.addAll(dataValues)
        this.showValueLabels = showZero // 更新刻度标签显示设置
        // 更新刻度换算比例
        this.valueScale = valueScale
        // 更新动态最大值，四分之一值按首位数字向上取整
        val quarterValue = (dataValues.lastOrNull() ?: DEFAULT_INDEX) / 4 // 获取当前值的四分之一
        // Example: a last entry of 130 gives a quarter of 32; its leading digit 3 becomes 4,
        // length 2 scales that to 40, and maxValue becomes 160. An empty list uses DEFAULT_INDEX:
        // quarter 1, rounded 2, maxValue 8. Quarters of seven or more digits are used without
        // rounding.
        val roundedLeading = quarterValue.toString().substring(0, 1).toInt() + 1
        val roundedQuarter = when (quarterValue.toString().length) {
            1 -> roundedLeading
            2 -> roundedLeading * 10
            3 -> roundedLeading * 100
            4 -> roundedLeading * 1000
            5 -> roundedLeading * 10000
            6 -> 100000 * roundedLeading
            else -> quarterValue
        }
        // Multiplying back by four makes each grid quarter step equal to roundedQuarter.
        maxValue = roundedQuarter * 4
        if (maxValue < ((dataValues.lastOrNull() ?: 0)) && maxValue < 10) {
            maxValue = 10
        }

        if (this.animEnabled) {
            // The old animator is cancelled and its listeners removed first, so only one animator
            // writes heightScale; each frame of the new one redraws with the updated scale.
            animator?.cancel() // 取消之前的动画
            animator?.removeAllUpdateListeners() // 移除之前的监听器
            animator = ValueAnimator.ofObject(FloatEvaluator(), 0f, 1f) // 创建新的动画
            animator?.apply {
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    heightScale = it.animatedValue as Float
                    invalidate()
                }
                duration = animDuration
                start()
            }
        } else {
            invalidate() // 直接重绘
        }
    }

    /**
     * 设置柱形颜色
     * @param barColor 柱形颜色
     */
    fun setBarColor(barColor: Int) {
        // Takes a color resource id. No redraw is requested, and onDraw copies the color into
        // barPaint on its next pass.
        this.barColor = ActivityColorUtils.getColorCompat(barColor)
    }

    companion object {
        /**
         * updateData divides this by four when the list is empty, which yields maxValue 8.
         */
        private const val DEFAULT_INDEX = 4 // 无数据时的默认值
    }
}
