/*
 * Runs the data-sync screen over an activity-scoped DeviceSettingViewModel. It picks the child
 * content fragment from the connected device's code. While the connection state is below
 * stateCode14, it starts a timeout that swaps in the finish fragment. It collects the connection
 * state to show the success view once that code is reached, sends the alarm list to the watch, and
 * lets the continue button cancel the timeout and post a successful SettingResult.
 */
package com.caldatro.module_device.search.fragment

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.databinding.DeviceFragmentDataSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

/**
 *
 * @Description 数据同步
 */
class DeviceDataSettingFragment : BaseFragment(R.layout.device_fragment_data_setting) {
    private val viewModel by activityViewModels<DeviceSettingViewModel>()

    private val binding by viewBinding(DeviceFragmentDataSettingBinding::bind)

    override fun initView() {

        //判断哪个手表
        val isLs11 =  viewModel.deviceModel?.let {
            // deviceCode is split on "_" and each half is read as hex after removing "0x". For
            // example, "0x01_0x17" gives pType 1 and code 0x17. A code without "_" or with non-hex
            // text throws here.
            val pType = it.deviceCode.split("_")[0].replace("0x", "").toInt(16)
            val code = it.deviceCode.split("_")[1].replace("0x", "").toInt(16)
            pType == DeviceType.WATCH.pType && (code == 0x12 || code == 0x95) //Ls11和Ls211
        } ?: false ||viewModel.deviceModel?.let {
            val pType = it.deviceCode.split("_")[0].replace("0x", "").toInt(16)
            val code = it.deviceCode.split("_")[1].replace("0x", "").toInt(16)
            pType == DeviceType.WATCH.pType && code == 0x17
        } ?: false

        // True only for a WATCH pType with code 0x12, 0x95 or 0x17; a null deviceModel gives false
        // and falls to the common fragment.
        if (isLs11) {
            childFragmentManager.beginTransaction().replace(R.id.device_fl_data_container, DeviceDataSettingLs11Fragment()).commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().replace(R.id.device_fl_data_container, DeviceDataSettingCommonFragment()).commitAllowingStateLoss()
        }

        val connectState = WatchDataHelper.connectStateObserver.latestValueOrZero()
        if (connectState < BleStateCodes.stateCode14) {
            //超时计时
            DeviceSettingViewModel.startDataSettingTimer(viewModel) {
                childFragmentManager.beginTransaction().replace(R.id.device_fl_data_container, DeviceDataSettingFinishFragment()).commitAllowingStateLoss()
            }
        }
        // isInvisible keeps the button's space in the layout while sync has not reached
        // stateCode14.
        binding.dataSettingText.isInvisible = connectState < BleStateCodes.stateCode14
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect {
                // Every emission at or above stateCode14 repeats these steps, which only set the
                // same visible state again.
                if (it.toInt() >= BleStateCodes.stateCode14) {
                    //已经同步成功
                    viewModel.timerJob?.cancel()
                    binding.dataSettingText.isVisible = true
                    binding.tipText.isGone = true
                    binding.flSettingTop.show()
                    binding.stateText.setText(R.string.device_syn_success)
                }
            }
        }
        //同步闹钟
        viewModel.setAlarmList2Watch()

        binding.dataSettingText.setOnClickListener {
            viewModel.timerJob?.cancel()
            viewModel.settingResult.value = SettingResult(true)
        }
    }
}
