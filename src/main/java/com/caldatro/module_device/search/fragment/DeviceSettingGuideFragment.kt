/*
 * Shows one binding guide step. The image and text are resource ids taken from the BindGuide
 * passed to the constructor.
 */
package com.caldatro.module_device.search.fragment

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceFragmentSettingGuideBinding
import com.caldatro.module_device.entity.BindGuide
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Description: <p>
 *     引导图
 */
class DeviceSettingGuideFragment(private val bindGuide: BindGuide) : BaseFragment(R.layout.device_fragment_setting_guide) {
    private val mBinder by viewBinding(DeviceFragmentSettingGuideBinding::bind)

    override fun initView() {
        // Both views are filled once in initView, and nothing updates them later.
        with(mBinder) {
            settingGuideImg.setImageResource(bindGuide.guideImgRes)
            settingGuideContent.setText(bindGuide.guideStrRes)

        }
    }
}
