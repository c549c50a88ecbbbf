/*
 * Opens an explanation page in WebViewActivity on click, with kind picking the page: 0 shows the
 * deep-sleep proportion page for a SleepDetailsDayFragment, and any other value shows the nap page
 * for a SleepDetailsWeekFragment. Each branch casts fragment and data to the types it expects, so
 * a mismatched pair throws ClassCastException only when clicked. Values reach the page as a
 * parameter map.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.brarivia.hayloufun.R
import kotlin.jvm.internal.Ref
import app.web.h5.H5UrlProvider

class SleepDeepNapClickListener(
    private val fragment: BaseDetailsFragment,
    private val data: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val f = fragment as SleepDetailsDayFragment
                val d = data as Ref.IntRef
                WebViewActivity.open(
                    f.requireActivity(),
                    f.getString(R.string.home_sleep_deep_percent),
                    "${H5UrlProvider.getBaseUrl()}/template/sleep-index-desc/deep-sleep-proportion-desc.html",
                    mutableMapOf<String, Any?>(
                        "proportion" to d.element.toFloat() / 100,
                        "isSupportRem" to CommonUtil.isSupportedWatchModel()
                    )
                )
            }
            else -> {
                val f = fragment as SleepDetailsWeekFragment
                val d = data as SleepDetailsBean.SleepDetailsTotal
                // Unlike the deep-sleep branch, napSumDuration is passed unscaled under the same
                // proportion key.
                WebViewActivity.open(
                    f.requireActivity(),
                    f.getString(R.string.home_sleep_nap_title),
                    H5UrlProvider.getSleepNapDescUrl(),
                    mutableMapOf<String, Any?>("proportion" to d.napSumDuration)
                )
            }
        }
    }
}
