package com.caldatro.haylou.ui.bg

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.ui.main.home.WeightDeviceInfoActivity
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.brarivia.hayloufun.R
import kotlin.jvm.internal.Ref
import app.web.h5.H5UrlProvider

/**
 * Click listener shared by several screens; [kind] selects the handler, [target] and [payload] are its captured values.
 */
class BgClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // Each kind fixes the runtime types of target and payload, and a mismatched pair throws
        // ClassCastException on click. Any kind other than 0, 1 or 2 takes the device-item branch.
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> {
                // The IntRef is read when the click happens, so the page gets the value current at
                // that moment rather than at construction.
                val value = (payload as Ref.IntRef).element
                val sleepDetailsWeekFragment = target as SleepDetailsWeekFragment

                // The page receives the share as a fraction: an element of 25 is sent as
                // proportion 0.25.
                WebViewActivity.Companion.open(
                    sleepDetailsWeekFragment.requireActivity(),
                    sleepDetailsWeekFragment.getString(R.string.home_sleep_deep_percent),
                    "${H5UrlProvider.getBaseUrl()}/template/sleep-index-desc/deep-sleep-proportion-desc.html",
                    mutableMapOf<String, Any?>(
                        "proportion" to (value.toFloat() / 100.0f),
                        "isSupportRem" to CommonUtil.isSupportedWatchModel()
                    )
                )
            }

            else -> {
                // Here target must be the row's holder, and its item view supplies the context
                // that starts the activity.
                val holder = target as BaseViewHolder
                val model = payload as DeviceItemMultipleEntity
                WeightDeviceInfoActivity.startBy(holder.itemView.context, model.boundedDevice)
            }
        }
    }
}
