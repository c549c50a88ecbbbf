package com.brivenor.module_mine.ui.activity

import android.view.View
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.haylou.view.dialog.RulerDialog
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.dialog.DeviceAddContactDialog
import com.caldatro.module_device.setting.activity.HealthMonitorActivity
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.caldatro.module_home.v2.pai.PaiDetailsDayFragment
import com.caldatro.module_home.v2.spo2.Spo2DetailsDayFragment
import com.caldatro.module_home.v2.stress.StressDetailsStatisticsFragment
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.HeartDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepDetailsYearFragment
import com.caldatro.module_login.view.activity.LoginActivity
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import ota.DispatchFunction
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
        when (kind) {
            0 -> AccountAndSecurityActivity.onAccountItemClick(target as AccountAndSecurityActivity, v)
            1 -> LogoutAccountActivity.onConfirmClick(target as LogoutAccountActivity, v)
            // The feedback URL is built on every click, and the page title comes from the
            // fragment's string resources.
            2 -> (target as MineFragment).let { f ->
                WebViewActivity.start(
                    f.activity,
                    f.getString(R.string.mine_suggestion_feedback),
                    UrlUtils.buildUrl(H5UrlProvider.getFeedbackUrl())
                )
            }
            3 -> StatisticsWeightActivity.invokeCloseOnBack(target as StatisticsWeightActivity, v)
            // The listener is optional: when it is null, the dialog is still dismissed without a
            // choice being reported.
            4 -> (target as RulerDialog).let { d ->
                d.config.listener?.onChoose(d.label)
                // Dismiss only after onChoose, so the listener reads the label while the dialog is
                // still shown.
                d.dismiss()
            }
            // With location services off, only the GPS dialog is shown and no permission request
            // is made. Otherwise coarse and fine location are requested together.
            5 -> (target as SportNewFragment).let { f ->
                if (!CommonUtils.isLocationEnabled(f.requireContext())) f.showGpsPermissionDialog()
                else f.requestPermissions(
                    f.requestPermissionsFun.value,
                    arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
                    DispatchFunction(2)
                )
            }
            6 -> (target as SportFragment).let { f ->
                f.lazyDialog.value.showFragment(f.childFragmentManager)
            }
            7 -> HealthMonitorActivity.openSleepRemMonitor(target as HealthMonitorActivity, v)
            8 -> (target as IncomingCallFragment).let { f ->
                XXPermissions.with(f).permission(f.permissions.value).unchecked().request(PermissionCallback(f))
            }
            9 -> (target as PaiDetailsDayFragment).let { f ->
                f.openDetail(f.viewModel.dataLazy.value, "vitalityIndex")
            }
            10 -> (target as Spo2DetailsDayFragment).let { f ->
                f.viewModel.refreshData()
            }
            11 -> (target as StressDetailsStatisticsFragment).let { f ->
                f.viewModel.loadData(f.getDateData())
            }
            12 -> DailyActDetailsActivity.onDailyActClick(target as DailyActDetailsActivity, v)
            13 -> (target as WomanHealthPeriodSettingActivity).onTimeCancelClick(v)
            // currentDate is reassigned before updateDate, so each click moves exactly one month
            // forward and the next click builds on it.
            14 -> (target as ConsumeDetailsMonthFragment).let { f ->
                f.selectedDate = f.selectedDate.plusMonths(1)
                f.refreshDate(f.selectedDate)
            }
            // Tab index 2 is selected first; then the chart is redrawn from the existing
            // chartData.
            15 -> (target as HeartDetailsWeekFragment).let { f ->
                f.switchTab(2)
                f.binding.chartView.updateChart(f.chartData, true)
                // The label is fixed to the first hour range whatever chartData holds.
                f.binding.selectedLayout.timeText.text = "00:00~00:59"
            }
            // The check time is saved before the notice is hidden.
            16 -> (target as HomeFragment).let { f ->
                HomeFragment.saveCheckTime()
                f.setNoticeVisible(false)
            }
            // This moves one day back; the next-day button does plusDays(1) on the same field.
            17 -> (target as SleepDetailsDayFragment).let { f ->
                f.currentDate = f.currentDate.minusDays(1)
                f.updateDate(f.currentDate)
            }
            18 -> (target as SleepDetailsYearFragment).let { f ->
                f.selectedDate = f.selectedDate.plusYears(1)
                f.updateYearView(f.selectedDate)
            }
            19 -> LoginActivity.onTogglePasswordVisibility(target as LoginActivity, v)
            else -> DeviceAddContactDialog.onCloseClick(target as DeviceAddContactDialog, v)
        }
    }
}
