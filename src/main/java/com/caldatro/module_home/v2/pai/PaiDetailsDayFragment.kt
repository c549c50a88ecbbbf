/*
 * Shows a single PAI day: arrow and title clicks go to dispatcher objects, chart selection toggles
 * the title row, and the view model's day states are drawn by PaiDayFlowCollector. The view model
 * is scoped to the activity, so this page and the Compose PaiDayScreen share one instance. The
 * collector reads mBinding, today and the inherited formatter and registerDay.
 */
package com.caldatro.module_home.v2.pai

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.ui.activity.DispatchClickListener3
import com.brivenor.module_mine.ui.activity.MineClickHandler2
import com.brivenor.module_mine.ui.v2.ClickDispatcher
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.module_home.databinding.FragmentPaiDetailsV2Binding
import com.caldatro.module_home.v2.base.styleBarChartCompact
import com.caldatro.module_home.v2.step.StepAxisValueFormatter
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import theme.setContentWithM3Theme
import java.time.LocalDate

class PaiDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_pai_details_v2) {

    internal val viewModel by activityViewModels<PaiViewModel>()

    val mBinding: FragmentPaiDetailsV2Binding by viewBinding(FragmentPaiDetailsV2Binding::bind)

    /**
     * Fixed when the fragment is created. The collector compares the selected date with it to
     * decide whether the next-day arrow is enabled.
     */
    val today: LocalDate = LocalDate.now()

    override fun initView() {
        // The arrow and title listeners get this fragment plus an integer code; what each code
        // does is decided inside those listener classes.
        mBinding.topTitleLayout.arrowsStart.setOnClickListener(ClickDispatcher(this, 11))
        mBinding.topTitleLayout.arrowsEnd.setOnClickListener(MineClickHandler2(this, 9))
        mBinding.topTitleLayout.titleSub.setOnClickListener(DispatchClickListener3(this, 9))

        // The title row is hidden while a bar is highlighted and shown again when the selection is
        // cleared.
        mBinding.barChart.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
                override fun onNothingSelected() {
                    mBinding.llChartTitle.isVisible = true
                }

                override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, highlight: com.github.mikephil.charting.highlight.Highlight?) {
                    mBinding.llChartTitle.isVisible = false
                }
            }
        )

        // Collection is tied to the view lifecycle rather than the fragment's, and each collection
        // gets a new PaiDayFlowCollector.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.dayViewData.collect(PaiDayFlowCollector(this@PaiDetailsDayFragment))
        }

        mBinding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContentWithM3Theme {
                PaiDayScreen(viewModel)
            }
        }
 
        // The right axis is the one the collector scales, so its labels use this formatter.
        mBinding.barChart.axisRight.valueFormatter = StepAxisValueFormatter()

        mBinding.barChart.styleBarChartCompact()
    }
    /**
     * The picked date goes to the shared view model; the chart only changes when the resulting
     * state reaches the collector.
     */
    override fun onDateSelected(localDate: LocalDate) {
        viewModel.setDate(localDate)
    }

    companion object {
        fun newInstance() = PaiDetailsDayFragment()
    }
}
