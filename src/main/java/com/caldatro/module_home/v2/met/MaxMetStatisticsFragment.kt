/*
 * Shows Max MET statistics for one week, month or year, chosen by the calendarType argument, as a
 * title value, navigation arrows and a line chart. While the view is started, it collects the
 * matching statistics flow from the activity-scoped MaxMetViewModel and rebuilds the title, arrow
 * states, chart data, axes and marker on every emission. The arrows and the calendar do not change
 * the chart directly: they ask the view model to move or reset the period, and the chart is
 * redrawn when the flow emits again. The current period is always read back from the view model's
 * period flows through getDatePeriod.
 */
package com.caldatro.module_home.v2.met

import com.github.mikephil.charting.data.LineData

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import app.chart2.PeriodAxisFormatter
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.db.DbUtils
import com.caldatro.module_home.databinding.FragmentMaxmetDetailsStatisticsV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.bindLineChart
import com.caldatro.module_home.v2.base.applyLineChartXAxis
import com.caldatro.module_home.v2.base.styleLineChartWithAxis
import com.caldatro.module_home.v2.met.bean.MaxMetStatisticsViewData
import com.caldatro.module_home.v2.step.StepAxisValueFormatter
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import java.time.LocalDate
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.github.mikephil.charting.highlight.Highlight
import theme.setContentWithM3Theme
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Detail page for Max MET; one instance serves one calendar type, fixed when the view is set up.
 */
class MaxMetStatisticsFragment : BaseDetailsFragment(R.layout.fragment_maxmet_details_statistics_v2) {

    /**
     * Activity-scoped, so the period flows and statistics are shared with any other fragment of
     * the same activity using this view model.
     */
    internal val viewModel: MaxMetViewModel by activityViewModels()

    private val binding by viewBinding(FragmentMaxmetDetailsStatisticsV2Binding::bind)

    /**
     * 0 is week, 1 is month and 2 is year; any other value falls back to week both here and in
     * getDatePeriod.
     */
    private var calendarType = 0

    override fun initView() {
        // Set by newInstance; if there are no arguments the fragment shows the week view.
        calendarType = arguments?.getInt("calendarType") ?: 0
        // Each click reads the period from the view model at that moment, so the move always
        // starts from the latest shown period.
        binding.topTitleLayout.arrowsEnd.setOnClickListener { viewModel.moveToNextPeriod(getDatePeriod()) }
        binding.topTitleLayout.arrowsStart.setOnClickListener {
            viewModel.moveToPreviousPeriod(getDatePeriod())
        }
        binding.topTitleLayout.titleSub.setOnClickListener {
            // Opens the base class calendar at the first day of the current period; a picked day
            // comes back through onDateSelected.
            showCalendar(getDatePeriod().startDate, null)
        }
        // The chart title is hidden while a point is highlighted and shown again when the
        // selection is cleared.
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, selection: Highlight?) {
                binding.tvChartTitle.setVisibility(View.GONE)
            }

            override fun onNothingSelected() {
                binding.tvChartTitle.setVisibility(View.VISIBLE)
            }
        })
        // Collection runs on the view lifecycle's scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launchRepeatOnStarted(viewLifecycleOwner.lifecycle) {
                // Chooses one flow by calendarType; it must match the period that getDatePeriod
                // returns, or the arrows would move a different period than the one shown.
                val collect: SharedFlow<MaxMetStatisticsViewData> = when (calendarType) {
                    0 -> viewModel.weekStatistics
                    1 -> viewModel.monthStatistics
                    2 -> viewModel.yearStatistics
                    else -> viewModel.weekStatistics
                }
                collect.collect { viewData ->
                    val date = viewData.date
                    binding.topTitleLayout.titleSub.text = date.label

                    // Both colors are read on each emission because the arrow tint depends on the
                    // new period.
                    val activeColor = requireContext().getColor(R.color.textDarkGrey4)
                    val disableColor = requireContext().getColor(R.color.arrow_disable)
                    // The previous arrow is enabled only when the period starts after the
                    // account's registration day. The next arrow is enabled only when the period
                    // ends before today.
                    val isAfterRegisterDay = date.startDate > registerDay
                    // For example, a week ending today gives false, so the next arrow is greyed
                    // and disabled.
                    val isBeforeMaxSelectableDate = date.endDate < LocalDate.now()
                    binding.topTitleLayout.arrowsStart.setColorFilter(if (isAfterRegisterDay) activeColor else disableColor)
                    binding.topTitleLayout.arrowsEnd.setColorFilter(if (isBeforeMaxSelectableDate) activeColor else disableColor)
                    // Both the tint and isEnabled are set, so a greyed arrow also ignores clicks.
                    binding.topTitleLayout.arrowsEnd.isEnabled = isBeforeMaxSelectableDate
                    binding.topTitleLayout.arrowsStart.isEnabled = isAfterRegisterDay
                    when (viewData) {
                        is MaxMetStatisticsViewData.NullStatisticsData -> {
                            // No data for the period: the chart is only reset to the empty layout
                            // for that period.
                            binding.lineChart.bindLineChart(viewData.date)
                        }

                        is MaxMetStatisticsViewData.StatisticsData -> {
                            // Touch is enabled here so points can be selected and the marker
                            // shown.
                            binding.lineChart.setTouchEnabled(true)
                            //最大MET
                            val maxMet = viewData.details.list.reversed()
                                .firstOrNull { it.maxMet > 0 }?.maxMet ?: 0
                            // The title value is the last entry in the list with a positive
                            // maxMet, not the largest one; for example, [0, 42, 45, 0] reversed is
                            // [0, 45, 42, 0], which gives 45, and if all entries are 0 it shows 0.
                            binding.tvChartTitle.text =
                                HomeCardData.buildValueSpans(
                                    maxMet.toString(),
                                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_max_met_view_unit)
                                )

                            binding.lineChart.apply {
                                // Old data sets are removed before the new ones are built, so
                                // nothing from the previous period remains.
                                clear()
                                applyLineChartXAxis(
                                    periodHealth = viewData.date,
                                )
                                // The x value is the item's index in the list, so days with maxMet
                                // 0 leave gaps instead of shifting later points; each entry keeps
                                // its date as data.
                                val values = mutableListOf<Entry>()
                                viewData.details.list.forEachIndexed { index, details ->
                                    if (details.maxMet > 0) {
                                        val i: Float = index.toFloat()
                                        val maxMet = details.maxMet.toFloat()
                                        values.add(Entry(i, maxMet).apply { this.data = details.date })
                                    }
                                }
                                // If the first or last day has no value, a point at y 0 is added
                                // at that end, so the empty set still reaches both ends of the
                                // list.
                                val firstItem = viewData.details.list.first()
                                val lastItem = viewData.details.list.last()
                                val empty = mutableListOf<Entry>()
                                if (firstItem.maxMet == 0) {
                                    empty.add(Entry(0f, 0f))
                                }
                                if (lastItem.maxMet == 0) {
                                    empty.add(Entry(viewData.details.list.size - 1f, 0f))
                                }
                                // Holds only these edge points; it is styled without circles or
                                // highlight further down.
                                val emptyDataSet = LineDataSet(empty, "emptyData")

                                // 将点集分块：只在连续索引的点之间画线（索引差为1），不同组之间不连线
                                val continuousGroups = mutableListOf<LineDataSet>()
                                if (values.isNotEmpty()) {
                                    // The first positive entry opens the first group.
                                    var currentGroup = mutableListOf<Entry>(values[0])
                                    var lastX = values[0].x
                                    values.forEachIndexed { idx, e ->
                                        if (idx > 0) {
                                            // Example: x values 0, 1, 3, 4, 5 give the groups [0,
                                            // 1] and [3, 4, 5].
                                            if (e.x == lastX + 1f) {
                                                // 连续索引，加入同一组以画线，但仍会绘制两端点
                                                currentGroup.add(e)
                                            } else {
                                                // 非连续，先把当前组封装为 DataSet（至少 1 个点）
                                                if (currentGroup.isNotEmpty()) {
                                                    val ds = LineDataSet(currentGroup, "")
                                                    continuousGroups.add(ds)
                                                }
                                                // 新组以该点开头
                                                currentGroup = mutableListOf()
                                                currentGroup.add(e)
                                            }
                                            // lastX follows every point after the first, so each
                                            // gap is measured against the point just before it.
                                            lastX = e.x
                                        }
                                    }
                                    // The last open group is never closed inside the loop, so it
                                    // is added here.
                                    if (currentGroup.isNotEmpty()) {
                                        val ds = LineDataSet(currentGroup, "")
                                        continuousGroups.add(ds)
                                    }


                                }

                                // 根据 period 动态调整连续线条 DataSet 的尺寸
                                val (lineWidth, circleRadius, circleHoleRadius) = when (viewData.date) {
                                    is Period.MonthPeriod -> Triple(1.5f, 3f, 1.5f)
                                    is Period.WeekPeriod -> Triple(3f, 5f, 2f)
                                    is Period.YearPeriod -> Triple(2f, 3.5f, 1.5f)
                                }
                                // The sizes chosen just above are thickest for a week and thinnest
                                // for a month, because the Period subtype decides them.
                                if (values.isNotEmpty()) {

                                    // The empty set is added first, then each group as its own
                                    // data set, so no line joins two groups across a gap.
                                    val lineData = LineData()


                                    emptyDataSet.apply {
                                        setDrawCircles(false)
                                        isHighlightEnabled = false
                                        setDrawHorizontalHighlightIndicator(false)
                                        setDrawVerticalHighlightIndicator(false)
                                        // Highlight is turned off for the edge points, so only
                                        // real values can be selected.
                                        highLightColor = 0
                                        setHighlightLineWidth(1f)
                                        setColor(ContextCompat.getColor(requireContext(), R.color.functionRed4))
                                        setDrawValues(false)
                                        setDrawFilled(false)
                                        // All sets use the right axis, whose range is set below.
                                        axisDependency = YAxis.AxisDependency.RIGHT
                                    }
                                    lineData.addDataSet(emptyDataSet)
                                    // 处理所有连续组，每组单独创建 DataSet（保证不同组之间不会连接）
                                    continuousGroups.forEach { ds ->
                                        ds.apply {
                                            // Every group gets the same style; only the sizes
                                            // depend on the period.
                                            setDrawCircles(true)
                                            setCircleColor(ContextCompat.getColor(requireContext(), R.color.functionBabyBlue4))
                                            setLineWidth(lineWidth)
                                            setCircleRadius(circleRadius)
                                            setCircleHoleRadius(circleHoleRadius)
                                            circleHoleColor = -1
                                            setDrawCircleHole(true)
                                            setDrawHorizontalHighlightIndicator(false)
                                            setDrawVerticalHighlightIndicator(true)
                                            highLightColor = ContextCompat.getColor(requireContext(), R.color.textGrayish4)
                                            setHighlightLineWidth(1f)
                                            setColor(ContextCompat.getColor(requireContext(), R.color.functionBabyBlue4))
                                            setDrawValues(false)
                                            setDrawFilled(false)
                                            axisDependency = YAxis.AxisDependency.RIGHT
                                        }
                                        lineData.addDataSet(ds)
                                    }


                                    // Setting the data replaces the sets cleared above.
                                    setData(lineData)
                                } else {
                                    // There are items but none is positive, so the chart is reset
                                    // the same way as for NullStatisticsData.
                                    bindLineChart(viewData.date)
                                }

                                // Labels come from the list's dates; the period is read from the
                                // view model, not from viewData.
                                xAxis.valueFormatter = PeriodAxisFormatter(
                                    periodHealth = getDatePeriod(),
                                    weekLabels = DbUtils.getWeekdayNames(requireContext()),
                                    xAxisDates = viewData.details.list.map { it.date }
                                )
                                axisRight.valueFormatter = StepAxisValueFormatter()
                                // With values, the range snaps outward to multiples of 4. Example:
                                // min 37 and max 45 give (9 × 4) − 4 = 32 and (11 × 4) + 4 = 48.
                                if (values.isNotEmpty()) {
                                    val maxValue = values.maxOf { it.y }
                                    val minValue = values.minOf { it.y }
                                    val minAxisValue = (minValue / 4).toInt() * 4 - 4
                                    // The top is capped at 100, and the bottom has no lower limit.
                                    val maxAxisValue = 100f.coerceAtMost((maxValue / 4).toInt() * 4 + 4f)
                                    axisRight.apply {
                                        setAxisMaximum(maxAxisValue)
                                        setAxisMinimum(minAxisValue.toFloat())
                                    }
                                } else {
                                    // With no positive values, the axis uses a fixed range of 30
                                    // to 100.
                                    axisRight.apply {
                                        setAxisMaximum(100f)
                                        setAxisMinimum(30f)
                                    }
                                }
                                // There is one marker item for every list item, in list order, so
                                // the marker can look items up by the entry's x index; days with 0
                                // show "--".
                                val markerItems = viewData.details.list.map {
                                    val metStr = if (it.maxMet == 0) {
                                        "--"
                                    } else {
                                        it.maxMet.toString()
                                    }
                                    val met = HomeCardData.buildValueSpans(
                                        metStr,
                                        ContextCompat.getString(AppContextHolder.sContext, R.string.home_max_met_view_unit)
                                    )
                                    Pair(met, it.date)
                                }
                                // A new marker is built on each emission and set on the chart,
                                // replacing the previous one.
                                StepChartMarkerView(
                                    markerValues = markerItems,
                                    period = viewData.date,
                                    context = this.context
                                ).apply {
                                    chartView = binding.lineChart
                                    marker = this
                                }
                                // Requests a redraw after the data, axes and marker have changed.
                                postInvalidate()
                            }
                        }
                    }
                }


            }
        }

        // Chart styling is applied once per view, apart from the per-emission setup above.
        binding.lineChart.styleLineChartWithAxis()
        // The Compose content is disposed with the view lifecycle, not with the fragment.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(getViewLifecycleOwner()))
        binding.composeView.setContentWithM3Theme { MaxMetScreen() }
    }

    /**
     * The view model recenters the current period on the picked day, and the flow then emits the
     * new data.
     */
    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.resetPeriod(period = getDatePeriod(), day = calendarDay)
    }

    /**
     * Reads the current value of the period flow that matches calendarType, using the same mapping
     * and week fallback as the flow choice in initView.
     */
    private fun getDatePeriod(): Period {
        return when (calendarType) {
            0 -> viewModel.weekPeriodFlow.value
            1 -> viewModel.monthPeriodFlow.value
            2 -> viewModel.yearPeriodFlow.value
            else -> viewModel.weekPeriodFlow.value
        }
    }

    companion object {
        /**
         * Stores calendarType in the arguments so it is read in initView, including when the
         * fragment is recreated.
         */
        fun newInstance(calendarType: Int): MaxMetStatisticsFragment {
            return MaxMetStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putInt("calendarType", calendarType)
                }
            }
        }
    }
}
