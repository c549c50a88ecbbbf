/*
 * Renders the sleep statistics bar chart with MPAndroidChart. Each bar gets a vertical multi-stop
 * gradient built from its entry's positions and is drawn with only its top corners rounded. The
 * highlight and extras passes draw nothing. drawDataSet converts the data set to pixel rectangles,
 * walks the visible ones and picks a color array depending on whether the bar's x equals the
 * chart's first highlight. It then clips each rounded rectangle to the bar bounds.
 */
package app.weltelin

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.ColorRes
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.v2.view.sleepstatistics.SleepStatisticsBarChart
import com.caldatro.module_home.v2.view.sleepstatistics.SleepStatisticsBarEntry
import com.brarivia.hayloufun.R

class SleepBarChartRenderer(
    chart: SleepStatisticsBarChart?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {
    /**
     * The corner radius also sets how far each bar is drawn below its bottom edge before clipping,
     * which hides the lower rounded corners.
     */
    private val roundRadius = dpIntToPx(3).toFloat()

    //焦点处
    private val highlightColors = intArrayOf(
        colorOf(R.color.sleepNap),
        colorOf(R.color.sleepNap),
        colorOf(R.color.sleepAwake),
        colorOf(R.color.sleepAwake),
        colorOf(R.color.sleepRem),
        colorOf(R.color.sleepRem),
        colorOf(R.color.sleepLightly),
        colorOf(R.color.sleepLightly),
        colorOf(R.color.sleepDeep),
        colorOf(R.color.sleepDeep)
    )

    //普通
    private val normalColors = intArrayOf(
        colorOf(R.color.sleepNap),
        colorOf(R.color.sleepNap),
        colorOf(R.color.sleepAwake),
        colorOf(R.color.sleepAwake),
        colorOf(R.color.sleepRem),
        colorOf(R.color.sleepRem),
        colorOf(R.color.sleepLightly),
        colorOf(R.color.sleepLightly),
        colorOf(R.color.sleepDeep),
        colorOf(R.color.sleepDeep)
    )

    /**
     * Selecting a bar draws no overlay; the selection only affects which color array drawDataSet
     * picks.
     */
    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        //去掉高亮
    }

    override fun drawExtras(canvas: Canvas?) {
        //啥也没做
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(0f)
        val drawBorder = false
        val buffer = mBarBuffers[index]
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth((mChart as BarDataProvider).barData.barWidth)
        // The buffer holds four floats per bar (left, top, right, bottom) in value space. The next
        // line converts them to pixels in place, so j / 4 is the entry index.
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)

        // if multiple colors
        val isSingleColor = dataSet.colors.size == 1
        if (isSingleColor) {
            mRenderPaint.color = dataSet.getColor()
        }
        // The chart given to the constructor must be a SleepStatisticsBarChart; this cast and the
        // BarDataProvider cast above throw otherwise.
        val sleepStatisticsBarChart = mChart as SleepStatisticsBarChart
        // This is the x of the first highlighted entry, or null when nothing is highlighted, in
        // which case no bar matches and all use normalColors.
        val standX = sleepStatisticsBarChart.highlighted?.firstOrNull()?.x
        val range = buffer.buffer.indices step 4
        for (j in range) {
            // Bars whose right edge lies left of the viewport are skipped. The whole pass stops at
            // the first bar whose left edge lies beyond the right bound.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer.get(j + 2))) continue
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer.get(j))) return
            if (!isSingleColor) {
                mRenderPaint.color = dataSet.getColor(j / 4)
            }
            val barEntryForIndex = dataSet.getEntryForIndex(j / 4)
            if (barEntryForIndex is SleepStatisticsBarEntry) {
                // A zero-height bar, where top equals bottom, gets no new gradient.
                if (buffer.buffer.get(j + 3) != buffer.buffer.get(j + 1)) {
                    // Both arrays list the same ten colors in the same order, so a highlighted bar
                    // is painted like the others.
                    val colors = if (standX == barEntryForIndex.x) {
                        highlightColors
                    } else {
                        normalColors
                    }
                    // Each color appears twice, so with the entry's positions the gradient forms
                    // flat bands rather than blends. LinearGradient requires getPositions to
                    // return exactly as many values as there are colors.
                    mRenderPaint.shader = LinearGradient(
                        buffer.buffer.get(j),
                        buffer.buffer.get(j + 1),  //起始坐标 (x1,y1)
                        buffer.buffer.get(j),
                        buffer.buffer.get(j + 3) + roundRadius,  //结束坐标 (x2,y2)
                        colors,
                        barEntryForIndex.getPositions(),
                        Shader.TileMode.CLAMP
                    )
                }
            }
            if (!drawBorder) {
                val saveHighCount = c.save()
                // Clip to the bar, then draw a rectangle extending roundRadius below it. For
                // example, with a 9 px radius and a bottom at 500, the rectangle ends at 509 and
                // the clip cuts it at 500, so only the top corners stay rounded.
                c.clipRect(
                    buffer.buffer.get(j),
                    buffer.buffer.get(j + 1),
                    buffer.buffer.get(j + 2),
                    buffer.buffer.get(j + 3)
                )
                try {
                    val rect = RectF(
                        buffer.buffer.get(j),
                        buffer.buffer.get(j + 1),
                        buffer.buffer.get(j + 2),
                        buffer.buffer.get(j + 3) + roundRadius
                    )
                    c.drawRoundRect(rect, roundRadius, roundRadius, mRenderPaint)
                } finally {
                    // Restoring in finally drops this bar's clip even if drawing throws, so the
                    // next bar is not clipped to it.
                    c.restoreToCount(saveHighCount)
                }
            }
        }
    }

    companion object {
        /**
         * Colors are resolved through the application context. Both color arrays call this at
         * construction, so that context must already exist when the renderer is created.
         */
        fun colorOf(@ColorRes colorRes: Int) = HyApplication.getContext().getColor(colorRes)
    }

}
