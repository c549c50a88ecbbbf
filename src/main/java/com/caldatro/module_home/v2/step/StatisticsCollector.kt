/*
 * Turns each emitted statistics value into the screen state of ConsumeDetailsStatisticsFragment by
 * writing straight into its binding. Each emission first updates the period label and the enabled
 * state of both arrows from the period's dates. It then either binds an empty chart for NullData,
 * or converts StatisticsData into one bar per day for a week or month, or one bar per month for a
 * year. Those entries feed the data set, the x-axis labels, the y-axis maximum and the marker in
 * turn, and the data is assigned to the chart last. It reads the fragment's registerDay and
 * current period, so it needs the fragment's view to exist.
 */
package com.caldatro.module_home.v2.step

import com.github.mikephil.charting.data.BarDataSet

import androidx.core.content.ContextCompat
import app.chart2.PeriodAxisFormatter
import com.caldatro.module_home.v2.view.bar.RadiusBarData as BarChartData
import com.github.mikephil.charting.data.BarDataSet as ChartBarDataSet
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.caldatro.haylou.db.getWeekdayNames
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.applyBarChartPeriodStyleCompact
import com.caldatro.module_home.v2.base.bindBarChart
import com.caldatro.module_home.v2.step.bean.StepStatisticsViewData
import com.caldatro.module_home.v2.step.bean.toStepChartMax
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.brarivia.hayloufun.R
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import app.context.AppContextHolder
import app.context.UnitFormatter

internal class StatisticsCollector(
    val fragment: ConsumeDetailsStatisticsFragment
) : FlowCollector<StepStatisticsViewData> {
    override suspend fun emit(value: StepStatisticsViewData) {

        with(fragment.mBinding) {

            val date = value.date

            topTitleBinding.titleSub.text = date.label

            val enableColor = fragment.requireContext().getColor(R.color.textDarkGrey4)
            val disableColor = fragment.requireContext().getColor(R.color.arrow_disable)

            // 右侧箭头跳转到下一周、下个月或下一年，周期未结束时用不可点击的颜色
            val canShowRightBtn = date.endDate < LocalDate.now()
            // 左侧箭头跳转到上一周、上个月或上一年，已到最早日期时用不可点击的颜色
            val canShowLeftBtn = date.startDate > fragment.registerDay
            // 右侧箭头跳转到下一周、下个月或下一年，周期未结束时用不可点击的颜色
            topTitleBinding.arrowsEnd.setColorFilter(if (canShowRightBtn) enableColor else disableColor)
            // 左侧箭头跳转到上一周、上个月或上一年，已到最早日期时用不可点击的颜色
            topTitleBinding.arrowsStart.setColorFilter(if (canShowLeftBtn) enableColor else disableColor)
            // Disabling, not just recolouring, stops a click from moving past today or before
            // registerDay; e.g. for a week ending today, endDate < now is false, so the forward
            // arrow stays off until the week is over.
            topTitleBinding.arrowsStart.isEnabled = canShowLeftBtn
            topTitleBinding.arrowsEnd.isEnabled = canShowRightBtn
            // NullData draws an empty chart with a fixed 0–50 right axis and a blank title; no
            // entries, formatter or marker are set in this branch.
            if (value is StepStatisticsViewData.NullData) {
                chartView.axisRight.axisMaximum = 50f
                chartView.axisRight.axisMinimum = 0f


                chartView.bindBarChart(date)

                chartTitle.text = ""
            } else if (value is StepStatisticsViewData.StatisticsData) {


                // 数据绑定到tvChartTitle
                chartTitle.text = HomeCardData.HomeCardSpans.buildValueSpans(
                    UnitFormatter.truncateOneDecimal(value.data.total.avgKcal).toString(),
                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_kcal_unit),
                )

                // start is advanced day by day in the week and month branch; the year branch only
                // reads its year.
                var start = value.date.startDate
                val end = value.date.endDate

                val localData = mutableListOf<BarEntry>()


                when (value.date) {
                    is Period.MonthPeriod,
                    is Period.WeekPeriod -> {

                        // Builds one bar per calendar day from start to end inclusive with x
                        // indices 0, 1, 2 and so on, so a 30-day month yields indices 0..29. Days
                        // without a record get a zero bar so the x positions stay contiguous.
                        var index = 0
                        while (start <= end) {
                            // The first record matching year, month and day wins, and any later
                            // duplicate for that day is ignored.
                            val sportStatistics = value.data.list.firstOrNull {
                                it.year.toInt() == start.year && it.month.toInt() == start.monthValue && it.day.toInt() == start.dayOfMonth
                            }
                            val barEntry = if (sportStatistics !== null) {
                                RadiusBarEntry(index, sportStatistics.totalKcal.toFloat())
                            } else {
                                RadiusBarEntry(index, 0f)
                            }
                            index += 1

                            // Every entry carries its date because the x-axis formatter and the
                            // marker list below cast data back to LocalDate; the year branch sets
                            // one too.
                            barEntry.setData(start)

                            localData.add(barEntry)
                            start = start.plusDays(1)
                        }
                    }

                    is Period.YearPeriod -> {
                        // Always twelve bars for months 1 to 12 of the start date's year at x
                        // 0..11, using each month's avgKcal rather than a total, dated to the
                        // first day of the month.
                        for (i in 1..12) {
                            val sportStatistics = value.data.list.firstOrNull {
                                it.year.toInt() == start.year && it.month.toInt() == i
                            }
                            val barEntry = if (sportStatistics !== null) {
                                RadiusBarEntry(i - 1, sportStatistics.avgKcal.toFloat())
                            } else {
                                RadiusBarEntry(i - 1, 0f)
                            }
                            barEntry.setData(LocalDate.of(start.year, i, 1))
                            localData.add(barEntry)
                        }
                    }
                }


                val dataSets = mutableListOf<ChartBarDataSet>()
                // Highlighting is off for this data set, and the bars are drawn against the right
                // axis, which is the one scaled below.
                val barDataSet = ChartBarDataSet(localData, "").apply {
                    isHighlightEnabled = false
                    setColor(ContextCompat.getColor(fragment.requireContext(), R.color.functionOrange4))
                    axisDependency = YAxis.AxisDependency.RIGHT
                }
                dataSets.add(barDataSet)

                val barData = BarChartData(dataSets)
                applyBarChartPeriodStyleCompact(barData, value.date, chartView)

                // The dates are passed in entry order, so their positions match the bars' x
                // indices; the period comes from the fragment's getChartData rather than from
                // value.date.
                with(chartView.xAxis) {

                    //x轴格式化
                    this.valueFormatter =
                        PeriodAxisFormatter(fragment.getChartData(), fragment.requireContext().getWeekdayNames(), localData.map {
                            it.data as LocalDate
                        })
                }

                // 配置y轴的格式化和最大值
                with(chartView.axisRight) {
                    this.valueFormatter = StepAxisValueFormatter()
                    // Takes the highest bar value, or 0 for an empty list, and truncates it to Int
                    // before toStepChartMax turns it into the axis top, so 123.7 becomes 123
                    // first.
                    val calculateYAxisMax = localData.maxOfOrNull {
                        it.y
                    } ?: 0f
                    calculateYAxisMax.toInt().toStepChartMax().let {
                        this.setAxisMaximum(it.toFloat())
                    }
                    setAxisMinimum(0f)
                }

                //显示标记标签
                val dataList = localData.map {
                    val sportSpan = HomeCardData.HomeCardSpans.buildValueSpans(
                        "${it.y.toInt()}",
                        ContextCompat.getString(AppContextHolder.sContext, R.string.home_kcal_unit),
                    )

                    sportSpan to (it.data as LocalDate)
                }
                // A new marker is built and attached on every emission, replacing the previous
                // one.
                StepChartMarkerView(dataList, value.date, chartView.context).apply {
                    chartView = this@with.chartView
                    this@with.chartView.marker = this
                }


                // Data is assigned last so the chart is drawn with the axes, formatters and marker
                // already configured, and postInvalidate then requests the redraw.
                chartView.data = barData
                chartView.postInvalidate()

            }
        }


    }

}
