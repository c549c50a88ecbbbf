package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.caldatro.haylou.ui.bg.BgSettingListActivity
import com.caldatro.haylou.ui.device.dialog.ClockReminderDialog
import com.caldatro.hayloufun.sport.test.TestCmdActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity
import com.caldatro.hayloufun.sport.v2.share.SportShareMainActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.dialog.ToDoRepeatTimeContinueDialog
import com.caldatro.module_device.setting.activity.DeviceArmOffLockActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.ScanQrCodeActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.fragment.DeviceSettingFragment
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_home.v2.hrv.HrvDetailsDayFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity
import com.caldatro.module_home.view.dialog.SleepShareDialog
import com.caldatro.module_home.view.fragment.HeartDetailsDayFragment
import com.caldatro.module_login.view.activity.ForgotPsdActivity
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity

// Shared click listener; kind selects which action runs on target
class MineNavClickListener(
    val target: LifecycleOwner,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> MyTargetActivity.onStepDialogConfirm(target as MyTargetActivity, view)
            1 -> PersonalInfoActivity.onInfoItemClick(target as PersonalInfoActivity, view)
            2 -> (target as DarkModeSettingActivity).onFollowSystemClick(view)
            // The target here is a DialogFragment, not a BgSettingListActivity.
            3 -> BgSettingListActivity.dismissDialog(target as DialogFragment, view)
            4 -> TestCmdActivity.syncUserInfo(target as TestCmdActivity, view)
            5 -> SportTargetSettingCustomActivity.onDistanceTabClick(target as SportTargetSettingCustomActivity, view)
            6 -> SportShareMainActivity.onTrackTabClick(target as SportShareMainActivity, view)
            7 -> WebViewActivity.forwardHistoryClick(target as WebViewActivity, view)
            // Opens the system location settings screen. Request code 1 is the code the activity's
            // result callback receives when the user returns.
            8 -> (target as FragmentActivity).startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1)
            9 -> DeviceConfigActivity.onMsgNotifyClick(target as DeviceConfigActivity, view)
            10 -> ScanQrCodeActivity.onBackClicked(target as ScanQrCodeActivity, view)
            11 -> TestBleTaskActivity.openWatchLog(target as TestBleTaskActivity, view)
            12 -> {
                val fragment = target as DeviceSettingFragment
                // activity is null once the fragment is detached, and the click is then ignored.
                val activity = fragment.activity
                if (activity != null) {
                    DeviceArmOffLockActivity.Companion.launch(activity)
                }
            }
            13 -> {
                val fragment = target as MsgNotifyFragment
                val viewModel = fragment.getNotificationSettingVm()
                // The switch state is read at click time. If the clicked view is the switch
                // itself, CompoundButton has already toggled it, so isChecked holds the new state.
                viewModel.setFlashNotification(fragment.binding.flashNotificationSwitch.isChecked)
            }
            14 -> DailyActDetailsActivity.onHelpClick(target as DailyActDetailsActivity, view)
            15 -> {
                val fragment = target as HrvDetailsDayFragment
                fragment.viewModel.nextDay()
            }
            16 -> (target as WomanHealthEditActivity).onCancelPeriodClick(view)
            17 -> {
                val fragment = target as HeartDetailsDayFragment
                // Steps forward one day, the mirror of the previous-day handler. The field is
                // stored before updateDay so both stay equal.
                val currentDate = fragment.currentDate.plusDays(1)
                fragment.currentDate = currentDate
                fragment.updateDay(currentDate)
            }
            18 -> ForgotPsdActivity.handleSubmitClick(target as ForgotPsdActivity, view)
            19 -> PersonInfoTargetActivity.dismissCalPicker(target as PersonInfoTargetActivity, view)
            20 -> ClockReminderDialog.onCustomClicked(target as ClockReminderDialog, view)
            21 -> (target as SleepShareDialog).dismiss()
            else -> ToDoRepeatTimeContinueDialog.onFinishClick(target as ToDoRepeatTimeContinueDialog, view)
        }
    }
}
