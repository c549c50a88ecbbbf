/*
 * Shows one day of kcal as a bar chart, driven by a StepViewModel shared with the host activity.
 * initView wires the arrows and the subtitle to the view model's day navigation. It then collects
 * dayFlow, and each emission updates the date header and either resets the chart to an empty state
 * or rebuilds the bars, the axis range and the marker texts. A Compose view renders
 * ConsumeDayScreen from the same view model, and updateDateHeader sets the arrow state from
 * registerDay and today.
 */
package com.caldatro.module_home.v2.step

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import com.github.mikephil.charting.data.BarDataSet

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_home.v2.view.bar.RadiusBarData as BarChartData
import com.github.mikephil.charting.components.YAxis
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.module_home.databinding.FragmentStepDetailsV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.styleBarChart
import com.caldatro.module_home.v2.step.bean.StepDayViewData
import com.caldatro.module_home.v2.step.bean.toStepChartMax
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import app.context.AppContextHolder
import app.context.UnitFormatter
import format.WatchFaceCustomImpl
import theme.setContentWithM3Theme
import java.time.LocalDate

/**
 * 日视图：每小时消耗能量（横坐标：时间 00–24，纵坐标：kcal）。
 */
class ConsumeDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_step_details_v2) {

    /**
     * Activity-scoped, so this fragment and the other tabs of the same activity share one instance
     * and its current date.
     */
    internal val viewModel by activityViewModels<StepViewModel>()
    private val mBinding by viewBinding(FragmentStepDetailsV2Binding::bind)
    /**
     * Read once when the fragment instance is created and used as the forward limit in
     * updateDateHeader.
     */
    private val today: LocalDate = LocalDate.now()

    override fun initView() = with(mBinding) {
        topTitleBinding.arrowsEnd.setOnClickListener {
            // A true result returns and leaves the arrow alone; a false result disables the
            // forward arrow until updateDateHeader enables it again.
            if (viewModel.goNextDay()) return@setOnClickListener
            topTitleBinding.arrowsEnd.isEnabled = false
        }
        topTitleBinding.arrowsStart.setOnClickListener {
            viewModel.previousDay()
        }
        topTitleBinding.titleSub.setOnClickListener {
            // The calendar opens at the view model's current date, and a picked date reaches
            // setDate through onDateSelected.
            showCalendar(viewModel.currentDateFlow.value, null)
        }
        // The total headline is hidden while a bar is highlighted and is shown again when the
        // highlight is cleared.
        chartView.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, selection: com.github.mikephil.charting.highlight.Highlight) {
                chartTitle.visibility = View.GONE
            }

            override fun onNothingSelected() {
                chartTitle.visibility = View.VISIBLE
            }
        })

        // The collector runs inside launchRepeatOnStarted on the view lifecycle, so it is tied to
        // the fragment's view and not to the fragment.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.dayFlow.collect { day ->
                when (day) {
                    is StepDayViewData.NullDayData -> {
                        updateDateHeader(day.date)
                        // In the empty state the chart is cleared and given a fixed 0–50 right
                        // axis and an empty data object, then redrawn.
                        chartView.clear()
                        chartView.axisRight.axisMaximum = 50f
                        chartView.axisRight.axisMinimum = 0f
                        chartView.data = BarChartData()
                        chartView.postInvalidate()
                        chartTitle.text = ""
                    }

                    is StepDayViewData.StepDayData -> {
                        updateDateHeader(day.date)
                        // The headline is the day's total, passed through truncateOneDecimal,
                        // followed by the kcal unit.
                        chartTitle.text = HomeCardData.buildValueSpans(
                            UnitFormatter.truncateOneDecimal(day.data.totalKcal).toString(),
                            ContextCompat.getString(AppContextHolder.sContext, R.string.home_kcal_unit)
                        )
                        // Each element of kcalDetails becomes one bar at x = its index, so element
                        // 9 is drawn at x = 9.
                        val entries = day.data.kcalDetails.mapIndexed { index, i ->
                            RadiusBarEntry(index.toFloat(), i.toFloat())
                        }

                        // There is a single dataset with value labels off. It is bound to the
                        // right axis, which is the axis whose range is set below.
                        val series = mutableListOf<IBarDataSet>()
                        BarDataSet(entries, "").apply {
                            setDrawValues(false)
                            setColor(ContextCompat.getColor(requireContext(), R.color.functionOrange4))
                            axisDependency = YAxis.AxisDependency.RIGHT
                        }.also(series::add)

                        val barData = BarChartData(series).apply {
                            // The width is in x units, so each bar takes 0.4 of its one-unit slot.
                            barWidth = 0.4f
                            radius = 8f
                        }
                        chartView.axisRight.valueFormatter = StepAxisValueFormatter()

                        // The highest bar is truncated to Int and passed through toStepChartMax.
                        // With no entries, 0 is passed instead.
                        chartView.axisRight.setAxisMaximum((entries.maxOfOrNull { it.y } ?: 0f).toInt().toStepChartMax().toFloat())
                        chartView.axisRight.axisMinimum = 0f
                        // There is one marker line per bar, giving its value in kcal and a range
                        // built from formatMinute of x and x + 1, each followed by ":00". For x =
                        // 9 that is formatMinute(9) + ":00-" + formatMinute(10) + ":00".
                        chartView.marker = StepChartMarkerView(
                            entries.map {
                                HomeCardData.buildValueSpans(
                                    it.y.toInt().toString(),
                                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_kcal_unit)
                                ) to WatchFaceCustomImpl.formatMinute(it.x.toInt()) + ":00-" +
                                        WatchFaceCustomImpl.formatMinute((it.x + 1).toInt()) + ":00"
                            },
                            period = null,
                            context = chartView.context
                        ).apply {
                            // The marker is given a reference to this fragment's chart.
                            chartView = this@ConsumeDetailsDayFragment.mBinding.chartView
                        }
                        // The data is assigned only after the axis, formatter and marker are set,
                        // and then the chart is redrawn.
                        chartView.data = barData
                        chartView.postInvalidate()
                    }
                }
            }
        }
        // The composition is disposed when the view lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContentWithM3Theme {
            ConsumeDayScreen(viewModel)
        }
        // This applies the shared bar-chart styling from the v2 base package.
        chartView.styleBarChart()
    }

    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.setDate(calendarDay)
    }

    /**
     * The subtitle is set, then both arrows get their tint and enabled state. If the date equals
     * today the forward arrow is greyed and disabled, and if it equals registerDay the back arrow
     * is.
     */
    private fun updateDateHeader(date: LocalDate) {
        mBinding.topTitleBinding.titleSub.text = date.format(formatter)
        val colorDisable = requireContext().getColor(R.color.arrow_disable)
        val colorEnable = requireContext().getColor(R.color.textDarkGrey4)
        val canGoPrevious = date > registerDay      // 晚于注册日能往前
        val canGoNext = date < today      // 没到今天能往后

        // 左右箭头颜色与可用状态
        mBinding.topTitleBinding.arrowsStart.setColorFilter(if (canGoPrevious) colorEnable else colorDisable)
        mBinding.topTitleBinding.arrowsEnd.setColorFilter(if (canGoNext) colorEnable else colorDisable)
        mBinding.topTitleBinding.arrowsEnd.isEnabled = canGoNext
        mBinding.topTitleBinding.arrowsStart.isEnabled = canGoPrevious
    }
}
