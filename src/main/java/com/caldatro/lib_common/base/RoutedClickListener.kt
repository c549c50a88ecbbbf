/*
 * Dispatches clicks by type: 1 hands a clock city to the add-city activity, 2 opens the
 * light-sleep explainer from a day fragment, and any other value opens the deep-sleep explainer
 * from a year fragment. Both explainer paths build a web page URL from H5UrlProvider's base and
 * pass a proportion and a watch-model flag.
 */
package com.caldatro.lib_common.base

import android.view.View
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.data.ClockCity
import com.caldatro.module_device.setting.activity.DeviceAddClockCityActivity
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import kotlin.jvm.internal.Ref

class RoutedClickListener (
    private val type: Int,
    private val target: Any?,
    private val arg: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            1 -> (target as DeviceAddClockCityActivity).handlerSelectCity(arg as ClockCity)
            2 -> {
                val fragment = target as SleepDetailsDayFragment
                val ref = arg as Ref.IntRef
                // The IntRef is read at click time, so later writes to it are seen. The proportion
                // is element divided by 100, so 45 becomes 0.45.
                WebViewActivity.open(
                    fragment.requireActivity(),
                    fragment.getString(R.string.home_sleep_light_percent),
                    H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/light-sleep-proportion-desc.html",
                    mutableMapOf<String, Any?>("proportion" to ref.element / 100.0F, "isSupportRem" to CommonUtil.isSupportedWatchModel())
                )
            }
            else -> {
                val fragment = target as SleepDetailsYearFragment
                val ref = arg as Ref.IntRef
                // Same as the light-sleep branch but with the deep-sleep title and page.
                WebViewActivity.open(
                    fragment.requireActivity(),
                    fragment.getString(R.string.home_sleep_deep_percent),
                    H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/deep-sleep-proportion-desc.html",
                    mutableMapOf<String, Any?>("proportion" to ref.element / 100.0F, "isSupportRem" to CommonUtil.isSupportedWatchModel())
                )
            }
        }
    }
}
