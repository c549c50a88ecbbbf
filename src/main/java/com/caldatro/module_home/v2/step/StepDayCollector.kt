/*
 * Renders each day state from the step day flow into the day fragment's header, title and bar
 * chart. An empty day shows "--" and an empty chart with a fixed 0 to 2000 right axis. A day with
 * data builds one bar per detail slot, plus a new StepChartMarkerView whose labels line up with
 * those bars. The collector writes straight into the fragment's binding, so it must only receive
 * values while that view exists.
 */
package com.caldatro.module_home.v2.step

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import com.github.mikephil.charting.data.BarDataSet

import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import com.caldatro.module_home.v2.view.bar.RadiusBarData as BarChartData
import com.github.mikephil.charting.components.YAxis
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.step.bean.StepDayViewData
import com.caldatro.module_home.v2.step.bean.toStepChartMax
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.brarivia.hayloufun.R
import format.formatMinute
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

class StepDayCollector(private val fragment: StepDetailsDayFragment) : FlowCollector<StepDayViewData> {
    override suspend fun emit(value: StepDayViewData) {
        when (value) {
            is StepDayViewData.NullDayData -> {
                StepDetailsDayFragment.updateDateHeader(fragment, value.date)
                fragment.mBinding.chartTitle.text = HomeCardData.buildValueSpans(
                    "--", ContextCompat.getString(AppContextHolder.sContext, R.string.home_step_unit)
                )
                fragment.mBinding.chartView.apply {
                    clear()
                    // Gives the empty chart a fixed axis range, because there are no bars to take
                    // a maximum from.
                    axisRight.axisMaximum = 2000f
                    axisRight.axisMinimum = 0f
                    data = BarChartData()
                    postInvalidate()
                }
            }

            is StepDayViewData.StepDayData -> {

                StepDetailsDayFragment.updateDateHeader(fragment, value.date)
                fragment.mBinding.chartTitle.text = HomeCardData.buildValueSpans(
                    "${value.data.totalSteps}",
                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_step_unit),
                )

                // Bar x is the slot's index in stepDetails and y is its step count, so slot 7 with
                // 350 steps becomes a bar at (7, 350).
                val barEntries = value.data.stepDetails.mapIndexed { index, stepValue ->
                    RadiusBarEntry(index.toFloat(), stepValue.toFloat())
                }

                val sets = ArrayList<IBarDataSet>()
                val barDataSet = BarDataSet(barEntries, "").apply {
                    setDrawValues(false)
                    setColor(
                        ContextCompat.getColor(
                            fragment.requireContext(), R.color.functionMainBlue4
                        )
                    )
                    // Bars are scaled against axisRight, the axis whose range is set below.
                    axisDependency = YAxis.AxisDependency.RIGHT
                }
                sets.add(barDataSet)
                val barData = BarChartData(sets).apply {
                    barWidth = 0.4f
                    radius = 8f
                }
                fragment.mBinding.chartView.apply {
                    // The highest bar's step count, or 0 when there are no bars, goes through
                    // toStepChartMax to set the top of the axis.
                    axisRight.setAxisMaximum(
                        (
                            (barEntries.maxOfOrNull { it.y.toInt() } ?: 0)
                        ).toStepChartMax().toFloat()
                    )
                    axisRight.axisMinimum = 0f
                    // Labels are built in bar order, so list index i becomes marker key i, which
                    // refreshContent reads for the bar at x = i. With no bars the list is empty
                    // and the marker shows nothing. The values are strings, so the null period is
                    // never consulted.
                    marker = StepChartMarkerView(
                        barEntries.map {
                            HomeCardData.buildValueSpans(
                                "${it.y.toInt()}",
                                ContextCompat.getString(AppContextHolder.sContext, R.string.home_step_unit),

                                ) to "${it.x.toInt().formatMinute}:00-${
                                (it.x + 1).toInt().formatMinute
                            }:00"
                        }, null, context
                    ).also {
                        // The marker's draw returns early without chartView, so the chart is
                        // attached here.
                        it.chartView = fragment.mBinding.chartView
                    }
                    data = barData
                    postInvalidate()
                }
            }
        }
    }
}
