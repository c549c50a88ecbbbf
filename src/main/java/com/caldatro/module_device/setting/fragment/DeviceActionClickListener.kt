/*
 * Opens a web page that explains one sleep metric, picking the page, title and parameter map by
 * the type code. The held fragment and argument are cast to whatever that branch expects, so a
 * mismatched pair throws ClassCastException only when the view is clicked.
 */
package com.caldatro.module_device.setting.fragment

import android.view.View
import app.web.h5.H5UrlProvider
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import kotlin.jvm.internal.Ref

/**
 * 设备相关操作的通用 OnClickListener。
 */
class DeviceActionClickListener(
    val f: BaseFragment,
    val arg: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            // Type 1 reads the IntRef when the click happens, so it sends the latest value stored
            // there, divided by 100 as a float: 2350 becomes 23.5.
            1 -> {
                val f = f as SleepDetailsDayFragment
                WebViewActivity.open(
                    f.requireActivity(),
                    f.getString(R.string.home_sleep_rem_percent),
                    "${H5UrlProvider.getBaseUrl()}/template/sleep-index-desc/rem-sleep-proportion-desc.html",
                    hashMapOf("proportion" to (arg as Ref.IntRef).element / 100F),
                )
            }

            else -> {
                // Every type other than 1 lands here, so it needs a week fragment and a
                // SleepDetailsTotal argument.
                val f = f as SleepDetailsWeekFragment
                WebViewActivity.open(
                    f.requireActivity(),
                    f.getString(R.string.home_sleep_time_night),
                    "${H5UrlProvider.getBaseUrl()}/template/sleep-index-desc/sleep-duration-desc.html",
                    hashMapOf("totalMinutes" to (arg as SleepDetailsBean.SleepDetailsTotal).totalMinutes),
                )
            }
        }
    }
}
