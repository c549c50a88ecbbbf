/*
 * Handles a click in one of two ways, chosen by navId. When navId is 1, the owner is a
 * SleepDetailsMonthFragment and a web page opens with the deep-sleep share. Any other value passes
 * the click to RepeatTimeContinueDialog.confirmClick. Owner and target are cast on every click, so
 * they must match the navId given at construction, or the cast throws.
 */
package com.caldatro.module_home.v2.weight

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.dialog.RecycleContinueAdapter
import com.caldatro.module_device.dialog.RepeatTimeContinueDialog
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.brarivia.hayloufun.R
import kotlin.jvm.internal.Ref
import app.web.h5.H5UrlProvider

class SwitchClickListener(
    private val owner: LifecycleOwner,
    private val target: Any,
    private val navId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // branches no code constructs and that name another version's members are dropped
        when (navId) {
            1 -> {
                val fragment = (owner as SleepDetailsMonthFragment)
                // target holds a whole percentage, sent to the page as a fraction: for example 45
                // becomes 0.45f.
                val ref = target as Ref.IntRef
                // The map travels with the URL so the page can show the proportion and whether REM
                // is supported.
                WebViewActivity.Companion.open(
                    fragment.requireActivity(),
                    fragment.getString(R.string.home_sleep_deep_percent),
                    H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/deep-sleep-proportion-desc.html",
                    mutableMapOf<String, Any?>(
                        "proportion" to (ref.element / 100.0f),
                        "isSupportRem" to CommonUtil.isSupportedWatchModel()
                    )
                )
            }

            else -> RepeatTimeContinueDialog.confirmClick(
                owner as RepeatTimeContinueDialog,
                target as RecycleContinueAdapter,
                v
            )
        }
    }
}
