/*
 * Shows HRV statistics for one week, month or year period, chosen by the calendarType argument: 1
 * is month, 2 is year and any other value is week. initView connects the period arrows and the
 * calendar to the shared activity view model. It then collects the matching statistics flow into a
 * StatisticsCollector, which redraws the header and the chart, and a Compose screen below renders
 * the same period. getCurrentSource reads the period the view model currently holds for that type,
 * so arrow clicks and date picks always move from the period on screen.
 */
package com.caldatro.module_home.v2.hrv

import androidx.compose.ui.Modifier
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.lib_common.ktx.invisible
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_home.databinding.FragmentHrvDetailsStatisticsV2Binding
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.styleLineChartWithAxis
import com.caldatro.module_home.v2.step.StepAxisValueFormatter
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import java.time.LocalDate
import kotlinx.coroutines.launch
import theme.setContentWithM3Theme

/**
 * HRV 详情-统计 Fragment
 */
class HrvDetailsStatisticsFragment :
    BaseDetailsFragment(R.layout.fragment_hrv_details_statistics_v2) {

    val viewModel: HrvViewModel by activityViewModels()
    val mBinding by viewBinding(FragmentHrvDetailsStatisticsV2Binding::bind)
    private var calendarType = 0

    companion object {
        /**
         * Keeps calendarType in the arguments so it survives fragment recreation; initView reads
         * it back.
         */
        fun newInstance(calendarType: Int): HrvDetailsStatisticsFragment {
            val fragment = HrvDetailsStatisticsFragment()
            val args = Bundle()
            args.putInt("calendarType", calendarType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // Missing arguments fall back to 0, which selects the week flows and periods.
        calendarType = arguments?.getInt("calendarType") ?: 0
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // The day before the current start lies in the previous period, so resetting around it
            // steps back one period; the end arrow uses the day after the end to step forward.
            viewModel.resetPeriod(getCurrentSource(), getCurrentSource().startDate.minusDays(1))
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            viewModel.resetPeriod(getCurrentSource(), getCurrentSource().endDate.plusDays(1))
        }
        mBinding.topTitleBinding.titleSub.setOnClickListener {
            showCalendar(getCurrentSource().startDate, null)
        }
        // Hides the average title while a chart point is highlighted and shows it again when the
        // highlight is cleared.
        mBinding.chartView.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onNothingSelected(

            ) {
                mBinding.chartTitleContainer.show()
            }

            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, entrySelection: com.github.mikephil.charting.highlight.Highlight) {
                mBinding.chartTitleContainer.invisible()
            }
        })
        // 按 calendarType 选择对应流并收集
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
                // Uses the same type mapping as getCurrentSource, so the collected data and the
                // period used by the arrows always match; each run of the block builds a new
                // collector.
                when (calendarType) {
                    1 -> viewModel.monthStatistics
                    2 -> viewModel.yearStatistics
                    else -> viewModel.weekStatistics
                }.collect(StatisticsCollector(this@HrvDetailsStatisticsFragment))
            }
        }
        mBinding.chartView.axisRight.valueFormatter = StepAxisValueFormatter()
        mBinding.chartView.styleLineChartWithAxis()
        // 初始化 Compose 视图
        mBinding.composeView.apply {
            
            // Disposes the composition with the fragment's view lifecycle rather than with the
            // fragment, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContentWithM3Theme {
                HrvStatisticsScreen(calendarType, viewModel, Modifier)
            }
        }
    }

    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.resetPeriod(getCurrentSource(), calendarDay)
    }

    fun getCurrentSource(): Period = when (calendarType) {
        1 -> viewModel.monthPeriodFlow.value
        2 -> viewModel.yearPeriodFlow.value
        else -> viewModel.weekPeriodFlow.value
    }
}
