/*
 * Hosts the weight statistics screen for one calendar type (week, month or year), chosen by a
 * bundle argument. The activity-scoped WeightViewModel supplies both the statistics flow and the
 * current period for that type, so the calendarType mapping in initView and in getCurrentRange
 * must stay aligned. initView wires the arrow and title clicks to period changes, collects the
 * statistics flow into a StatisticsCollector that draws the header and chart, styles the chart and
 * sets up a Compose screen.
 */
package com.caldatro.module_home.v2.weight

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.module_home.databinding.FragmentWeightDetailsStatisticsV2Binding
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.styleLineChartWithAxis
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import kotlinx.coroutines.launch
import theme.setContentWithM3Theme
import java.time.LocalDate

/**
 * 体重统计图
 */
class WeightStatisticsFragment : BaseDetailsFragment(R.layout.fragment_weight_details_statistics_v2) {

    companion object {
        /**
         * The type is stored under "calendarType" and read back in initView; 1 means month, 2
         * means year and anything else means week.
         */
        fun newInstance(calendarType: Int): WeightStatisticsFragment {
            val fragment = WeightStatisticsFragment()
            val bundle = Bundle()
            bundle.putInt("calendarType", calendarType)
            fragment.arguments = bundle
            return fragment
        }
    }

    val mBinding by viewBinding(FragmentWeightDetailsStatisticsV2Binding::bind)
    /**
     * Holds the type read from the arguments and falls back to week when the argument is missing.
     */
    var calendarType = 0 // 0周 1月 2年
    /**
     * activityViewModels shares one WeightViewModel instance across the fragments of the hosting
     * activity.
     */
    val viewModel by activityViewModels<WeightViewModel>()

    override fun initView() {
        calendarType = arguments?.getInt("calendarType") ?: 0
        mBinding.includedTopTitle.arrowsEnd.setOnClickListener {
            // Each arrow passes the period currently shown, and the collector disables the arrows
            // at the registration day and at today.
            viewModel.moveToNextPeriod(getCurrentRange())
        }
        mBinding.includedTopTitle.arrowsStart.setOnClickListener {
            viewModel.moveToPreviousPeriod(getCurrentRange())
        }
        mBinding.includedTopTitle.titleSub.setOnClickListener {
            // The picked day comes back through onDateSelected.
            showCalendar(
                (getCurrentRange() as? Period.WeekPeriod)?.startDate
                    ?: LocalDate.now(), null)
        }

        // While a point is selected the chart title row is hidden, and clearing the selection
        // shows it again.
        mBinding.chartView.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, selection: com.github.mikephil.charting.highlight.Highlight?) {
                mBinding.llChartTitle.visibility = View.GONE
            }

            override fun onNothingSelected() {
                mBinding.llChartTitle.visibility = View.VISIBLE
            }

        })

        // Collection runs in the view lifecycle scope. The flow picked here must follow the same
        // mapping as getCurrentRange, so the arrows move the same period whose statistics are
        // drawn.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.launchRepeatOnStarted {

                when (calendarType) {
                    1 -> {
                        viewModel.monthStatistics
                    }

                    2 -> {
                        viewModel.yearStatistics
                    }

                    else -> {
                        viewModel.weekStatistics
                    }
                }.collect(
                    StatisticsCollector(
                        this@WeightStatisticsFragment,
                    )
                )
            }
        }


        mBinding.tvChartAvg.setText(getString(R.string.home_average_daily))

        mBinding.chartView.apply {
            styleLineChartWithAxis()
        }

        // The Compose content is disposed when the view lifecycle is destroyed, following the
        // fragment's view rather than the fragment itself.
        mBinding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContentWithM3Theme {
                WeightStatisticsScreen(
                    calendarType,
                    viewModel,
                )
            }
        }

    }

    /**
     * resetPeriod receives the period currently shown together with the picked day.
     */
    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.resetPeriod(getCurrentRange(), calendarDay)
    }

    /**
     * Reads the current value of the period flow that matches calendarType, so it reflects the
     * latest move or reset. Unknown types fall back to week, as in initView.
     */
    fun getCurrentRange(): Period {
        return when (calendarType) {
            1 -> {
                viewModel.monthPeriodFlow
            }

            2 -> {
                viewModel.yearPeriodFlow
            }

            else -> {
                viewModel.weekPeriodFlow
            }
        }.value
    }
}
