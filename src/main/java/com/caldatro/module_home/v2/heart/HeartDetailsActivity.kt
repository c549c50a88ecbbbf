/*
 * Gives BaseDetailsActivity the heart-rate screen's title, four day/week/month/year tab labels and
 * one fragment per tab. The day tab gets its own fragment, and the other three share one
 * statistics fragment.
 */
package com.caldatro.module_home.v2.heart

import com.caldatro.module_home.v2.base.BaseDetailsActivity
import androidx.fragment.app.Fragment
import com.caldatro.module_home.v2.step.StepDetailsDayFragment
import com.brarivia.hayloufun.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeartDetailsActivity : BaseDetailsActivity() {

    override fun getHealthDataTitle(): String {
        return getString(R.string.home_sleep_heart_rate)
    }

    override fun buildTabs(): Array<String> {
        return arrayOf(
            getString(R.string.home_sleep_calendar_day),
            getString(R.string.home_sleep_calendar_week),
            getString(R.string.home_sleep_calendar_month),
            getString(R.string.home_sleep_calendar_year)
        )
    }

    /**
     * Positions follow the buildTabs order, so tabs 1 to 3 each pass their position minus one. For
     * example, tab 2 (month) gives HeartDetailsStatisticsFragment(1).
     */
    override fun buildDetailsFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                HeartDetailsDayFragment()
            }

            1 -> {
                HeartDetailsStatisticsFragment(0)
            }

            2 -> {
                HeartDetailsStatisticsFragment(1)
            }

            3 -> {
                HeartDetailsStatisticsFragment(2)
            }

            else -> {
                // Any position outside 0..3 gets the step day fragment instead of an exception.
                StepDetailsDayFragment()
            }
        }
    }
}
