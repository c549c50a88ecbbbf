/*
 * Supplies the step details screen's tab labels and the fragment for each tab position. When
 * CommonUtil.getLs17xSeries() is true there is no day tab, and positions 0 to 2 are the statistics
 * fragments with indices 0 to 2. Otherwise position 0 is the day view and positions 1 to 3 map to
 * statistics indices 0 to 2.
 */
package com.caldatro.module_home.v2.step

import androidx.fragment.app.Fragment
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_home.v2.base.BaseDetailsActivity
import com.brarivia.hayloufun.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepDetailsActivity : BaseDetailsActivity() {

    override fun getHealthDataTitle(): String {
        return getString(R.string.home_step_title)
    }

    override fun buildDetailsFragment(position: Int): Fragment {
        // Positions follow the order of the labels in buildTabs; an out-of-range position falls
        // back to the first tab's fragment.
        return if (CommonUtil.getLs17xSeries()) {
            when (position) {
                0 -> {
                    StepDetailsStatisticsFragment.newInstance(0)
                }

                1 -> {
                    StepDetailsStatisticsFragment.newInstance(1)
                }

                2 -> {
                    StepDetailsStatisticsFragment.newInstance(2)
                }

                else -> {
                    StepDetailsStatisticsFragment.newInstance(0)
                }
            }
        }else {
            when (position) {
                0 -> StepDetailsDayFragment()
                1 -> {
                    StepDetailsStatisticsFragment.newInstance(0)
                }

                2 -> {
                    StepDetailsStatisticsFragment.newInstance(1)
                }

                3 -> {
                    StepDetailsStatisticsFragment.newInstance(2)
                }

                else -> {
                    StepDetailsDayFragment()
                }
            }
        }
    }

    /**
     * The labels reuse the sleep calendar strings. The array has three or four entries, decided by
     * the same getLs17xSeries check as buildDetailsFragment, so labels and fragments stay paired.
     */
    override fun buildTabs(): Array<String> {
        return if (CommonUtil.getLs17xSeries()) {
            arrayOf(
                getString(R.string.home_sleep_calendar_week),
                getString(R.string.home_sleep_calendar_month),
                getString(R.string.home_sleep_calendar_year),
            )
        }else {
            arrayOf(
                getString(R.string.home_sleep_calendar_day),
                getString(R.string.home_sleep_calendar_week),
                getString(R.string.home_sleep_calendar_month),
                getString(R.string.home_sleep_calendar_year),
            )
        }

    }
}
