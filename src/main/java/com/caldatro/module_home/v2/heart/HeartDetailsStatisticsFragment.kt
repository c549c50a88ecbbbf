/*
 * Shows heart-rate statistics for one calendar period (week, month or year, picked by an int
 * argument) as a min-max range bar chart with a range title, previous/next arrows and a Compose
 * screen below. initView wires the arrows and the calendar's date pick to viewModel.resetPeriod
 * with the current Period, then collects the matching data flow from the activity-scoped
 * HeartViewModel while started. Each emission updates the title label, arrow states, axis range,
 * bars and marker. A second collector toggles the average line from the loading state.
 * calendarType is read from the arguments first, because the flow choice and getCurrentDetails
 * both switch on it.
 */
package com.caldatro.module_home.v2.heart

import androidx.compose.ui.Modifier
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import com.github.mikephil.charting.data.BarDataSet

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_home.v2.view.bar.RadiusBarData as BarChartData
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.databinding.FragmentHeartDetailsStatisticsV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.applyBarChartPeriodStyleCompact
import com.caldatro.module_home.v2.base.bindBarChart
import com.caldatro.module_home.v2.base.styleBarChartCompact
import com.caldatro.module_home.v2.heart.bean.HeartStatisticsViewData
import com.caldatro.module_home.v2.step.StepAxisValueFormatter
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.v2.view.bar.CommonBarChart
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import java.time.LocalDate
import kotlinx.coroutines.launch
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import theme.setContentWithM3Theme

class HeartDetailsStatisticsFragment : BaseDetailsFragment(R.layout.fragment_heart_details_statistics_v2) {
    companion object {
        /**
         * Lets callers write HeartDetailsStatisticsFragment(type). The type goes into the
         * arguments Bundle so it is kept when the fragment is recreated. The code reads 0 as week,
         * 1 as month and 2 as year; any other value falls back to week.
         */
        operator fun invoke(calendarType: Int): HeartDetailsStatisticsFragment {
            val fragment = HeartDetailsStatisticsFragment()
            val args = Bundle()
            args.putInt("calendarType", calendarType)
            fragment.arguments = args
            return fragment
        }
    }
    private var calendarType: Int = 0

    /**
     * Scoped to the activity, so this fragment shares the period and data flows with the host and
     * its other fragments.
     */
    internal val viewModel: HeartViewModel by activityViewModels()

    private val mBinding by viewBinding(FragmentHeartDetailsStatisticsV2Binding::bind)

    override fun initView() {
        // A missing argument gives 0, which is the week view.
        calendarType = arguments?.getInt("calendarType")?: 0
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // The day before the shown period's start, so the previous period is shown.
            viewModel.resetPeriod(getCurrentDetails(), getCurrentDetails().startDate.minusDays(1))
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            // The day after the shown period's end, which falls in the next period.
            viewModel.resetPeriod(getCurrentDetails(), getCurrentDetails().endDate.plusDays(1))
        }
        mBinding.topTitleBinding.titleSub.setOnClickListener {
        }

        // The range title is hidden while a bar is highlighted and comes back when the highlight
        // clears.
        mBinding.chartView.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                mBinding.tvChartTitle.visibility = View.VISIBLE
            }

            override fun onValueSelected(e: Entry?, selection: Highlight?) {
                mBinding.tvChartTitle.visibility = View.GONE
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            launchRepeatOnStarted(viewLifecycleOwner.lifecycle) {
                // The flow is chosen from calendarType on each start; unknown types use the week
                // flow, the same fallback getCurrentDetails uses.
                val flow = when(calendarType){
                    0->viewModel.weekData
                    1->viewModel.monthData
                    2->viewModel.yearData
                    else->{
                        viewModel.weekData
                    }
                }
                flow.collect {
                    val date = it.date
                    mBinding.topTitleBinding.titleSub.text = date.label
                    val textMainColor = requireContext().getColor(R.color.textDarkGrey4)
                    val iconDisableColor = requireContext().getColor(R.color.arrow_disable)
                    // Next is enabled only while the period ends before today, so a week that ends
                    // today cannot move forward.
                    val isEnableNextButton = date.endDate < LocalDate.now()
                    // Previous is enabled only while the period starts after the account's
                    // registration day.
                    val isPrevButton = date.startDate > registerDay

                    mBinding.topTitleBinding.arrowsEnd.setColorFilter(if(isEnableNextButton)textMainColor else iconDisableColor)
                    mBinding.topTitleBinding.arrowsStart.setColorFilter(if(isPrevButton)textMainColor else iconDisableColor)
                    mBinding.topTitleBinding.arrowsStart.isEnabled = isPrevButton
                    mBinding.topTitleBinding.arrowsEnd.isEnabled = isEnableNextButton

                    when(it){
                        is HeartStatisticsViewData.NullStatisticsData->{
                            // With no data the axis is fixed at 40–220, no min/max dots are drawn
                            // and the title is empty.
                            mBinding.chartView.drawAvgLine = false
                            mBinding.chartView.drawMinMaxDot = false
                            mBinding.chartView.axisRight.axisMaximum = 220f
                            mBinding.chartView.axisRight.axisMinimum = 40f
                            mBinding.chartView.bindBarChart(it.date)
                            mBinding.tvChartTitle.text = ""
                        }
                        is HeartStatisticsViewData.StatisticsData -> {
                            // Clears the old data before the new data set is built, so bars from
                            // the previous period are not drawn.
                            mBinding.chartView.clear()
                            val defaultValue = "--"
                            // A total minimum of zero means no readings and shows "--"; otherwise
                            // the title reads "min-max", for example "58-132".
                            val heartRangeValue = if (it.details.total.minHeartRate > 0) {
                                "${it.details.total.minHeartRate}-${it.details.total.maxHeartRate}"
                            } else defaultValue
                            mBinding.tvChartTitle.text = HomeCardData.buildValueSpans(
                                heartRangeValue, ContextCompat.getString(AppContextHolder.sContext, R.string.home_heart_unit)
                            )

                            // One entry per day at x = index, with y = max. When the average is 0
                            // it falls back to the integer midpoint; max 121 and min 60 give 90.
                            val barEntries: List<BarEntry> = it.details.list.mapIndexed { index, heartDayDetails ->
                                val avgHeartRate = if (heartDayDetails.averageHeartRate != 0) heartDayDetails.averageHeartRate else (heartDayDetails.maxHeartRate + heartDayDetails.minHeartRate)/2
                                RadiusBarEntry(index.toFloat(), heartDayDetails.maxHeartRate.toFloat(), heartDayDetails.minHeartRate.toFloat(), avgHeartRate.toFloat()).apply {
                                    // The entry keeps the day's date, which the marker data reads
                                    // back below.
                                    data = heartDayDetails.date
                                }
                            }

                            // Keeps only days whose max is above zero, so empty days do not drag
                            // the axis minimum down to 0.
                            val barEntriesForEmpty = barEntries.filter { it.y > 0 }
                            val data = mutableListOf<IBarDataSet>()
                            BarDataSet(barEntries, "").apply {
                                this.setDrawValues(false)
                                setColor(ContextCompat.getColor(requireContext(), R.color.functionRed4))
                                this.axisDependency = YAxis.AxisDependency.RIGHT
                            }.also {
                                data.add(it)
                            }
                            val chartData = BarChartData(data)
                            applyBarChartPeriodStyleCompact(chartData, it.date, mBinding.chartView)

                            mBinding.chartView.drawAvgLine = false
                            mBinding.chartView.drawMinMaxDot = true
                            if (barEntriesForEmpty.isNotEmpty()) {
                                // Round the axis range out to multiples of 20
                                val maxValueF = barEntries.maxOf { entry -> entry.y }
                                val minValueF = barEntriesForEmpty.minOf { entry -> (entry as RadiusBarEntry).minY }
                                // Worked example: max 133 gives 6*20+20 = 140 and min 58 gives
                                // 2*20-20 = 20. An exact multiple still gains headroom, since a
                                // max of 140 gives 160.
                                mBinding.chartView.axisRight.setAxisMaximum((maxValueF / 20).toInt() * 20 + 20f)
                                mBinding.chartView.axisRight.setAxisMinimum((minValueF / 20).toInt() * 20 - 20f)
                            } else {
                                // If every day is empty, the same default 40–220 range as the
                                // no-data case is used.
                                mBinding.chartView.axisRight.axisMaximum = 220f
                                mBinding.chartView.axisRight.axisMinimum = 40f
                            }

                            // Builds one marker label per bar in the same order as barEntries, so
                            // the label index matches the bar's x. A bar with min 0 shows "--".
                            val markerData = barEntries.map {
                                val entry1 = (it as RadiusBarEntry)
                                val value = if (entry1.minY == 0f) "--" else "${entry1.minY.toInt()}-${entry1.maxY.toInt()}"
                                val valueSpan = HomeCardData.buildValueSpans(
                                    value,
                                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_heart_unit))
                                valueSpan to entry1.data as LocalDate
                            }
                            // The marker view from the step module is reused here, fed with the
                            // heart labels and the period.
                            val markerView = StepChartMarkerView(markerData, it.date, mBinding.chartView.context)
                            markerView.setChartView(mBinding.chartView)
                            mBinding.chartView.setMarker(markerView)
                            // The data is set after the style, axis range and marker are in place,
                            // and postInvalidate redraws the chart.
                            mBinding.chartView.setData(chartData)
                            mBinding.chartView.postInvalidate()
                        }

                    }
                }
            }

            launchRepeatOnStarted(viewLifecycleOwner.lifecycle) {
                // Draws the average line only while the loading state is false. The data collector
                // also sets drawAvgLine to false, so whichever of the two emits last decides the
                // line.
                viewModel.getLoadingState(calendarType).collect {
                    mBinding.chartView.drawAvgLine = !it
                    mBinding.chartView.postInvalidate()
                }
            }
        }

        // Axis labels on the right axis, which the bar data set depends on, use the step
        // formatter.
        mBinding.chartView.styleBarChartCompact()
        mBinding.chartView.axisRight.valueFormatter = StepAxisValueFormatter()
        // The chart's config holds the line and text colours; it has no text-background or line-offset sizes.
        mBinding.chartView.drawAvgLineConfig = CommonBarChart.DrawAvgLineConfig(
            barColor = ContextCompat.getColor(requireContext(), R.color.dividerLine4),
            lineColor = ContextCompat.getColor(requireContext(), R.color.functionRed4),
        )

        //===========================compose================
        mBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        // The Compose part gets the same calendarType and activity-scoped viewModel. Under the
        // composition strategy set just above, it is disposed when the view lifecycle is
        // destroyed.
        mBinding.composeView.setContentWithM3Theme {
            HeartStatisticsScreen(
                calendarType,
                viewModel = viewModel,
                Modifier
            )
        }
    }

    /**
     * A date picked in the calendar goes to resetPeriod with the current Period, as the arrow
     * clicks do with the neighbouring days.
     */
    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.resetPeriod(getCurrentDetails(), calendarDay)
    }

    /**
     * Reads the current value of the period flow that matches calendarType. Unknown types read the
     * week period, in line with the data flow chosen in initView.
     */
    private fun getCurrentDetails(): Period {
        return when (calendarType) {
            0 -> viewModel.weekPeriodFlow.value
            1 -> viewModel.monthPeriodFlow.value
            2 -> viewModel.yearPeriodFlow.value
            else -> viewModel.weekPeriodFlow.value
        }
    }
}
