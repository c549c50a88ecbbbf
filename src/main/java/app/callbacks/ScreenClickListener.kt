package app.callbacks

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.function.ZeroArgFunction
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.BindPhoneActivity
import com.brivenor.module_mine.ui.activity.PreferenceSettingActivity
import com.brivenor.module_mine.ui.activity.VerificationCodeActivity
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.v2.add.DeviceSearchAllActivity
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_home.v2.hrv.HrvDetailsStatisticsFragment
import com.caldatro.module_home.v2.sleep.SleepDetailsDayFragment
import com.caldatro.module_home.v2.step.StepDetailsDayFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment
import com.caldatro.module_login.view.activity.RegisterActivity

/**
 * Shared click listener where `action` picks the branch and `target` must be the exact type that
 * branch casts to, or the click throws ClassCastException. Any unmatched action, negative ones
 * included, falls through to the last branch.
 */
class ScreenClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = target as StressDetailsWeekFragment
                val intent = Intent(fragment.context, SelectMonthCalendarActivity::class.java)
                intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, fragment.currentDate)
                intent.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.STRESS_TYPE)
                // Launching through the fragment's own launcher sends the result to whatever
                // callback that launcher was registered with. The current date and stress type go
                // along as extras.
                fragment.calendarLauncher.launch(intent)
            }
            1 -> BindPhoneActivity.onCommitClick(target as BindPhoneActivity, v)
            2 -> PreferenceSettingActivity.onKgClick(target as PreferenceSettingActivity, v)
            3 -> VerificationCodeActivity.onHelpClick(target as VerificationCodeActivity, v)
            4 -> DarkModeSettingActivity.onLightModeTapClick(target as DarkModeSettingActivity, v)
            5 -> HomeActivity.onRetryPostClick(target as HomeActivity, v)
            6 -> (target as ZeroArgFunction).invoke()
            7 -> DeviceScanQrCodeActivity.onGpsDialogCancel(target as DeviceScanQrCodeActivity, v)
            8 -> {
                val fragment = target as DeviceNotificationSettingFragment
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that there is
                // nothing to request, so the settings screen opens directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    // A permanently denied permission shows no prompt when requested again, so the
                    // user is sent to settings instead.
                    if (XXPermissions.isPermanentDenied(fragment.requireActivity(),
                            "android.permission.POST_NOTIFICATIONS")) {
                        fragment.openNotificationAccessSettings()
                    } else {
                        XXPermissions.with(fragment.requireActivity())
                            .permission("android.permission.POST_NOTIFICATIONS")
                            .request(androidx.activity.result.b_2(fragment, 6))
                    }
                } else {
                    fragment.openNotificationAccessSettings()
                }
                // This runs on every path, whatever the permission outcome. The list is hidden
                // behind the loading view before the installed apps are reloaded.
                fragment.binding.loadingView.visibility = View.VISIBLE
                fragment.binding.appListView.visibility = View.GONE
                fragment.viewModel.getInstalledAppList()
            }
            9 -> AddAlarmActivity.onRepeatTimeLabelClick(target as AddAlarmActivity, v)
            10 -> DeviceSearchAllActivity.onBackClick(target as DeviceSearchAllActivity, v)
            11 -> DailyActDetailsActivity.onBackClick(target as DailyActDetailsActivity, v)
            12 -> {
                val fragment = target as HrvDetailsStatisticsFragment
                fragment.viewModel.nextPeriod(fragment.currentDate)
                val llChartTitle: LinearLayout = fragment.mBinding.llChartTitle
                llChartTitle.show()
            }
            13 -> {
                val fragment = target as SleepDetailsDayFragment
                fragment.viewModel.toNextDay()
            }
            14 -> {
                val fragment = target as StepDetailsDayFragment
                fragment.openCalendar(fragment.viewModel.selectedDate.value, "step")
            }
            // Any DialogFragment works here; only dismiss() is needed.
            15 -> (target as DialogFragment).dismiss()
            16 -> (target as WomanHealthPeriodSettingActivity).onLengthCancelClick(v)
            17 -> {
                val fragment = target as Spo2DetailsWeekFragment
                // Steps forward exactly 7 days. currentDate is stored before updateWeek so the
                // fragment's state and the shown week agree.
                val date = fragment.currentDate.plusDays(7L)
                fragment.currentDate = date
                fragment.updateWeek(date)
            }
            18 -> RegisterActivity.onProtocolClick(target as RegisterActivity, v)
            else -> com.caldatro.module_login.view.activity.VerificationCodeActivity.onBackClick(
                target as com.caldatro.module_login.view.activity.VerificationCodeActivity, v
            )
        }
    }
}
