package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.caldatro.module_device.dialog.ToDoRepeatTimeContinueDialog
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_home.v2.hrv.HrvDetailsDayFragment
import com.caldatro.module_home.view.dialog.SleepShareDialog

// Shared click listener; kind selects which action runs on target
class MineNavClickListener(
    val target: LifecycleOwner,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            // Only kinds 2 and 11 pass the clicked view on.
            2 -> (target as DarkModeSettingActivity).onFollowSystemClick(view)
            // This opens the system location settings screen with request code 1, so the result
            // returns to the activity's onActivityResult under code 1.
            8 -> (target as FragmentActivity).startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1)
            11 -> TestBleTaskActivity.openWatchLog(target as TestBleTaskActivity, view)
            15 -> {
                val fragment = target as HrvDetailsDayFragment
                fragment.viewModel.nextDay()
            }
            21 -> (target as SleepShareDialog).dismiss()
            else -> (target as ToDoRepeatTimeContinueDialog).dismiss()
        }
    }
}
