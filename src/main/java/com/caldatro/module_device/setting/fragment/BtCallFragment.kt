/*
 * Renders the Bluetooth call settings screen for the connected watch. initView wires the click
 * listeners and seeds the BLE call switch from stored watch data combined with whether the
 * notification channel for the current device address is enabled. It also shows or hides the BT
 * and BLE call groups by watch model. requestDeviceAssociated asks the NotificationHandler service
 * for permission, launching an intent sender under request code 1456 when a resolution is returned
 * and opening a permission dialog otherwise. onActivityResult handles 1456 by rechecking the
 * channel and persisting inCallReminderEnable when it is enabled.
 */
package com.caldatro.module_device.setting.fragment

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import app.callbacks.NavClickListener
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.DispatchingClickListener
import com.brivenor.module_mine.ui.activity.MineIndexedClickListener
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.haylou.service.watch.dongxin.DongxinSupplier
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.hayloufun.SwitchFunction
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.databinding.DeviceBtCallBinding
import com.caldatro.module_device.setting.activity.MultiActionClickListener
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import app.device.AppRegistry
import app.device.IntentResult
import app.device.NotificationHandler
import kotlinx.coroutines.launch
import rf.LogExporter

class BtCallFragment : BaseFragment(R.layout.device_bt_call) {
    /**
     * Lazily built from DongxinSupplier(3); initView casts the result to a string array and passes
     * it to XXPermissions.isGranted.
     */
    internal val permissions by lazy(DongxinSupplier(3))

    val mBinder by viewBinding(DeviceBtCallBinding::bind)

    internal val viewModel: DeviceConfigViewModel by viewModels()

    override fun initView() {
        val watchModel = CommonUtil.getWatchModel()

        //设备通话状态变化
        viewModel.getBtCallState(SwitchFunction(5, this, watchModel))

        mBinder.cbBleCall.setOnClickListener(NavClickListener(this, 15))

        val watchData = WatchDataHelper.getWatchData()

        // The switch is on only when the stored reminder flag is set and isDeviceAssociated
        // reports the channel enabled, so a stored true with no registered NotificationHandler
        // still shows unchecked.
        mBinder.cbBleCall.isChecked = watchData.inCallReminderEnable && isDeviceAssociated()

        mBinder.cbBtCall.setOnClickListener(FragmentClickListener(this, watchModel, 0))

        mBinder.contactLayout.setOnClickListener(MineIndexedClickListener(this, 8))

        mBinder.noPermission.initView(
            R.string.device_open_telephone_permission,
            R.string.device_open_telephone_permission_tip,
            R.drawable.device_svg_telephone
        )

        // The no-permission banner's visibility is updated only for custom models; for other
        // models it keeps whatever the layout declares.
        if (DeviceModelHelper.isCustomModel()) {
            val hasPermission = XXPermissions.isGranted(requireActivity(), *(permissions as Array<String>))
            mBinder.noPermission.isVisible = !hasPermission
        }
        mBinder.noPermission.setBtnClickListener(IncomingCallClickListener(this, 1))

        // The BT call group is hidden for LS24, the Hc group and the Ls17x series, and shown for
        // every other model.
        if (TextUtils.equals(CommonUtil.getWatchModel(), "LS24") || DeviceModelHelper.isHcGroup() || CommonUtil.getLs17xSeries()) {
            mBinder.groupBtCall.hide()
        } else {
            mBinder.groupBtCall.show()
        }

        if (TextUtils.equals(CommonUtil.getWatchModel(), "LS23")) {
            mBinder.groupBleCall.show()
        } else {
            mBinder.groupBleCall.hide()
        }

        // When neither group is visible, the whole settings container is hidden; for example, LS24
        // hides the BT group, and because it is not LS23 the BLE group is hidden too.
        if (!mBinder.groupBleCall.isVisible && !mBinder.groupBtCall.isVisible) {
            mBinder.clSetting.hide()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1456: request code of the companion association request
        if (requestCode == 1456) {
            val handle = AppRegistry.getService(NotificationHandler::class.java)
            val value = WatchDataHelper.curDeviceAddressObServer.value
            // The channel state is rechecked instead of relying on resultCode, so the reminder
            // turns on only if the association took effect; a null service leaves the switch and
            // stored data unchanged.
            if (handle?.isChannelEnabled(value) == true) {
                handle.removeNotification(value)
                mBinder.cbBleCall.isChecked = true
                val watchData = WatchDataHelper.getWatchData()
                // Writes the flag back and hands the watch data to WatchConfigHolder, so the next
                // initView reads the reminder as enabled.
                watchData.inCallReminderEnable = true
                WatchConfigHolder.updateWatchConfig(watchData)
            }
        }
    }

    fun showPermissionDialog() {
        val dialog = CommonDialog(
            requireActivity(),
            requireActivity().getString(R.string.common_get_permission_title),
            requireActivity().getString(R.string.common_phone_permission_content),
            requireActivity().getString(R.string.common_goto_setting),
            requireActivity().getString(R.string.common_cancel),
            FragmentDialogCallback(this, 1),
            MultiActionClickListener(2),
            0,
            0,
            false,
            true,
            true,
            true)
        dialog.show()
    }

    fun requestDeviceAssociated() {
        // Devices that are already associated skip the request and go straight to the permission
        // dialog.
        if (!AppCompanionManage.isAssociated(WatchDataHelper.curDeviceAddressObServer.value)) {
            val handle = AppRegistry.getService(NotificationHandler::class.java)
            // requestPermission runs inside lifecycleScope, so the coroutine is cancelled along
            // with the fragment's lifecycle.
            lifecycleScope.launch {
                val notificationResult = handle?.requestPermission(requireActivity())
                if (notificationResult is IntentResult.ResolutionResult) {

                    LogExporter.writeLog(
                        "startCompanionAssociationRequest $notificationResult", Log.INFO
                    )

                    // Request code 1456 routes the outcome back to onActivityResult; intentSender
                    // is asserted non-null here.
                    ActivityCompat.startIntentSenderForResult(
                        requireActivity(),
                        notificationResult.intentSender!!,
                        1456,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                } else {
                    // Also reached when the service is missing, because a null result is not a
                    // ResolutionResult.
                    showPermissionDialog()
                }
            }
        } else {
            showPermissionDialog()
        }
    }

    companion object {
        @JvmStatic
        fun isDeviceAssociated(): Boolean {
            val handler = AppRegistry.getService(NotificationHandler::class.java)
            return handler?.isChannelEnabled(WatchDataHelper.curDeviceAddressObServer.value) == true
        }
    }
}
