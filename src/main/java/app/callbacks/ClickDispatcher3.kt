/*
 * Routes one view click to one of several screen actions, chosen by an integer kind that is fixed
 * when the listener is built. Each branch casts the stored target to the screen type that kind
 * expects. Two kinds step a month-details fragment back by one month. Others pass the clicked view
 * to the screen's own handler, open the permission settings page or launch another activity. Any
 * kind that is not matched, including values between the listed ones, falls into the last branch.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.ThirdServiceActivity
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.caldatro.module_device.setting.activity.DeviceCantReceiveMsgActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_home.stress.fragment.StressDetailsMonthFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsMonthFragment
import com.caldatro.module_login.view.activity.ResetPsdActivity

// One click listener shared by several screens; `kind` selects the action run on `target`.
class ClickDispatcher3(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each cast throws ClassCastException when the target is not the expected type, so whoever
     * creates the listener must pair kind and target correctly.
     */
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            0 -> {
                val self = target as StressDetailsMonthFragment
                // The new date is stored in the field before the range update, so the fragment's
                // saved date and the shown range both move to the earlier month.
                val newDate = self.selectedDate.minusMonths(1)
                self.selectedDate = newDate
                self.updateMonthRange(newDate)
            }
            2 -> {
                val self = target as ThirdServiceActivity
                self.openWechatSync(v)
            }
            5 -> {
                val self = target as Activity
                XXPermissions.startPermissionActivity(self)
            }
            7 -> {
                val self = target as AlarmListActivity
                self.onAddAlarmClick(v)
            }
            10 -> {
                val self = target as ToDoListActivity
                self.onDeleteSelectedClick(v)
            }
            11 -> {
                val self = target as MsgNotifyFragment
                // requireActivity throws IllegalStateException if the click arrives while the
                // fragment is detached.
                val activity = self.requireActivity()
                activity.startActivity(Intent(activity, DeviceCantReceiveMsgActivity::class.java))
            }
            13 -> {
                val self = target as Spo2DetailsMonthFragment
                val newDate = self.selectedDate.minusMonths(1)
                self.selectedDate = newDate
                // This is the same back-one-month step as kind 0, but it goes through this
                // fragment's updateMonth instead of a range update.
                self.updateMonth(date = newDate)
            }
            else -> {
                val self = target as ResetPsdActivity
                self.finish()
            }
        }
    }
}
