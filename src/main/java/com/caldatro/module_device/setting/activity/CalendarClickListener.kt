package com.caldatro.module_device.setting.activity

import android.view.View
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider

/**
 * Shared click listener; [caseId] selects which action runs with [target] and [argument].
 */
class CalendarClickListener(
    val caseId: Int,
    val target: Any,
    val argument:Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (caseId) {
            else -> {
                val context = target as SleepDetailsYearFragment
                val total = argument as SleepDetailsBean.SleepDetailsTotal
                // The nap duration is sent under the "proportion" key.
                WebViewActivity.open(
                    context = context.requireActivity(),
                    title = context.getString(R.string.home_sleep_nap_title),
                    url = H5UrlProvider.getSleepNapDescUrl(),
                    params = mutableMapOf(
                        "proportion" to total.napSumDuration
                    )
                )
            }
        }
    }
}
