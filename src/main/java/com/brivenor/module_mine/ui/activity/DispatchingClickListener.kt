/*
 * Routes a click to one screen action picked by the tag given at construction, casting the stored
 * target to the type that branch needs; a tag paired with a target of another type throws
 * ClassCastException on click.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.view.dialog.LanguageUpdateDialog
import com.caldatro.hayloufun.sport.view.dialog.AddDeviceDialog
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import android.view.View.OnCreateContextMenuListener

class DispatchingClickListener(
    val target: OnCreateContextMenuListener,
    val tag: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Tags without their own branch fall through to the AddDeviceDialog close handler.
        // branches no code constructs and that name another version's members are dropped
        when (tag) {
            // Tag 2 opens MyTargetActivity, using the fragment's host activity as the Intent
            // context.
            2 -> {
                val fragment: Fragment = target as MineFragment
                fragment.startActivity(Intent(fragment.activity, MyTargetActivity::class.java))
            }
            3 -> target as LanguageUpdateDialog
            4 -> (target as DialogFragment).dismiss()
            // p0 is the clicked view and may be null.
            8 -> TestBleTaskActivity.fetchData(target as TestBleTaskActivity, p0)
            12 -> {
                val fragment = target as WeightDetailsDayFragment
                // The date flow is read at click time, so the calendar gets the date held then,
                // not at construction.
                fragment.showCalendar(fragment.viewModel.currentDateFlow.value, "weight")
            }
            else -> (target as AddDeviceDialog).dismiss()
        }
    }

}
