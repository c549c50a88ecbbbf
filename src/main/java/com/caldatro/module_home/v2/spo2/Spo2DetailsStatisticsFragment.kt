/*
 * Shows SpO2 statistics for one period type chosen at creation, where 1 is month, 2 is year and
 * anything else is week. The type travels in the arguments and is read in initView. It then
 * decides which period the arrows and date picker move from and which statistics flow feeds the
 * chart. Each emission goes through DataCollector, which reads mBinding, viewModel, the
 * registration day and getCurrentData back from this fragment, while a Compose view gets the same
 * view model.
 */
package com.caldatro.module_home.v2.spo2

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_home.databinding.FragmentHeartDetailsStatisticsV2Binding
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.styleBarChartCompact
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import kotlinx.coroutines.launch
import theme.setContentWithM3Theme
import java.time.LocalDate

class Spo2DetailsStatisticsFragment :
    BaseDetailsFragment(R.layout.fragment_heart_details_statistics_v2) {

    companion object {
        /**
         * The type is kept in the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(calendarType: Int) = Spo2DetailsStatisticsFragment().apply {
            arguments = Bundle().apply {
                putInt("calendarType", calendarType)
            }
        }
    }

    /**
     * The current period and the chosen day are handed to the view model, which decides the new
     * period.
     */
    override fun onDateSelected(calendarDay: LocalDate) {
        viewModel.resetPeriod(getCurrentData(), calendarDay)
    }

    /**
     * Reads the latest value of the matching period flow, so it reflects the most recent
     * navigation.
     */
    fun getCurrentData(): Period = when (calendarType) {
        1 -> viewModel.monthPeriodFlow.value
        2 -> viewModel.yearPeriodFlow.value
        else -> viewModel.weekPeriodFlow.value
    }

    val mBinding: FragmentHeartDetailsStatisticsV2Binding by viewBinding(FragmentHeartDetailsStatisticsV2Binding::bind)

    /**
     * Stays 0, the week type, until initView reads the argument; getCurrentData and the flow
     * choice both depend on it.
     */
    private var calendarType = 0

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    val viewModel: Spo2ViewModel by activityViewModels()

    override fun initView() {
        mBinding.spo2MarkBinding.root.show()

        // Read first, because every listener and the flow selection below use it.
        calendarType = arguments?.getInt("calendarType") ?: 0

        // Stepping one day before the start or after the end lands in the neighboring period.
        // DataCollector disables these arrows at the registration-day and today bounds.
        mBinding.topTitleBinding.arrowsStart.setOnClickListener { onDateSelected(getCurrentData().startDate.minusDays(1)) }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener { onDateSelected(getCurrentData().endDate.plusDays(1)) }
        mBinding.topTitleBinding.titleSub.setOnClickListener { showCalendar(getCurrentData().startDate, null) }

        // The headline range is hidden while a bar is selected and shown again when nothing is.
        mBinding.chartView.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener
        {
            override fun onNothingSelected()
            {
                mBinding.tvChartTitle.visibility = View.VISIBLE
            }

            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, e: com.github.mikephil.charting.highlight.Highlight)
            {
                mBinding.tvChartTitle.visibility = View.GONE
            }
        })

        // Collection is tied to the view lifecycle, and a new DataCollector is created each time
        // the block runs.
        viewLifecycleOwner.lifecycleScope.launch {
            launchRepeatOnStarted(viewLifecycleOwner.lifecycle)
            {
                when (calendarType)
                {
                    1 -> viewModel.monthStatistics
                    2 -> viewModel.yearStatistics
                    else -> viewModel.weekStatistics
                }.collect(DataCollector(this@Spo2DetailsStatisticsFragment))
            }
        }

        mBinding.chartView.styleBarChartCompact()
        // The composition is disposed with the fragment's view rather than the fragment, matching
        // the binding's lifetime.
        mBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        mBinding.composeView.setContentWithM3Theme {

            Sp02StatisticsScreen(calendarType, viewModel)
        }

    }
}
