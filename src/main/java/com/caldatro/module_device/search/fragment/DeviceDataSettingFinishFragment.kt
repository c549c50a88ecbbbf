package com.caldatro.module_device.search.fragment

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Shown by DeviceDataSettingFragment when the data sync times out: the setup can still be finished
 * from here, the sync going on in the background.
 */
class DeviceDataSettingFinishFragment : BaseFragment(R.layout.device_fragment_data_setting_finish) {
    private val viewModel by activityViewModels<DeviceSettingViewModel>()

    override fun initView() {
        requireView().findViewById<TextView>(R.id.device_tv_setting_finish).setOnClickListener {
            // As the parent's own button: stop the timer, then move the setup on.
            viewModel.timerJob?.cancel()
            viewModel.settingResult.value = SettingResult(true)
        }
    }
}
