package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.haylou.ui.device.data.ClockReminder
import com.caldatro.haylou.ui.device.dialog.ClockReminderDialog
import com.caldatro.module_home.v2.hrv.HrvDetailsDayFragment
import app.function.ZeroArgFunction

// Shared click listener; kind selects which action runs on target
class MineClickHandler3(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * Each kind expects its own target type, so a mismatched kind and target throws
     * ClassCastException at click time rather than at construction.
     */
    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> {
                val fragment = target as MineFragment
                fragment.startActivity(Intent(fragment.activity, AboutUsActivity::class.java))
            }
            5 -> (target as ZeroArgFunction).invoke()
            8 -> {
                val fragment = target as HrvDetailsDayFragment
                fragment.viewModel.previousDay()
            }
            // As the dialog's own every-day button: the choice goes to its listener.
            else -> (target as ClockReminderDialog).mSelectListener?.onReminderSelect(ClockReminder.EVERY_DAY)
        }
    }
}
