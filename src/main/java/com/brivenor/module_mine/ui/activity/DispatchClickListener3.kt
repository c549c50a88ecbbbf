package com.brivenor.module_mine.ui.activity

import android.view.View
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.haylou.view.dialog.RulerDialog
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.module_device.dialog.DeviceAddContactDialog
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.caldatro.module_home.v2.pai.PaiDetailsDayFragment
import com.caldatro.module_home.v2.spo2.Spo2DetailsDayFragment
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import ota.DispatchFunction
import com.brarivia.hayloufun.R
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import app.wrapper.PermissionCallback

/** Shared click listener that routes the click to the target's handler selected by [kind]. */
class DispatchClickListener3(
    @JvmField val target: View.OnCreateContextMenuListener,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The kind must match the runtime type of target: each branch casts, so a mismatched pair
     * throws ClassCastException on click. Any kind outside 0..19, negatives included, falls to the
     * last branch and needs a DeviceAddContactDialog.
     */
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            // The listener is optional: when it is null, the dialog is still dismissed without a
            // choice being reported.
            4 -> (target as RulerDialog).let { d ->
                d.config.listener?.onChoose(d.result)
                // Dismiss only after onChoose, so the listener reads the label while the dialog is
                // still shown.
                d.dismiss()
            }
            // With location services off, only the GPS dialog is shown and no permission request
            // is made. Otherwise coarse and fine location are requested together.
            // The sport tab's calories and date text (tvSubTitle): no body for it is left, so the tap does nothing.
            5 -> if (target !is SportFragment) (target as SportNewFragment).let { f ->
                if (!CommonUtils.isLocationEnabled(f.requireContext())) f.showGpsPermissionDialog()
                else f.requestPermissions(
                    LocationPermissionInterceptor(R.string.common_location_content_sport),
                    arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                ) { DispatchFunction(2).invoke(it) }
            }
            8 -> (target as IncomingCallFragment).let { f ->
                XXPermissions.with(f).permission(f.permissions as Array<String>).unchecked().request(PermissionCallback(f))
            }
            9 -> (target as PaiDetailsDayFragment).let { f ->
                f.showCalendar(f.viewModel.currentDateFlow.value, "vitalityIndex")
            }
            10 -> (target as Spo2DetailsDayFragment).let { f ->
                f.viewModel.previousDay()
            }
            13 -> (target as WomanHealthPeriodSettingActivity).onTimeCancelClick(v)
            // currentDate is reassigned before updateDate, so each click moves exactly one month
            // forward and the next click builds on it.
            14 -> (target as ConsumeDetailsMonthFragment).let { f ->
                f.selectedDate = f.selectedDate.plusMonths(1)
                f.refreshDate(f.selectedDate)
            }
            18 -> (target as SleepDetailsYearFragment).let { f ->
                f.selectedDate = f.selectedDate.plusYears(1)
                f.updateYearView(f.selectedDate)
            }
            else -> (target as DeviceAddContactDialog).dismiss()
        }
    }
}
