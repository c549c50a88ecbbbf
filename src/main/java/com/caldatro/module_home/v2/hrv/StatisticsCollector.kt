/*
 * Turns each HRV statistics emission into the fragment's header and line chart. emit first sets
 * the period label and tints and enables the two arrows. For NullStatisticsData it shows
 * placeholders only. For StatisticsData it rebuilds the chart from the day list: one line of
 * positive averages placed by list index, a helper set for empty edge days, x and y axis
 * formatting, and a marker table keyed by the same x values. It reads and writes the fragment's
 * binding and view model directly, so each emit relies on the fragment's view existing when it
 * runs.
 */
package com.caldatro.module_home.v2.hrv

import android.text.SpannableStringBuilder
import android.util.SparseArray
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import app.chart2.PeriodAxisFormatter
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.caldatro.haylou.db.DbUtils
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.bindLineChart
import com.caldatro.module_home.v2.base.applyLineChartXAxis
import com.caldatro.module_home.v2.hrv.bean.HrvStatisticsViewData
import com.caldatro.module_home.v2.step.StepAxisValueFormatter
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.brarivia.hayloufun.R
import java.time.LocalDate
import kotlin.math.max
import kotlinx.coroutines.flow.FlowCollector
import com.github.mikephil.charting.data.LineData

/** 收集 HRV 统计数据并更新图表和顶部信息。 */
class StatisticsCollector(
    private val fragment: HrvDetailsStatisticsFragment,
) : FlowCollector<HrvStatisticsViewData> {
    override suspend fun emit(value: HrvStatisticsViewData) {
        val data = value
        with(fragment) {
            // 设置日期标签
            mBinding.topTitleBinding.titleSub.text = data.date.label
            val colorDark = requireContext().getColor(R.color.textDarkGrey4)
            val colorLight = requireContext().getColor(R.color.arrow_disable)
            // Next is enabled only while the period ends before today. Previous is enabled only
            // while the period starts after the account's registration day.
            val canGoRight = data.date.endDate < LocalDate.now()
            // Both comparisons are strict: a period ending yesterday still allows the next arrow,
            // but one starting exactly on registerDay disables the previous arrow.
            val canGoLeft = data.date.startDate > registerDay
            // 设置右侧箭头颜色和可用状态
            mBinding.topTitleBinding.arrowsEnd.setColorFilter(
                if (canGoRight) colorDark else colorLight
            )
            // 设置左侧箭头颜色和可用状态
            mBinding.topTitleBinding.arrowsStart.setColorFilter(
                if (!canGoLeft) colorLight else colorDark
            )
            // Disabling the arrows, not only tinting them, stops the click listeners from
            // resetting the period past these bounds.
            mBinding.topTitleBinding.arrowsStart.isEnabled = canGoLeft
            mBinding.topTitleBinding.arrowsEnd.isEnabled = canGoRight
            when (data) {
                is HrvStatisticsViewData.NullStatisticsData -> {
                    // The empty case leaves the chart to bindLineChart with only the period and
                    // shows "--" as the value.
                    mBinding.chartView.bindLineChart(data.date)
                    mBinding.chartAvgView.text = getString(R.string.home_avg_text)
                    mBinding.chartTitleView.text = HomeCardData.buildValueSpans(
                        "--",
                        ContextCompat.getString(AppContextHolder.sContext, R.string.home_hrv_unit),
                    )
                }
                is HrvStatisticsViewData.StatisticsData -> {
                    // 配置图表基础
                    mBinding.chartView.setTouchEnabled(true)
                    // The average text depends on minHrv: a zero minimum shows "--" even when
                    // avgHrv is nonzero.
                    val avgText =
                        if (data.details.total.minHrv > 0) {
                            data.details.total.avgHrv.toString()
                        } else {
                            "--"
                        }
                    mBinding.chartAvgView.text = getString(R.string.home_avg_text)
                    mBinding.chartTitleView.text =
                        HomeCardData.buildValueSpans(
                            avgText,
                            ContextCompat.getString(AppContextHolder.sContext, R.string.home_hrv_unit),
                        )
                    // 清空图表并按周期配置
                    mBinding.chartView.clear()
                    mBinding.chartView.applyLineChartXAxis(data.date)
                    // 构建连续折线数据，保留 xIndex 作为 x 值，date 作为 Entry 的 data
                    val validValues = data.details.list.filter { it.avgHrv > 0 }
                    val lineEntries =
                        data.details.list
                            .mapIndexedNotNull { xIndex, item ->
                                if (item.avgHrv > 0) {
                                    Entry(xIndex.toFloat(), item.avgHrv.toFloat()).apply {
                                        // Stores the day's date on the entry so the marker table
                                        // can read it back.
                                        this.data = item.date
                                    }
                                } else {
                                    null
                                }
                            }
                    // The list holds exactly one data set, so the forEach below styles and adds
                    // only that line.
                    listOf(LineDataSet(lineEntries, "")).apply {
                            // 周期不同，点和线的尺寸不同
                            val sizes =
                                when (data.date) {
                                    is Period.MonthPeriod -> Triple(1.5f, 3f, 1.5f)
                                    is Period.WeekPeriod -> Triple(3f, 5f, 2f)
                                    is Period.YearPeriod -> Triple(2f, 3.5f, 1.5f)
                                }
                            // validValues and lineEntries use the same avgHrv > 0 test, so they
                            // are empty or non-empty together.
                            if (validValues.isNotEmpty()) {
                                val firstData = data.details.list.first()
                                val lastData = data.details.list.last()
                                val emptyDataList = ArrayList<Entry>()
                                // 首个数据为空时添加起始边沿点
                                if (firstData.avgHrv == 0) {
                                    // These edge points widen the data's x range to the whole
                                    // period when edge days have no reading: with 7 days and both
                                    // ends empty, the set holds x=0 and x=6.
                                    emptyDataList.add(Entry(0f, 0f))
                                }
                                // 最后一个数据为空时添加结束边沿点
                                if (lastData.avgHrv == 0) {
                                    val xValue =
                                        data.details.list.size - 1f
                                    emptyDataList.add(Entry(xValue, 0f))
                                }
                                val emptySet =
                                    LineDataSet(emptyDataList, "emptyData").apply {
                                        // The edge set draws no circles, values or highlight, so
                                        // it can never be selected or open the marker.
                                        setDrawCircles(false)
                                        isHighlightEnabled = false
                                        setDrawHorizontalHighlightIndicator(false)
                                        setDrawVerticalHighlightIndicator(false)
                                        highLightColor = 0
                                        setHighlightLineWidth(1f)
                                        setColor(ContextCompat.getColor(requireContext(), R.color.functionRed4))
                                        setDrawValues(false)
                                        setDrawFilled(false)
                                        axisDependency = YAxis.AxisDependency.RIGHT
                                    }
                                val yData2 = LineData()
                                // The HRV line copies the edge set's RIGHT axis, so both sets
                                // share one y scale.
                                val axisDependency = emptySet.axisDependency
                                // The edge set is added first, so the HRV line is drawn on top of
                                // it.
                                yData2.addDataSet(emptySet)
                                forEach {
                                    it.run {
                                        setDrawCircles(true)
                                        setCircleColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.functionRed4
                                            )
                                        )
                                        setLineWidth(sizes.first)
                                        setCircleRadius(sizes.second)
                                        setCircleHoleRadius(sizes.third)
                                        // -1 is opaque white as an ARGB color int, which gives
                                        // hollow-looking circles.
                                        circleHoleColor = -1
                                        setDrawCircleHole(true)
                                        setDrawHorizontalHighlightIndicator(false)
                                        // Only a vertical highlight line is drawn, in
                                        // textGrayish4.
                                        setDrawVerticalHighlightIndicator(true)
                                        highLightColor = ContextCompat.getColor(
                                            requireContext(),
                                            R.color.textGrayish4
                                        )
                                        setHighlightLineWidth(1f)
                                        setColor(ContextCompat.getColor(requireContext(), R.color.functionRed4))
                                        setDrawValues(false)
                                        setDrawFilled(false)
                                        this.axisDependency = axisDependency
                                        yData2.addDataSet(it)
                                    }
                                }
                                // 设置数据
                                mBinding.chartView.data = yData2
                            }
                            // 设置x轴
                            val source = getCurrentSource()
                            mBinding.chartView.getXAxis().apply {
                                this.valueFormatter =
                                    PeriodAxisFormatter(
                                        source,
                                        DbUtils.getWeekdayNames(requireContext()),
                                        data.details.list.map { item -> item.date },
                                    )
                            }
                            // 设置y轴格式化器
                            mBinding.chartView.axisRight.valueFormatter = StepAxisValueFormatter()
                            // 计算Y轴范围
                            if (lineEntries.isNotEmpty()) {
                                // 根据有效数据范围动态计算Y轴范围
                                val maxHrv2 = validValues.maxBy { it.avgHrv }.avgHrv
                                val minHrv2 = validValues.minBy { it.avgHrv }.avgHrv
                                // 设置更合理的Y轴范围，按 5 取整以提供适当边距
                                val yAxisMax = if (maxHrv2 % 5 == 0) maxHrv2 + 5 else maxHrv2 / 5 * 5 + 5
                                val yAxisMin = if (minHrv2 % 5 == 0) minHrv2 - 5 else minHrv2 / 5 * 5
                                // 确保最小值不小于0
                                mBinding.chartView.axisRight.axisMaximum = yAxisMax.toFloat()
                                mBinding.chartView.axisRight.setAxisMinimum(max(0f, yAxisMin.toFloat()))
                                minHrv2.coerceAtLeast(0)
                            } else {
                                // 没有有效数据时，使用默认范围
                                mBinding.chartView.axisRight.axisMaximum = 100f
                                mBinding.chartView.axisRight.axisMinimum = 40f
                            }
                        }
                    // 构建每个点对应的 SpannableStringBuilder 列表（含 marker 标题）
                    val markerTriples: List<Triple<Float, SpannableStringBuilder, LocalDate>> =
                        lineEntries.map { entry ->
                            val value = if (entry.y == 0f) "--" else entry.y.toInt().toString()
                            Triple(
                                entry.x,
                                HomeCardData.buildValueSpans(
                                    value,
                                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_hrv_unit),
                                ),
                                entry.data as LocalDate,
                            )
                        }
                    // 按 x 索引存放 marker 内容
                    val markerAdapter =
                        SparseArray<Pair<CharSequence, Any>>()
                            .apply {
                                // The x values are whole indices, so converting them to Int keys
                                // loses nothing, and a highlighted x index finds its text and
                                // date.
                                markerTriples.forEach { (xIndex, spans, date) ->
                                    put(xIndex.toInt(), Pair(spans, date))
                                }
                            }
                    val marker =
                        StepChartMarkerView(markerAdapter, data.date, mBinding.chartView.context).apply {
                            setChartView(mBinding.chartView)
                        }
                    mBinding.chartView.marker = marker
                    // Requests a redraw so the new data, axes and marker appear together.
                    mBinding.chartView.postInvalidate()
                }
            }
        }
    }
}
