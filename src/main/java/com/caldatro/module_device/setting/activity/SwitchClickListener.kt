/*
 * Dispatches a click to one of four actions by caseId. These actions are a weight-target picker,
 * two sleep explanation pages opened in a web view, and handing a dial colour to a delegate. The
 * argument order differs by case: case 1 takes the data first and the fragment second, while cases
 * 2 and 3 take the fragment first. A mismatched pair fails with a ClassCastException when clicked.
 */
package com.caldatro.module_device.setting.activity

import android.view.View
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.dial.dynamic.viewholder.DialColorViewDelegate
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.caldatro.module_home.v2.weight.WeightTargetUpdater
import com.caldatro.module_home.v2.weight.bean.WeightLatestInfo
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import dial.DiyColorItem
import kotlin.jvm.internal.Ref

/**
 * Shared click listener; [caseId] selects which action runs with [first] and [second].
 */
class SwitchClickListener(
    val caseId: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        val p0 = first
        val p1 = second


        // branches no code constructs and that name another version's members are dropped
        when (caseId) {
                1 -> {
                    val info = p0 as WeightLatestInfo
                    val fragment = p1 as WeightDetailsDayFragment
                    // The picker starts at the saved target when it is above 0; otherwise it falls
                    // back to the current weight. For example, a target of 0 with a current weight
                    // of 68.5 opens the picker at 68.5.
                    val baseWeight =
                        if (info.targetWeight > 0) info.targetWeight else info.currentWeight.weight
                    fragment.showWeightPicker(
                        fragment.getString(R.string.target_weight2),
                        baseWeight,
                        WeightTargetUpdater(
                            fragment
                        )
                    )
                }

                2 -> {
                    val fragment = p0 as SleepDetailsDayFragment
                    val list = p1 as SleepDetailsBean.SleepDetailsList

                    // The page gets the sleep start time and the device's zone offset in two
                    // forms: as an hour count and as an offset string.
                    WebViewActivity.open(
                        context = fragment.requireActivity(),
                        title = fragment.getString(R.string.home_sleep_times),
                        url = H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/sleep-time-desc.html",
                        params = mutableMapOf(
                            "sleepTime" to list.startTime,
                            "zeroTime" to DateUtils2.getTimezoneOffsetHours(),
                            "timeZone" to DateUtils2.getLocalOffsetString(),
                        )
                    )
                }


                3 -> {
                    val fragment = p0 as SleepDetailsYearFragment
                    // The share comes in a mutable int holder, so it is read when the click
                    // happens, not when the listener was built.
                    val lightProportion = p1 as Ref.IntRef

                    // The stored percentage is divided by 100 into a fraction, so 35 is sent as
                    // 0.35. The watch-model support flag is sent along with it.
                    WebViewActivity.open(
                        context = fragment.requireActivity(),
                        title = fragment.getString(R.string.home_sleep_light_percent),
                        url = H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/light-sleep-proportion-desc.html",
                        params = mutableMapOf(
                            "proportion" to lightProportion.element / 100f,
                            "isSupportRem" to CommonUtil.isSupportedWatchModel()
                        )
                    )
                }

                else -> {
                    val delegate = p0 as DialColorViewDelegate
                    val data = p1 as DiyColorItem
                    // Any caseId other than 1 to 3 lands here. Only the item's colorDown value is
                    // passed on, and nothing happens when onColorSelected is unset.
                    delegate.onColorSelected?.invoke(data.colorDown)
                }
            }
    }
}
