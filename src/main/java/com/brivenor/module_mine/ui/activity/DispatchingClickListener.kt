package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.device.AppRegistry
import com.blankj.utilcode.util.ActivityUtils
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.view.dialog.LanguageUpdateDialog
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.hayloufun.sport.v2.SportRunningDataFragment
import com.caldatro.hayloufun.sport.view.dialog.AddDeviceDialog
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.module_device.setting.activity.AddAlbumActivity
import com.caldatro.module_device.setting.activity.HealthMonitorActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.caldatro.module_device.v2.MyGeoMapActivity
import com.caldatro.module_home.v2.stress.StressDetailsDayFragment
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_login.view.activity.PersonalInfoGenderActivity
import com.caldatro.module_login.wight.countrySelect.PickActivity
import intents.IntIntentProvider
import android.view.View.OnCreateContextMenuListener

/**
 * Activities and Fragments both implement OnCreateContextMenuListener, so one field can hold
 * either. Each branch casts it to the concrete type it needs.
 */
class DispatchingClickListener(
    val target: OnCreateContextMenuListener,
    val tag: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Tags without their own branch fall through to the AddDeviceDialog close handler.
        when (tag) {
            0 -> PersonalInfoActivity.handleLogoutClick(target as PersonalInfoActivity, p0)
            1 -> SettingActivity.handlePrivacyStateClick(target as SettingActivity, p0)
            2 -> {
                val fragment: Fragment = target as MineFragment
                fragment.startActivity(Intent(fragment.activity, MyTargetActivity::class.java))
            }
            // Tag 3 only checks the target's type; the click has no other effect.
            3 -> target as LanguageUpdateDialog
            4 -> (target as DialogFragment).dismiss()
            5 -> {
                val fragment = target as SportRunningDataFragment
                val activity: FragmentActivity = fragment.requireActivity()
                // Resume first, so the refreshed view shows the resumed state.
                SportRunningManager.resumeSport(activity, false)
                fragment.refreshRunningView()
            }
            6 -> AddAlbumActivity.handleCancelClick(target as AddAlbumActivity, p0)
            7 -> HealthMonitorActivity.handleNightBoClick(target as HealthMonitorActivity, p0)
            8 -> TestBleTaskActivity.fetchData(target as TestBleTaskActivity, p0)
            9 -> (target as BtCallFragment).handlePairAction()
            10 -> MyGeoMapActivity.handleCloseClick(target as MyGeoMapActivity, p0)
            11 -> (target as StressDetailsDayFragment).viewModel().refresh()
            12 -> {
                val fragment = target as WeightDetailsDayFragment
                fragment.showCalendar(fragment.viewModel().currentDate.value, "weight")
            }
            13 -> WomanHealthPeriodSettingActivity.onPeriodCycleClick(target as WomanHealthPeriodSettingActivity, p0)
            14 -> {
                val fragment = target as HomeFragment
                // Both the logged-in flag and a current user are required; if either is missing,
                // the login path below runs.
                if (UserSessionManager.getInstance().isLoggedIn() && UserSessionManager.getInstance().currentUser() != null) {
                    val value = fragment.popWindow.value as BasePopWindow
                    // The clicked view is the drop-down anchor and must be non-null.
                    value.showAtDropDownLeft(p0!!)
                } else {
                    // Not logged in: restart from the login entry
                    ActivityUtils.finishAllActivities()
                    // If no IntIntentProvider is registered, the intent is null and is still
                    // handed to AppRegistry.start.
                    val provider = AppRegistry.getService(IntIntentProvider::class.java) as IntIntentProvider?
                    val intent = provider?.createIntent(100)
                    // finishAllActivities only asks activities to finish, so the fragment is still
                    // attached and requireActivity still returns its host.
                    val activity: FragmentActivity = fragment.requireActivity()
                    AppRegistry.start(intent, activity)
                }
            }
            15 -> PersonalInfoGenderActivity.onConfirmClick(target as PersonalInfoGenderActivity, p0)
            16 -> PickActivity.onConfirm(target as PickActivity, p0)
            else -> AddDeviceDialog.onCloseClick(target as AddDeviceDialog, p0)
        }
    }

}
