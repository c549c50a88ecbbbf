/*
 * Shows the screen for setting up watch message notifications. It picks its pictures from the
 * device shape and the system language, then sends the user to notification access settings. The
 * outcome goes to the shared settingResult. A return with request code 1456 asks the registered
 * NotificationHandler to open notifications, and it reports success if the current device's
 * channel is enabled.
 */
package com.caldatro.module_device.search.fragment

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ui.device.vm.NotificationSettingVm
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.databinding.DeviceFragmentMsgSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.launch
import app.device.AppRegistry
import app.device.NotificationHandler

class DeviceMsgSettingFragment :
    BaseFragment(com.brarivia.hayloufun.R.layout.device_fragment_msg_setting) {
    private val mBinder by viewBinding(DeviceFragmentMsgSettingBinding::bind)
    /**
     * Scoped to the activity, so the device model and settingResult are shared with the host
     * activity and its other fragments.
     */
    private val settingViewModel by activityViewModels<DeviceSettingViewModel>()
    private val notificationViewModel by viewModels<NotificationSettingVm>()
    override fun initView() {
        val deviceModel: DeviceModelDetail? = settingViewModel.deviceModel
        // A null device model, or any shape other than "SQUARE", takes the circular branch.
        val isSquare = deviceModel != null && deviceModel.deviceShape == "SQUARE"
        val sysLanguage = CommonUtil.getSystemLanguage()
        // Case is ignored, so "zh-CN" and "ZH" both get the Chinese images and everything else
        // gets the English ones.
        val isChinese = sysLanguage.startsWith("zh", ignoreCase = true)
        if (isSquare) {
            mBinder.appCompatTextView4.setImageResource(com.brarivia.hayloufun.R.drawable.device_square_watchband)
            if (isChinese) {
                mBinder.appCompatTextView3.setImageResource(com.brarivia.hayloufun.R.drawable.device_msg_square)
            } else {
                mBinder.appCompatTextView3.setImageResource(com.brarivia.hayloufun.R.drawable.device_msg_square_en)
            }
        } else {
            mBinder.appCompatTextView4.setImageResource(com.brarivia.hayloufun.R.drawable.device_circle_watchband)
            // The if/else below always replaces this image on appCompatTextView3.
            mBinder.appCompatTextView3.setImageResource(com.brarivia.hayloufun.R.drawable.device_call_bt_circle)
            if (isChinese) {
                mBinder.appCompatTextView3.setImageResource(com.brarivia.hayloufun.R.drawable.device_msg_circle)
            } else {
                mBinder.appCompatTextView3.setImageResource(com.brarivia.hayloufun.R.drawable.device_msg_circle_en)
            }
        }
        mBinder.appCompatTextView2.setOnClickListener {
            gotoNotificationAccessSetting()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1456 is handled here; any other code is just passed to super.
        if (requestCode == 1456) {
            val notificationHandler: NotificationHandler? =
                    AppRegistry.getServiceByClass(NotificationHandler::class.java)
            // If no NotificationHandler is registered, the safe calls skip every step and no
            // result is posted.
            notificationHandler?.openNotification(requireActivity(), data)
            val value = WatchDataHelper.curDeviceAddressObServer.value
            if (notificationHandler?.isChannelEnabled(value) == true) {
                settingViewModel.settingResult.value = SettingResult(true)
                // The handler is called only after success has been posted, and it is keyed by the
                // same current device address.
                notificationHandler.removeNotification(WatchDataHelper.curDeviceAddressObServer.value)
            }
        }
    }

    fun gotoNotificationAccessSetting(){
        // lifecycleScope ties this coroutine to the fragment's lifecycle, so it is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch {
            val result = notificationViewModel.gotoNotificationAccessSetting(activity as BaseActivity , false)
            // Only a false result posts success here; a true result posts nothing from this
            // method.
            if (!result){
                settingViewModel.settingResult.value = SettingResult(true)
            }
        }
    }


}
