package app.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.kizitonwose.calendar.core.DayPosition
import com.brivenor.module_mine.ui.activity.BindPhoneActivity
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.ui.activity.PreferenceSettingActivity
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingFragment
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.SelCustomKeyActivity
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.add.DeviceSearchAllActivity
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_home.v2.hrv.HrvDetailsStatisticsFragment
import com.caldatro.module_home.v2.sleep.SleepDetailsDayFragment
import com.caldatro.module_home.v2.step.StepDetailsStatisticsFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthDayViewHolder
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_login.view.activity.RegisterActivity
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.brarivia.lib_base.utils.AppGlobals

/**
 * Same dispatch pattern as the other click listeners, but the action numbers map to different
 * handlers here. `target` must match the cast in the chosen branch, and unmatched actions reach
 * the last branch.
 */
class DateNavClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = target as StressDetailsWeekFragment
                // Steps back exactly 7 days. The new date is saved before the week is redrawn.
                val date = fragment.currentDate.minusDays(7L)
                fragment.currentDate = date
                fragment.updateWeek(date)
            }
            1 -> BindPhoneActivity.onTogglePwdClick(target as BindPhoneActivity, v)
            2 -> MyTargetActivity.onDurationDialogCancel(target as MyTargetActivity, v)
            3 -> PreferenceSettingActivity.onPoundClick(target as PreferenceSettingActivity, v)
            4 -> (target as DarkModeSettingActivity).onDarkModeClick(v)
            5 -> {
                val fragment = target as TargetSettingFragment
                // The "package:" URI narrows the overlay settings screen to this app's own entry.
                val intent = Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + fragment.requireContext().packageName)
                )
                // 199 is the request code the fragment's result comes back with. The flag is
                // cleared only after the start call returns, so it stays set if starting throws.
                fragment.requireActivity().startActivityFromFragment(fragment, intent, 199)
                fragment.shouldRequestOverlay = false
            }
            6 -> AddAlarmActivity.onTagClick(target as AddAlarmActivity, v)
            7 -> DeviceConfigActivity.onDeviceLabClick(target as DeviceConfigActivity, v)
            8 -> SelCustomKeyActivity.onCancelClicked(target as SelCustomKeyActivity, v)
            9 -> (target as DeviceFragment).startDialActivity()
            10 -> DeviceSearchAllActivity.onResearchClick(target as DeviceSearchAllActivity, v)
            11 -> DailyActDetailsActivity.onSelectDayClick(target as DailyActDetailsActivity, v)
            12 -> {
                val fragment = target as HrvDetailsStatisticsFragment
                // Opens the calendar at the view model's selected date, tagged "hrv".
                fragment.openCalendar(fragment.viewModel.selectedDate.value, "hrv")
            }
            13 -> {
                val fragment = target as SleepDetailsDayFragment
                // Same calendar call as the HRV branch, tagged "sleep".
                fragment.openCalendar(fragment.viewModel.selectedDate.value, "sleep")
            }
            14 -> {
                val fragment = target as StepDetailsStatisticsFragment
                fragment.viewModel.previousPeriod(fragment.currentDate)
            }
            15 -> {
                val holder = target as WomanHealthDayViewHolder
                // Only days of the shown month react to clicks
                if (holder.day.position == DayPosition.MonthDate) {
                    // The callback runs before logging. Days from neighbouring months neither call
                    // back nor log.
                    holder.onDayClick.invoke(holder.day)
                    LogUtils.d(
                        AppGlobals.getTag(holder),
                        "\u70b9\u51fb\u4e86\u65e5\u671f\u65f6\u95f4 " + holder.day.date.year + "    " +
                            holder.day.date.monthValue
                    )
                }
            }
            16 -> (target as WomanHealthPeriodSettingActivity).onLengthConfirmClick(v)
            17 -> RegisterActivity.onPrivacyClick(target as RegisterActivity, v)
            else -> VerificationCodeActivity.onCloseClick(target as VerificationCodeActivity, v)
        }
    }
}
