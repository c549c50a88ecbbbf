/*
 * Shows one day of SpO2 readings as a 48-bar chart, one bar per half hour, plus a headline value
 * and a date header with previous and next arrows. The fragment wires up the views and starts
 * collecting the shared view model's dayData flow. DayDataCollector then redraws the header,
 * headline and chart on each emission. A DayData emission groups the day's items into half-hour
 * segments and builds coloured bars and marker labels from them. A NullData emission empties the
 * chart. Picking a date from the calendar goes to the view model, and the screen changes only when
 * dayData emits again.
 */
package com.caldatro.module_home.v2.spo2

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import com.github.mikephil.charting.data.BarDataSet

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.context.AppContextHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.components.YAxis
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData.HomeCardSpans
import com.caldatro.module_home.v2.base.styleBarChart
import com.caldatro.module_home.v2.spo2.bean.Spo2DayViewData
import com.caldatro.module_home.v2.step.StepAxisValueFormatter
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.v2.view.bar.RadiusBarData
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brivenor.module_mine.ui.activity.DispatchClickListener3
import com.brivenor.module_mine.ui.activity.NavigationClickListener
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R
import format.TimeTextFormatter.formatTimeUnit
import theme.setContentWithM3Theme
import java.text.DecimalFormat
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class Spo2DetailsDayFragment :
    BaseDetailsFragment(R.layout.fragment_spo2_details_day_v2) {

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is not recreated when
     * the fragment is.
     */
    internal val viewModel: Spo2ViewModel by activityViewModels()

    private val mBinding by viewBinding(FragmentSpo2DetailsDayV2Binding::bind)
    /**
     * Fixed when the fragment is created, and used in the date header as the limit for the next
     * arrow.
     */
    private val today = LocalDate.now()

    private val valueFormatter = WholeNumberFormatter()

    override fun initView() {
        mBinding.rootLayout.show()

        mBinding.topTitleBinding.arrowsStart.setOnClickListener(
            DispatchClickListener3(
                this,
                10
            )
        )
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener(NavigationClickListener(this, 11))
        // Opens the calendar at the view model's current date; the picked date comes back through
        // onDateSelected.
        mBinding.topTitleBinding.titleSub.setOnClickListener { showCalendar(viewModel.currentDateFlow.value, null) }

        // Hides the summary title while a bar is highlighted, and brings it back when the
        // highlight is cleared.
        mBinding.barChart.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onNothingSelected() {
                mBinding.chartTitleLayout.visibility = View.VISIBLE
            }

            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, selection: com.github.mikephil.charting.highlight.Highlight) {
                mBinding.chartTitleLayout.visibility = View.GONE
            }

        })
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // Collection runs under the view lifecycle rather than the fragment's, so it is tied
            // to the current view binding.
            viewModel.dayData.collect(DayDataCollector(this@Spo2DetailsDayFragment))
        }
        // Disposes the composition when the view lifecycle is destroyed, so the Compose content
        // does not outlive the view while the fragment itself is kept.
        mBinding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        mBinding.composeView.setContentWithM3Theme {
            Spo2DayScreen(viewModel)
        }
        mBinding.barChart.apply {
            // Whole-number labels stay on the right axis only until day data is drawn, when
            // StepAxisValueFormatter replaces them.
            axisRight.setValueFormatter(valueFormatter)
            // The right axis is fixed at 80–100, so empty segments drawn as 0 fall below its
            // floor.
            axisRight.axisMaximum = 100f
            axisRight.axisMinimum = 80f
            styleBarChart()
        }
    }

    override fun onDateSelected(localDate: LocalDate) {
        viewModel.setDate(localDate)
    }

    private fun updateDateHeader(date: LocalDate) {
        mBinding.topTitleBinding.titleSub.text = date.format(formatter)
        val arrowAbled = requireContext().getColor(R.color.textDarkGrey4)
        val arrowDisabled = requireContext().getColor(R.color.arrow_disable)
        // Next is enabled only while the date is before today, so stepping forward stops at today;
        // previous only while it is after registerDay, where the day calendar starts.
        // The "left" and "right" names are paired with the opposite arrows.
        val leftArrow = date < today
        val rightArrow = date > registerDay
        mBinding.topTitleBinding.arrowsEnd.setColorFilter(if (leftArrow) arrowAbled else arrowDisabled)
        mBinding.topTitleBinding.arrowsStart.setColorFilter(if (rightArrow) arrowAbled else arrowDisabled)
        mBinding.topTitleBinding.arrowsStart.isEnabled = rightArrow
        mBinding.topTitleBinding.arrowsEnd.isEnabled = leftArrow
    }

    companion object {
        class DayDataCollector(private val fragment: Spo2DetailsDayFragment) :
            FlowCollector<Spo2DayViewData> {
            override suspend fun emit(stepDayViewData: Spo2DayViewData) {
                // Each emission replaces the header and chart contents as a whole; nothing from
                // the previous day is kept.
                when (stepDayViewData) {
                    is Spo2DayViewData.DayData -> {
                        fragment.updateDateHeader(stepDayViewData.date)
                        // The headline is the last item's value, or 0 when the day has no items.
                        val item = stepDayViewData.details.items.lastOrNull()
                        val spo2Value = item?.spo2 ?: 0
                        fragment.mBinding.titleStatusText.text = ""
                        fragment.mBinding.titleText.text =
                            HomeCardSpans.buildValueWithUnit(
                                spo2Value.toString(),
                                ContextCompat.getString(AppContextHolder.sContext, R.string.home_percent_unit)
                            )
                        val targetForIndex = stepDayViewData.date
                        val target = stepDayViewData.details
                        // 将当天按30分钟分成48段，取每段血氧的最大值和最小值
                        val summaryList = (0 until 48).map { index ->
                            val targetDate = DateUtils2.buildDate(
                                targetForIndex.year,
                                targetForIndex.monthValue,
                                targetForIndex.dayOfMonth,
                                index / 2,
                                (index % 2 * 30),
                                0
                            )!!
                            // Index 5 is odd, so it builds 02:30 and keeps items with hour 2 and
                            // min from 30 to 60. Index 4 builds 02:00 and keeps hour 2 with min
                            // from 0 to 29.
                            val spo2Items = target.items.filter { spo2Item ->
                                if (index % 2 == 1) {
                                    spo2Item.hour == targetDate.hours && spo2Item.min >= 30 && spo2Item.min <= 60 && targetDate.minutes == 30
                                } else {
                                    spo2Item.hour == targetDate.hours && spo2Item.min >= 0 && spo2Item.min < 30 && targetDate.minutes == 0
                                }
                            }
                            // The first element of the triple is the highest spo2 in the segment,
                            // found by a linear scan that starts from the first item.
                            if (spo2Items.isNotEmpty()) {
                                var spo2Max = spo2Items.first().spo2
                                spo2Items.drop(1).forEach { static ->
                                    if (spo2Max < static.spo2) {
                                        spo2Max = static.spo2
                                    }
                                }
                                val spo2Min = com.google.common.collect.n.h(ArrayList<Number>(spo2Items.map { it.spo2 }))
                                Triple(spo2Max, spo2Min, targetDate)
                            } else {
                                // A segment with no readings becomes zeros, so it still has a bar
                                // slot and the x positions stay 0 to 47.
                                Triple(0, 0, targetDate)
                            }
                        }
                        // Bar x is the segment index and bar height is the triple's second
                        // element; the first element is not drawn.
                        val barEntries = summaryList.mapIndexed { index, summary ->
                            RadiusBarEntry(index.toFloat(), summary.second.toFloat())
                        }.toList()
                        // A single data set with one colour per entry, in the same order as
                        // barEntries. It is bound to the right axis so the bars use the 80–100
                        // range.
                        val barData = mutableListOf<IBarDataSet>(BarDataSet(barEntries, "").apply {
                            setDrawValues(false)
                            with(mutableListOf<Int>()) {
                                // 血氧值不低于90与低于90的柱子使用不同颜色
                                barEntries.forEach { entry ->
                                    add(
                                        if (entry.y >= 90f) {
                                            ContextCompat.getColor(fragment.requireContext(), R.color.functionVermilion4)
                                        } else {
                                            ContextCompat.getColor(fragment.requireContext(), R.color.functionDistance)
                                        }
                                    )
                                }
                                colors = this
                                axisDependency = YAxis.AxisDependency.RIGHT
                            }
                        })
                        (barData to barEntries.map { entry ->
                            val displayUnits =
                                HomeCardSpans.buildValueWithUnit(
                                    entry.y.toInt().toString(),
                                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_percent_unit)
                                )

                            val hour = (entry.x / 2).toInt()
                            // Turns x back into the segment start: x = 5 gives hour 2 and minute
                            // 30, shown as formatTimeUnit(2) + ":" + formatTimeUnit(30).
                            val minute = if ((entry.x % 2).toInt() == 0) 0 else 30
                            val timeFrom = formatTimeUnit(hour) + ":" + formatTimeUnit(minute)
                            displayUnits to timeFrom
                        }.toList()).apply {
                            val (barData, data) = this
                            with(fragment.mBinding.barChart) {
                                axisRight.valueFormatter = StepAxisValueFormatter()
                                marker =
                                    StepChartMarkerView(
                                        data,
                                        null,
                                        context
                                    ).apply {
                                        chartView = fragment.mBinding.barChart
                                    }
                                // Bars are 0.4 of a slot wide with corner radius 8. postInvalidate
                                // then schedules the redraw with the new data, formatter and
                                // marker.
                                this.data = RadiusBarData(barData).apply {
                                    barWidth = 0.4f
                                    radius = 8f
                                }
                                this.postInvalidate()
                            }
                        }
                    }

                    is Spo2DayViewData.NullData -> {
                        fragment.updateDateHeader(stepDayViewData.date)
                        fragment.mBinding.barChart.apply {
                            // Clears the old entries and sets an empty RadiusBarData, then
                            // restores the 80–100 range. The headline value is emptied, but the
                            // marker and the status text are left as they were.
                            clear()
                            this.data = RadiusBarData(*arrayOf<IBarDataSet>())
                            axisRight.axisMaximum = 100f
                            axisRight.axisMinimum = 80f
                        }
                        fragment.mBinding.titleText.text = ""
                    }

                }

            }
        }

        /**
         * Formats an axis value with the pattern "0", so 95.6 is shown as "96" and no decimals
         * appear.
         */
        class WholeNumberFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
            override fun getFormattedValue(f: Float): String {
                return DecimalFormat("0").format(f)
            }

        }
    }
}
