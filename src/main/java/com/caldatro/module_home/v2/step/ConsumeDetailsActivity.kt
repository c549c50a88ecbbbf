/*
 * Supplies the tab labels, the fragment for each tab and the screen title for the
 * energy-consumption details screen built on BaseDetailsActivity. Both buildDetailsFragment and
 * buildTabs branch on CommonUtil.getLs17xSeries(), so the fragment at each position lines up with
 * its label. With the flag set there are three tabs and no day view. Otherwise a day tab comes
 * first and every statistics index moves up one position.
 */
package com.caldatro.module_home.v2.step

import androidx.fragment.app.Fragment
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_home.v2.base.BaseDetailsActivity
import com.brarivia.hayloufun.R

class ConsumeDetailsActivity : BaseDetailsActivity() {

    /**
     * With the flag set, positions 0, 1 and 2 map straight to statistics indexes 0, 1 and 2, and
     * any other position falls back to index 0.
     */
    override fun buildDetailsFragment(position: Int): Fragment = if (CommonUtil.getLs17xSeries()) {
        when (position) {
            0 -> ConsumeDetailsStatisticsFragment.newInstance(0)

            1 -> ConsumeDetailsStatisticsFragment.newInstance(1)

            2 -> ConsumeDetailsStatisticsFragment.newInstance(2)

            else -> ConsumeDetailsStatisticsFragment.newInstance(0)
        }
    } else {
        // Without the flag, position 0 is the day view and position n from 1 to 3 gets statistics
        // index n - 1; any other position falls back to the day view.
        when (position) {
            0 -> ConsumeDetailsDayFragment()

            1 -> ConsumeDetailsStatisticsFragment.newInstance(0)

            2 -> ConsumeDetailsStatisticsFragment.newInstance(1)

            3 -> ConsumeDetailsStatisticsFragment.newInstance(2)

            else -> ConsumeDetailsDayFragment()
        }
    }

    override fun buildTabs(): Array<String> = if (CommonUtil.getLs17xSeries()) {
        arrayOf(
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year),
        )
    } else {
        arrayOf(
            getString(R.string.home_sleep_calendar_day),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year),
        )
    }

    override fun getHealthDataTitle(): String = getString(R.string.home_consume)
}
