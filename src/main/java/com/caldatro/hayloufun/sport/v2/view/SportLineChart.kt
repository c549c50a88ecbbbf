/*
 * Plots a per-index integer series against the right Y axis as filled cubic lines. Missing values
 * split the series into separate segments. setChartData stores pointCount and durationSeconds,
 * which xAxisFormatter reads to label only the two ends of the X axis. It then rebuilds the axes
 * and data sets and replaces the chart data.
 */
package com.caldatro.hayloufun.sport.v2.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.caldatro.module_home.v2.base.styleLineChartCompact
import com.caldatro.module_home.v2.view.line.CommonLineChart
import com.brarivia.hayloufun.R
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter

class SportLineChart : CommonLineChart {
    /**
     * Written by setChartData; the X value equal to it gets the end label.
     */
    private var pointCount = 0

    private var durationSeconds: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle)

    /**
     * setChartData reapplies the current formatter, so one set through setAxisYAxisFormatter
     * survives later data updates.
     */
    private var axisFormatter: ValueFormatter = IntegerValueFormatter()

    override fun init() {
        super.init()
        axisRight.setValueFormatter(axisFormatter)

        // Default 40 to 220 range, which setChartData replaces with axisMin and axisMax.
        axisRight.axisMaximum = 220f
        axisRight.axisMinimum = 40f

        styleLineChartCompact()

        with(xAxis) {
            textColor = ContextCompat.getColor(context, R.color.textGrayish4)
            textSize = 10f
            isEnabled = true
        }
        setTouchEnabled(false)
    }

    /**
     * 设置Y轴格式化器
     */
    fun setAxisYAxisFormatter(formatter: ValueFormatter) {
        this.axisFormatter = formatter
        axisRight.valueFormatter = this.axisFormatter
    }

    override fun drawVerticalLine(canvas: Canvas, drawPointPosition: Float) {
        // 不绘制线
    }

    /**
     * 设置数据
     *
     * @param items 数据
     */
    fun setChartData(
        items: MutableList<Int>,
        timeSecond: Int,
        axisMin: Float,
        axisMax: Float,
        @ColorRes colorRes: Int,
        @DrawableRes iconRes: Int
    ) {
        pointCount = items.size
        durationSeconds = timeSecond
        // Drops the previous data before the axes and sets are rebuilt.
        clear()

        with(axisRight) {
            setValueFormatter(axisFormatter)

            axisMinimum = axisMin
            axisMaximum = axisMax
        }

        with(xAxis) {
            setValueFormatter(xAxisFormatter)

            axisMinimum = 0f

            // X spans 0 to items.size, one past the last index, which is where the end label
            // falls.
            axisMaximum = items.size.toFloat()

            setDrawLabels(true)
            setLabelCount(0)
        }

        val originValues = mutableListOf<Entry>()

        // Zero and negative values become gaps with no entry, and each entry keeps its original
        // index as X.
        items.forEachIndexed { index, item ->
            if (item > 0) {
                originValues.add(Entry(index.toFloat(), item.toFloat()))
            }
        }

        val dataSets = mutableListOf<LineDataSet>()

        if (originValues.isNotEmpty()) {
            // Entries are split into runs of consecutive X. For example [0, 1, 3, 4, 5] becomes
            // [0, 1] and [3, 4, 5], so the line breaks over gaps instead of bridging them.
            var lastX = originValues[0].x

            var currentList = mutableListOf(originValues[0])

            // 处理不连续的数据
            originValues.forEachIndexed { index, entry ->
                if (index > 0) {
                    if (entry.x == lastX + 1) {
                        currentList.add(entry)
                    } else {
                        if (currentList.isNotEmpty()) {
                            dataSets.add(LineDataSet(currentList, ""))
                        }
                        currentList = mutableListOf(entry)
                    }
                    lastX = entry.x
                }
            }

            // Closes the last run after the loop.
            if (currentList.isNotEmpty()) {
                dataSets.add(LineDataSet(currentList, ""))
            }
        }


        val lineData = LineData()

        dataSets.forEach {
            val entries = it.entryCount

            // A single point draws no line segment, so runs of up to two points get small dots in
            // the line color.
            if (entries <= 2) {
                it.setDrawCircles(true)

                it.setCircleRadius(1.5f)
                it.setCircleColor(
                    ContextCompat.getColor(context, colorRes)
                )
                it.setDrawCircleHole(false)
            } else {
                it.setDrawCircles(false)
            }

            with(it) {
                setDrawHorizontalHighlightIndicator(false)

                setDrawVerticalHighlightIndicator(true)

                setLineWidth(2f)

                highLightColor = ContextCompat.getColor(context, R.color.textGrayish4)

                setHighlightLineWidth(1f)

                setColor(
                    ContextCompat.getColor(context, colorRes)
                )

                setDrawValues(false)

                // Each run is filled on its own and tied to the right axis, matching the range set
                // above.
                setDrawFilled(true)
                fillDrawable = ContextCompat.getDrawable(context, iconRes)
                mode = LineDataSet.Mode.CUBIC_BEZIER
                axisDependency = YAxis.AxisDependency.RIGHT

                lineData.addDataSet(this)
            }
        }

        // If every value is zero or below, an empty LineData is set.
        setData(lineData)
        postInvalidate()
    }

    /**
     * Labels only X = 0 and X = pointCount, and any other value gets an empty string. The end
     * label adds one to the whole minutes, so 125 s gives 3min and exactly 120 s also gives 3min.
     */
    private val xAxisFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return when (value) {
                0f -> {
                    "${value.toInt()} "
                }

                pointCount.toFloat() -> {
                    "${durationSeconds / 60 + 1}min"
                }

                else -> {
                    ""
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
