package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.haylou.ui.device.dialog.ClockReminderDialog
import com.caldatro.hayloufun.sport.test.TestCmdActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.hayloufun.sport.view.dialog.AddDeviceDialog
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_home.v2.hrv.HrvDetailsDayFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity
import com.caldatro.module_home.view.fragment.HeartDetailsDayFragment
import com.caldatro.module_login.view.activity.ForgotPsdActivity
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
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
        when (kind) {
            0 -> MyTargetActivity.onStepDialogCancel(target as MyTargetActivity, view)
            1 -> {
                val fragment = target as MineFragment
                fragment.startActivity(Intent(fragment.activity, AboutUsActivity::class.java))
            }
            2 -> TestCmdActivity.finishSport(target as TestCmdActivity, view)
            3 -> SportTargetSettingCustomActivity.onBackClick(target as SportTargetSettingCustomActivity, view)
            // The dialog is read from addDeviceDialog.value on every click, so the same instance
            // is shown again rather than a new one.
            4 -> ((target as SportNewFragment).addDeviceDialog.value as AddDeviceDialog).show()
            5 -> (target as ZeroArgFunction).invoke()
            6 -> HostActivity.onLeftClick(target as HostActivity, view)
            7 -> DeviceConfigActivity.onBgSettingClick(target as DeviceConfigActivity, view)
            8 -> {
                val fragment = target as HrvDetailsDayFragment
                fragment.viewModel.previousDay()
            }
            9 -> (target as WomanHealthEditActivity).onSaveClick(view)
            10 -> {
                val fragment = target as HeartDetailsDayFragment
                // Steps back one day. The field is stored before updateDay so the fragment's date
                // and the shown day stay equal, e.g. the 10th becomes the 9th in both.
                val currentDate = fragment.currentDate.minusDays(1)
                fragment.currentDate = currentDate
                fragment.updateDay(currentDate)
            }
            11 -> ForgotPsdActivity.handleBackClick(target as ForgotPsdActivity, view)
            12 -> PersonInfoTargetActivity.confirmDurationPicker(target as PersonInfoTargetActivity, view)
            else -> ClockReminderDialog.onEveryDayClicked(target as ClockReminderDialog, view)
        }
    }
}
