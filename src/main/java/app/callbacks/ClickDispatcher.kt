/*
 * Routes one View.OnClickListener to one of several screen actions, chosen by the integer kind
 * fixed at construction and applied to target. Each branch casts target to the type that branch
 * expects, so a kind paired with the wrong target fails with ClassCastException only when the
 * click happens, not when the listener is built. Any kind not matched falls to the last branch,
 * which treats target as a HeightImperialDialog.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import app.function.ZeroArgFunction
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.view.HeightImperialDialog
import com.caldatro.haylou.base.BaseFunActivity
import com.caldatro.haylou.ui.fatweight.WeightUserInfoActivity
import com.caldatro.haylou.view.dialog.WeightUserChooseDialog
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_home.v2.calendar.SelectDayCalendarFragment
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment

// Shared click listener; kind selects which handler runs on target
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> {(target as MyTargetActivity).onHelpClick(v); Unit}
            2 -> {
                // Kind 2 opens WeightUserInfoActivity from the dialog's host activity, which must
                // be a BaseFunActivity, and only then dismisses the dialog.
                val f = target as WeightUserChooseDialog
                WeightUserInfoActivity.startBy(f.activity as BaseFunActivity, true)
                f.dismiss(); Unit
            }
            // Kind 6 ignores the clicked view and just runs the stored function.
            6 -> {(target as ZeroArgFunction).invoke(); Unit}
            13 -> {
                // The permission request goes through the host activity, so this fragment must be
                // attached to a DeviceContactActivity.
                val f = target as ContactListFragment
                (f.requireActivity() as DeviceContactActivity).requestContactPermission(); Unit
            }
            16 -> {(target as SelectDayCalendarFragment).dismiss(); Unit}
            // Kind 5 needs target to be an Activity, which XXPermissions uses to open the
            // permission screen.
            5 -> {XXPermissions.startPermissionActivity(target as Activity); Unit}
            18 -> {(target as WomanHealthDetailsActivity).onPrevMonthClick(v); Unit}
            20 -> {
                with(target as ConsumeDetailsWeekFragment) {
                    // Steps back one week, e.g. a currentDate of the 15th becomes the 8th; the
                    // field is set before updateWeek so the stored date and the shown week agree.
                    currentDate = currentDate.minusDays(7)
                    updateWeek(currentDate)
                }; Unit
            }
            21 -> {
                with(target as HeartDetailsYearFragment) {
                    // Steps forward one year, then redraws with the new date.
                    currentDate = currentDate.plusYears(1)
                    showDate(currentDate)
                }; Unit
            }
            else -> {HeightImperialDialog.confirmOnClick(target as HeightImperialDialog, v); Unit}
        }
    }
}
