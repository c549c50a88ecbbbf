/*
 * Renders each SpO2 statistics emission into the fragment's views. It first sets the period label
 * and the navigation arrows, then draws either an empty chart or a range chart. For a period with
 * data, each point becomes a min–max bar that is split at 90 into two bar data sets, drawn in two
 * colors on the right axis. The x positions, axis labels and marker texts are all indexed by each
 * point's position in the list. The collector keeps no state of its own and reads and writes the
 * fragment's binding, registration day and current period, so emissions must arrive while the
 * fragment's view is bound.
 */
package com.caldatro.module_home.v2.spo2

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import com.github.mikephil.charting.data.BarDataSet

import androidx.core.content.ContextCompat
import com.caldatro.module_home.v2.view.bar.RadiusBarData as BarChartData
import app.chart2.PeriodAxisFormatter
import app.context.AppContextHolder
import com.github.mikephil.charting.components.YAxis
import com.caldatro.haylou.db.getWeekdayNames
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.applyBarChartPeriodStyleCompact
import com.caldatro.module_home.v2.base.bindBarChart
import com.caldatro.module_home.v2.spo2.bean.Spo2StatisticsViewData
import com.caldatro.module_home.v2.step.StepAxisValueFormatter
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.brarivia.hayloufun.R
import java.time.LocalDate
import kotlin.math.min
import kotlinx.coroutines.flow.FlowCollector

class DataCollector(private val fragment: Spo2DetailsStatisticsFragment) :
    FlowCollector<Spo2StatisticsViewData> {
    override suspend fun emit(data: Spo2StatisticsViewData) {

        val date = data.date
        fragment.mBinding.topTitleBinding.titleSub.text = date.label

        // Each arrow's tint and enabled state are set from the same flag, so a disabled arrow also
        // looks disabled.
        val enableColor = fragment.requireContext().getColor(R.color.textDarkGrey4)
        val disableColor = fragment.requireContext().getColor(R.color.arrow_disable)
        // Next works only while the period ends before today. Previous works only while the period
        // starts after the account's registration day. This keeps navigation between that day and today.
        val isNextEnable = date.endDate < LocalDate.now()
        val isPreEnable = date.startDate > fragment.registerDay

        with(fragment.mBinding.topTitleBinding) {
            arrowsEnd.setColorFilter(if (isNextEnable) enableColor else disableColor)
            arrowsStart.setColorFilter(if (isPreEnable) enableColor else disableColor)
            arrowsStart.isEnabled = isPreEnable
            arrowsEnd.isEnabled = isNextEnable
        }

        when (data) {

            is Spo2StatisticsViewData.NullStatisticsData ->
            {
                with(fragment.mBinding.chartView) {

                    // With no data the right axis falls back to a fixed 80–100 range, the same
                    // default used below when a period has no positive readings.
                    axisRight.axisMaximum = 100f
                    axisRight.axisMinimum = 80f

                    fragment.mBinding.chartView.bindBarChart(data.date)
                    // Clearing the headline leaves no range text from the previous period.
                    fragment.mBinding.tvChartTitle.text =
                        ""
                }
            }

            is Spo2StatisticsViewData.StatisticsData -> {

                // The headline range comes from the period total, and a minimum of 0 counts as no
                // reading and shows "--". For example, a minimum of 86 and a maximum of 97 give
                // "86-97" followed by the percent unit span.
                val valueText =
                    if(data.details.total.minSpo2 > 0)
                    "${data.details.total.minSpo2}-${data.details.total.maxSpo2}"
                    else
                        "--"

                fragment.mBinding.tvChartTitle.text =
                    HomeCardData.buildValueSpans(valueText,
                        ContextCompat.getString(AppContextHolder.sContext,
                            R.string.home_percent_unit))

                // Old data and any highlighted value are removed before the new data sets are
                // built.
                fragment.mBinding.chartView.clear()

                // Each point maps to one entry at x equal to its list index, with the maximum as
                // the second constructor argument and the minimum as the third. The point's date
                // is kept in data, which the axis formatter and marker later cast back to
                // LocalDate.
                val entries = data.details.list.mapIndexed { index, point ->
                    RadiusBarEntry(
                        index.toFloat(), point.maxSpo2.toFloat(), point.minSpo2.toFloat()
                    ).also { it.data = point.date }
                }

                // Only entries with a positive maximum count as real readings when the axis
                // minimum is computed below.
                val processedValuesBlue = entries.filter { it.y > 0 }
                // This list keeps the part of each bar at or above 90. A day from 86 to 97 becomes
                // a bar from 90 to 97 with only its top rounded, and a day wholly below 90 becomes
                // a zero-height entry. The final branch is reached only when the minimum is 90 or
                // more while the maximum is below 90, and there the entry is kept unchanged.
                val processedValuesRed = entries.map { v ->
                    when {
                        v.minY >= 90 && v.maxY >= 90 -> RadiusBarEntry(
                            v.x,
                            v.maxY,
                            v.minY,
                            drawRadiusTop = true, drawRadiusBottom = true
                        )

                        v.minY < 90 && v.maxY >= 90 -> RadiusBarEntry(
                            v.x,
                            v.maxY, 90f,
                            drawRadiusTop = true, drawRadiusBottom = false
                        )

                        v.minY < 90 && v.maxY < 90 -> RadiusBarEntry(
                            v.x,
                            0f,
                            0f
                        )

                        else -> v
                    }
                }

                // The part below 90 is built here, with one entry per point at the same x, so the
                // two data sets line up. The 86–97 day gives a bar from 86 to 90 rounded only at
                // the bottom, which meets the upper piece to look like one bar in two colors.
                val processedValuesGreen = entries.map { v ->
                    when {
                        // 完全低于90
                        v.minY < 90 && v.maxY < 90 -> RadiusBarEntry(
                            v.x, v.maxY, v.minY, drawRadiusTop = true, drawRadiusBottom = true
                        )

                        // 跨越90
                        v.minY < 90 && v.maxY >= 90 -> RadiusBarEntry(
                            v.x, 90f, v.minY, drawRadiusTop = false, drawRadiusBottom = true
                        )

                        // 完全不低于90
                        v.minY >= 90 && v.maxY >= 90 -> RadiusBarEntry(v.x, 0f, 0f)

                        else -> v
                    }
                }


                // Both lists are mapped from entries, so they are empty only when the period has
                // no points; the vermilion set is added first.
                val barDataSets = mutableListOf<IBarDataSet>()
                if (processedValuesRed.isNotEmpty())
                {
                    BarDataSet(processedValuesRed, "").apply {
                        setDrawValues(false)
                        setColor(ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.functionVermilion4
                        ))
                        barDataSets.add(this)
                        // Both sets bind to the right axis, whose range is set further down.
                        axisDependency = YAxis.AxisDependency.RIGHT
                    }

                }
                if (processedValuesGreen.isNotEmpty())
                {
                    BarDataSet(processedValuesGreen, "").apply {
                        setDrawValues(false)
                        setColor(ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.functionDistance
                        ))
                        barDataSets.add(this)
                        axisDependency = YAxis.AxisDependency.RIGHT
                    }

                }
                val barChartData = BarChartData(barDataSets)
                applyBarChartPeriodStyleCompact(barChartData, data.date, fragment.mBinding.chartView)
                with(fragment.mBinding.chartView)
                {
                    // Labels follow the current period and the per-index dates stored in entries.
                    xAxis.valueFormatter = PeriodAxisFormatter(
                        fragment.getCurrentData(),
                        fragment.requireContext().getWeekdayNames(),
                        entries.map { it.data as LocalDate })

                    axisRight.valueFormatter = StepAxisValueFormatter()
                    if (processedValuesBlue.isNotEmpty())
                    {

                        // The axis is rounded outward to tens, so yMin 86 gives 80 and yMax 97
                        // gives 100. The maximum is capped at 100, so a maximum of 100, which
                        // would give 110, also gives 100.
                        var yMax = entries.maxOf { it.y }
                        var yMin = processedValuesBlue.minOf { it.minY }

                        var yMinInt = (yMin / 10).toInt() * 10
                        var yMaxInt = min((yMax / 10).toInt() * 10 + 10, 100)

                        axisRight.axisMaximum = yMaxInt.toFloat()
                        axisRight.axisMinimum = yMinInt.toFloat()
                    }

                    else
                    {
                        axisRight.axisMaximum = 100f
                        axisRight.axisMinimum = 80f
                    }

                    // Marker text is built per index, and a minimum of 0 shows "--" for a day
                    // without a reading.
                    marker = StepChartMarkerView(entries.map {
                        Pair(
                            HomeCardData.buildValueSpans(
                                if(it.minY == 0f)"--"
                                else"${it.minY.toInt()}-${it.maxY.toInt()}",
                                ContextCompat.getString(AppContextHolder.sContext,
                                    R.string.home_percent_unit)
                            ),
                            it.data as LocalDate
                        )
                    },
                        data.date,
                        context).also {
                        it.chartView = fragment.mBinding.chartView
                    }
                    // Data is assigned only after the axes and marker are configured, then a
                    // redraw is requested with postInvalidate, which may be called off the main
                    // thread.
                    this.data = barChartData
                    postInvalidate()
                }
            }
        }
    }
}
