/*
 * Hosts the PAI details screen with a single day tab whose page is always a new
 * PaiDetailsDayFragment; init hides the tab strip.
 */
package com.caldatro.module_home.v2.pai

import androidx.fragment.app.Fragment
import com.caldatro.lib_common.ktx.hide
import com.brarivia.hayloufun.R

class PaiDetailsActivity : Hilt_PaiDetailsActivity() {
    override fun getHealthDataTitle(): String {
        return getString(R.string.home_pai)
    }

    override fun buildTabs(): Array<String> {
        return arrayOf(
            getString(R.string.home_sleep_calendar_day),
        )
    }

    /**
     * The position is ignored because there is only one tab.
     */
    override fun buildDetailsFragment(position: Int): Fragment {
        return PaiDetailsDayFragment.newInstance()
    }

    override fun init() {
        super.init()
        mBinding.tabFrameLayout.hide()
    }

}
