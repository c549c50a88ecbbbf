/*
 * Dispatches a click to one of three actions picked by kind, casting the untyped target and data
 * to what that kind expects. Kind 0 opens the night-awake page for a SleepDetailsDayFragment with
 * the awake count, 1 opens the REM proportion page for a SleepDetailsYearFragment, and any other
 * value hands a DiyColorItem's colorUp to a DialColorViewDelegate. A wrong target or data type
 * throws ClassCastException.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.dial.dynamic.viewholder.DialColorViewDelegate
import com.caldatro.module_home.bean.SleepDetailsBean
import com.brarivia.hayloufun.R
import dial.DiyColorItem
import kotlin.jvm.internal.Ref
import app.web.h5.H5UrlProvider

class SleepIndexInfoClickListener(
    private val kind: Int,
    private val target: Any,
    private val data: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as SleepDetailsDayFragment
                val data = data as SleepDetailsBean.SleepDetailsList
                WebViewActivity.open(
                    fragment.requireActivity(),
                    fragment.getString(R.string.home_sleep_wake_time),
                    "${H5UrlProvider.getBaseUrl()}/template/sleep-index-desc/awake-night-desc.html",
                    mutableMapOf<String, Any?>("times" to data.awakeTimes)
                )
            }
            1 -> {
                val fragment = target as SleepDetailsYearFragment
                val data = data as Ref.IntRef
                // data.element / 100f turns an Int such as 42 into 0.42 for the proportion
                // parameter.
                WebViewActivity.open(
                    fragment.requireActivity(),
                    fragment.getString(R.string.home_sleep_rem_percent),
                    "${H5UrlProvider.getBaseUrl()}/template/sleep-index-desc/rem-sleep-proportion-desc.html",
                    mutableMapOf<String, Any?>("proportion" to data.element / 100f)
                )
            }
            else -> {
                val delegate = target as DialColorViewDelegate
                val value = data as DiyColorItem
                // With no onColorSelected callback set, ?.invoke skips the call and the click has
                // no effect.
                delegate.onColorSelected?.invoke(value.colorUp)
            }
        }
    }
}
