/*
 * Handles a click in one of two ways chosen by kind: 0 opens the light-sleep proportion page for a
 * SleepDetailsMonthFragment, and any other value forwards the click to
 * TitleBarView.dispatchBtnTextClick with target as the listener and data as the title bar. Target
 * and data must match kind or the casts throw.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.WebViewActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.view.TitleBarView
import kotlin.jvm.internal.Ref
import app.web.h5.H5UrlProvider

class SleepMonthLightClickListener(
    private val kind: Int,
    private val target: Any,
    private val data: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as SleepDetailsMonthFragment
                val data = data as Ref.IntRef
                WebViewActivity.open(
                    fragment.requireActivity(),
                    fragment.getString(R.string.home_sleep_light_percent),
                    "${H5UrlProvider.getBaseUrl()}/template/sleep-index-desc/light-sleep-proportion-desc.html",
                    mapOf(
                        "proportion" to data.element / 100f,
                        "isSupportRem" to CommonUtil.isSupportedWatchModel()
                    )
                )
            }
            else -> TitleBarView.dispatchBtnTextClick(
                target as View.OnClickListener,
                data as TitleBarView,
                view
            )
        }
    }
}
