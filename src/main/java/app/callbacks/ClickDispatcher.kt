package app.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import app.function.ZeroArgFunction
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.view.HeightImperialDialog
import com.caldatro.haylou.base.BaseFunActivity
import com.caldatro.haylou.ui.fatweight.WeightUserInfoActivity
import com.caldatro.haylou.view.dialog.WeightUserChooseDialog
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.dial.dynamic.WidgetSelectorView
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.setting.activity.AddCalendarEventActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_device.v2.DeviceSettingsListActivity
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.caldatro.module_home.v2.calendar.SelectDayCalendarFragment
import com.caldatro.module_home.v2.step.ConsumeDetailsDayFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment
import com.brarivia.hayloufun.R

// Shared click listener; kind selects which handler runs on target
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    /**
     * target must be the exact type its kind expects, or the click throws ClassCastException. Any
     * unlisted kind, including negatives, is treated as a HeightImperialDialog.
     */
    override fun onClick(v: View) {
        when (kind) {
            1 -> {(target as MyTargetActivity).onHelpClick(v); Unit}
            2 -> {
                val f = target as WeightUserChooseDialog
                WeightUserInfoActivity.startBy(f.activity as BaseFunActivity?, true)
                // The activity is read before dismiss, so it is still available for the launch.
                f.dismiss(); Unit
            }
            6 -> {(target as ZeroArgFunction).invoke(); Unit}
            7 -> {WidgetSelectorView.onExpandClick(target as WidgetSelectorView, v); Unit}
            8 -> {
                val f = target as DialDiyFragment
                // Index 0 ends selection mode, because selectionMode is true only at index 1.
                // Colors are cleared and the recent plates are restored from recentSnapshot, which
                // drops unsaved changes.
                f.selectedIndex = 0
                f.colorList.clear()
                // The adapter and recentPlates are both rebuilt from recentSnapshot so they hold
                // the same items.
                f.recentAdapter.setItems(f.recentSnapshot)
                f.recentPlates.clear()
                f.recentPlates.addAll(f.recentSnapshot)
                f.recentDelegate.selectionMode = f.selectedIndex == 1
                // A full refresh is needed because selectionMode changes how every row draws.
                f.recentAdapter.notifyDataSetChanged()
                f.mBinding.tvEdit.setText(f.getString(R.string.device_edit)); Unit
            }
            10 -> {AddMusicActivity.onBackClick(target as AddMusicActivity, v); Unit}
            11 -> {DeviceConfigActivity.onDialClick(target as DeviceConfigActivity, v); Unit}
            13 -> {
                // The host activity must be a DeviceContactActivity; any other host throws
                // ClassCastException.
                val f = target as ContactListFragment
                (f.requireActivity() as DeviceContactActivity).requestContactPermission(); Unit
            }
            14 -> {
                val f = target as LongSitRemindFragment
                // The time picker opens only when the watch supports reminder details and the
                // switch is on; otherwise the click does nothing.
                if (WatchDataHelper.getWatchData().watchConfig.isSupportReminderDetails &&
                    f.binding.reminderSwitch.isChecked) f.pickStartTime()
                Unit
            }
            16 -> {(target as SelectDayCalendarFragment).dismiss(); Unit}
            17 -> {(target as ConsumeDetailsDayFragment).viewModel.requestDetails(); Unit}
            19 -> {WomanHealthSettingActivity.onToggleHClick(target as WomanHealthSettingActivity, v); Unit}
            5 -> {XXPermissions.startPermissionActivity(target as Activity); Unit}
            0 -> {
                val f = target as StressDetailsDayFragment
                val i = Intent(f.context, SelectMonthCalendarActivity::class.java)
                i.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, f.selectedDate)
                i.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.STRESS_TYPE)
                // The result returns through activityLauncher; the chosen date and STRESS_TYPE are
                // passed as extras.
                f.activityLauncher.launch(i); Unit
            }
            3 -> {SportDetailActivity.onCloseClick(target as SportDetailActivity, v); Unit}
            // The name is fully qualified because kind 3 uses a different class with the same
            // name.
            4 -> {com.caldatro.hayloufun.sport.v2.SportDetailActivity.onOpenFullMapClick(target as com.caldatro.hayloufun.sport.v2.SportDetailActivity, v); Unit}
            9 -> {AddCalendarEventActivity.onToggleClicked(target as AddCalendarEventActivity, v); Unit}
            12 -> {HrAutoMonitorActivity.onAutoMonitorClick(target as HrAutoMonitorActivity, v); Unit}
            15 -> {DeviceSettingsListActivity.onFactoryResetConfirmed(target as DeviceSettingsListActivity, v); Unit}
            18 -> {(target as WomanHealthDetailsActivity).onPrevMonthClick(v); Unit}
            20 -> {
                with(target as ConsumeDetailsWeekFragment) {
                    // Steps back one week. The field is updated before display, so repeated clicks
                    // keep moving back.
                    currentDate = currentDate.minusDays(7)
                    updateWeek(currentDate)
                }; Unit
            }
            21 -> {
                with(target as HeartDetailsYearFragment) {
                    // Steps forward one year, with no upper bound on the date.
                    currentDate = currentDate.plusYears(1)
                    showDate(currentDate)
                }; Unit
            }
            else -> {HeightImperialDialog.confirmOnClick(target as HeightImperialDialog, v); Unit}
        }
    }
}
