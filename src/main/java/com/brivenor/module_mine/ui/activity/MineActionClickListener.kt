/*
 * Routes one View click to an action on an untyped target, picked by the integer kind fixed at
 * construction. Each branch casts target to the type that branch expects, so a kind paired with
 * the wrong target throws ClassCastException only when the click happens. Any unmatched kind falls
 * to the else branch, which treats target as a DeviceInputDialog.
 */
package com.brivenor.module_mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.view.dialog.UnKnowWeightDialog
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.AiInputDialog
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.dynamic.DiyDynamicInputCallback
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.dialog.DeviceInputDialog
import com.caldatro.module_device.setting.activity.DeviceArmOffLockActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment
import com.caldatro.module_home.view.fragment.StepDetailsMonthFragment

// Shared click listener; kind selects which action runs on target
class MineActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * Only kinds 8, 11 and 14 pass the clicked view on; every other branch ignores it.
     */
    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            2 -> {
                val dialog = target as UnKnowWeightDialog
                // The dialog is dismissed before the give-up callback runs, and the safe call
                // means a config without a callback still gets the dismissal.
                dialog.dismiss()
                dialog.config.callback?.onGiveUp()
            }
            5 -> XXPermissions.startPermissionActivity(target as Activity)
            6 -> {
                val fragment = target as DialDiyDynamicFragment
                // An earlier AI input dialog is dismissed before the field is overwritten, so a
                // repeated click does not leave the old dialog open with no reference to it.
                fragment.aiInputDialog?.dismiss()

                val inputCallback: DiyDynamicInputCallback = DiyDynamicInputCallback(fragment)

                val dialog: AiInputDialog = AiInputDialog(inputCallback)
                fragment.aiInputDialog = dialog

                // The fragment must be attached to a FragmentActivity, whose support fragment
                // manager shows the dialog under the tag "aidialog".
                val activity = fragment.getActivity() as FragmentActivity
                dialog.show(activity.supportFragmentManager, "aidialog")
            }
            7 -> {
                val fragment = target as DialDiyFragment
                // requireActivity throws if the fragment is detached, and the host must also be a
                // HostActivity for the photo dialog call.
                val activity = fragment.requireActivity()
                (activity as HostActivity).showSelectPhotoDialog()
            }
            8 -> (target as DeviceArmOffLockActivity).onChangePasswordClick(view)
            11 -> TestBleTaskActivity.runAction28(target as TestBleTaskActivity, view)
            14 -> (target as WomanHealthDetailsActivity).onMonthPickClick(view)
            16 -> {
                val fragment = target as HeartDetailsYearFragment
                // The picker receives the fragment's current date and the heart-rate type, and its
                // result comes back through the fragment's own launcher.
                val intent = Intent(fragment.context, SelectMonthCalendarActivity::class.java)
                val extraKey = SelectMonthCalendarActivity.SELECT_DAY_DATE
                val selectedDate = fragment.currentDate
                intent.putExtra(extraKey, selectedDate)
                intent.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.HRM_TYPE)
                fragment.launcher.launch(intent)
            }
            17 -> {
                val fragment = target as StepDetailsMonthFragment
                val currentDate = fragment.currentDate.minusMonths(1)
                // The field is written before updateMonth, so a second click steps back one
                // further month from the new value.
                fragment.currentDate = currentDate
                fragment.updateMonth(currentDate)
            }
            else -> (target as DeviceInputDialog).dismiss()
        }
    }
}
