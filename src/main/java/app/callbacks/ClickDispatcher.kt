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
import com.caldatro.module_device.setting.activity.AddCalendarEventActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.caldatro.module_home.v2.calendar.SelectDayCalendarFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment

// Shared click listener; kind selects which handler runs on target
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    /**
     * target must be the exact type its kind expects, or the click throws ClassCastException. Any
     * unlisted kind, including negatives, is treated as a HeightImperialDialog.
     */
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> {(target as MyTargetActivity).onHelpClick(v); Unit}
            2 -> {
                val f = target as WeightUserChooseDialog
                WeightUserInfoActivity.startBy(f.activity as BaseFunActivity?, true)
                // The activity is read before dismiss, so it is still available for the launch.
                f.dismiss(); Unit
            }
            6 -> {(target as ZeroArgFunction).invoke(); Unit}
            11 -> {DeviceConfigActivity.onDialClick(target as DeviceConfigActivity, v); Unit}
            13 -> {
                // The host activity must be a DeviceContactActivity; any other host throws
                // ClassCastException.
                val f = target as ContactListFragment
                (f.requireActivity() as DeviceContactActivity).requestContactPermission(); Unit
            }
            16 -> {(target as SelectDayCalendarFragment).dismiss(); Unit}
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
