/*
 * Shows step statistics for a week, month or year, picked by the calendarType argument (1 month, 2
 * year, anything else week). The arrows, the title tap and calendar picks all pass the period
 * currently held by the shared StepViewModel, plus a target date, to resetPeriod. The fragment
 * then collects the matching flow and redraws everything from each emission: the period label, the
 * arrow state, and a bar chart with one bar per day or per month. The chart's axis range, x-axis
 * labels and marker view are all built from that same list of bar entries. A Compose view below
 * the chart shows StepStatisticsScreen with the same type and view model.
 */
package com.caldatro.module_home.v2.step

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
import com.github.mikephil.charting.components.YAxis
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.db.getWeekdayNames
import com.caldatro.lib_common.ktx.hide
import com.caldatro.module_home.databinding.FragmentStepDetailsV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.applyBarChartPeriodStyleCompact
import com.caldatro.module_home.v2.base.bindBarChart
import com.caldatro.module_home.v2.base.styleBarChartCompact
import com.caldatro.module_home.v2.step.bean.StepStatisticsViewData
import com.caldatro.module_home.v2.step.bean.toStepChartMax
import com.caldatro.module_home.v2.view.bar.RadiusBarData
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.github.mikephil.charting.data.BarEntry
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import app.chart2.PeriodAxisFormatter
import java.time.LocalDate
import kotlinx.coroutines.launch
import theme.setContentWithM3Theme

class StepDetailsStatisticsFragment : BaseDetailsFragment(R.layout.fragment_step_details_v2) {

    /**
     * Obtained with activityViewModels, so it is scoped to the host activity and shared with any
     * other fragment that gets StepViewModel the same way.
     */
    val viewModel by activityViewModels<StepViewModel>()
    val mBinding by viewBinding(FragmentStepDetailsV2Binding::bind)
    /**
     * Selects the week, month or year flows. It must be read from the arguments before currentData
     * or the flow collection below run.
     */
    var calendarType = 0

    override fun initView() {
        // A missing argument falls back to 0, which means week.
        calendarType = arguments?.getInt("calendarType")?:0
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // Steps back one period of the type chosen by calendarType; the arrow is disabled once
            // the period no longer starts after the account's registration day.
            viewModel.resetPeriod(currentData(), currentData().startDate.minusDays(1))
        }
        mBinding.chartBottomDayXAxis.hide()

        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            // The day after the current period's end lies in the next period; the arrow is
            // disabled by the collector when that period would begin after today.
            viewModel.resetPeriod(currentData(), currentData().endDate.plusDays(1))
        }
        mBinding.topTitleBinding.titleSub.setOnClickListener {
            // Opens the calendar at the current period's start; a picked day comes back through
            // onDateSelected.
            showCalendar(currentData().startDate, null)
        }

        mBinding.chartView.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onNothingSelected() {
                // The average-steps title is hidden while a bar is highlighted and shown again
                // once the highlight is cleared.
                mBinding.chartTitle.visibility = View.VISIBLE
            }
            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, entry: com.github.mikephil.charting.highlight.Highlight) {
                mBinding.chartTitle.visibility = View.GONE
            }
        })

        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
                // The flow is chosen from calendarType using the same mapping as currentData, so
                // the arrows and the chart refer to the same period type.
                when (calendarType) {
                    1 ->viewModel.monthFlow
                    2->viewModel.yearFlow
                    else -> viewModel.weekFlow
                }.collect {
                    val date = it.date
                    mBinding.topTitleBinding.titleSub.text = date.label
                    val textDarkGrey4 = requireContext().getColor(R.color.textDarkGrey4)
                    val arrowDisableColor = requireContext().getColor(R.color.arrow_disable)
                    // Forward is allowed only when the whole period ended before today. For
                    // example, a week that ends today cannot be advanced.
                    val nextArrowEnabled = date.endDate < LocalDate.now()
                    val prevArrowEnabled = date.startDate > registerDay
                    mBinding.topTitleBinding.arrowsEnd.setColorFilter(
                        if (nextArrowEnabled) textDarkGrey4 else arrowDisableColor
                    )
                    mBinding.topTitleBinding.arrowsStart.setColorFilter(
                        if (prevArrowEnabled) textDarkGrey4 else arrowDisableColor
                    )
                    mBinding.topTitleBinding.arrowsStart.isEnabled = prevArrowEnabled
                    mBinding.topTitleBinding.arrowsEnd.isEnabled = nextArrowEnabled


                    when (it) {
                        is StepStatisticsViewData.NullData -> {
                            // With no data, the axis uses a fixed 0–2000 range and the chart is
                            // bound to the empty period, so the layout stays consistent.
                            mBinding.chartView.axisRight.axisMaximum = 2000f
                            mBinding.chartView.axisRight.axisMinimum = 0f
                            mBinding.chartView.bindBarChart(it.date)
                            mBinding.chartTitle.text = ""
                        }

                        is StepStatisticsViewData.StatisticsData -> {
                            mBinding.chartTitle.text = HomeCardData.buildValueSpans(
                                value = it.data.total.avgSteps.toString(),
                                unit = ContextCompat.getString(AppContextHolder.sContext, R.string.home_step_unit)
                            )
                            var start = it.date.startDate
                            val end = it.date.endDate
                            val yVals1 = ArrayList<BarEntry>()
                            // Week and month periods give one bar per calendar day; a year period
                            // gives twelve bars, one per month.
                            when (it.date) {
                                is Period.WeekPeriod,
                                is Period.MonthPeriod -> {
                                    var index = 0
                                    while (start <= end) {
                                        // Each day is matched to a record by year, month and day.
                                        // Days without a record get a 0 bar, so indexes stay
                                        // consecutive (a week always gives bars 0–6).
                                        val data = it.data.list.firstOrNull { i0 ->
                                            i0.year.toInt() == start.year && i0.month.toInt() == start.monthValue && i0.day.toInt() == start.dayOfMonth
                                        }?.run {
                                            RadiusBarEntry(index, totalSteps.toFloat())
                                        } ?: run {
                                            RadiusBarEntry(index, (0).toFloat())
                                        }
                                        // The entry's date is stored on the bar and later cast
                                        // back to LocalDate for the axis labels and the marker, so
                                        // every entry must carry one.
                                        data.data = start
                                        yVals1.add(data)
                                        start = start.plusDays(1)
                                        index++
                                    }
                                }

                                is Period.YearPeriod -> {
                                    var index = 0
                                    // Months are matched against the start date's year, and each
                                    // month's bar shows that month's average steps rather than its
                                    // total.
                                    for (i in 1..12.toInt()) {
                                        val data =
                                            it.data.list.firstOrNull { i0 -> i0.year.toInt() == start.year && i0.month.toInt() == i }?.run {
                                                RadiusBarEntry(index, avgSteps.toFloat())
                                            } ?: run {
                                                RadiusBarEntry(index, 0f)
                                            }
                                        // Each month bar is dated to the first day of its month.
                                        data.data = LocalDate.of(start.year, i, 1)
                                        yVals1.add(data)
                                        index++
                                    }
                                }
                            }

                            val chartData = ArrayList<IBarDataSet>()
                            //步数的柱状图
                            val stepBarDataSet = BarDataSet(yVals1, "")
                            stepBarDataSet.setDrawValues(false)
                            stepBarDataSet.setColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.functionMainBlue4
                                )
                            )
                            // The bars are bound to the right axis, so the range set below and
                            // StepAxisValueFormatter apply to them.
                            stepBarDataSet.axisDependency = YAxis.AxisDependency.RIGHT

                            chartData.add(stepBarDataSet)
                            val barChartData = RadiusBarData(chartData)
                            applyBarChartPeriodStyleCompact(barChartData, it.date, mBinding.chartView)

                            mBinding.chartView.run {
                                this.setTouchEnabled(true)
                                // The tallest bar sets the axis top through toStepChartMax; an
                                // empty list gives 0.
                                val maxVal =
                                    yVals1.maxOfOrNull { i -> i.y }?.toInt() ?: 0
                                axisRight.setAxisMaximum(maxVal.toStepChartMax().toFloat())
                                axisRight.axisMinimum = 0f
                                // X labels come from the current period, the localized weekday
                                // names and the per-bar dates, in the same order as the bars.
                                this.xAxis.valueFormatter = PeriodAxisFormatter(
                                    currentData(), requireContext().getWeekdayNames(),
                                    yVals1.map { i1 -> i1.data as LocalDate },
                                )
                                // Builds one pair of value text and date per bar, in index order,
                                // for the marker view to show on selection.
                                val data = yVals1.map {
                                    HomeCardData.buildValueSpans(
                                        value = it.y.toInt().toString(),
                                        unit = ContextCompat.getString(AppContextHolder.sContext, R.string.home_step_unit)
                                    ) to it.data as LocalDate
                                }
                                val mv = StepChartMarkerView(
                                    data,
                                    it.date,
                                    context
                                )
                                mv.setChartView(mBinding.chartView)
                                this.setMarker(mv)
                                this.setData(barChartData)
                                postInvalidate()
                            }
                        }
                    }
                }
            }
        }

        // The axis formatter and compact style are set once during setup, before any flow emission
        // replaces the chart data.
        mBinding.chartView.axisRight.valueFormatter = StepAxisValueFormatter()
        mBinding.chartView.styleBarChartCompact()
        mBinding.composeView.apply {
            // 指定 ViewComposition 策略
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContentWithM3Theme{ StepStatisticsScreen(calendarType,viewModel)}
        }
    }

    override fun onDateSelected(calendarDay: LocalDate) {
        // A picked calendar day goes through the same resetPeriod call as the arrows, together
        // with the current period.
        viewModel.resetPeriod(currentData(),calendarDay)
    }
    /**
     * Returns the current value of the period flow chosen by calendarType, so navigation always
     * starts from the period the view model holds now.
     */
    fun currentData() = when (calendarType) {
        1-> viewModel.monthPeriodFlow.value
        2-> viewModel.yearPeriodFlow.value
        else -> viewModel.weekPeriodFlow.value
    }

    companion object {
        /**
         * calendarType is stored in the fragment arguments, which the framework keeps when it
         * recreates the fragment, and is read back in initView.
         */
        fun newInstance(calendarType: Int) = StepDetailsStatisticsFragment().apply {
            arguments = Bundle().apply {
                putInt("calendarType", calendarType)
            }
        }
    }

}
