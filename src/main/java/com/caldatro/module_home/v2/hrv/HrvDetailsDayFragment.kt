/*
 * Shows one day of HRV readings as a line chart, with a date title and previous/next arrows.
 * viewModel.dayData is collected in the view lifecycle through DayDataCollector. For each emission
 * it first updates the title and arrow state, then passes the per-slot values to showHrvChart, or
 * an empty list when there is no data. Arrow clicks, the calendar and onDateSelected all change
 * selectedDate and call viewModel.setDate, which leads to the next emission. The Compose view
 * hosts HrvDayScreen on the same viewModel instance.
 */
package com.caldatro.module_home.v2.hrv

import androidx.compose.ui.Modifier
import com.github.mikephil.charting.data.LineData

import android.text.SpannableStringBuilder
import android.util.SparseArray
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.context.AppContextHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.module_home.databinding.FragmentHrvDetailsDayV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.styleLineChart
import com.caldatro.module_home.v2.hrv.bean.HrvDayViewData
import com.caldatro.module_home.v2.sleep.bean.toHHmm
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import java.text.DecimalFormat
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import theme.setContentWithM3Theme

class HrvDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_hrv_details_day_v2) {

    /**
     * Scoped to the activity, so every screen in that activity that uses activityViewModels shares
     * this HrvViewModel and its selected date.
     */
    internal val viewModel: HrvViewModel by activityViewModels()

    private val mBinding: FragmentHrvDetailsDayV2Binding by viewBinding(FragmentHrvDetailsDayV2Binding::bind)
    /**
     * Read once when the fragment is created. Both the next-arrow guard and updateDateNavigation
     * compare against this value.
     */
    private val today = LocalDate.now()
    private var selectedDate: LocalDate = LocalDate.now()

    override fun initView() {
        // Moves forward only while selectedDate is before today, so a click can never select a day
        // after today.
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            if (selectedDate.isBefore(today)) {
                selectedDate = selectedDate.plusDays(1)
                viewModel.setDate(selectedDate)
            }
        }
        // There is no lower bound in this handler. The earliest date is enforced only by
        // arrowsStart.isEnabled, which updateDateNavigation sets from registerDay.
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusDays(1)
            viewModel.setDate(selectedDate)
        }
        mBinding.topTitleBinding.titleSub.setOnClickListener {
            showCalendar(selectedDate, null)
        }

        // The chart title is hidden while a point is highlighted, because the marker shows that
        // point's value. It is shown again when the selection clears.
        mBinding.chartView.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, entry: com.github.mikephil.charting.highlight.Highlight) {
                mBinding.chartTitleView.isGone = true
            }

            override fun onNothingSelected() {
                mBinding.chartTitleView.isVisible = true
            }
        })
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // Every emitted HrvDayViewData goes to DayDataCollector.emit, which redraws both the
            // navigation and the chart.
            viewModel.dayData.collect(DayDataCollector(this@HrvDetailsDayFragment))
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {

        }


        mBinding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContentWithM3Theme {
                HrvDayScreen(viewModel, Modifier)
            }
        }
        val chartView = mBinding.chartView
        chartView.axisRight.setValueFormatter(valueFormatter)
        // The right axis is fixed at 0 to 220 and every data set binds to the RIGHT axis, so
        // values above 220 fall outside the visible range.
        chartView.axisRight.axisMaximum = 220f
        chartView.axisRight.axisMinimum = 0f

        chartView.styleLineChart()

    }

    override fun onDateSelected(localDate: LocalDate) {
        selectedDate = localDate
        viewModel.setDate(localDate)
    }

    /**
     * The title value is the last positive reading, not the largest one. For [0, 45, 52, 0],
     * reversing and taking the first value above 0 gives 52. It is 0 when no reading is positive.
     */
    fun showHrvChart(hrvData: List<Int>) {
        val maxData = hrvData.reversed().firstOrNull { it > 0 } ?: 0

        mBinding.chartTitleView.text =
            HomeCardData.buildValueSpans(
                value = maxData.toString(),
                unit = ContextCompat.getString(AppContextHolder.sContext, R.string.home_hrv_unit),
            )
        mBinding.chartView.clear()

        val xAxis = mBinding.chartView.xAxis
        xAxis.axisMinimum = 0f

        // 折线
        val values = mutableListOf<Entry>()
        // Zero and negative slots are skipped, so each gap leaves a hole in the x sequence instead
        // of producing a point at 0.
        hrvData.forEachIndexed { index, bpm ->
            if (bpm > 0) {
                values.add(Entry(index.toFloat(), bpm.toFloat()))
            }
        }
        // The x range covers every slot index plus one. With 144 slots the axis spans 0 to 144.
        xAxis.axisMaximum = hrvData.size.toFloat()

        // Largest x step that still continues the current line segment
        val size: Int = hrvData.size
        val model: String? = DeviceModelHelper.getCurrentDeviceModel()
        val group: Int
        // group is the largest x step that still joins a point to the current segment. For other
        // models with 144 slots it is 1, so points at x=3 and x=4 join, but x=3 and x=5 start a
        // new segment. HSS02 and HSR03 with 144 slots allow a step of up to 6.
        group =
            if ((model == "HSS02") || (model == "HSR03")) {
                if (size == 144) 6 else 60
            } else {
                if (size == 144) 1 else 10
            }

        val dataSets: MutableList<LineDataSet> = java.util.ArrayList<LineDataSet>()
        if (values.isNotEmpty()) {
            // The first entry seeds the segment, which is why the loop only compares entries from
            // i=1 onward.
            var lastX = values[0].x
            var currentGroup: MutableList<Entry?> = mutableListOf(values[0])
            for (i in values.indices) {
                val current = values[i]
                if (i > 0) {
                    // x always increases because entries were added in index order, so only the
                    // upper bound decides whether a segment breaks.
                    if ((lastX + 1 <= current.x) && (current.x <= lastX + group)) {
                        currentGroup.add(current)
                    } else {
                        if (!currentGroup.isEmpty()) {
                            dataSets.add(LineDataSet(currentGroup, ""))
                        }
                        currentGroup = mutableListOf(current)
                    }
                    lastX = current.x
                }
            }

            // The last segment is never closed inside the loop, so it is added here.
            if (!currentGroup.isEmpty()) {
                dataSets.add(LineDataSet(currentGroup, ""))
            }
        }

        val lineData = LineData()
        dataSets.forEach { dataSet ->
            if (dataSet.entryCount <= 2) {
                dataSet.setDrawCircles(true)
                dataSet.setCircleRadius(1.5f)
                dataSet.setCircleColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.functionRed4
                    )
                )
                dataSet.setDrawCircleHole(false)
            } else {
                dataSet.setDrawCircles(false)
            }
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(true)
            dataSet.setLineWidth(2f)
            dataSet.highLightColor = ContextCompat.getColor(requireContext(), R.color.textGrayish4)
            dataSet.setHighlightLineWidth(1f)
            dataSet.setColor(ContextCompat.getColor(requireContext(), R.color.functionRed4))
            dataSet.setDrawValues(false)
            dataSet.setDrawFilled(false)
            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            dataSet.axisDependency = YAxis.AxisDependency.RIGHT
            lineData.addDataSet(dataSet)
        }

        mBinding.chartView.setData(lineData)
        // Maps each plotted x index to its value text and a time label, for lookup by the marker.
        val arrays = SparseArray<Pair<CharSequence, Any>>()
        values.forEachIndexed { _, valueLine ->
            val value = valueLine.y
            val valueSb = if (value == 0f) "--" else value.toInt().toString()
            arrays.put(
                valueLine.x.toInt(),
                HomeCardData.buildValueSpans(
                    value = valueSb,
                    unit = ContextCompat.getString(AppContextHolder.sContext, R.string.home_hrv_unit),
                ) to (
                    (if (hrvData.size <= 144) valueLine.x * 10 else valueLine.x).toInt()
                ).toHHmm()
            )
        }
        val stepChartMarkerView =
            StepChartMarkerView(arrays, null, mBinding.chartView.context)
        stepChartMarkerView.setChartView(mBinding.chartView)
        mBinding.chartView.marker = stepChartMarkerView
        // Requests a redraw after the data and the marker are replaced.
        mBinding.chartView.postInvalidate()
    }

    private val valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Right-axis labels are formatted with no decimals.
            val numberFormat = DecimalFormat("0")
            return numberFormat.format(value)
        }
    }


    /**
     * Holds the fragment so that each emission can update the fragment's binding and chart.
     */
    private class DayDataCollector(private val fragment: HrvDetailsDayFragment) :
        FlowCollector<HrvDayViewData> {
        override suspend fun emit(value: HrvDayViewData) {
            when (value) {
                is HrvDayViewData.NullData -> {
                    // Even with no data, the title and arrows move to the emitted date, and the
                    // chart is cleared with an empty list.
                    updateDateNavigation(fragment, value.date)
                    fragment.showHrvChart(ArrayList())
                }

                is HrvDayViewData.DayData -> {
                    updateDateNavigation(fragment, value.date)

                    // A null or empty hrvList gives an empty chart. Otherwise hrvListToHrvs
                    // supplies the slot values.
                    if (!value.details.hrvList.isNullOrEmpty()) {
                        fragment.showHrvChart(value.details.hrvListToHrvs())
                    } else {
                        fragment.showHrvChart(ArrayList<Int>())
                    }
                }
            }
        }

        companion object {
            private fun updateDateNavigation(fragment: HrvDetailsDayFragment, date: LocalDate) {
                fragment.mBinding.topTitleBinding.titleSub.text = date.format(fragment.formatter)
                // textDarkGrey4 is applied to an arrow that can be used, and arrow_disable to an
                // arrow that cannot.
                val disableColor = fragment.requireContext().getColor(R.color.textDarkGrey4)
                val enableColor = fragment.requireContext().getColor(R.color.arrow_disable)
                // isBeforeDate drives the start (previous) arrow, on after registerDay; isAfterDate
                // the end (next) arrow, on before today.
                val isBeforeDate = date > fragment.registerDay
                val isAfterDate = date < fragment.today
                fragment.mBinding.topTitleBinding.arrowsStart.setColorFilter(if (isBeforeDate) disableColor else enableColor)
                fragment.mBinding.topTitleBinding.arrowsEnd.setColorFilter(if (isAfterDate) disableColor else enableColor)
                // isEnabled blocks clicks on an unavailable arrow, which is the only stop for the
                // previous arrow at registerDay.
                fragment.mBinding.topTitleBinding.arrowsEnd.isEnabled = isAfterDate
                fragment.mBinding.topTitleBinding.arrowsStart.isEnabled = isBeforeDate
            }

        }
    }
}
