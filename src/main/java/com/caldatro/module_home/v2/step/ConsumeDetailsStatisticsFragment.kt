/*
 * Shows calorie-consumption statistics as a bar chart for one week, month or year, chosen by the
 * calendarType argument (1 month, 2 year, anything else week). initView wires the arrow buttons
 * and the date title to the StepViewModel shared by the activity, and asks it to move to a
 * neighbouring or picked period. The matching view-data flow is collected into
 * StatisticsCollector, which redraws the header and the chart, while a Compose view shows
 * ConsumeStatisticsScreen for the same type. getChartData supplies the current period that both
 * navigation and rendering read.
 */
package com.caldatro.module_home.v2.step

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.lib_common.ktx.hide
import com.caldatro.module_home.databinding.FragmentStepDetailsV2Binding
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.styleBarChartCompact
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import java.time.LocalDate
import kotlinx.coroutines.launch
import theme.setContentWithM3Theme

/**
 * 消耗的详情页面，按周、月、年统计并用柱状图显示
 */
class ConsumeDetailsStatisticsFragment :
    BaseDetailsFragment(R.layout.fragment_step_details_v2) {

    companion object {
        /**
         * Stores the page type in the arguments Bundle so it survives fragment recreation, and
         * initView reads it back under the same key.
         */
        fun newInstance(calendarType: Int): ConsumeDetailsStatisticsFragment {
            val fragment = ConsumeDetailsStatisticsFragment()
            val args = Bundle()
            args.putInt("calendarType", calendarType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so every instance in that activity shares one StepViewModel and
     * its period flows.
     */
    internal val viewModel: StepViewModel by activityViewModels()

    val mBinding: FragmentStepDetailsV2Binding by viewBinding(FragmentStepDetailsV2Binding::bind)

    /**
     * 0：周统计页面
     * 1：月统计页面
     * 2：年统计页面
     */
    private var calendarType: Int = 0

    override fun initView() {
        val arguments = arguments
        // getInt returns 0 for a missing key and the elvis covers missing arguments, so both cases
        // fall back to the week page.
        calendarType = arguments?.getInt("calendarType") ?: 0

        //注册点击事件
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // The day before the current start always lies in the preceding week, month or year,
            // so it is the date handed over for the earlier period.
            viewModel.resetPeriod(getChartData(), getChartData().startDate.minusDays(1))
        }

        //隐藏底部按天显示的X轴
        mBinding.chartBottomDayXAxis.hide()
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            // The day after the current end lies in the following period; StatisticsCollector
            // disables this arrow until the current period has ended.
            viewModel.resetPeriod(getChartData(), getChartData().endDate.plusDays(1))
        }
        // Opens the calendar at the current period's start date.
        mBinding.topTitleBinding.titleSub.setOnClickListener {
            //选择时间
            showCalendar(getChartData().startDate, null)
        }

        // Hides the average-value title while a bar is selected and shows it again once the
        // selection is cleared.
        mBinding.chartView.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                mBinding.chartTitle.isVisible = true
            }

            override fun onValueSelected(e: Entry?, selection: Highlight?) {
                mBinding.chartTitle.isVisible = false
            }
        })

        // 订阅flow
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
                // Uses the same 1/2/else mapping as getChartData, so the collected data and the
                // period used for navigation have the same granularity.
                val flow = when (calendarType) {
                    1 -> viewModel.monthFlow
                    2 -> viewModel.yearFlow
                    else -> viewModel.weekFlow
                }
                // A new collector is created each time the block runs; it writes into mBinding and
                // calls requireContext, so it relies on collection being tied to the view
                // lifecycle.
                flow.collect(StatisticsCollector(this@ConsumeDetailsStatisticsFragment))
            }
        }
        mBinding.chartView.styleBarChartCompact()
        // Disposes the composition when the view lifecycle is destroyed, matching the lifetime of
        // the binding.
        mBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        mBinding.composeView.setContentWithM3Theme {
            ConsumeStatisticsScreen(calendarType, viewModel)
        }

    }

    /**
     * Passes the picked day together with the current period, which is the same call the arrow
     * buttons make.
     */
    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.resetPeriod(getChartData(), calendarDay)
    }

    /**
     * Returns the current period for this page's calendarType, the chosen period flow's value.
     */
    fun getChartData(): Period {
        return when(calendarType){
            1->viewModel.monthPeriodFlow.value
            2->viewModel.yearPeriodFlow.value
            else -> viewModel.weekPeriodFlow.value
        }
    }
}
