/*
 * Draws each PAI day state from a flow into the fragment's bar chart, chart title and date arrows.
 * emit branches on the state type. A data state builds one bar per chart entry, tagged with its
 * date, scales the right axis, and installs an x-axis formatter and a marker with each bar's value
 * and date range before setting the chart data. An empty state clears the chart and uses a fixed
 * 0–100 axis. Both branches first call updateDateControls, which reads the fragment's formatter,
 * today and registerDay, so every emission needs the fragment's view binding to exist.
 */
package com.caldatro.module_home.v2.pai

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import com.github.mikephil.charting.data.BarDataSet

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import app.chart2.PeriodAxisFormatter
import com.caldatro.module_home.v2.view.bar.RadiusBarData as BarChartData
import com.github.mikephil.charting.components.YAxis
import com.caldatro.haylou.db.DbUtils
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.applyBarChartPeriodStyleCompact
import com.caldatro.module_home.v2.pai.bean.PaiDayViewData
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.brarivia.hayloufun.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlinx.coroutines.flow.FlowCollector

class PaiDayFlowCollector(
    private val fragment: PaiDetailsDayFragment
) : FlowCollector<PaiDayViewData> {

    override suspend fun emit(value: PaiDayViewData) {
        when (value) {
            is PaiDayViewData.PaiDayData -> {
                updateDateControls(value.date)
                // A missing seven-day total shows "--" instead of a number.
                val stepSums = value.pai7DayTotal?.total
                fragment.mBinding.tvChartTitle.text = stepSums?.toString() ?: "--"

                // The x position is the list index, so bars sit at 0..n-1 in list order. The date
                // stored in data is later cast to LocalDate by the axis formatter and the marker
                // loop, so it has to be a LocalDate.
                val bars = value.paiChartData.mapIndexed { i, hourly ->
                    RadiusBarEntry(i.toFloat(), hourly.total.toFloat()).apply { data = hourly.localDate }
                }

                val dataSetList = ArrayList<IBarDataSet>()
                val dataSet = BarDataSet(bars, "").apply {
                    setDrawValues(false)
                    setColor(ContextCompat.getColor(fragment.requireContext(), R.color.functionPai))//功能中pai颜色
                    // The bars are measured against axisRight, which is the only axis this method
                    // scales below.
                    axisDependency = YAxis.AxisDependency.RIGHT
                }
                dataSetList.add(dataSet)

                val barData = BarChartData(dataSetList).apply {
                    val converterPeriod = Period.WeekPeriod(value.date)
                    applyBarChartPeriodStyleCompact(this, converterPeriod, fragment.mBinding.barChart)
                    barWidth = 0.2f
                    radius = 20f
                }

                // An empty bar list gives 0 here, which the floor of 5 below turns into a usable
                // axis.
                val maxData = bars.maxOfOrNull { it.y } ?: 0f
                fragment.mBinding.barChart.axisRight.apply {
                    // The axis top is the integer part of the tallest bar, but never below 5. For
                    // example, a tallest bar of 3 gives 5 and a tallest bar of 12 gives 12.
                    setAxisMaximum(max(maxData.toInt(), 5).toFloat())
                    setAxisMinimum(0f)
                }

                // Labels come from the weekday names plus each bar's date, given in the same order
                // as the bars.
                fragment.mBinding.barChart.xAxis.valueFormatter = PeriodAxisFormatter(
                    Period.MonthPeriod(value.date),
                    DbUtils.getWeekdayNames(fragment.requireContext()),
                    bars.map { it.data as LocalDate }
                )
                val dataList = arrayListOf<Pair<SpannableStringBuilder, String>>()

                // Each marker entry pairs the bar's integer value with a range label. The label
                // starts six days before the bar's date and ends on it, so a bar on day 14 reads
                // from day 8 to day 14, seven days inclusive.
                for (i in bars) {
                    dataList.add(
                        Pair(
                            HomeCardData.HomeCardSpans.buildValueSpans(
                                (i.y).toInt().toString(),
                                " "
                            ),
                            "${
                                (i.data as LocalDate).minusDays(6).format(
                                    DateTimeFormatter.ofPattern(
                                        fragment.mBinding.barChart.context.getString(R.string.home_DDMM)
                                    )
                                )
                            }-${
                                (i.data as LocalDate).format(
                                    DateTimeFormatter.ofPattern(
                                        fragment.mBinding.barChart.context.getString(R.string.home_DDMM)
                                    )
                                )
                            }"
                        )
                    )
                }
                val markerView =
                    StepChartMarkerView(
                        dataList,
                        Period.WeekPeriod(value.date),
                        fragment.mBinding.barChart.context
                    )

                // The marker gets the chart reference so it can place itself relative to the chart
                // when drawn.
                markerView.chartView = fragment.mBinding.barChart
                fragment.mBinding.barChart.marker = markerView

                fragment.mBinding.barChart.data = barData
                // Schedules a redraw so the new data, axis and marker appear.
                fragment.mBinding.barChart.postInvalidate()
            }

            is PaiDayViewData.NullDayData -> {
                updateDateControls(value.date)
                fragment.mBinding.tvChartTitle.text = "--"
                // The old entries are dropped before the fixed 0–100 range is set, so the previous
                // day's bars are not left behind.
                fragment.mBinding.barChart.clear()
                fragment.mBinding.barChart.axisRight.apply {
                    setAxisMaximum(100f)
                    setAxisMinimum(0f)
                }
                // An empty data set list leaves the chart with a data object but no bars.
                fragment.mBinding.barChart.data = BarChartData(*arrayOf<IBarDataSet>())
                fragment.mBinding.barChart.postInvalidate()
            }
        }
    }

    /**
     * Shows the date with the fragment's formatter and enables each arrow only if a further day
     * exists in that direction. A disabled arrow is tinted gray; an enabled one uses the dark text
     * color.
     */
    private fun updateDateControls(date: LocalDate) {
        val formatter = fragment.formatter
        fragment.mBinding.topTitleLayout.titleSub.text = date.format(formatter)

        val dateColor = fragment.requireContext().getColor(R.color.textDarkGrey4)
        val grayColor = fragment.requireContext().getColor(R.color.textGrayish4)

        // Both checks are strict: today disables next, and registerDay (the account's creation
        // day, where the day calendar starts) disables previous.
        val isBeforeToday = date < fragment.today
        val isAfterMinDate = date > fragment.registerDay

        // The next-day arrow works only for dates before today.
        fragment.mBinding.topTitleLayout.arrowsEnd.apply {
            setColorFilter(if (isBeforeToday) dateColor else grayColor)
            isEnabled = isBeforeToday
        }

        // The previous-day arrow works only for dates after registerDay.
        fragment.mBinding.topTitleLayout.arrowsStart.apply {
            setColorFilter(if (isAfterMinDate) dateColor else grayColor)
            isEnabled = isAfterMinDate
        }
    }
}
