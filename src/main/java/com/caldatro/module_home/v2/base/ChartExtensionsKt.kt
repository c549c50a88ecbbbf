/*
 * Sets up chart styles for MPAndroidChart bar and line charts and fills them with one placeholder
 * entry per date of a Period. Every entry has a value of zero and carries its LocalDate as entry
 * data. The style functions set offsets, hide the legend, description and scaling, and move Y-axis
 * styling onto the right axis. The bind functions clear the chart, install a PeriodAxisFormatter
 * and build one right-axis data set. They then apply per-period bar or axis settings, assign the
 * data and redraw. bindBarChart resets offsets through applyBarChartPeriodStyle, so those values
 * replace any set earlier by styleBarChart.
 */
package com.caldatro.module_home.v2.base

import android.content.Context
import android.graphics.DashPathEffect
import androidx.core.content.ContextCompat
import com.caldatro.module_home.v2.view.bar.RadiusBarData as BarChartData
import app.chart2.PeriodAxisFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.caldatro.haylou.db.DbUtils
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.v2.view.bar.CommonBarChart
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.caldatro.module_home.v2.view.line.CommonLineChart
import com.brarivia.hayloufun.R

/*
 * 图表扩展属性：统一管理图表样式和操作
 */

/**
 * 设置Y轴样式
 */
fun styleAxis(axis: YAxis, context: Context) {
    axis.setDrawAxisLine(false)
    // Without the force flag, five is a target count, and the library may choose a nearby number
    // of labels.
    axis.setLabelCount(5)
    axis.setDrawAxisLine(false)
    axis.setDrawGridLines(true)
    axis.textColor = ContextCompat.getColor(context, R.color.textGrayish4)
    axis.textSize = 10f

    // 设置自定义的虚线
    val pathEffect = DashPathEffect(
        floatArrayOf(dpIntToPx(2).toFloat(), dpIntToPx(2).toFloat()),
        0f
    )

    // Dashes grid lines with 2dp strokes and 2dp gaps, converted to pixels so the pattern keeps
    // its size on any screen density.
    axis.setGridDashedLine(pathEffect)

    axis.gridLineWidth = 1f
    axis.gridColor = ContextCompat.getColor(context,R.color.dividerLine4)
}


/**
 * Hides the left axis and styles the right one, which the bind functions use as the axis
 * dependency for their data sets.
 */
fun CommonBarChart.styleBarChartRightAxis(){
    axisLeft.isEnabled = false
    axisLeft.isEnabled = false
    styleAxis(axisRight,context)
}

/**
 * 设置柱状图样式
 */
fun CommonBarChart.styleBarChart() {
    // Reserves 80 units of extra space above the plot area and 20 below it.
    extraTopOffset = 80f
    extraBottomOffset = 20f
    minOffset = 2f
    setDrawBarShadow(false)

    description.text = ""
    isScaleEnabled = false
    legend.isEnabled = false
    // The X axis is hidden here, but it is still positioned and stripped of grid and axis lines so
    // that it looks consistent if re-enabled.
    xAxis.isEnabled = false
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)

    styleBarChartRightAxis()
}

/**
 * 通用柱状图绑定
 * 根据周期数据绑定到柱状图
 */
fun CommonBarChart.bindBarChart(
    periodHealth: Period
) {
    // Removes the previous data set so a rebind never mixes entries from two periods.
    clear()

    val dates = periodHealth.dates

    // The formatter maps each integer x index back to its date, using the period type and
    // localized weekday names to build the label.
    xAxis.valueFormatter = PeriodAxisFormatter(
        periodHealth, DbUtils.getWeekdayNames(context), dates
    )

    val values = ArrayList<IBarDataSet>()

    val entryList = ArrayList<BarEntry>(dates.size)
    // Each date becomes an entry at x = index with y = 0. A week gives x 0..6, a 31-day month x
    // 0..30, and a year x 0..11, because YearPeriod.dates holds twelve month starts.
    dates.forEachIndexed { index, date ->
        val dataSet = RadiusBarEntry(index.toFloat(), 0f).apply {
            data = date
        }
        entryList.add(dataSet)
    }

    val dataSet =
        BarDataSet(entryList, "").apply {
            setDrawValues(false)
            // Ties the data to the right axis, the only Y axis left enabled by the style
            // functions.
            axisDependency = YAxis.AxisDependency.RIGHT
        }

    values.add(dataSet)

    val data = BarChartData(values)

    // Width and radius are set on the data object before it is assigned, so the first draw already
    // uses them.
    applyBarChartPeriodStyle(data, periodHealth, this)

    this.data = data
    // Runs after applyBarChartPeriodStyle has enabled touch, so the bound chart ends up
    // non-interactive.
    isTouchEnabled = false
    // Schedules a redraw and is safe to call from a non-UI thread.
    postInvalidate()
}

/**
 * 设置柱状图样式
 */
fun CommonBarChart.styleBarChartCompact() {
    // Unlike styleBarChart, this leaves the X axis enabled and gives its labels a gray 10sp style.
    extraTopOffset = 80f
    extraBottomOffset = 5f
    minOffset = 2f
    setDrawBarShadow(false)

    description.text = ""
    isScaleEnabled = false
    legend.isEnabled = false

    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)

    axisRight.setDrawAxisLine(false)
    axisLeft.isEnabled = false
    xAxis.textColor = ContextCompat.getColor(context, R.color.textGrayish4)
    xAxis.textSize = 10f

    styleBarChartRightAxis()

}

/**
 * 设置柱状样式值
 */
fun applyBarChartPeriodStyle(
    barData: BarChartData,
    periodHealth: Period, chart: CommonBarChart
) {
    // Repeats the styleBarChart offsets, except for a bottom offset of 5 instead of 20, which
    // overrides the earlier value on every bind.
    chart.isTouchEnabled = true
    chart.extraTopOffset = 80f
    chart.extraBottomOffset = 5f
    chart.minOffset = 2f

    when (periodHealth) {
        is Period.WeekPeriod -> {
            // Bar width is in x units, and each entry owns one unit. A width of 0.5 leaves half a
            // unit of gap between bars.
            barData.barWidth = 0.30769232f
            barData.radius = 30f
            chart.xAxis.setAvoidFirstLastClipping(false)
            // Forces exactly seven labels, one for each day entry.
            chart.xAxis.setLabelCount(7, true)

        }

        is Period.MonthPeriod -> {
            barData.barWidth = 0.5f
            barData.radius = 8f
            // Keeps the first and last month labels inside the chart bounds instead of letting
            // them be cut off.
            chart.xAxis.setAvoidFirstLastClipping(true)
            // Integer division gives 4, unforced, so roughly four labels are spread across the
            // month.
            chart.xAxis.setLabelCount( 30 / 7)

        }

        is Period.YearPeriod -> {
            barData.barWidth = 0.4f
            barData.radius = 30f
            // Twelve forced labels, one per month entry. Edge clipping is not set here, so it
            // keeps whatever value an earlier bind left.
            chart.xAxis.setLabelCount(12, true)

        }
    }

}



/**
 * 设置柱形样式值
 */
fun applyBarChartPeriodStyleCompact(
    barData: BarChartData,
    periodHealth: Period, chart: CommonBarChart
) {
    // Leaves offsets untouched and uses narrower bars and smaller week radii than
    // applyBarChartPeriodStyle.
    chart.isTouchEnabled = true
    when (periodHealth) {
        is Period.WeekPeriod -> {
            barData.barWidth = 0.26666668f
            barData.radius = 20f
            chart.xAxis.setAvoidFirstLastClipping(false)
            chart.xAxis.setLabelCount(7, true)
        }

        is Period.MonthPeriod -> {
            barData.barWidth = 0.45454547f
            barData.radius = 8f
            chart.xAxis.setAvoidFirstLastClipping(true)
            chart.xAxis.setLabelCount( 30 / 7)

        }

        is Period.YearPeriod -> {
            barData.barWidth = 0.33333334f

            barData.radius = 30f
            chart.xAxis.setLabelCount(12, true)
        }
    }

}

/**
 * 应用折线图 X 轴配置
 * @receiver 折线图实例
 * @param periodHealth 时间段
 */
fun CommonLineChart.applyLineChartXAxis(
    periodHealth: Period
) {
    // Pads half an x unit at each end so the first and last points do not sit on the chart edge.
    xAxis.setSpaceMin(0.5f)
    xAxis.setSpaceMax(0.5f)
    when (periodHealth) {
        is Period.WeekPeriod -> {
            xAxis.setAvoidFirstLastClipping(false)
            xAxis.setLabelCount(7, true)
        }

        is Period.MonthPeriod -> {
            xAxis.setAvoidFirstLastClipping(true)
            // As with bars, 30 / 7 is 4 unforced labels.
            xAxis.setLabelCount(30 / 7)
        }

        is Period.YearPeriod -> {
            xAxis.setLabelCount(12, true)
        }
    }
}

/**
 * 设置折线图样式
 */
fun CommonLineChart.styleLineChart() {
    extraTopOffset = 80f
    extraBottomOffset = 20f
    minOffset = 2f

    description.text = ""
    isScaleEnabled = false
    legend.isEnabled = false

    xAxis.isEnabled = false
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)

    axisLeft.isEnabled = false
    axisRight.setLabelCount(5)
    axisRight.setDrawAxisLine(false)
    axisRight.setDrawGridLines(true)
    axisRight.textColor = ContextCompat.getColor(context, R.color.textGrayish4)
    axisRight.textSize = 10f

    val pathEffect = DashPathEffect(
        floatArrayOf(dpIntToPx(2).toFloat(), dpIntToPx(2).toFloat()),
        0f
    )
    axisRight.setGridDashedLine(pathEffect)
    axisRight.gridLineWidth = 1f
    axisRight.gridColor = ContextCompat.getColor(context, R.color.dividerLine4)
}

/**
 * 通用折线图绑定
 * 根据周期数据绑定到折线图
 */
fun CommonLineChart.bindLineChart(
    periodHealth: Period
) {
    clear()

    val dates = periodHealth.dates

    xAxis.valueFormatter = PeriodAxisFormatter(
        periodHealth, DbUtils.getWeekdayNames(context), dates
    )

    val values = ArrayList<ILineDataSet>()

    val entryList = ArrayList<Entry>(dates.size)
    dates.forEachIndexed { index, date ->
        val entry = Entry(index.toFloat(), 0f).apply {
            data = date
        }
        entryList.add(entry)
    }

    val dataSet = LineDataSet(entryList, "").apply {
        setDrawValues(false)
        axisDependency = YAxis.AxisDependency.RIGHT
    }

    values.add(dataSet)

    val data = LineData(values)

    // Fixes the right axis range at 30 to 100, whatever the entry values are.
    axisRight.axisMaximum = 100f
    axisRight.axisMinimum = 30f
    applyLineChartXAxis(periodHealth)

    this.data = data
    // Turns touch off for the bound chart.
    isTouchEnabled = false
    postInvalidate()
}

/**
 * 设置折线图样式
 */
fun CommonLineChart.styleLineChartCompact() {
    // Sets no top offset, so any extraTopOffset already on the chart is kept.
    extraBottomOffset = 10f
    minOffset = 2f

    description.text = ""
    isScaleEnabled = false
    legend.isEnabled = false

    xAxis.isEnabled = false
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)

    axisLeft.isEnabled = false
    axisRight.setLabelCount(5)
    axisRight.setDrawAxisLine(false)
    axisRight.setDrawGridLines(true)
    axisRight.textColor = ContextCompat.getColor(context, R.color.textGrayish4)
    axisRight.textSize = 10f

    val pathEffect = DashPathEffect(
        floatArrayOf(dpIntToPx(2).toFloat(), dpIntToPx(2).toFloat()),
        0f
    )
    axisRight.setGridDashedLine(pathEffect)
    axisRight.gridLineWidth = 1f
    axisRight.gridColor = ContextCompat.getColor(context, R.color.dividerLine4)
}

/**
 * 设置折线图带Y轴样式的配置
 */
fun CommonLineChart.styleLineChartWithAxis() {
    // Keeps the X axis visible with gray labels and delegates right-axis styling to styleAxis.
    extraTopOffset = 80f
    extraBottomOffset = 5f
    minOffset = 2f

    description.text = ""
    isScaleEnabled = false
    legend.isEnabled = false

    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)

    axisRight.setDrawAxisLine(false)
    axisLeft.isEnabled = false
    xAxis.textColor = ContextCompat.getColor(context, R.color.textGrayish4)
    xAxis.textSize = 10f

    //应用 Y轴样式
    axisLeft.isEnabled = false
    styleAxis(axisRight, context)
}
