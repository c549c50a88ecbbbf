/*
 * Lets the user confirm the watch language, or skips that step when the watch does not support it.
 * It writes to an activity-scoped view model, so other fragments of the same activity see the same
 * settingResult.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceFragmentLangSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class DeviceLangSettingFragment : BaseFragment(R.layout.device_fragment_lang_setting) {

    private val mBinder: DeviceFragmentLangSettingBinding by viewBinding(DeviceFragmentLangSettingBinding::bind)

    private val viewModel: DeviceSettingViewModel by activityViewModels()

    override fun initView() {
        // When the check is false, this step is marked complete as soon as the view is set up,
        // with no user action.
        val supportLangSetting = WatchDataHelper.isSupportLanguageSetting()
        if(!supportLangSetting){
            // Language setting not supported by the watch: report this step as done
            viewModel.settingResult.value = SettingResult(isCompleted = true,isSupportSetting = false)
        }

        mBinder.tvSettingConfirm.setOnClickListener {
            // The language change and its result are handled by the view model.
            viewModel.updateDeviceLanguage()
        }
    }
}
