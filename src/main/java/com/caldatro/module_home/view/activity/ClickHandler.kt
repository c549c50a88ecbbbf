package com.caldatro.module_home.view.activity

import android.view.View
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider

/**
 * Click listener shared by the month calendar day cells (type 0) and the
 * sleep details awake-times entry (any other type).
 */
class ClickHandler(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            else -> {
                // Any non-zero type expects a SleepDetailsWeekFragment and a SleepDetailsTotal, in
                // that order.
                val fragment = first as SleepDetailsWeekFragment
                val total = second as SleepDetailsBean.SleepDetailsTotal
                WebViewActivity.open(
                    fragment.requireActivity(),
                    fragment.getString(R.string.home_sleep_wake_time),
                    H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/awake-night-desc.html",
                    mutableMapOf<String, Any?>("times" to total.awakeTimes)
                )
            }
        }
    }
}
