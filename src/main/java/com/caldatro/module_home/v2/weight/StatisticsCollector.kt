/*
 * Renders one weight statistics state into the fragment's views and line chart by acting as the
 * collector of a flow of WeightStatisticsViewData. For each emitted value it updates the period
 * header (subtitle and previous/next arrows), the average-weight title and the chart. An
 * empty-state value shows "--" and hands the chart to bindLineChart. A data value rebuilds the
 * line data, the right Y-axis range and the marker from the period's daily list. The class keeps
 * no state of its own and reads everything through the fragment's binding, registerDay,
 * getCurrentRange and context, so the fragment's view and context must be available whenever emit
 * runs.
 */
package com.caldatro.module_home.v2.weight

import com.github.mikephil.charting.data.LineData

import androidx.core.content.ContextCompat
import app.chart2.PeriodAxisFormatter
import com.blankj.utilcode.util.Utils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.caldatro.haylou.db.DbUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.applyLineChartXAxis
import com.caldatro.module_home.v2.base.bindLineChart
import com.caldatro.module_home.v2.step.StepAxisValueFormatter
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.v2.weight.bean.WeightStatisticsViewData
import app.context.UnitFormatter
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import com.brarivia.hayloufun.R

/**
 * Takes the fragment whose binding, registerDay and getCurrentRange are read on every emission;
 * the fragment creates a new instance each time it starts collecting.
 */
class StatisticsCollector(
    private val weightStatisticsFragment: WeightStatisticsFragment,
) : FlowCollector<WeightStatisticsViewData> {

    /**
     * Each emitted value fully replaces what the header and chart showed before, and both branches
     * repeat the header logic so either state can follow the other.
     */
    override suspend fun emit(value: WeightStatisticsViewData) {
        when (value) {
            is WeightStatisticsViewData.NullStatisticsData -> {
                val date = value.date

                // The period's label becomes the header subtitle, which the fragment also uses as
                // the tap target for its calendar.
                weightStatisticsFragment.mBinding.includedTopTitle.titleSub.text = date.label
                val activeColor = weightStatisticsFragment.requireContext()
                    .getColor(R.color.textDarkGrey4)
                val disabledColor = weightStatisticsFragment.requireContext()
                    .getColor(R.color.arrow_disable)
                // The previous arrow is enabled while the shown period starts after the account's
                // registration day, and the next arrow while it ends before today.
                val hasPrev = date.startDate > weightStatisticsFragment.registerDay
                // Example: a week ending yesterday gives hasNext true, while a week ending today
                // or later disables the next arrow; the check uses LocalDate.now() at the moment
                // of emission.
                val hasNext = date.endDate < LocalDate.now()

                weightStatisticsFragment.mBinding.includedTopTitle.arrowsStart.setColorFilter(if (hasPrev) activeColor else disabledColor)
                weightStatisticsFragment.mBinding.includedTopTitle.arrowsEnd.setColorFilter(if (hasNext) activeColor else disabledColor)
                // Disabling the views, not only tinting them, keeps their click listeners from
                // calling moveToNextPeriod or moveToPreviousPeriod.
                weightStatisticsFragment.mBinding.includedTopTitle.arrowsEnd.isEnabled = hasNext
                weightStatisticsFragment.mBinding.includedTopTitle.arrowsStart.isEnabled = hasPrev

                // With no data the title shows "--" next to the unit. The unit is kilograms only
                // when the stored "key_unit_weight" value equals "unit_kg"; a missing key or any
                // other value shows pounds.
                weightStatisticsFragment.mBinding.tvChartTitle.text =
                    HomeCardData.buildValueSpans(
                        "--",
                        if (CommonUtils.mmkv.decodeString("key_unit_weight", "") == "unit_kg") Utils.getApp().getString(
                            R.string.common_unit_kg
                        ) else Utils.getApp().getString(R.string.common_unit_pound),

                        )

                weightStatisticsFragment.mBinding.chartView.apply {
                    // The empty state passes only the period to bindLineChart, and this branch
                    // sets no entries, axis range or marker.
                    bindLineChart(value.date)
                }
            }

            is WeightStatisticsViewData.StatisticsData -> {
                // Touch must be on for points to be selectable, and a selection drives the
                // fragment's listener that hides the chart title row.
                weightStatisticsFragment.mBinding.chartView.setTouchEnabled(true)//设置图表是否可以触摸

                val data = value
                val sets = mutableListOf<LineDataSet>()
                weightStatisticsFragment.mBinding.includedTopTitle.titleSub.text = data.date.label
                val activeColor = weightStatisticsFragment.requireContext()
                    .getColor(R.color.textDarkGrey4)
                val disabledColor = weightStatisticsFragment.requireContext()
                    .getColor(R.color.arrow_disable)
                // Same arrow rule as the empty branch, recomputed from this value's period.
                val hasPrev = data.date.startDate > weightStatisticsFragment.registerDay
                val hasNext = data.date.endDate < LocalDate.now()

                weightStatisticsFragment.mBinding.includedTopTitle.arrowsStart.setColorFilter(if (hasPrev) activeColor else disabledColor)
                weightStatisticsFragment.mBinding.includedTopTitle.arrowsEnd.setColorFilter(if (hasNext) activeColor else disabledColor)
                weightStatisticsFragment.mBinding.includedTopTitle.arrowsEnd.isEnabled = hasNext
                weightStatisticsFragment.mBinding.includedTopTitle.arrowsStart.isEnabled = hasPrev
                // The title shows the period's average weight, rounded to two decimals and
                // formatted by UnitFormatter, with the same kg-or-pound choice as the empty state.
                weightStatisticsFragment.mBinding.tvChartTitle.text =
                    HomeCardData.buildValueSpans(
                        UnitFormatter.formatWeight(
                            UnitFormatter.roundTwoDecimals(data.details.total.avgWeight)
                        ),
                        if (CommonUtils.mmkv.decodeString(
                                "key_unit_weight",
                                ""
                            ) == "unit_kg"
                        ) Utils.getApp().getString(R.string.common_unit_kg) else Utils.getApp().getString(
                            R.string.common_unit_pound
                        )
                    )

                weightStatisticsFragment.mBinding.chartView.apply {
                    // Clearing first drops the previous period's data. If no weight is positive,
                    // setData below is skipped and the chart stays empty.
                    clear()
                    applyLineChartXAxis(data.date)

                    // 2. 创建数据条目
                    val weightItems = data.details.list

                    // Days whose weight is zero or less are treated as missing: they get no point
                    // in the measured set, and the marker shows "--" for them.
                    val showDotItems = weightItems.filter { it.weight > 0f }

                    // 2.1 先过滤无效值，保留原始索引映射
                    val validEntries = ArrayList<Entry>()
                    // The x value is the day's position in the list, not a date, so gaps keep
                    // their slot. For example, weights [0, 61.5, 0, 62] put points at x = 1 and x
                    // = 3. Each entry carries its localDate as payload.
                    weightItems.forEachIndexed { index, item ->
                        if (item.weight > 0) {
                            validEntries.add(
                                Entry(index.toFloat(), item.weight).also {
                                    it.setData(item.localDate)
                                }

                            )
                        }
                    }

                    // 3. 设置数据集
                    val dataSet = LineDataSet(validEntries, "")
                    // sets holds only this measured set; the loop below styles it and adds it to
                    // the chart data after the anchor set.
                    sets.add(dataSet)
                    // The triple gives, in order, the line width, circle radius and circle hole
                    // radius that the styling loop applies for the period type.
                    val paddingPair = when (data.date) {
                        is Period.WeekPeriod -> {
                            Triple(3f, 5f, 2f)
                        }

                        is Period.MonthPeriod -> {
                            Triple(1.5f, 3f, 1.5f)
                        }

                        is Period.YearPeriod -> {
                            Triple(2f, 3.5f, 1.5f)
                        }
                    }


                    // Chart data is set only when at least one day has a positive weight, which is
                    // exactly when validEntries is non-empty.
                    if (showDotItems.isNotEmpty()) {
                        val firstItem = weightItems.first()
                        val lastItem = weightItems.last()
                        val dataList = ArrayList<Entry>()
                        // When the first or last day has no weight, a zero-valued point is placed
                        // at index 0 or at size-1 in a separate set, so the data's x range reaches
                        // both ends of the period. Example: 7 weekly items with weights only at
                        // indices 2 and 4 give anchors at x = 0 and x = 6.
                        if (firstItem.weight == 0f) {
                            dataList.add(Entry(0f, 0f))
                        }
                        if (lastItem.weight == 0f) {
                            dataList.add(Entry((weightItems.size - 1).toFloat(), 0f))
                        }

                        // The anchor set draws no circles, values or fill and cannot be
                        // highlighted, so touching it never selects a point or opens the marker.
                        val dataSet2 = LineDataSet(dataList, "emptyData").apply {
                            setDrawCircles(false)
                            isHighlightEnabled = false
                            setDrawHorizontalHighlightIndicator(false)
                            setDrawVerticalHighlightIndicator(false)
                            highLightColor = 0
                            setHighlightLineWidth(1f)
                            setColor(ContextCompat.getColor(weightStatisticsFragment.requireContext(), R.color.functionBlue4))
                            setDrawValues(false)
                            setDrawFilled(false)
                            // Both sets are bound to the right Y axis, whose range is set below.
                            axisDependency = YAxis.AxisDependency.RIGHT
                        }

                        val emptyData = LineData()

                        emptyData.addDataSet(dataSet2)
                        // At this point sets has exactly one element, the measured set.
                        sets.forEach { item ->
                            item.setDrawCircles(true)
                            item.setCircleColor(ContextCompat.getColor(weightStatisticsFragment.requireContext(), R.color.functionBlue4))
                            item.setLineWidth(paddingPair.first)
                            item.setCircleRadius(paddingPair.second)
                            item.setCircleHoleRadius(paddingPair.third)
                            item.circleHoleColor = -1
                            item.setDrawCircleHole(true)
                            item.setDrawHorizontalHighlightIndicator(false)
                            // Only a vertical line marks the selected day; the horizontal
                            // indicator is off.
                            item.setDrawVerticalHighlightIndicator(true)
                            item.highLightColor = ContextCompat.getColor(weightStatisticsFragment.requireContext(), R.color.textGrayish4)
                            item.setHighlightLineWidth(1f)
                            item.setColor(ContextCompat.getColor(weightStatisticsFragment.requireContext(), R.color.functionBlue4))
                            item.setDrawValues(false)
                            item.setDrawFilled(false)
                            item.axisDependency = YAxis.AxisDependency.RIGHT
                            emptyData.addDataSet(item)
                        }

                        setData(emptyData)
                    }


                    // The dates are passed in the same list order as the x indices built above,
                    // together with the current period and localized weekday names.
                    xAxis.valueFormatter = PeriodAxisFormatter(
                        weightStatisticsFragment.getCurrentRange(),
                        DbUtils.getWeekdayNames(weightStatisticsFragment.requireContext()),
                        weightItems.map { it.localDate }
                    )

                    // 配置右边的Y轴
                    axisRight.valueFormatter = StepAxisValueFormatter()

                    // 数据为空，显示默认值
                    if (validEntries.isEmpty()) {
                        // With no measured day the right axis falls back to a 0 to 100 range.
                        axisRight.axisMaximum = 100f
                        axisRight.axisMinimum = 0f
                    } else {
                        // 先计算最大值和最小值以确定合适的Y轴范围
                        val maxWeight = validEntries.maxOf { it.y }
                        val minWeight = validEntries.minOf { it.y }

                        // 根据最大值计算合适的Y轴最大值(确保是4的倍数)
                        // 向上取到4的倍数，提供足够空间
                        var calculatedMax =
                            ((maxWeight / 4).toInt() * 4 + 4).toFloat()
                        // 限制最大值（确保不超过上限100）
                        calculatedMax = minOf(calculatedMax, 100f)

                        axisRight.axisMaximum = calculatedMax
                        axisRight.setAxisMinimum(((minWeight / 4).toInt() * 4 - 4).toFloat())
                        // 最终以实际体重上下各留5作为Y轴范围
                        axisRight.setAxisMaximum((showDotItems.maxBy { it.weight }.weight + 5
                                ).toInt()
                            .toFloat())
                        // The range that takes effect is the highest measured weight plus 5 and
                        // the lowest minus 5, each truncated by toInt; weights 62.3 and 70.8 give
                        // 57 to 75. showDotItems holds the same days as validEntries, so maxBy and
                        // minBy always have an element in this branch.
                        axisRight.setAxisMinimum((showDotItems.minBy { it.weight }.weight - 5
                                ).toInt()
                            .toFloat())

                    }

                    // The marker gets one label per day in list order, missing days included as
                    // "--". Each label uses the same kg-or-pound choice and is paired with that
                    // day's date, and the period and context are passed along.
                    val markerView: MarkerView = StepChartMarkerView(data.details.list.map {
                        HomeCardData.buildValueSpans(
                            if (it.weight == 0f) "--" else UnitFormatter.formatWeight(
                                UnitFormatter.roundTwoDecimals(
                                    it.weight
                                )
                            ),
                            if (CommonUtils.mmkv.decodeString(
                                    "key_unit_weight",
                                    ""
                                ) == "unit_kg"
                            ) Utils.getApp().getString(R.string.common_unit_kg) else Utils.getApp().getString(
                                R.string.common_unit_pound
                            )
                        ) to it.localDate
                    }, data.date, context)
                    // setChartView ties the marker to this chart before setMarker installs it.
                    markerView.setChartView(weightStatisticsFragment.mBinding.chartView)
                    setMarker(markerView)
                    // Schedules a redraw so the new data, axes and marker appear.
                    postInvalidate()
                }
            }
        }
    }
}
