/*
 * Fills in the BaseDetailsActivity hooks for the HRV details screen: a title, four tab labels and
 * a fragment for each tab position. Position 0 gets its own day fragment, while positions 1 to 3
 * share one statistics fragment that is told its period by an index.
 */
package com.caldatro.module_home.v2.hrv

import com.caldatro.module_home.v2.base.BaseDetailsActivity
import androidx.fragment.app.Fragment
import com.brarivia.hayloufun.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HrvDetailsActivity : BaseDetailsActivity() {
    override fun getHealthDataTitle(): String {
        return getString(R.string.home_hrv_title)
    }

    override fun buildTabs(): Array<String> {
        return arrayOf(
            getString(R.string.home_sleep_calendar_day),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year),
        )
    }

    override fun buildDetailsFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                HrvDetailsDayFragment()
            }

            1 -> {
                // The statistics index is the tab position minus one, so positions 1, 2 and 3 pass
                // 0, 1 and 2.
                HrvDetailsStatisticsFragment.newInstance(0)
            }

            2 -> {
                HrvDetailsStatisticsFragment.newInstance(1)
            }

            3 -> {
                HrvDetailsStatisticsFragment.newInstance(2)
            }

            else -> {
                // Any position outside 0 to 3 falls back to the day fragment instead of failing.
                HrvDetailsDayFragment()
            }
        }
    }
}
