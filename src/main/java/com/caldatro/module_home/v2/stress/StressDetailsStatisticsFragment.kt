/*
 * Shows stress statistics for a week, month or year, chosen by an integer argument. While the view
 * is started it collects the matching view-model flow, updates the period title and the two
 * navigation arrows, and draws each day's min-to-max stress range as bars. Each range is cut at
 * the thresholds 30, 60 and 80 into segments held in four colored data sets, so one day's bar can
 * show several colors. The arrow clicks, the calendar pick and the x-axis formatter all read the
 * current period through getDateData, and a Compose view renders more content from the same view
 * model.
 */
package com.caldatro.module_home.v2.stress

import com.github.mikephil.charting.data.BarDataSet

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.util.forEach
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.chart.CustomYAxis
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_home.v2.view.bar.RadiusBarData as BarChartData
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.db.DbUtils
import com.caldatro.module_home.databinding.FragmentHeartDetailsStatisticsV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.bindBarChart
import com.caldatro.module_home.v2.base.applyBarChartPeriodStyle
import com.caldatro.module_home.v2.base.styleBarChart
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.v2.stress.bean.StressStatisticsViewData
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.github.mikephil.charting.data.BarEntry
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import app.chart2.PeriodAxisFormatter
import java.time.LocalDate
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import theme.setContentWithM3Theme

class StressDetailsStatisticsFragment : BaseDetailsFragment(R.layout.fragment_heart_details_statistics_v2) {

    /**
     * Values are 0 week, 1 month and 2 year; any other value falls back to week in both the flow
     * choice and getDateData. It is read from the arguments in initView, so it must be set there
     * before getDateData is used.
     */
    var calendarType: Int = 0
        private set

    /**
     * Scoped to the activity, so other fragments of the same activity share this view model and
     * its period state.
     */
    internal val viewModel by activityViewModels<StressViewModel>()

    private val binding by viewBinding(FragmentHeartDetailsStatisticsV2Binding::bind)

    /**
     * Lazy so requireContext runs only once the fragment is attached; the same marker instance is
     * reused for every emission.
     */
    private val markerView by lazy { StepChartMarkerView(requireContext()) }

    override fun initView() {
        // Missing arguments or a missing key both give 0, which selects week.
        calendarType = arguments?.getInt("calendarType") ?: 0

        // Each arrow passes the current period, and the view model moves it forward or back.
        binding.topTitleBinding.arrowsEnd.setOnClickListener { viewModel.moveToNextPeriod(getDateData()) }
        binding.topTitleBinding.arrowsStart.setOnClickListener { viewModel.moveToPreviousPeriod(getDateData()) }
        binding.tvChartAvg.text = getString(R.string.home_avg_text)
        binding.topTitleBinding.titleSub.setOnClickListener { showCalendar(getDateData().startDate, null) }
        // The average title is hidden while a chart value is selected and shown again when nothing
        // is selected.
        binding.chartView.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                binding.llChartTitle.visibility = View.GONE
            }

            override fun onNothingSelected() {
                binding.llChartTitle.visibility = View.VISIBLE
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is chosen by calendarType once per launch; a type outside 0..2 collects the
            // week flow.
            viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
                when (calendarType) {
                    0 -> viewModel.weekFlow
                    1 -> viewModel.monthFlow
                    2 -> viewModel.yearFlow
                    else -> viewModel.weekFlow
                }.collect {
                    binding.topTitleBinding.titleSub.text = it.date.label
                    val enabledColor = requireContext().getColor(R.color.textDarkGrey4)
                    val disabledColor = requireContext().getColor(R.color.arrow_disable)
                    // The previous arrow is enabled only while the shown period starts after the
                    // account's registration day.
                    val isAfterRegisterDay = it.date.startDate > registerDay
                    // The next arrow is enabled only while the shown period ends before today.
                    val canGoNext = it.date.endDate < LocalDate.now()
                    // Both the tint and isEnabled are set, so a disabled arrow looks grey and also
                    // ignores clicks.
                    binding.topTitleBinding.arrowsStart.setColorFilter(if (isAfterRegisterDay) enabledColor else disabledColor)
                    binding.topTitleBinding.arrowsEnd.setColorFilter(if (canGoNext) enabledColor else disabledColor)
                    binding.topTitleBinding.arrowsEnd.isEnabled = canGoNext
                    binding.topTitleBinding.arrowsStart.isEnabled = isAfterRegisterDay

                    when (it) {
                        is StressStatisticsViewData.StatisticsData -> {
                            binding.tvChartTitle.text = it.details.total.avgStress.toString()
                            // Resets any zoom or pan left from the previous period before the new
                            // bars are drawn.
                            binding.chartView.fitScreen()
                            // One data set per stress level (1 relax .. 4 high)
                            val dataSets = HashMap<Int, SparseArray<RadiusBarEntry>>()
                            dataSets[1] = SparseArray()
                            dataSets[2] = SparseArray()
                            dataSets[3] = SparseArray()
                            dataSets[4] = SparseArray()
                            it.details.list.forEachIndexed { index, sleepDetails ->
                                val maxType: Int = calculateType(sleepDetails.maxPressure)
                                val minType = calculateType(sleepDetails.minPressure)

                                val oriEntry = RadiusBarEntry(
                                    index.toFloat(),
                                    sleepDetails.maxPressure.toFloat(), sleepDetails.minPressure.toFloat()
                                )
                                (1..4).forEach {
                                    // Every level first gets a zero-height entry at this index, so
                                    // all four sets hold one entry per day. SparseArray.put on the
                                    // same index replaces the placeholder.
                                    dataSets[it]?.put(index, oriEntry.copy(maxY = 0f, minY = 0f))
                                }
                                if (maxType == minType) {
                                    dataSets[maxType]?.put(index, oriEntry)
                                } else {
                                    // Split the bar into one segment per level it spans
                                    (minType..maxType).forEach {
                                        val isEnd = it == maxType
                                        val isStart = it == minType
                                        // The band bounds match the thresholds in calculateType.
                                        val range = when (it) {
                                            1 -> 0 to 30
                                            2 -> 30 to 60
                                            3 -> 60 to 80
                                            4 -> 80 to 100
                                            else -> 0 to 30
                                        }
                                        dataSets[it]?.put(
                                            index,
                                            when {
                                                isStart -> oriEntry.copy(maxY = range.second.toFloat(), minY = sleepDetails.minPressure.toFloat(), drawRadiusTop = false)
                                                isEnd -> oriEntry.copy(maxY = sleepDetails.maxPressure.toFloat(), minY = range.first.toFloat(), drawRadiusBottom = false)
                                                else -> oriEntry.copy(maxY = range.second.toFloat(), minY = range.first.toFloat(), drawRadiusTop = false, drawRadiusBottom = false)
                                            }
                                        )
                                    }
                                }
                            }
                            // SparseArray.forEach visits keys in ascending order, so each set's
                            // entries come out in x order.
                            val barDataSets = dataSets.map { (key, value) ->
                                val entries = ArrayList<BarEntry>()
                                value.forEach { key, value -> entries.add(value) }
                                BarDataSet(entries, "").apply {
                                    this.isHighlightEnabled = false
                                    setDrawValues(false)
                                    // Key 1, and any other key, uses the relax color.
                                    color = ContextCompat.getColor(
                                        requireContext(),
                                        when (key) {
                                            2 -> R.color.stressNormal
                                            3 -> R.color.stressMedium
                                            4 -> R.color.stressHigh
                                            else -> R.color.stressRelax
                                        }
                                    )
                                    // The bars are plotted against the right axis, which is fixed
                                    // to 0..100 below.
                                    axisDependency = YAxis.AxisDependency.RIGHT
                                }
                            }
                            val data = BarChartData(barDataSets)
                            applyBarChartPeriodStyle(data, it.date, binding.chartView)
                            // X labels are built from the current period, the localized date
                            // labels and the date of each day in the list.
                            binding.chartView.xAxis.valueFormatter = PeriodAxisFormatter(getDateData(), DbUtils.getDateLabels(requireContext()), it.details.list.map { details -> details.date })
                            binding.chartView.axisRight.apply {
                                valueFormatter = SliderLabelFormatter()
                                // The ticks are forced to the level thresholds, and mEntryCount is
                                // kept equal to the array length.
                                mEntries = floatArrayOf(0f, 30f, 60f, 80f, 100f)
                                mEntryCount = mEntries.size
                                (this as? CustomYAxis)?.customEnabled = true
                                axisMaximum = 100f
                                axisMinimum = 0f
                            }

                            // Builds one marker entry per day: the average as text, or "--" when
                            // it is 0, plus a level label picked by the same 80/60/30 thresholds.
                            // An average of 0 gets an empty label.
                            val contents = it.details.list.map { details ->
                                val value = details.avgPressure.toString().takeIf { details.avgPressure != 0 } ?: "--"
                                val label = when {
                                    details.avgPressure == 0 -> ""
                                    details.avgPressure in 80..100 -> ContextCompat.getString(requireContext(), R.string.home_sleep_light_state_top)
                                    details.avgPressure in 60..79 -> ContextCompat.getString(requireContext(), R.string.home_medium)
                                    details.avgPressure in 30..59 -> ContextCompat.getString(requireContext(), R.string.home_sleep_time_night_state_normal)
                                    else -> ContextCompat.getString(requireContext(), R.string.home_stress_relax)
                                }
                                HomeCardData.buildValueSpans(value, label) to details.date
                            }
                            // The marker receives its period, chart and values before it is
                            // attached to the chart.
                            markerView.period = it.date
                            markerView.setChartView(binding.chartView)
                            markerView.markerValues = StepChartMarkerView.buildMarkerValues(contents)
                            binding.chartView.marker = markerView
                            // Data is set last, and postInvalidate schedules the redraw.
                            binding.chartView.data = data
                            binding.chartView.postInvalidate()
                        }

                        is StressStatisticsViewData.NullStatisticsData -> {
                            // With no data, the 0..100 axis is kept, bindBarChart draws the empty
                            // period and the title shows "--".
                            binding.chartView.axisRight.axisMaximum = 100f
                            binding.chartView.axisRight.axisMinimum = 0f
                            binding.chartView.bindBarChart(it.date)
                            binding.tvChartTitle.text = "--"
                        }
                    }
                }
            }
        }
        // Runs right after the collector is launched, before any emission is handled, so the chart
        // is styled once per view.
        binding.chartView.styleBarChart()

        binding.composeView.apply {
            // The composition is disposed with the fragment's view lifecycle, not the fragment's
            // own, so it does not outlive a destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContentWithM3Theme {
                StressStatisticsScreen(calendarType, viewModel)
            }
        }
    }

    override fun onDateSelected(localDate: LocalDate) {
        // A date picked from the calendar resets the shown period to one that covers that date.
        viewModel.resetPeriod(getDateData(), localDate)
    }

    // Stress level of a pressure value: 0 none, 1 relax, 2 normal, 3 medium, 4 high
    private fun calculateType(pressure: Int): Int = when {
        // Checks run from the highest band down. For example, 79 gives 3 and 80 gives 4, and
        // negative values fall through to 1.
        pressure == 0 -> 0
        pressure >= 80 -> 4
        pressure in 60..79 -> 3
        pressure in 30..59 -> 2
        else -> 1
    }

    /**
     * Reads the current value of the period flow that matches calendarType, with week as the
     * fallback.
     */
    internal fun getDateData() = when (calendarType) {
        0 -> viewModel.weekPeriodFlow.value
        1 -> viewModel.monthPeriodFlow.value
        2 -> viewModel.yearPeriodFlow.value
        else -> viewModel.weekPeriodFlow.value
    }

    companion object Factory {
        /**
         * The type goes into the arguments, which the fragment manager restores when it recreates
         * the fragment, and initView reads it back from there.
         */
        fun newInstance(calendarType: Int) = StressDetailsStatisticsFragment().apply {
            val bundle = Bundle()
            bundle.putInt("calendarType", calendarType)
            arguments = bundle
        }
    }
}
