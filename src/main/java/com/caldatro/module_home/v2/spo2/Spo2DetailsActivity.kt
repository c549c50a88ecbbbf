/*
 * Supplies the SpO2 details screen with its title and four tabs (day, week, month, year) through
 * the BaseDetailsActivity overrides. Each tab position maps to the fragment that renders it.
 */
package com.caldatro.module_home.v2.spo2

import androidx.fragment.app.Fragment
import com.caldatro.module_home.v2.base.BaseDetailsActivity
import com.brarivia.hayloufun.R

class Spo2DetailsActivity : BaseDetailsActivity() {

    override fun buildTabs() = arrayOf(
        getString(R.string.home_sleep_calendar_day),
        getString(R.string.home_sleep_calendar_week),
        getString(R.string.home_sleep_calendar_month),
        getString(R.string.home_sleep_calendar_year)
    )

    override fun getHealthDataTitle(): String {
        return getString(R.string.home_spo2)
    }


    /**
     * Position 0 is the day view. Positions 1 to 3 pass 0, 1 and 2 to the statistics fragment, in
     * the same order as the tab labels. Any other position falls back to the day view.
     */
    override fun buildDetailsFragment(position: Int): Fragment {
        return when (position) {
            0 -> Spo2DetailsDayFragment()
            1 -> Spo2DetailsStatisticsFragment.newInstance(0)
            2 -> Spo2DetailsStatisticsFragment.newInstance(1)
            3 -> Spo2DetailsStatisticsFragment.newInstance(2)
            else -> Spo2DetailsDayFragment()
        }
    }

}
