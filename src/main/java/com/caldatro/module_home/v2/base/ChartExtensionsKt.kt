package com.caldatro.module_home.v2.base

import android.content.Context
import android.graphics.DashPathEffect
import androidx.core.content.ContextCompat
import chartdata.BarChartData
import app.chart2.PeriodAxisFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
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
    axis.q = false
    axis.i(5)
    axis.q = false
    axis.p = true
    axis.e = ContextCompat.getColor(context, R.color.textGrayish4)
    axis.a()

    // 设置自定义的虚线
    val pathEffect = DashPathEffect(
        floatArrayOf(dpIntToPx(2).toFloat(), dpIntToPx(2).toFloat()),
        0f
    )

    axis.s = pathEffect

    axis.h = y1.i.c(1f)
    axis.g = ContextCompat.getColor(context,R.color.dividerLine4)
}


fun CommonBarChart.styleBarChartRightAxis(){
    axisLeft.a = false
    axisLeft.a = false
    styleAxis(axisRight,context)
}

/**
 * 设置柱状图样式
 */
fun CommonBarChart.styleBarChart() {
    extraTopOffset = 80f
    extraBottomOffset = 20f
    minOffset = 2f
    setDrawBarShadow(false)

    description.f = ""
    isScaleEnabled = false
    legend.a = false
    xAxis.a = false
    xAxis.F = XAxis.XAxisPosition.BOTTOM
    xAxis.p = false
    xAxis.q = false

    styleBarChartRightAxis()
}

/**
 * 通用柱状图绑定
 * 根据周期数据绑定到柱状图
 */
fun CommonBarChart.bindBarChart(
    periodHealth: Period
) {
    f()

    // Period.dates builds a new list on every read, so it is read once here and the same list
    // feeds the formatter and the entries, keeping x index i aligned with dates[i].
    val dates = periodHealth.dates

    xAxis.f = PeriodAxisFormatter(
        periodHealth, DbUtils.getWeekdayNames(context), dates
    )

    val values = ArrayList<q1.e_2>()

    val entryList = ArrayList<q1.f>(dates.size)
    // Each entry is a zero-height placeholder at x = index (0..6 for a week, 0..11 for a year)
    // that carries its LocalDate in data.
    dates.forEachIndexed { index, date ->
        val dataSet = RadiusBarEntry(index.toFloat(), 0f).apply {
            data = date
        }
        entryList.add(dataSet)
    }

    val dataSet =
        q1.b_2(entryList).apply {
            j = false
            // The set is plotted against the right axis, which is why styleBarChartRightAxis
            // styles axisRight.
            d = YAxis.AxisDependency.RIGHT
        }

    values.add(dataSet)

    val data = BarChartData(values)

    // This also resets the offsets, so after binding extraBottomOffset is 5, not the 20 set by
    // styleBarChart.
    applyBarChartPeriodStyle(data, periodHealth, this)

    this.data = data
    // This runs after applyBarChartPeriodStyle, overriding its isTouchEnabled = true, so a bound
    // chart ends up not touchable.
    isTouchEnabled = false
    postInvalidate()
}

/**
 * 设置柱状图样式
 */
fun CommonBarChart.styleBarChartCompact() {
    extraTopOffset = 80f
    extraBottomOffset = 5f
    minOffset = 2f
    setDrawBarShadow(false)

    description.f = ""
    isScaleEnabled = false
    legend.a = false

    xAxis.F = XAxis.XAxisPosition.BOTTOM
    xAxis.p = false
    xAxis.q = false

    axisRight.q = false
    axisLeft.a = false
    xAxis.e = ContextCompat.getColor(context, R.color.textGrayish4)
    xAxis.a()

    styleBarChartRightAxis()

}

/**
 * 设置柱状样式值
 */
fun applyBarChartPeriodStyle(
    barData: BarChartData,
    periodHealth: Period, chart: CommonBarChart
) {
    chart.isTouchEnabled = true
    chart.extraTopOffset = 80f
    chart.extraBottomOffset = 5f
    chart.minOffset = 2f

    when (periodHealth) {
        is Period.WeekPeriod -> {
            barData.j = 0.30769232f
            barData.k = 30f
            chart.xAxis.E = false
            // 7 and 12 equal the number of entries Period.dates yields for a week and a year.
            chart.xAxis.h(7)

        }

        is Period.MonthPeriod -> {
            barData.j = 0.5f
            barData.k = 8f
            chart.xAxis.E = true
            // Integer division: 30 / 7 is 4.
            chart.xAxis.i( 30 / 7)

        }

        is Period.YearPeriod -> {
            barData.j = 0.4f
            barData.k = 30f
            // The year branch leaves xAxis.E as it was, so it keeps whatever a previous week or
            // month binding set.
            chart.xAxis.h(12)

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
    chart.isTouchEnabled = true
    when (periodHealth) {
        is Period.WeekPeriod -> {
            barData.j = 0.26666668f
            barData.k = 20f
            chart.xAxis.E = false
            chart.xAxis.h(7)
        }

        is Period.MonthPeriod -> {
            barData.j = 0.45454547f
            barData.k = 8f
            chart.xAxis.E = true
            // Integer division: 30 / 7 is 4.
            chart.xAxis.i( 30 / 7)

        }

        is Period.YearPeriod -> {
            barData.j = 0.33333334f

            barData.k = 30f
            chart.xAxis.h(12)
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
    xAxis.v = 0.5f
    xAxis.w = 0.5f
    when (periodHealth) {
        is Period.WeekPeriod -> {
            xAxis.E = false
            xAxis.h(7)
        }

        is Period.MonthPeriod -> {
            xAxis.E = true
            xAxis.i(30 / 7)
        }

        is Period.YearPeriod -> {
            xAxis.h(12)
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

    description.f = ""
    isScaleEnabled = false
    legend.a = false

    xAxis.a = false
    xAxis.F = XAxis.XAxisPosition.BOTTOM
    xAxis.p = false
    xAxis.q = false

    axisLeft.a = false
    axisRight.i(5)
    axisRight.q = false
    axisRight.p = true
    axisRight.e = ContextCompat.getColor(context, R.color.textGrayish4)
    axisRight.a()

    val pathEffect = DashPathEffect(
        floatArrayOf(dpIntToPx(2).toFloat(), dpIntToPx(2).toFloat()),
        0f
    )
    axisRight.s = pathEffect
    axisRight.h = y1.i.c(1f)
    axisRight.g = ContextCompat.getColor(context, R.color.dividerLine4)
}

/**
 * 通用折线图绑定
 * 根据周期数据绑定到折线图
 */
fun CommonLineChart.bindLineChart(
    periodHealth: Period
) {
    f()

    val dates = periodHealth.dates

    // The formatter and the entries share the same dates list, so the label at index i is
    // dates[i].
    xAxis.f = PeriodAxisFormatter(
        periodHealth, DbUtils.getWeekdayNames(context), dates
    )

    val values = ArrayList<q1.e_2>()

    val entryList = ArrayList<q1.f>(dates.size)
    dates.forEachIndexed { index, date ->
        val entry = Entry(index.toFloat(), 0f).apply {
            data = date
        }
        entryList.add(entry)
    }

    val dataSet = LineDataSet(entryList, "").apply {
        j = false
        d = YAxis.AxisDependency.RIGHT
    }

    values.add(dataSet)

    val data = q1.k(values)

    axisRight.f(100)
    axisRight.g(30)
    // The formatter must be set before the data is assigned below, so the labels match the new
    // period.
    applyLineChartXAxis(periodHealth)

    this.data = data
    isTouchEnabled = false
    postInvalidate()
}

/**
 * 设置折线图样式
 */
fun CommonLineChart.styleLineChartCompact() {
    // extraTopOffset is not set here, so the chart keeps any top offset set earlier.
    extraBottomOffset = 10f
    minOffset = 2f

    description.f = ""
    isScaleEnabled = false
    legend.a = false

    xAxis.a = false
    xAxis.F = XAxis.XAxisPosition.BOTTOM
    xAxis.p = false
    xAxis.q = false

    axisLeft.a = false
    axisRight.i(5)
    axisRight.q = false
    axisRight.p = true
    axisRight.e = ContextCompat.getColor(context, R.color.textGrayish4)
    axisRight.a()

    val pathEffect = DashPathEffect(
        floatArrayOf(dpIntToPx(2).toFloat(), dpIntToPx(2).toFloat()),
        0f
    )
    axisRight.s = pathEffect
    axisRight.h = y1.i.c(1f)
    axisRight.g = ContextCompat.getColor(context, R.color.dividerLine4)
}

/**
 * 设置折线图带Y轴样式的配置
 */
fun CommonLineChart.styleLineChartWithAxis() {
    extraTopOffset = 80f
    extraBottomOffset = 5f
    minOffset = 2f

    description.f = ""
    isScaleEnabled = false
    legend.a = false

    xAxis.F = XAxis.XAxisPosition.BOTTOM
    xAxis.p = false
    xAxis.q = false

    axisRight.q = false
    axisLeft.a = false
    xAxis.e = ContextCompat.getColor(context, R.color.textGrayish4)
    xAxis.a()

    //应用 Y轴样式
    axisLeft.a = false
    styleAxis(axisRight, context)
}
