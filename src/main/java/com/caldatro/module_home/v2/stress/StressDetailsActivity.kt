/*
 * Supplies the stress screen's tab labels, title and one fragment per tab to the shared details
 * activity base. Tab 0 shows the day fragment, and tabs 1 to 3 show the statistics fragment built
 * with 0, 1 and 2.
 */
package com.caldatro.module_home.v2.stress

import androidx.fragment.app.Fragment
import com.caldatro.module_home.v2.base.BaseDetailsActivity
import com.brarivia.hayloufun.R

class StressDetailsActivity : BaseDetailsActivity() {
    override fun buildDetailsFragment(position: Int): Fragment {
        // Any position outside 0 to 3 falls back to the day fragment.
        return when(position) {
            0 -> StressDetailsDayFragment()
            1 -> StressDetailsStatisticsFragment.newInstance(0)
            2 -> StressDetailsStatisticsFragment.newInstance(1)
            3 -> StressDetailsStatisticsFragment.newInstance(2)
            else -> StressDetailsDayFragment()
        }
    }

    override fun buildTabs(): Array<String> {
        // The labels reuse the sleep calendar strings, and their order must match the positions
        // mapped above.
        return arrayOf(
            getString(R.string.home_sleep_calendar_day),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year)
        )
    }

    override fun getHealthDataTitle(): String {
        return getString(R.string.watch_menu_pressure)
    }
}
