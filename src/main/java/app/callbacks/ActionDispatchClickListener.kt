package app.callbacks

import android.view.View
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.hayloufun.sport.ui.activity.DeviceSportTypeAddActivity
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingFragment
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.search.activity.DeviceSettingActivity
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.SleepRemMonitorActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.caldatro.module_device.setting.fragment.DndEndTimeListener
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.add.DeviceSearchAllActivity
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.v2.step.StepDetailsStatisticsFragment
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.caldatro.module_home.view.activity.WomanHealthSymptomsActivity
import com.caldatro.module_home.view.fragment.MaxMetDetailsYearFragment
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.RegisterActivity
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.brarivia.hayloufun.R
import constants.NotificationConstant
import kotlin.jvm.internal.Ref

/**
 * Same dispatch pattern as the other click listeners, with its own action numbering. A wrong
 * `target` type throws ClassCastException on click.
 */
class ActionDispatchClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = target as StressDetailsWeekFragment
                val date = fragment.currentDate.plusDays(7L)
                fragment.currentDate = date
                fragment.updateWeek(date)
            }
            1 -> MyTargetActivity.onDurationDialogConfirm(target as MyTargetActivity, v)
            2 -> DarkModeSettingActivity.onDarkModeTapClick(target as DarkModeSettingActivity, v)
            3 -> DeviceSportTypeAddActivity.onBackClick(target as DeviceSportTypeAddActivity, v)
            4 -> (target as TargetSettingFragment).onClickNoFloatingPermission()
            5 -> DeviceSettingActivity.onBackClick(target as DeviceSettingActivity, v)
            6 -> {
                val fragment = target as DeviceNotificationSettingFragment
                val context = fragment.requireContext()
                val appList = fragment.appList
                // Without notification access, the master switch is forced back off and settings
                // are opened. The per-app switches are left untouched.
                if (!PermissionHelper.hasNotificationAccess(context)) {
                    fragment.binding.switchAll.isChecked = false
                    fragment.openNotificationAccessSettings()
                } else {
                    // Turning all on enables only default-notify apps and SMS apps, and every
                    // other app keeps its current state. Turning all off disables every app.
                    val checked = fragment.binding.switchAll.isChecked
                    for (info in appList) {
                        if (checked) {
                            if (NotificationConstant.isDefaultNotifyApp(info.packageName)) {
                                info.switchOn = true
                            }
                            if (fragment.viewModel.isSmsApp(info)) {
                                info.switchOn = true
                            }
                            // Skips the switch-off below, so unmatched apps keep their previous
                            // value while "all" is on.
                            continue
                        }
                        info.switchOn = false
                    }
                    // The whole list is re-submitted so the adapter redraws every changed row.
                    fragment.appListAdapter.value.setList(appList)
                }
            }
            7 -> AddAlarmActivity.onTagLabelClick(target as AddAlarmActivity, v)
            8 -> DeviceConfigActivity.onSportHrClick(target as DeviceConfigActivity, v)
            9 -> SleepRemMonitorActivity.onHrSwitchClick(target as SleepRemMonitorActivity, v)
            10 -> TestBleTaskActivity.openLongSitReminder(target as TestBleTaskActivity, v)
            11 -> {
                val fragment = target as DoNotDisturbFragment
                // Clock mode: 0 = AM, 1 = PM, -1 = 24-hour
                val ref = Ref.IntRef()
                // Expects exactly one ":", with an optional AM/PM marker in the hour part; any
                // other shape shows no dialog. Example: "21:05" gives hour 21, minute 5, mode -1.
                // A non-numeric part makes parseInt throw NumberFormatException.
                val list = fragment.binding.tvStartTime.text.toString().split(":")
                if (list.size == 2) {
                    val hour: Int
                    if (fragment.binding.tvStartTime.text.contains("AM", false)) {
                        ref.element = 0
                        val t = kotlin.jvm.internal.r.t(list[0].replace("AM", "", false).trim())
                        hour = t - 1
                    } else if (!fragment.binding.tvStartTime.text.contains("PM", false)) {
                        hour = Integer.parseInt(list[0])
                        ref.element = -1
                    } else {
                        ref.element = 1
                        val t = kotlin.jvm.internal.r.t(list[0].replace("PM", "", false).trim())
                        hour = t - 1
                    }
                    val minute = Integer.parseInt(list[1])
                    val context = fragment.requireContext()
                    val clockMode = ref.element
                    // The listener shares the same IntRef, so it sees the clock mode set above.
                    val listener = DndEndTimeListener(fragment, ref)
                    SelectTimeDialog(
                        context, R.string.device_start_time, clockMode, hour, minute,
                        listener = listener
                    ).show()
                }
            }
            12 -> (target as DeviceFragment).startDialActivity()
            13 -> DeviceSearchAllActivity.onNavigateClick(target as DeviceSearchAllActivity, v)
            14 -> {
                val fragment = target as StepDetailsStatisticsFragment
                fragment.viewModel.nextPeriod(fragment.currentDate)
            }
            15 -> {
                val picker = (target as WeightDetailsDayFragment).weightPicker
                // With no picker, the click does nothing.
                picker?.confirm()
            }
            16 -> WomanHealthSymptomsActivity.onSaveClick(target as WomanHealthSymptomsActivity, v)
            17 -> {
                val fragment = target as MaxMetDetailsYearFragment
                // Steps back exactly one year, storing the date before the view is redrawn.
                val date = fragment.currentDate.minusYears(1L)
                fragment.currentDate = date
                fragment.updateYear(date)
            }
            18 -> LoginActivity.onRegistOrPriceClick(target as LoginActivity, v)
            19 -> RegisterActivity.onSkipClick(target as RegisterActivity, v)
            else -> VerificationCodeActivity.onHelpClick(target as VerificationCodeActivity, v)
        }
    }
}
