/*
 * Draws a horizontal MET scale: seventy thin bars in a row, grouped ten per level across seven
 * levels, above a strip of seven colored level blocks. setMaxMetValue maps a value to one bar
 * index and that level's color, stores both in view state and asks for a redraw. onDraw then calls
 * drawSegments, which paints every bar in the divider color except the selected one, which gets
 * the level color and a triangle marker above it from drawIndicator. Until a value is set, no bar
 * is marked and the level strip is drawn at 40% alpha.
 */
package com.caldatro.module_home.v2.met

import graphics.ColorUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.caldatro.haylou.bean.MaxMetBean
import com.caldatro.lib_common.utils.dpToPx
import com.brarivia.lib_base.ext.getColor
import baseres.R

class MetDayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @ColorInt
    private var dividerColor = getColor(R.color.backgroundDivider)

    /**
     * Shared by the bars and the marker. drawSegments and drawIndicator overwrite its color for
     * each shape, so the initial divider color only matters until the first draw.
     */
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        color = dividerColor
    }

    private val levelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    // 等级之间的间隔为1dp
    private val levelGap = dpToPx(1)

    // segment之间的间隔为2.5dp
    private val segmentGap = dpToPx(2.5f)

    // 顶部间隔7dp
    private val topMargin = dpToPx(7)

    // 水平间隔16dp
    private val horizontalMargin = dpToPx(16)

    // 底部间隔12dp
    private val bottomMargin: Float = dpToPx(12)

    /**
     * Seven level colors in level order. Their count fixes the number of level blocks, and that
     * count times segmentsPerLevel fixes the number of bars.
     */
    val colors = arrayListOf(
        getColor(R.color.max_met_level_1),
        getColor(R.color.max_met_level_2),
        getColor(R.color.max_met_level_3),
        getColor(R.color.max_met_level_4),
        getColor(R.color.max_met_level_5),
        getColor(R.color.max_met_level_6),
        getColor(R.color.max_met_level_7),
    )

    private val segmentsPerLevel = 10 // 每个等级的segment数量
    private val totalSegments = colors.size * segmentsPerLevel // 总共70个segment
    /**
     * -1 means nothing is selected, and onDraw uses it to choose between full and faded level
     * colors.
     */
    private var selectedSegment = -1 // 选中的segment索引
    private var selectedColor: Int = colors[0]

    private val indicatorPath = Path()
    /**
     * Leaves half of horizontalMargin (8dp) on each side, because drawing starts at
     * horizontalMargin / 2.
     */
    private fun getAvailableWidth(): Float {
        return width - horizontalMargin
    }

    /**
     * Draws a downward-pointing triangle whose base, as wide as horizontalMargin, runs along the
     * view's top edge. Its tip sits at topMargin + 2dp, which is 2dp inside the top of the
     * selected bar.
     */
    fun drawIndicator(centerX: Float, canvas: Canvas, color: Int) {
        val baseY = topMargin + dpToPx(2)
        indicatorPath.reset()
        indicatorPath.moveTo(centerX, baseY)
        indicatorPath.lineTo(centerX + horizontalMargin / 2, 0f)
        indicatorPath.lineTo(centerX - horizontalMargin / 2, 0f)
        indicatorPath.close()
        barPaint.color = color
        canvas.drawPath(indicatorPath, barPaint)
    }

    fun drawSegments(canvas: Canvas) {
        var currentX = horizontalMargin / 2
        val availableWidth = getAvailableWidth()
        // The 69 gaps are taken out of the available width first, and the rest is split evenly
        // among the 70 bars.
        val segmentWidth = (availableWidth - (segmentGap * (totalSegments - 1))) / totalSegments

        for (i in 0 until totalSegments) {
            if (selectedSegment == i) {
                barPaint.color = selectedColor
                drawIndicator(currentX + segmentWidth / 2, canvas, selectedColor)
            } else {
                barPaint.color = dividerColor
            }
            // Each bar stops 1dp above the level strip, which begins at height - bottomMargin.
            canvas.drawRect(
                currentX,
                topMargin.toFloat(),
                currentX + segmentWidth,
                height.toFloat() - bottomMargin - dpToPx(1),
                barPaint
            )
            currentX += segmentWidth + segmentGap
        }
    }

    /**
     * Example: state 3, epocMin 30, epocMax 40 and value 35 give levelIndex 2 and position 0.5, so
     * 10 * 0.5 - 1 = 4, plus 20, selects bar 24. A value equal to epocMin gives -1, which is
     * raised to 0, the level's first bar, and a value equal to epocMax gives 9, its last bar.
     * state must be 1 to 7, because it indexes colors directly.
     */
    fun setMaxMetValue(maxMetBean: MaxMetBean, maxMetValue: Int) {
        // 直接使用指数在该等级中的位置，防止越界
        val levelIndex = maxMetBean.state - 1
        val metInRange = maxMetBean.epocMax - maxMetBean.epocMin
        // 计算该值在当前等级中的百分比位置
        val positionInLevel = ((maxMetValue - maxMetBean.epocMin).toFloat() / metInRange)
        // 计算该值对应的segment索引
        val segmentIndex =
            (segmentsPerLevel * positionInLevel - 1).coerceAtLeast(0f) + levelIndex * segmentsPerLevel

        selectedSegment = segmentIndex.toInt()

        selectedColor = colors[maxMetBean.state - 1]

        // postInvalidate schedules the redraw and may be called from a thread other than the UI
        // thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawSegments(canvas)
        // 绘制底部的等级线条
        val availableWidth = getAvailableWidth()
        val levelWidth = (availableWidth - levelGap * (colors.size - 1)) / colors.size
        var currentX = horizontalMargin / 2f
        val top = height - bottomMargin

        for (i in colors.indices) {
            // The level blocks are fully opaque only once a bar has been selected.
            if (selectedSegment >= 0) {
                levelPaint.color = colors[i]
            } else {
                levelPaint.color = ColorUtils.withAlpha(colors[i], 0.4f)
            }

            canvas.drawRect(
                currentX,
                top,
                currentX + levelWidth,
                height.toFloat(),
                levelPaint
            )
            currentX += levelWidth + levelGap
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
