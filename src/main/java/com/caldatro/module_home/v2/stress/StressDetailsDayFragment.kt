/*
 * Shows one day of stress readings: a date header with previous and next arrows, the average value
 * with a colored level label, a 48-bar chart of half-hour peaks, and a Compose screen that reads
 * the same ViewModel. The ViewModel is shared at activity scope. onDateSelected sends a new date
 * into it, and dayFlow answers with NullData or DayData, which the collector in initView draws.
 * Every DayData emission rebuilds the bar data, bar colors and marker texts from scratch. NullData
 * empties the chart but keeps its 0–100 range. updateDateHeader runs for both cases and sets the
 * arrow states from today and registerDay.
 */
package com.caldatro.module_home.v2.stress

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.components.YAxis
import com.brivenor.module_mine.ui.activity.DispatchClickListener
import com.brivenor.module_mine.ui.activity.DispatchingClickListener
import com.brivenor.module_mine.ui.activity.RoutingClickListener
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayV2Binding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.base.styleBarChart
import com.caldatro.module_home.v2.step.StepChartMarkerView
import com.caldatro.module_home.v2.stress.bean.StressDayViewData
import com.caldatro.module_home.v2.view.bar.RadiusBarEntry
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import app.chart.CustomYAxis
import com.caldatro.module_home.v2.view.bar.RadiusBarData as BarChartData
import com.github.mikephil.charting.data.BarDataSet as BarDataSetBase
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet as ChartDataSetBase
import format.TimeText
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import stress.StressCalculator
import theme.setContentWithM3Theme
import java.time.LocalDate
import java.util.Date

class StressDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_spo2_details_day_v2) {

    // Use the activity-scoped ViewModel
    internal val viewModel: StressViewModel by activityViewModels()
    private val mBinding: FragmentSpo2DetailsDayV2Binding by viewBinding(FragmentSpo2DetailsDayV2Binding::bind)

    /**
     * Set once when the fragment is created, so the arrow check in updateDateHeader compares
     * against that day and not the current clock.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Only passes the date on; the screen changes when dayFlow emits for it.
     */
    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.setDate(calendarDay)
    }

    private val axisFormatter = SliderLabelFormatter()
    /**
     * Lazy so that requireContext is not called before the fragment is attached; one marker
     * instance is reused by every emission.
     */
    private val markerViewLazy = lazy { StepChartMarkerView(requireContext()) }

    override fun initView() {
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener(DispatchClickListener(this, 14))
        mBinding.topTitleBinding.arrowsStart.setOnClickListener(RoutingClickListener(this, 11))
        mBinding.topTitleBinding.titleSub.setOnClickListener(DispatchingClickListener(this, 12))
        
        // While a bar is selected the chart title is hidden, and it comes back when the selection
        // is cleared.
        mBinding.barChart.setOnChartValueSelectedListener(object: OnChartValueSelectedListener{
            override fun onValueSelected(e: Entry?, selection: Highlight?) {
                mBinding.chartTitleLayout.setVisibility(View.GONE)
            }

            override fun onNothingSelected() {
                mBinding.chartTitleLayout.setVisibility(View.VISIBLE)
            }
        })

        launchRepeatOnStarted(viewLifecycleOwner.lifecycle) {
             viewModel.dayFlow.collect { data ->
                 when(data) {
                     is StressDayViewData.NullData -> {
                         updateDateHeader(data.date)
                         // Clear chart
                         mBinding.titleText.text = "--"
                         // clear drops the previous day's data, and the empty BarChartData that
                         // follows gives the chart non-null data. The right axis is set back to
                         // 0–100 so an empty day keeps the same scale as a filled one.
                         mBinding.barChart.apply {
                             clear()
                             this.data = BarChartData()
                             val top = 100f
                             val bottom = 0f
                             axisRight.axisMaximum = top
                             axisRight.axisMinimum = bottom
                         }
                     }
                     is StressDayViewData.DayData -> {
                         updateDateHeader(data.date)
                         
                         // Update title
                         mBinding.titleText.text = data.details.avgPressure.toString()

                         // Status Text
                          val labelRes = StressCalculator.getStressLabel(data.details.avgPressure)
                          // Levels 1 to 4 each have a color; any other level falls back to the
                          // relax color.
                          val colorRes = when (StressCalculator.getStressLevel(data.details.avgPressure)) {
                              1 -> R.color.stressRelax
                              2 -> R.color.stressNormal
                              3 -> R.color.stressMedium
                              4 -> R.color.stressHigh
                              else -> R.color.stressRelax
                          }
                         mBinding.titleStatusText.text = getString(labelRes)
                         mBinding.titleStatusText.setTextColor(ContextCompat.getColor(requireContext(), colorRes))

                         // Highest stress value of each half hour of the day
                         val date = data.date
                         val details = data.details
                         // Each triple holds the slot's maximum pressure, a second value from the
                         // helper over all of the slot's pressures, and the slot start time; only
                         // the first part is read when the bars are built.
                         val halfHourValues = ArrayList<Triple<Int, Int, Date>>()
                         // One slot per half hour: index / 2 gives the hour and index % 2 * 30 the
                         // minute, so index 27 is 13:30.
                         for (index in 0 until 48) {
                             val slotTime = DateUtils2.createDate(
                                 date.year, date.month.value, date.dayOfMonth, index / 2, index % 2 * 30, 0
                             )!!
                             val items = details.items
                             // The Date getters read the slot in the local time zone. The :30 slot
                             // takes items of that hour whose minute is 30 or more, and the :00
                             // slot takes minutes 0 to 29.
                             val matchedItems = if (slotTime.minutes == 30) {
                                 items.filter {
                                     it.hour == slotTime.hours && it.min >= 30 && it.min <= 60 && slotTime.minutes == 30
                                 }
                             } else {
                                 items.filter {
                                     it.hour == slotTime.hours && it.min >= 0 && it.min < 30 && slotTime.minutes == 0
                                 }
                             }
                             val slotValue = if (matchedItems.isNotEmpty()) {
                                 Triple(
                                     matchedItems.maxOf { it.pressure },
                                     com.google.common.collect.n.h(ArrayList<Number>(matchedItems.map { it.pressure })),
                                     slotTime
                                 )
                             } else {
                                 null
                             }
                             // Slots without readings become zero, which draws no visible bar and
                             // shows as "--" in the marker.
                             halfHourValues.add(slotValue ?: Triple(0, 0, slotTime))
                         }
                         val radiusBarEntries = halfHourValues.mapIndexed { index, slotValue ->
                             RadiusBarEntry(index.toFloat(), slotValue.first.toFloat())
                         }
                          val dataSets: ArrayList<ChartDataSetBase> = ArrayList()
                          val barDataSet: BarDataSetBase = BarDataSetBase(radiusBarEntries, "")
                         barDataSet.apply {
                             isHighlightEnabled = false
                             // The colors list lines up with the entries by index, so each bar
                             // gets the color of its own level, using the same mapping as the
                             // title.
                             this.colors = radiusBarEntries.map {
                                  val level = StressCalculator.getStressLevel(it.y.toInt())
                                  val curStressColorRes = when (level) {
                                      1 -> R.color.stressRelax
                                      2 -> R.color.stressNormal
                                      3 -> R.color.stressMedium
                                      4 -> R.color.stressHigh
                                      else -> R.color.stressRelax
                                  }
                                  ContextCompat.getColor(requireContext(), curStressColorRes)
                             }
                             // The bars are plotted against the right axis, whose range and fixed
                             // labels are set in initView.
                             axisDependency = YAxis.AxisDependency.RIGHT
                         }
                          dataSets.add(barDataSet)
                         val chartData = BarChartData(dataSets)
                         chartData.apply {
                              // The x step between slots is 1, so a width of 0.4 fills 40% of each
                              // slot.
                              barWidth = 0.4f
                              this.radius = 8f
                         }
                         
                         mBinding.barChart.apply {
                             // Marker status by value: 80–100, 60–79, 30–59, and anything else
                             // gets the relax text; 65 gives home_medium. A value of 0 gives "--"
                             // and an empty status.
                             val markerValues =
                                 radiusBarEntries.map {
                                    val curHeartRate = it.y.toInt()
                                     val desc = if (curHeartRate == 0) "--" else "$curHeartRate"
                                     val status = if (curHeartRate == 0) "" else ContextCompat.getString(
                                         requireContext(),
                                         when {
                                             curHeartRate in 80..100 -> R.string.home_sleep_light_state_top
                                             curHeartRate in 60..79 -> R.string.home_medium
                                             curHeartRate in 30..59 -> R.string.home_sleep_time_night_state_normal
                                             else -> R.string.home_stress_relax
                                         }
                                     )
                                     // Turns x back into a time: x = 27 gives hour 13, and 27 % 2
                                     // = 1 gives minute 30, so the label is "13:30".
                                     val hour = (it.x / 2).toInt()
                                     val minute = if ((it.x % 2).toInt() == 0) 0 else 30
                                     HomeCardData.buildValueSpans(desc, status) to
                                         "${TimeText.pad(hour)}:${TimeText.pad(minute)}"
                                 }

                             // The marker fields are reassigned on every emission so the marker
                             // matches the day now shown.
                             markerViewLazy.value.period = null
                             markerViewLazy.value.chartView = mBinding.barChart
                             markerViewLazy.value.markerValues = StepChartMarkerView.buildMarkerValues(markerValues)
                             this.marker = markerViewLazy.value

                             this.data = chartData
                             // postInvalidate queues the redraw for the view's own thread.
                             postInvalidate()
                         }
                     }
                 }
             }
        }


        // Setup Compose View
        mBinding.composeView.apply {
            val viewModelStoreOwner = viewLifecycleOwner
             // The composition is disposed when the view lifecycle is destroyed, so it does not
             // outlive the view when the fragment's view is recreated.
             setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewModelStoreOwner))
            setContentWithM3Theme {
                StressDayScreen(viewModel)
            }
        }
        
        mBinding.barChart.apply {
            val barLineChart=this
            barLineChart.axisRight.apply {
                setValueFormatter(axisFormatter)
                // Same 0–100 range that the NullData branch restores.
                setAxisMaximum(100f)
                setAxisMinimum(0f)
                // Fixed labels at the stress level thresholds
                mEntries = floatArrayOf(0f, 30f, 60f, 80f, 100f)

                // The label count must equal the size of mEntries, so change both together when adding or
                // removing a threshold.
                mEntryCount = mEntries.size
                (this as? CustomYAxis)?.customEnabled = true

            }
        }
        mBinding.barChart.styleBarChart()
    }

    companion object {
        /**
         * Runs for every emission, with or without data, so the header and arrows always follow
         * the shown date.
         */
        fun StressDetailsDayFragment.updateDateHeader(date: LocalDate) {
            mBinding.topTitleBinding.titleSub.setText(date.format(formatter))
            val colorEnableRes = requireContext().getColor(R.color.textDarkGrey4)
            val colorDisableRes = requireContext().getColor(R.color.arrow_disable)
            // Next is enabled only when the date is strictly before today, so it is disabled on
            // today; previous only when it is strictly after registerDay (the account's creation day).
            val isBefore = date.isBefore(today)
            val isAfter = date.isAfter(registerDay)
            // Update arrow states
            mBinding.topTitleBinding.arrowsEnd.setColorFilter(if (isBefore) colorEnableRes else colorDisableRes)
            mBinding.topTitleBinding.arrowsStart.setColorFilter(if (isAfter) colorEnableRes else colorDisableRes)
            mBinding.topTitleBinding.arrowsStart.isEnabled = isAfter
            mBinding.topTitleBinding.arrowsEnd.isEnabled = isBefore
        }
    }
}
