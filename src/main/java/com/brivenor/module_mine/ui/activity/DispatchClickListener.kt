package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.VIPHelp
import com.caldatro.haylou.utils.BluetoothPermissionUtils
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.hayloufun.sport.view.dialog.AddDeviceDialog
import com.caldatro.lib_common.base.BasePhotoActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValue
import com.caldatro.module_device.setting.activity.AddAlbumActivity
import com.caldatro.module_device.setting.activity.DeviceAddSosPersonActivity
import com.caldatro.module_device.setting.activity.HealthMonitorActivity
import com.caldatro.module_device.setting.activity.ToDoAddActivity
import com.caldatro.module_device.setting.fragment.SynLanguageFragment
import com.caldatro.module_device.util.ext.putSpValue
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.bean.DeviceConnectStatusInfo
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.v2.stress.StressDetailsDayFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.StepDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.HeartDetailsWeekFragment
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.RegisterActivity
import com.caldatro.module_login.view.activity.VerificationCodeHelpActivity
import com.brarivia.hayloufun.R
import router.ServiceRouter
import vip.RingVipService

/**
 * The id picks the branch, and target must match the type that branch casts to. Ids outside 0..21
 * go to AddDeviceDialog. Activities and fragments both implement OnCreateContextMenuListener, so
 * either can be passed.
 */
class DispatchClickListener(@JvmField val target: View.OnCreateContextMenuListener, @JvmField val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> ChangePwdActivity.onViewClick(target as ChangePwdActivity, view)
            1 -> PersonalInfoActivity.onViewClick(target as PersonalInfoActivity, view)
            2 -> SettingActivity.onViewClick(target as SettingActivity, view)
            3 -> with(target as MineFragment) {
                startActivity(Intent(activity, SettingActivity::class.java))
            }
            4 -> SportDetailActivity.onViewClick(target as SportDetailActivity, view)
            5 -> with(target as SportFragment) {
                val intent =
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${requireContext().packageName}")
                    )
                // Request code 199 marks the overlay-permission result. The flag is cleared once
                // the settings page opens, whether or not permission is granted.
                requireActivity().startActivityFromFragment(this, intent, 199)
                this.needRequestOverlayPermission = false
            }
            6 -> BasePhotoActivity.onPhotoDialogClick(target as DialogFragment, view)
            7 -> AddAlbumActivity.onViewClick(target as AddAlbumActivity, view)
            8 -> DeviceAddSosPersonActivity.onViewClick(target as DeviceAddSosPersonActivity, view)
            9 -> HealthMonitorActivity.onViewClick(target as HealthMonitorActivity, view)
            10 -> ToDoAddActivity.onViewClick(target as ToDoAddActivity, view)
            11 -> with(target as SynLanguageFragment) {
                // Watch task 131122 is stopped before the activity finishes.
                getWatchControlHelper()?.watchControl?.stopTask(131122)
                requireActivity().finish()
            }
            12 -> {
                with(target as DeviceFragment) {
                    val btOpen = mBluetoothAdapter.value
                    // Bluetooth must be on before permissions are checked. If permissions are
                    // missing, the tap does nothing.
                    if (!btOpen.isEnabled) {
                        requestEnableBluetooth()
                    } else if (BluetoothPermissionUtils.hasPermissions(requireContext())) {
                        val state =
                            HyApplication.getInstance().watchBleComService?.convertUiConnectState(WatchDataHelper.getConnectStateObserver().latestValue())
                        // Only UI state 3 acts; a null or any other state ignores the tap.
                        if (state != null && state == 3) {
                            if (HyApplication.getInstance().watchBleComService?.isDfuMode == true) {
                                // With no bound device the DFU connect gets an empty address.
                                val address = viewModel.boundDevice.value?.address ?: ""
                                val content = com.google.common.base.n.a.getString(R.string.common_ble_dfu_tips)
                                val cancelText = com.google.common.base.n.a.getString(R.string.common_app_update_later)
                                val confirmText = com.google.common.base.n.a.getString(R.string.common_app_update_now)
                                CommonDialog(
                                    requireContext(), null, content, confirmText, cancelText,
                                    {
                                        // In DFU mode the user is asked to confirm, and only then
                                        // is the DFU connection started.
                                        HyApplication.getInstance().watchBleComService?.connectDeviceForDFU(address)
                                    },
                                    null, 0, 0, false, true, true, true).show()
                            } else {
                                //需要重连
                                putSpValue("bluetooth_privileged_crash", false)
                                // The crash preference and the user-cancel reconnect state are
                                // reset before connecting.
                                HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetUserCancelReconnect()
                                // With no bound device no connect call is made, but the status
                                // still switches to connecting.
                                viewModel.boundDevice.value?.let { HyApplication.mApp.watchBleComService?.connectDevice(null, it, "uiClick") }
                                updateConnectStatus(
                                    DeviceConnectStatusInfo(
                                        WatchDataHelper.getConnectStateObserver().latestValue(),
                                        R.mipmap.icon_device_v4_loading,
                                        R.string.common_device_bluetooth_connecting,
                                        true
                                    )
                                )
                            }
                        }
                    }
                }
            }
            13 -> {
                with(target as HomeFragment) {
                    // The menu opens only when the user is VIP and VIP info exists. Otherwise
                    // every activity is finished and the VIP page is opened with 100.
                    if (VIPHelp.instance.isVip() && VIPHelp.instance.getVipInfo() != null) {
                        morePopWindow.value.showAtDropDownLeft(view)
                    } else {
                        ActivityUtils.finishAllActivities()
                        val intent = ServiceRouter.getService(RingVipService::class.java)?.getVipPageIntent(100)
                        ServiceRouter.startIntent(intent, requireActivity())
                    }
                }
            }
            14 -> (target as StressDetailsDayFragment).viewModel.refreshData()
            15 -> StepDetailsActivity.onViewClick(target as StepDetailsActivity, view)
            16 -> WomanHealthPeriodSettingActivity.onViewClick(target as WomanHealthPeriodSettingActivity, view)
            17 -> {
                with(target as HeartDetailsWeekFragment) {
                    val intent = Intent(context, SelectMonthCalendarActivity::class.java)
                    intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectDate)
                    intent.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.HRM_TYPE)
                    calendarLauncher.launch(intent)
                }
            }
            18 -> {
                // The fully qualified name is needed because a different HomeFragment is imported
                // above.
                with(target as com.caldatro.module_home.view.fragment.HomeFragment) {
                    binding.includeTips.clTips.visibility = View.GONE
                }
            }
            19 -> LoginActivity.onOptionClick(target as LoginActivity, view)
            20 -> RegisterActivity.onOptionClick(target as RegisterActivity, view)
            21 -> VerificationCodeHelpActivity.onViewClick(target as VerificationCodeHelpActivity, view)
            else -> AddDeviceDialog.onViewClick(target as AddDeviceDialog, view)
        }

    }
}
