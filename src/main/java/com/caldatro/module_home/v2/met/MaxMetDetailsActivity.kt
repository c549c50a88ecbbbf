package com.caldatro.module_home.v2.met

import androidx.fragment.app.Fragment
import com.caldatro.module_home.v2.base.BaseDetailsActivity
import com.brarivia.hayloufun.R

class MaxMetDetailsActivity : BaseDetailsActivity() {

    override fun getHealthDataTitle(): String = getString(R.string.home_max_met_title)

    override fun buildTabs(): Array<String> {
        return arrayOf(
            getString(R.string.home_sleep_calendar_current),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year)
        )
    }

    override fun buildDetailsFragment(position: Int): Fragment {
        return when (position) {
            0 -> MaxMetCurrentFragment.newInstance()
            1 -> MaxMetStatisticsFragment.newInstance(0)
            2 -> MaxMetStatisticsFragment.newInstance(1)
            3 -> MaxMetStatisticsFragment.newInstance(2)
            else -> MaxMetCurrentFragment.newInstance()
        }
    }
}
