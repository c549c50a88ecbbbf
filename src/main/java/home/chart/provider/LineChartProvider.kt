/*
 * Base for card providers that draw a line chart. createChartView builds a LineChartView in the
 * subclass's line color, and convert points chartView at the chart inside the bound card.
 * setChartData copies a LineDataSet2 into LineData points, sets the axis limits and marks the view
 * for redraw.
 */
package home.chart.provider

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.annotation.ColorRes
import com.caldatro.module_home.homeV2.provider.base.CardItemProvider
import com.caldatro.module_home.homeV2.provider.view.LineChartView
import com.caldatro.module_home.homeV2.widget.LineData
import com.caldatro.module_home.homeV2.widget.LineDataSet2
import com.brarivia.lib_base.ext.resolveColor

/**
 * 折线图Provider基类
 * 简化折线图的创建和数据绑定
 */
abstract class LineChartProvider<T> : CardItemProvider<T>() {
    /**
     * Assigned in createChartView, and in convert from the holder it binds. Calling setChartData
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var chartView: LineChartView

    @ColorRes
    abstract fun getLineColorRes(): Int
    override fun createChartView(): View {
        chartView = LineChartView(context)
        // 配置默认样式
        chartView.apply {
            val color = resolveColor(getLineColorRes())
            lineColor = color
            topAlpha = 0.08f
            bottomAlpha = 0.26F
            val paint = this.linePaint
            paint.color = color
            // The line is stroked, not filled, with the width of the view's circleStrokeWidth.
            paint.strokeWidth = this.circleStrokeWidth
            paint.style = Paint.Style.STROKE
        }

        return chartView
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        super.convert(helper, item)
        // The field is re-read on every bind, so setChartData draws into this holder's chart and
        // not into the one createChartView built last.
        chartView = cardBinding.chartLayout.getChildAt(0) as LineChartView
    }


    /**
     * 更新或设置图表数据
     */
    fun setChartData(lineData: LineDataSet2?) {
        // 更新图表数据
        if (lineData == null) {
            // A null set clears the points and redraws, but leaves maxX, minY, maxY and
            // dataChanged as they were.
            chartView.apply {
                points.clear()
                invalidate()
            }
            return
        }
        val dataList = ArrayList<LineData>()
        lineData.dataList.forEach {
            dataList.add(LineData(it.index, it.value, it.isDraw))
        }

        chartView.apply {
            points.clear()
            // 只有存在需要绘制的点时才填充数据
            if (dataList.filter { it.isDraw }.isNotEmpty()) {
                points.addAll(dataList)
            }
            // The axis limits are applied even when no point is drawable, so a set whose points
            // all have isDraw false still updates maxX, minY and maxY.
            maxX = lineData.xMax
            minY = lineData.yMin
            maxY = lineData.yMax
            // dataChanged is raised for every non-null set, including one that left points empty.
            dataChanged = true
            invalidate()
        }


    }
}
