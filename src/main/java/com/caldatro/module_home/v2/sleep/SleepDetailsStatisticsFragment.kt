/*
 * Shows sleep statistics for one week, month or year: a total sleep figure, a bar chart with one
 * bar per day (one per month for a year), a nap legend and a Compose section below. The period
 * kind comes from the "calendarType" argument that newInstance stores, and SleepViewModel is
 * shared with the host activity. The arrow buttons pass a day just outside the current period to
 * onDateSelected, which asks the view model to reset the period. The matching statistics flow then
 * emits new view data, and the collector in initView turns it into the title, the arrow states,
 * the total text and the chart. The total text is hidden while a bar is highlighted.
 */
package com.caldatro.module_home.v2.sleep

import androidx.compose.ui.Modifier
import com.github.mikephil.charting.data.BarDataSet

import com.github.mikephil.charting.utils.Utils

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.components.XAxis
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_home.databinding.FragmentSleepStatisticsV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.sleep.bean.SleepStatisticsDayBean
import com.caldatro.module_home.v2.sleep.bean.SleepStatisticsViewData
import com.caldatro.module_home.v2.view.sleepstatistics.SleepStatisticsBarChart
import com.caldatro.module_home.v2.view.sleepstatistics.SleepStatisticsBarEntry
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import app.chart2.PeriodAxisFormatter
import com.caldatro.haylou.db.DbUtils
import com.github.mikephil.charting.data.BarData
import kotlinx.coroutines.launch
import theme.setContentWithM3Theme
import java.time.LocalDate

class SleepDetailsStatisticsFragment : BaseDetailsFragment(R.layout.fragment_sleep_statistics_v2) {

    /**
     * Bound lazily from the fragment's view by the viewBinding delegate, so it is only usable
     * between view creation and view destruction.
     */
    val mBinding by viewBinding(FragmentSleepStatisticsV2Binding::bind)

    /**
     * Scoped to the activity, so the period flows and statistics flows are shared with other
     * fragments of the same activity and outlive this fragment.
     */
    val viewModel: SleepViewModel by activityViewModels()

    /**
     * 0 means week, 1 month, 2 year. Both the collector and getCurrentPeriod treat any other value
     * as week.
     */
    var calendarType: Int = 0

    override fun initView() {
        // With no arguments the fragment falls back to 0, the week view.
        calendarType = arguments?.getInt("calendarType") ?: 0

        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // The day before the current period's first day lies in the preceding period of the
            // same kind. For a week starting on the 8th, the day passed is the 7th.
            onDateSelected(getCurrentPeriod().startDate.minusDays(1))
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            // Mirror of the back arrow: the day after the period's last day lies in the following
            // period.
            onDateSelected(getCurrentPeriod().endDate.plusDays(1))
        }

        mBinding.topTitleBinding.titleSub.setOnClickListener {
        }


        // While a bar is highlighted its marker is shown and the total text is hidden. Clearing
        // the highlight brings the total text back.
        mBinding.welteLin.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onNothingSelected() {
                mBinding.tvSleepTime.visibility = View.VISIBLE
            }

            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, value: com.github.mikephil.charting.highlight.Highlight?) {
                mBinding.tvSleepTime.visibility = View.GONE
            }
        })

        // Runs in the view's lifecycle scope, so the collection ends when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launchRepeatOnStarted(viewLifecycleOwner.lifecycle) {
                // This mapping must stay in step with getCurrentPeriod. Otherwise the arrows would
                // step a different period from the one shown.
                val details = when (calendarType) {
                    0 -> viewModel.weekStatistics
                    1 -> viewModel.monthStatistics
                    2 -> viewModel.yearStatistics
                    else -> viewModel.weekStatistics
                }
                details.collect { viewData ->
                    // 给时间设置文字
                    val titleString = viewData.date.label
                    mBinding.topTitleBinding.titleSub.text = titleString

                    // 设置 箭头颜色 状态
                    val activeColor = requireContext().getColor(R.color.textDarkGrey4)
                    val disableColor = requireContext().getColor(R.color.arrow_disable)
                    // Forward is allowed only while the period ends strictly before today. The
                    // period that contains today therefore disables the forward arrow.
                    val canChangeNext = viewData.date.endDate < LocalDate.now()
                    // Previous is allowed only while the start is strictly after the account's
                    // registration day; a period starting on or before that day stops here.
                    val canChangePre = viewData.date.startDate > registerDay
                    mBinding.topTitleBinding.arrowsEnd.setColorFilter(
                        if (canChangeNext) activeColor else disableColor
                    )
                    mBinding.topTitleBinding.arrowsStart.setColorFilter(
                        if (canChangePre) activeColor else disableColor
                    )
                    // The arrows are disabled as well as recoloured, so a greyed arrow also
                    // ignores clicks.
                    mBinding.topTitleBinding.arrowsStart.isEnabled = canChangePre
                    mBinding.topTitleBinding.arrowsEnd.isEnabled = canChangeNext

                    when (viewData) {
                        is SleepStatisticsViewData.NullStatisticsData -> {
                            // The call shows the with-nap legend, but the hide below then removes
                            // it again. With no data, neither legend ends up visible.
                            updateBlockVisibility(
                                false,
                                CommonUtil.isSupportedWatchModel(),
                            )
                            // Clears bars and any marker left from the previous period.
                            mBinding.welteLin.clear()
                            mBinding.markWithNapBinding.root.hide()
                            // Same span layout as the data branch, with dashes in place of
                            // numbers. The hour spans are passed as the third argument of the
                            // minute call.
                            mBinding.tvSleepTime.text = HomeCardData.buildValueSpans(
                                "--",
                                ContextCompat.getString(AppContextHolder.sContext, R.string.home_minute_unit),
                                HomeCardData.buildValueSpans(
                                    "--",
                                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_hour_unit),
                                    null,
                                ),
                            )
                        }

                        is SleepStatisticsViewData.SleepStatisticsData -> {
                            // 只睡眠 / 小睡
                            val totalMinute = if (viewData.isOnlyNap) {
                                // For nap-only data the total is the nap sum. Otherwise it is the
                                // night total with awake minutes left out.
                                viewData.sleep.total.napSumDuration.toInt()
                            } else {
                                viewData.sleep.total.getTotalMinutesWithoutAwakeSleep()
                            }
                            // Splits the minutes into whole hours and leftover minutes. For
                            // example, 455 gives "7" and "35".
                            val hourString = (totalMinute / 60).toString()
                            val minuteString = (totalMinute % 60).toString()
                            mBinding.tvSleepTime.text = HomeCardData.buildValueSpans(
                                minuteString,
                                ContextCompat.getString(
                                    AppContextHolder.sContext,
                                    R.string.home_minute_unit
                                ),
                                HomeCardData.buildValueSpans(
                                    hourString,
                                    ContextCompat.getString(
                                        AppContextHolder.sContext,
                                        R.string.home_hour_unit
                                    ),
                                    null,
                                ),
                            )
                            updateBlockVisibility(
                                viewData.isOnlyNap,
                                CommonUtil.isSupportedWatchModel(),
                            )
                            val statisticsSleepData = viewData.sleep
                            val datePeriod = viewData.date

                            // Builds one bean per chart slot in date order. The list index later
                            // becomes the bar's x value, so slot order must follow the calendar.
                            val dataList = buildList {
                                var time = datePeriod.startDate
                                when (datePeriod) {
                                    is Period.WeekPeriod, is Period.MonthPeriod -> {
                                        // The end date is inclusive. A Monday to Sunday week gives
                                        // 7 beans, and a 30-day month gives 30.
                                        while (time <= datePeriod.endDate) {
                                            // Linear search by year, month and day. If the list
                                            // holds duplicates for one day, only the first is
                                            // used.
                                            val sleepDay = statisticsSleepData.list.firstOrNull {
                                                it.year.toInt() == time.year
                                                        && it.month.toInt() == time.monthValue
                                                        && it.day.toInt() == time.dayOfMonth
                                            }
                                            if (sleepDay != null) {
                                                val sleepData = SleepStatisticsDayBean(
                                                    time.year,
                                                    time.monthValue,
                                                    time.dayOfMonth,
                                                    sleepDay.totalMinutes,
                                                    sleepDay.awakeTimes,
                                                    sleepDay.lightSleepMinutes,
                                                    sleepDay.deepSleepMinutes,
                                                    sleepDay.remSleepMinutes,
                                                    sleepDay.awakeSleepMinutes,
                                                    sleepDay.sleepScore,
                                                    sleepDay.napSumDuration,
                                                )
                                                add(sleepData)
                                            } else {
                                                // A day with no record still gets a bean carrying
                                                // only its date. Its slot then stays in place and
                                                // later bars keep the right x index.
                                                val sleepData = SleepStatisticsDayBean(
                                                    time.year,
                                                    time.monthValue,
                                                    time.dayOfMonth,
                                                )
                                                add(sleepData)
                                            }
                                            time = time.plusDays(1)
                                        }
                                    }

                                    is Period.YearPeriod -> {
                                        // A year always gives exactly 12 slots. The time variable
                                        // is never advanced here, so every slot takes the year of
                                        // the period's start date. Records match on month alone,
                                        // and each bean is dated the 1st.
                                        for (m in 1..12) {
                                            val sleepMonth = statisticsSleepData.list.firstOrNull {
                                                it.year.toInt() == time.year
                                                        && it.month.toInt() == m
                                            }
                                            if (sleepMonth != null) {
                                                val sleepData = SleepStatisticsDayBean(
                                                    time.year,
                                                    m,
                                                    1,
                                                    sleepMonth.totalMinutes,
                                                    sleepMonth.awakeTimes,
                                                    sleepMonth.lightSleepMinutes,
                                                    sleepMonth.deepSleepMinutes,
                                                    sleepMonth.remSleepMinutes,
                                                    sleepMonth.awakeSleepMinutes,
                                                    sleepMonth.sleepScore,
                                                    sleepMonth.napSumDuration,
                                                )
                                                add(sleepData)
                                            } else {
                                                val sleepData = SleepStatisticsDayBean(
                                                    time.year,
                                                    m,
                                                    1,
                                                )
                                                add(sleepData)
                                            }
                                        }
                                    }
                                }
                            }

                            // 图表样式
                            val welteLin = mBinding.welteLin
                            val periodHealth = viewData.date
                            // Removes the library's default minimum padding and uses the chart
                            // view's own offset values instead.
                            welteLin.setMinOffset(0f)
                            welteLin.setExtraBottomOffset(welteLin.chartBottomOffset)
                            welteLin.setExtraTopOffset(welteLin.chartTopOffset)
                            val sideOffset = welteLin.chartSideOffset
                            welteLin.setExtraRightOffset(sideOffset)
                            welteLin.setExtraLeftOffset(sideOffset)
                            welteLin.axisLeft.xOffset = Utils.convertDpToPixel(0f)
                            welteLin.axisLeft.yOffset = Utils.convertDpToPixel(0f)
                            // X labels are drawn inside the chart area at the bottom. The negative
                            // yOffset moves them relative to the bars.
                            welteLin.xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
                            welteLin.xAxis.isEnabled = true
                            welteLin.xAxis.textColor = ContextCompat.getColor(welteLin.context, R.color.textGrayish4)
                            welteLin.xAxis.textSize = 10f
                            welteLin.xAxis.setDrawAxisLine(false)
                            welteLin.xAxis.setDrawGridLines(false)
                            welteLin.xAxis.setDrawLabels(true)
                            welteLin.xAxis.yOffset = (-12f)
                            // Touch and drag stay on so bars can be highlighted by tapping or
                            // sliding. Scaling is off, which keeps one whole period in view.
                            welteLin.setTouchEnabled(true)
                            welteLin.setDragEnabled(true)
                            welteLin.setScaleEnabled(false)
                            // Week and month lists are empty only when the start date is after the
                            // end date. The year list always has 12 entries.
                            if (dataList.isEmpty()) {
                                welteLin.clear()
                            } else {
                                // The y axis runs from zero to the largest sumMinutesAll. With a
                                // tallest day of 520 minutes, the axis spans 0 to 520.
                                welteLin.axisLeft.axisMinimum = 0f
                                welteLin.axisLeft.axisMaximum = (dataList.maxOfOrNull { it.sumMinutesAll } ?: 1).toFloat()
                                // The x value is the list index, so bar i, label i and marker data
                                // i all refer to dataList[i].
                                val entries = dataList.mapIndexed { index, bean ->
                                    val entry = SleepStatisticsBarEntry(
                                        index.toFloat(),
                                        bean.sumMinutesAll.toFloat(),
                                        bean.deepSleepMinutes.toFloat(),
                                        bean.lightSleepMinutes.toFloat(),
                                        bean.remSleepMinutes.toFloat(),
                                        bean.awakeSleepMinutes.toFloat(),
                                        bean.napSumDuration,
                                    )
                                    // Attaches the source bean to the entry, so code holding only
                                    // the entry can reach that day's full values.
                                    entry.setData(bean)
                                    entry
                                }
                                val dataSet = BarDataSet(entries, "")
                                dataSet.highLightColor = ContextCompat.getColor(welteLin.context, R.color.textGrayish4)
                                val barData = BarData(dataSet)
                                // 按周期设置柱宽和标签数量
                                when (periodHealth) {
                                    is Period.WeekPeriod -> {
                                        barData.barWidth = 0.30769232f
                                        // One forced label per day: exactly 7 labels for a week.
                                        welteLin.xAxis.setLabelCount(dataList.size, true)
                                    }

                                    is Period.MonthPeriod -> {
                                        barData.barWidth = 0.5f
                                        // Not forced: the chart chooses the positions of about 4
                                        // labels across the month.
                                        welteLin.xAxis.setLabelCount(4)
                                    }

                                    is Period.YearPeriod -> {
                                        barData.barWidth = 0.4f
                                        // One forced label per month: 12 labels for a year.
                                        welteLin.xAxis.setLabelCount(dataList.size, true)
                                    }
                                }
                                welteLin.setData(barData)
                                // The formatter gets the period, the weekday names and each bean's
                                // formatted time, in the same order as the entries.
                                welteLin.xAxis.valueFormatter = PeriodAxisFormatter(periodHealth, DbUtils.getWeekdayNames(welteLin.context), dataList.map { it.formatTime() })
                                // A new marker is built for each emission, with the current list
                                // and period. The marker then describes the bars now shown.
                                val markerView = SleepStatisticsBarChart.SleepDayChartMarkerView(welteLin.context)
                                markerView.datas = dataList
                                markerView.periodHealth = periodHealth
                                markerView.setChartView(welteLin)
                                welteLin.setMarker(markerView)
                                // Clears any highlight carried over from the previous data set.
                                welteLin.highlightValues(null)
                                // Requests a redraw, which can be called from any thread.
                                welteLin.postInvalidate()
                            }
                        }
                    }
                }
            }
        }

        mBinding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the fragment is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContentWithM3Theme {
                // The Compose section receives the same calendarType and shared view model, so it
                // follows the same period as the chart.
                SleepStatisticsScreen(calendarType, viewModel, Modifier)
            }
        }
    }

    /**
     * The arrow handlers call this as well. The view model receives both the period now shown and
     * the chosen day.
     */
    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.resetPeriod(getCurrentPeriod(), calendarDay)
    }

    /**
     * Reads the current value of the period flow at call time. The arrows therefore always step
     * from the latest period, not from a value captured earlier.
     */
    fun getCurrentPeriod(): Period {
        return when (calendarType) {
            0 -> viewModel.weekPeriodFlow.value
            1 -> viewModel.monthPeriodFlow.value
            2 -> viewModel.yearPeriodFlow.value
            else -> viewModel.weekPeriodFlow.value
        }
    }

    // 按需显示 曲线下面的 小睡部分, 还有第三块 按是否支持手表 进行更新
    fun updateBlockVisibility(isOnlyNap: Boolean, isSupportWatch: Boolean) {
        // Nap-only data shows only the nap-only legend. The early return leaves block3 in whatever
        // state it had before.
        if (isOnlyNap) {
            mBinding.markWithNapBinding.root.invisible()
            mBinding.markOnlyNapBinding.root.show()
            return
        }
        // The third legend block is kept in the layout but made invisible when the watch model is
        // not supported.
        if (!isSupportWatch) {
            mBinding.markWithNapBinding.block3.invisible()
        } else {
            mBinding.markWithNapBinding.block3.show()
        }
        mBinding.markWithNapBinding.root.show()
        mBinding.markOnlyNapBinding.root.invisible()
    }

    companion object {

        /**
         * The bundle key must match the key read in initView. Otherwise the fragment falls back to
         * the week view.
         */
        fun newInstance(calendarType: Int): SleepDetailsStatisticsFragment {
            val fragment = SleepDetailsStatisticsFragment()
            val args = Bundle()
            args.putInt("calendarType", calendarType)
            fragment.arguments = args
            return fragment
        }
    }
}
