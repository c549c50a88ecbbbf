/*
 * Drives a watch call-reminder settings screen: it picks square or round watch artwork, switches
 * texts and images when the watch supports Bluetooth calling, and on tap starts enabling call
 * reminders. The tap asks the NotificationHandler service from AppRegistry for a companion
 * association intent and launches it with request code 1456; onActivityResult then posts
 * SettingResult(true) to the activity-scoped DeviceSettingViewModel and stores
 * inCallReminderEnable when the service reports the channel enabled for the current device
 * address. When no such intent comes back, a dialog offers to request phone-state, call-log and
 * answer-call permissions instead, and PermissionCallback either posts SettingResult(true) or,
 * after a permanent denial, opens the app's system settings page.
 */
package com.caldatro.module_device.search.fragment

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.ext.getWatchControlHelper as createWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.service.watch.dongxin.CallSettingFactory
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.module_device.databinding.DeviceFragmentCallSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rf.LogExporter
import app.device.AppRegistry
import app.device.IntentResult
import app.device.NotificationHandler

class DeviceCallSettingFragment :
    BaseFragment(
        R.layout.device_fragment_call_setting
    ) {

    private val mBinder by viewBinding(DeviceFragmentCallSettingBinding::bind)

    private val mWatchChannelApi by lazy(CallSettingFactory(2) as () -> Array<String>)

    /**
     * Scoped to the host activity, so settingResult written here is seen by other screens sharing
     * that activity.
     */
    private val viewModel by activityViewModels<DeviceSettingViewModel>()

    override fun initView() {
        // A null deviceModel or any shape other than "SQUARE" selects the round artwork; the
        // square branch sets callWatchImage while the round branch sets callIconImage.
        val isSquarePhone = viewModel.deviceModel?.deviceShape == "SQUARE"
        if (isSquarePhone) {
            mBinder.callWatchImage.setImageResource(R.drawable.device_call_ble_square)
            mBinder.callCloseImage.setImageResource(R.drawable.device_square_watchband)
        } else {
            mBinder.callIconImage.setImageResource(R.drawable.device_call_ble_circle)
            mBinder.callCloseImage.setImageResource(R.drawable.device_circle_watchband)
        }
        // Runs after the shape choice so the Bluetooth-call image replaces the BLE image just set
        // on the same view; for example, a square watch with Bluetooth calling ends on
        // device_call_bt_square.
        if (WatchDataHelper.watchData.watchConfig.isSupportBTCall) {
            mBinder.callTitleText.text = getString(R.string.device_call_bt_title)
            mBinder.callApplyText.text = getString(R.string.device_call_bt_content)
            mBinder.callStateText.text = getString(R.string.open)
            if (isSquarePhone) {
                mBinder.callWatchImage.setImageResource(R.drawable.device_call_bt_square)
            } else {
                mBinder.callIconImage.setImageResource(R.drawable.device_call_bt_circle)
            }
        }

        // Taps start the flow only when isWatchConnectionReady returns true.
        mBinder.callStateText.setOnClickListener { v ->
            if (isWatchConnectionReady()) {
                requestPermission()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Must match the request code given to startIntentSenderForResult in
        // requestDeviceAssociated, otherwise the association result is not handled here.
        if (requestCode == 1456) {
            //设置CompanionDeviceManager的情况 成功时回调
            //更新页面状态
            viewModel.settingResult.value = SettingResult(true)
            //更新写入状态
            val notificationHandlerService = AppRegistry.getServiceByClass(NotificationHandler::class.java)
            val curAddress = WatchDataHelper.curDeviceAddressObServer.value
            // Comparing with true makes a missing service, as well as a false answer, skip the
            // config update.
            if (notificationHandlerService?.isChannelEnabled(curAddress) == true) {
                // apply sets the flag on the shared watchData object itself, and that same object
                // is then passed to WatchConfigHolder.
                WatchConfigHolder.updateWatchConfig(WatchDataHelper.watchData.apply {
                    inCallReminderEnable = true
                })
            }
        }
    }

    /**
     * Despite the name, it goes straight to companion association; the runtime-permission request
     * is only reached through the dialog fallback.
     */
    private fun requestPermission() {
        val companionDeviceManagerService =
            AppRegistry.getServiceByClass(NotificationHandler::class.java)
        requestDeviceAssociated(companionDeviceManagerService)
    }

    /**
     * A nested, not inner, class, so it reaches the fragment through the constructor reference;
     * Kotlin lets it read the private viewModel because it is declared inside the fragment.
     */
    class PermissionCallback(val fragment: DeviceCallSettingFragment) : OnPermissionCallback {
        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            // A permanent denial cannot be asked again, so the user is sent to the app's details
            // page in the system settings instead.
            if (doNotAskAgain) {
                LogUtils.eTag(fragment.logTag, "onDenied")
                // Built from the activity's own package name, so the settings page shown belongs
                // to this app.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireActivity().packageName, null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.requireActivity().startActivity(intent)
            }
        }

        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            LogUtils.eTag(fragment.logTag, "onGranted   $allGranted")
            // Reports the setting as done through the shared view model.
            fragment.viewModel.settingResult.value = SettingResult(true)
        }
    }

    /**
     * 打开companion设备关联
     */
    private fun requestDeviceAssociated(companionDeviceManagerService: NotificationHandler?) {
        // Launched in lifecycleScope, so the request is tied to the fragment's lifecycle.
        lifecycleScope.launch {
            //执行下发请求
            val startResult =
                companionDeviceManagerService?.requestPermission(this@DeviceCallSettingFragment.requireActivity())

            // A null service yields a null startResult, which fails this check and falls through
            // to the dialog.
            if (startResult is IntentResult.ResolutionResult) {
                // The association prompt's outcome comes back to onActivityResult under code 1456.
                LogExporter.writeLog(
                    "startCompanionAssociationRequest $startResult", Log.INFO
                )

                //拉取起泡框
                ActivityCompat.startIntentSenderForResult(
                    this@DeviceCallSettingFragment.requireActivity(),
                    startResult.intentSender!!, 1456, null, 0, 0, 0, null
                )
            } else {

                // Reached for any result other than ResolutionResult, including when the service
                // is absent.
                showPermissionDialog()


            }
        }
    }

    //辅助方法，显示提示框
    private fun showPermissionDialog() {
        // The confirm action requests the three phone permissions and hands the outcome to a
        // PermissionCallback bound to this fragment.
        CommonDialog(requireActivity(),
            requireActivity().getString(R.string.common_get_permission_title),
            requireActivity().getString(R.string.common_phone_permission_content),
            requireActivity().getString(R.string.common_goto_setting),
            requireActivity().getString(R.string.common_cancel),
            { _ ->
                XXPermissions.with(requireActivity()).permission(
                    Permission.READ_PHONE_STATE, Permission.READ_CALL_LOG,
                    Permission.ANSWER_PHONE_CALLS
                ).request(PermissionCallback(this))
            },
            { _ ->
                // The dialog closes itself before this runs.
            },
            0, 0, false, true, true, true

        ).show()
    }

    private fun requestLS16Bond(device: BluetoothDevice) {
        lifecycleScope.launch {
            requestWhenConnected(showLoading = true) {
                createWatchControlHelper()?.createBond(device)
            }.catch {
                viewModel.settingResult.value = SettingResult(true)
            }.collect {
                viewModel.settingResult.value = SettingResult(true)
            }
        }
    }
}
