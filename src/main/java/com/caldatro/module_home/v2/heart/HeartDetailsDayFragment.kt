/*
 * Shows one day of heart-rate readings as a line chart and a Compose screen, with arrows and a
 * calendar for changing the day. initView wires the arrows and the calendar to the shared view
 * model, then collects two of its flows. Each dayData emission goes through HeartRateCollector,
 * which updates the date title and arrows and hands a list of readings to setChartData. Each
 * loading change goes through AverageToggleCollector, which adds or removes the average line.
 * setChartData splits the readings into gap-free segments, gives each its own data set and builds
 * the tap marker from the same points.
 */
package com.caldatro.module_home.v2.heart

import androidx.compose.ui.Modifier
import com.github.mikephil.charting.data.LineData

import android.graphics.DashPathEffect
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.SparseArray
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.styleLineChart
import com.caldatro.module_home.v2.heart.bean.HeartDayViewData
import com.caldatro.module_home.v2.sleep.bean.toHHmm
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import app.context.AppContextHolder
import theme.setContentWithM3Theme
import com.github.mikephil.charting.utils.Utils
import java.text.DecimalFormat
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class HeartDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_heart_details_day_v2) {

    /**
     * Obtained through activityViewModels, so every fragment in the same activity that asks for
     * HeartViewModel this way gets this instance and its current date.
     */
    internal val viewModel: HeartViewModel by activityViewModels()
    private val mBinding: FragmentHeartDetailsDayV2Binding by viewBinding(FragmentHeartDetailsDayV2Binding::bind)
    /**
     * Captured once when the fragment instance is created; updateArrows compares the shown date
     * against it to decide whether the next arrow is enabled.
     */
    private val today = LocalDate.now()
    /**
     * A single instance, used for the right axis labels.
     */
    private val valueFormatter = HourValueFormatter()

    override fun initView() {
        mBinding.topTitleBinding.arrowsStart.setOnClickListener { viewModel.previousDay() }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener { viewModel.nextDay() }
        mBinding.topTitleBinding.titleSub.setOnClickListener {
            showCalendar(viewModel.currentDateFlow.value, null)
        }

        // 折线图选中回调
        mBinding.lineChart.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, selection: com.github.mikephil.charting.highlight.Highlight) {
                mBinding.chartTitle.isVisible = false
            }

            override fun onNothingSelected() {
                mBinding.chartTitle.isVisible = true
            }
        })

        // Both collectors write to this fragment's binding, so collection is started from the view
        // lifecycle rather than the fragment's own.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.dayData.collect(HeartRateCollector(this@HeartDetailsDayFragment))
        }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.loading.collect(AverageToggleCollector(this@HeartDetailsDayFragment))
        }

        // Ties the composition's disposal to the view lifecycle, the same scope the collectors
        // above use.
        mBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        mBinding.composeView.setContentWithM3Theme { HeartDayScreen(viewModel, Modifier) }

        // 折线图设置
        mBinding.lineChart.apply {
            // The heart-rate data sets depend on the right axis, so its range is fixed at 40..220
            // instead of following the data, and its labels carry no decimals.
            axisRight.setValueFormatter(valueFormatter)
            axisRight.axisMaximum = 220f
            axisRight.axisMinimum = 40f
            styleLineChart()
        }
    }

    override fun onDateSelected(localDate: LocalDate) {
        viewModel.setDate(localDate)
    }

    /** 添加平均心率虚线到正确的轴（axisRight） */
    private fun addAverageLine() {
        // Builds a dashed red limit line at the day's average only when the state is DayData with
        // a positive average. For NullData or an average of 0 it stays null, and the axis ends up
        // with no line.
        val averageLimit = viewModel.dayData.value.let { state ->
            when (state) {
                is HeartDayViewData.DayData -> {
                    val avg = state.details.averageHeartRate
                    if (avg > 0) {
                        LimitLine(avg.toFloat(), avg.toString()).apply {
                            lineWidth = 2f
                            textColor = ContextCompat.getColor(requireContext(), R.color.functionRed4)
                            textSize = 10f
                            enableDashedLine(
                                dpIntToPx(2).toFloat(), dpIntToPx(2).toFloat(),
                                0f,
                            )
                            lineColor = ContextCompat.getColor(requireContext(), R.color.functionRed4)
                        }
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
        // Clearing first means repeated calls, from setChartData and from loading changes, never
        // stack copies of the line.
        mBinding.lineChart.axisRight.limitLines.clear()
        if (averageLimit != null) {
            with(mBinding.lineChart.axisRight) {
                limitLines.add(averageLimit)
                if (limitLines.size > 6) {
                    Log.e(
                        "MPAndroiChart",
                        "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                    )
                }
            }
        }
    }

    /** 设置折线图数据 */
    private fun setChartData(list: List<Int>) {
        // 显示心率标题
        mBinding.chartTitle.text = HomeCardData.buildValueSpans(
            (list.reversed().firstOrNull { it > 0 } ?: 0).toString(),
            ContextCompat.getString(AppContextHolder.sContext, R.string.home_heart_unit),
        )

        // clear() drops the previous day's data and highlight before the new sets are added. The x
        // range spans 0 to the list size, so every index fits.
        mBinding.lineChart.apply {
            // 删除所有数据和定位信息。
            clear()

            // 设置 x 轴范围
            xAxis.axisMinimum = 0f // 设置最小值
            xAxis.axisMaximum = list.size.toFloat()
        }

        val chartData = LineData()
        val entrys = ArrayList<Entry>()
        // Readings of 0 or less are skipped, but the remaining readings keep their list index as
        // x. Missing samples therefore leave gaps in x, which the segmentation below turns into
        // breaks in the line.
        list.forEachIndexed { index, i ->
            if (i > 0) {
                entrys.add(Entry(index.toFloat(), i.toFloat()))
            }
        }

        // 按间距把数据点分成若干段
        val continuousSegments = mutableListOf<MutableList<Entry>>()

        // For models outside the listed two, 144 points give a window of 1, so only directly
        // adjacent indices connect. For x values 3, 4 and 6 this gives segments [3, 4] and [6],
        // because 6 lies outside 5..5. The two listed models accept wider gaps of 6 or 60.
        val dataSourceParam: Int = list.size
        // 同一段内相邻点允许的最大间距，按设备型号和数据点数量确定
        val windowRange = when (DeviceModelHelper.getCurrentDeviceModel()) {
            "HSS02", "HSR03" -> if (dataSourceParam == 144) 6 else 60
            else -> if (dataSourceParam == 144) 1 else 10
        }

        if (entrys.isNotEmpty()) {
            var lastX = entrys[0].x
            var currentSegment = mutableListOf<Entry>()
            currentSegment.add(entrys[0])

            // Each entry is compared with the one before it. An x inside
            // lastX+1..lastX+windowRange extends the current segment; any other x closes it and
            // starts a new one. lastX always moves to the current entry, so gaps are measured
            // between neighbours, not from the start of the segment.
            entrys.forEachIndexed { index, entry ->
                if (index > 0) {
                    // 检查当前点与上一个点的间距是否在允许范围内
                    if (entry.x in (lastX + 1)..(lastX + windowRange)) {
                        currentSegment.add(entry)
                    } else {
                        // 间距超出范围，结束当前段，开始新段
                        if (currentSegment.isNotEmpty()) {
                            continuousSegments.add(currentSegment)
                        }
                        currentSegment = mutableListOf(entry)
                    }
                    lastX = entry.x
                }
            }

            // 添加最后一段
            if (currentSegment.isNotEmpty()) {
                continuousSegments.add(currentSegment)
            }
        }

        // 为每段连续数据点分别创建数据集
        continuousSegments.forEachIndexed { index, segment ->
            val dataSet = LineDataSet(segment, "")
            // 当数据点极少（如只有1个点）时，尝试显示为圆点
            if (dataSet.entryCount <= 2) {
                // 设置圆点显示
                dataSet.setDrawCircles(true)
                dataSet.setCircleRadius(1.5f) // 圆点半径
                dataSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.functionRed4))
                dataSet.setDrawCircleHole(false) // 不显示圆点孔
            } else {
                // 正常多点数据显示为线条
                dataSet.setDrawCircles(false) // 不显示圆点
            }
            dataSet.setDrawHorizontalHighlightIndicator(false) // 不显示数值
            dataSet.setDrawVerticalHighlightIndicator(true) // 高亮线
            dataSet.setLineWidth(2f)
            dataSet.highLightColor = ContextCompat.getColor(requireContext(), R.color.textGrayish4)
            dataSet.setHighlightLineWidth(1f)
            dataSet.setColor(ContextCompat.getColor(requireContext(), R.color.functionRed4))
            dataSet.setDrawValues(false)
            dataSet.setDrawFilled(false)
            dataSet.mode = com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER // 曲线
            dataSet.axisDependency = YAxis.AxisDependency.RIGHT
            chartData.addDataSet(dataSet)
        }
        mBinding.lineChart.setData(chartData)

        // 设置 marker
        val infoMap = SparseArray<Pair<CharSequence, Any>>()
        entrys.forEachIndexed { _, entry ->
            val hr = (entry.y.takeIf { it != 0f }?.toInt()?.toString() ?: "--")
                .let { value ->
                    HomeCardData.buildValueSpans(
                        value,
                        ContextCompat.getString(AppContextHolder.sContext, R.string.home_heart_unit),
                    )
                }
            // With 144 or fewer points, each index is multiplied by 10 before toHHmm, so index 144
            // maps to 1440. With more points, the index is passed unchanged.
            val itemTime = if (dataSourceParam <= 144) entry.x * 10 else entry.x
            val itemTimeStr = itemTime.toInt().toHHmm()
            infoMap.put(entry.x.toInt(), hr to itemTimeStr)
        }
        val stepChartMarkerView =
            StepChartMarkerView(infoMap, null, mBinding.lineChart.context).apply {
                chartView = mBinding.lineChart
            }
        mBinding.lineChart.marker = stepChartMarkerView

        // The average line is added here only when loading is already false. Otherwise the axis is
        // left cleared, and AverageToggleCollector adds the line once loading turns false.
        if (!viewModel.loading.value) addAverageLine()
        else mBinding.lineChart.axisRight.limitLines.clear()

        mBinding.lineChart.postInvalidate()
    }

    private class HourValueFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // The pattern "0" rounds to a whole number, so 72.6 is shown as 73.
            return DecimalFormat("0").format(value)
        }
    }

    /**
     * Turns each dayData state into chart input. NullData still updates the date and arrows and
     * passes an empty list, which clears the chart and sets the title value to 0.
     */
    private class HeartRateCollector(
        private val fragment: HeartDetailsDayFragment,
    ) : FlowCollector<HeartDayViewData> {

        override suspend fun emit(value: HeartDayViewData) {
            when (value) {
                is HeartDayViewData.NullData -> {
                    updateArrows(fragment, value.date)
                    fragment.setChartData(emptyList())
                }

                is HeartDayViewData.DayData -> {
                    updateArrows(fragment, value.date)
                    // 如果有分时数据，使用 newItemsToHrs() 显示折线图
                    val bpValues = if (value.details.newItems?.isNotEmpty() == true) {
                        value.details.newItemsToHrs()
                    } else {
                        value.details.hrs
                    }
                    fragment.setChartData(bpValues)
                }
            }
        }

    }

    private class AverageToggleCollector(
        private val fragment: HeartDetailsDayFragment,
    ) : FlowCollector<Boolean> {

        /**
         * A value of true means loading and removes the average line; false redraws it from the
         * current dayData value. The chart is invalidated in both cases so the axis change
         * appears.
         */
        override suspend fun emit(value: Boolean) {
            if (value.not()) fragment.addAverageLine()
            else fragment.mBinding.lineChart.axisRight.limitLines.clear()
            fragment.mBinding.lineChart.postInvalidate()
        }

    }

    private companion object {

        /**
         * Sets the subtitle to the date. Each arrow's tint and enabled state come from the same
         * flag, so a greyed arrow is also unclickable. On today itself next is disabled, and on
         * registerDay previous is disabled.
         */
        private fun updateArrows(
            fragment: HeartDetailsDayFragment,
            date: LocalDate,
        ) {
            fragment.mBinding.topTitleBinding.titleSub.text = date.format(fragment.formatter)

            val okColor = fragment.requireContext().getColor(R.color.textDarkGrey4)
            val disableColor = fragment.requireContext().getColor(R.color.arrow_disable)
            // Next is enabled only for dates before today, so paging never reaches a future day;
            // previous only for dates after registerDay, where the day calendar starts.
            val nextEnable = date < fragment.today
            val prevEnable = date > fragment.registerDay

            if (nextEnable) fragment.mBinding.topTitleBinding.arrowsEnd.setColorFilter(okColor)
            else fragment.mBinding.topTitleBinding.arrowsEnd.setColorFilter(disableColor)

            if (prevEnable) fragment.mBinding.topTitleBinding.arrowsStart.setColorFilter(okColor)
            else fragment.mBinding.topTitleBinding.arrowsStart.setColorFilter(disableColor)

            fragment.mBinding.topTitleBinding.arrowsStart.isEnabled = prevEnable
            fragment.mBinding.topTitleBinding.arrowsEnd.isEnabled = nextEnable
        }

    }

}
