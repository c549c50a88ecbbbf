/*
 * Shows and manages the incoming-call reminder setting for the current watch. initView decides
 * whether to show a no-permission panel and a help text, based on the granted permissions, company
 * association and ROM. The panel's button calls requestDeviceAssociated, which either launches the
 * returned intent sender under request code 1456 or falls back to a settings dialog.
 * onActivityResult picks up that code, rechecks the channel for the current address and, once it
 * is enabled, turns on the reminder through the view model. The address always comes from
 * WatchDataHelper.curDeviceAddressObServer and is read again at each step.
 */
package com.caldatro.module_device.setting.fragment

import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.haylou.service.watch.dongxin.DongxinSupplier
import com.brivenor.module_mine.ui.activity.DispatchClickListener3
import com.brivenor.module_mine.ui.activity.RoutingClickListener
import com.brivenor.module_mine.ui.v2.ClickDispatcher
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceIncomingCallBinding
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.caldatro.module_device.setting.activity.DeviceClickListener
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import app.device.AppRegistry
import app.device.IntentResult
import app.device.NotificationHandler
import kotlinx.coroutines.launch
import rf.LogExporter

class IncomingCallFragment : BaseFragment(R.layout.device_incoming_call) {

    /**
     * Created lazily on first access; initView casts it to Array<String> for the permission check.
     */
    internal val permissions by lazy(DongxinSupplier(4))
    internal val mBinder by viewBinding(DeviceIncomingCallBinding::bind)
    internal val viewModel: DeviceSettingViewModel by viewModels()

    override fun initView() {
        mBinder.checkBox.setOnClickListener(RoutingClickListener(this, 9))
        mBinder.helpText.setOnClickListener(ClickDispatcher(this, 9))
        mBinder.noPermission.initView(
            R.string.device_open_telephone_permission,
            R.string.device_open_telephone_permission_tip,
            R.drawable.device_svg_telephone
        )

        // When the permissions are granted, the panel is hidden, and on Xiaomi ROMs the help text
        // is shown too.
        var isPermissionGranted = XXPermissions.isGranted(requireActivity(), permissions as Array<String>)
        mBinder.noPermission.isVisible = !isPermissionGranted
        if (isPermissionGranted && RomUtils.isXiaomi()) {
            mBinder.helpText.isVisible = true
        }
        if (!isPermissionGranted) {
            var address =
                WatchDataHelper.curDeviceAddressObServer.value
            // Without the permissions, an association for the current address still hides the
            // panel, so the panel appears only when the device is neither permitted nor
            // associated.
            mBinder.noPermission.isVisible = !AppCompanionManage.isAssociated(address)
            // The help text and the panel never show together: a visible panel hides the help
            // text, otherwise Xiaomi ROMs show it.
            if (mBinder.noPermission.isVisible) mBinder.helpText.isVisible =
                false else if (RomUtils.isXiaomi()) mBinder.helpText.isVisible = true

        }
        // The checkbox starts from the stored watch data, not from the permission state.
        mBinder.checkBox.isChecked = WatchDataHelper.getWatchData().inCallReminderEnable
        // The handler is looked up at click time, so a missing service reaches
        // requestDeviceAssociated as null.
        mBinder.noPermission.setBtnClickListener {
            val service =
                AppRegistry.getServiceByClass<NotificationHandler>(NotificationHandler::class.java)
            requestDeviceAssociated(service)
        }
    }

    /**
     * Runs in lifecycleScope, so the suspended request is cancelled with the fragment's lifecycle.
     */
    internal fun requestDeviceAssociated(notificationHandler: NotificationHandler?) {
        lifecycleScope.launch {
            // A null handler gives a null result, which falls to the dialog branch below.
            val result =
                notificationHandler?.requestPermission(
                    requireActivity()
                )
            // Only a ResolutionResult starts the system flow; any other result, including null,
            // opens the settings dialog instead.
            if (result is IntentResult.ResolutionResult) {
                LogExporter.writeLog("startCompanionAssociationRequest $result", 4)
                // 1456: request code of the companion device association
                ActivityCompat.startIntentSenderForResult(
                    requireActivity(),
                    result.intentSender!!,
                    1456,
                    null, 0, 0, 0, null
                )
            } else {
                showPermissionDialog()
            }
        }
    }

    fun showPermissionDialog() {
        CommonDialog(
            requireActivity(),
            requireActivity().getString(R.string.common_get_permission_title),
            requireActivity().getString(R.string.common_phone_permission_content),
            requireActivity().getString(R.string.common_goto_setting),
            requireActivity().getString(R.string.common_cancel),
            DispatchClickListener3(this, 8), DeviceClickListener(2),
            0, 0, false, true, true, true).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are only passed to super.
        if (requestCode == 1456) {
            val notificationHandle =
                AppRegistry.getServiceByClass<NotificationHandler>(NotificationHandler::class.java)
            val address =
                WatchDataHelper.curDeviceAddressObServer.value
            // The channel check is skipped when no handler is registered.
            if (notificationHandle != null && notificationHandle.isChannelEnabled(address))
                notificationHandle.removeNotification(address)
            val currentHandle =
                AppRegistry.getServiceByClass<NotificationHandler>(NotificationHandler::class.java)
            val currentAddress =
                WatchDataHelper.curDeviceAddressObServer.value
            // The handler and address are fetched again after the removal, and a null handler
            // counts as not enabled, which keeps the panel visible.
            mBinder.noPermission.isVisible = currentHandle?.isChannelEnabled(currentAddress) != true
            if (mBinder.noPermission.isVisible) mBinder.helpText.isVisible =
                false else {
                LogUtils.aTag("inComming", "用户已同意设置来电提醒")
                // Reached only when the channel reports enabled, so the reminder is switched on
                // only after the association succeeds.
                viewModel.setIncommingCall()
                if (RomUtils.isXiaomi()) mBinder.helpText.isVisible = true
            }
        }
    }
}
