/*
 * Runs one of two click actions chosen by kind: 0 opens the REM-sleep proportion page for a
 * SleepDetailsMonthFragment, and any other value passes a DialDetail to a RecentDialDelegate's
 * onDialSelected callback. data is typed Serializable, and each branch casts it and target to its
 * own types, so a mismatch throws ClassCastException.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.dial.ui.item.RecentDialDelegate
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.hayloufun.R
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.web.h5.H5UrlProvider

class SleepMonthRemClickListener(
    private val target: Any,
    private val data: Serializable,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as SleepDetailsMonthFragment
                val data = data as Ref.IntRef
                WebViewActivity.open(
                    fragment.requireActivity(),
                    fragment.getString(R.string.home_sleep_rem_percent),
                    "${H5UrlProvider.getBaseUrl()}/template/sleep-index-desc/rem-sleep-proportion-desc.html",
                    mapOf("proportion" to data.element / 100f)
                )
            }
            else -> {
                val delegate = target as RecentDialDelegate
                val data = data as DialDetail
                // If onDialSelected is null, ?.invoke skips it and the click does nothing.
                delegate.onDialSelected?.invoke(data)
            }
        }
    }
}
