/*
 * Shows one day of steps: a header with the date and previous and next arrows, a bar chart filled
 * by StepDayCollector, and a Compose section from StepDayScreen. Arrow taps, the calendar picker
 * and onDateSelected all go to the shared StepViewModel. Values from dayFlow reach the chart
 * through the collector, which calls updateDateHeader back on this fragment.
 */
package com.caldatro.module_home.v2.step

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.module_home.databinding.FragmentStepDetailsV2Binding
import com.caldatro.module_home.v2.base.styleBarChart
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import theme.setContentWithM3Theme
import java.time.LocalDate

class StepDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_step_details_v2) {
    /**
     * Scoped to the activity, so fragments of the same activity that use activityViewModels share
     * this StepViewModel instance.
     */
    internal val viewModel by activityViewModels<StepViewModel>()
    val mBinding by viewBinding(FragmentStepDetailsV2Binding::bind)
    /**
     * Fixed when the fragment is created; updateDateHeader compares each date against this value.
     */
    private val today = LocalDate.now()
    override fun initView() {

        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            viewModel.previousDay()
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            viewModel.nextDay()
        }
        mBinding.topTitleBinding.titleSub.setOnClickListener {
            showCalendar(viewModel.currentDateFlow.value, null)
        }


        // The title is hidden while a bar is highlighted and the marker shows that bar's values.
        // It is shown again when the highlight clears.
        mBinding.chartView.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onNothingSelected() {
                mBinding.chartTitle.visibility = View.VISIBLE
            }

            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, highlight: com.github.mikephil.charting.highlight.Highlight?) {
                mBinding.chartTitle.visibility = View.GONE
            }

        })
        // Collection is tied to the view lifecycle because the collector writes into mBinding.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.dayFlow.collect(StepDayCollector(this@StepDetailsDayFragment))
        }

        // The composition is disposed when the view lifecycle is destroyed, which matches the
        // binding's lifetime.
        mBinding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContentWithM3Theme {
                StepDayScreen(viewModel)
            }

        }
        val chart = mBinding.chartView
        chart.styleBarChart()
        // Set after styleBarChart, so this formatter replaces any formatter that styleBarChart set
        // on the right axis.
        chart.axisRight.valueFormatter = StepAxisValueFormatter()
    }


    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.setDate(calendarDay)
    }

    companion object {
        /**
         * Takes the fragment as a parameter so StepDayCollector can call it with its own fragment
         * reference.
         */
        fun updateDateHeader(self: StepDetailsDayFragment, date: LocalDate) {
            self.mBinding.topTitleBinding.titleSub.text = date.format(self.formatter)
            val enableColor = self.requireContext().getColor(R.color.textDarkGrey4)
            val disableColor = self.requireContext().getColor(R.color.arrow_disable)
            // Both comparisons are strict. A date equal to today disables next, and one equal to
            // registerDay (the account's creation day, where the day calendar starts) disables previous.
            val isBeforeToday = date.compareTo(self.today) < 0
            val isAfterMinDate = date.compareTo(self.registerDay) > 0

            // Colour and enabled state come from the same flags, so a greyed arrow also ignores
            // taps. For example, yesterday keeps next enabled, while today disables it.
            self.mBinding.topTitleBinding.arrowsEnd.setColorFilter(
                    if (isBeforeToday) enableColor else disableColor
            )
            self.mBinding.topTitleBinding.arrowsStart.setColorFilter(
                if (isAfterMinDate) enableColor else disableColor
            )
            self.mBinding.topTitleBinding.arrowsStart.setEnabled(isAfterMinDate)
            self.mBinding.topTitleBinding.arrowsEnd.setEnabled(isBeforeToday)

        }

    }
}
