/*
 * Shows the AI dial setting screen and, once it starts, checks whether the connected watch
 * supports the AI dial feature. Every failure is reported by writing SettingResult(true,false)
 * into the activity-scoped DeviceSettingViewModel, which other screens of the same activity share.
 * Failure means no watch control helper, an exception from the connection flow, or a configuration
 * without isSupportAiDial set. Taps on the text view go to ConfirmClickListener.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.module_device.databinding.DeviceFragmentAiSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class DeviceAiSettingFragment : BaseFragment(R.layout.device_fragment_ai_setting) {
    private val mBinder by viewBinding(DeviceFragmentAiSettingBinding::bind)
    internal val viewModel : DeviceSettingViewModel by activityViewModels()

    override fun initView() {
        lifecycleScope.launch {
            val watchControlHelper = getWatchControlHelper()
            if(watchControlHelper == null){
                viewModel.settingResult.value = SettingResult(true,false)
            }else{
                requestWhenConnected(true) {
                    getWatchControlHelper()?.getWatchFunConfigure()
                }.catch {
                    viewModel.settingResult.value = SettingResult(true,false)
                }.collect {
                    // A null configuration counts as unsupported, like false. When the feature is
                    // supported nothing is written, so settingResult keeps its previous value.
                    if(it?.isSupportAiDial != true){
                        viewModel.settingResult.value = SettingResult(true,false)
                    }
                }
            }
        }
        mBinder.textView.setOnClickListener(ConfirmClickListener(this))
    }

}
