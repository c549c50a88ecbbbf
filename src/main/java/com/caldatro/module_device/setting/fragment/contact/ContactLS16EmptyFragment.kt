package com.caldatro.module_device.setting.fragment.contact

import android.animation.ValueAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.databinding.DeviceFragmentEmptyContactLs16Binding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class ContactLS16EmptyFragment : BaseFragment(R.layout.device_fragment_empty_contact_ls16) {

    val mBinding by viewBinding(DeviceFragmentEmptyContactLs16Binding::bind)

    override fun initView() {
        // The "zh" prefix match ignores case. Every other system language gets the English
        // animation.
        when { //根据系统语言切换 中/英
            CommonUtil.getSystemLanguage().startsWith("zh", true) -> mBinding.lottieView.setAnimation("contacts.json") //中文
            else -> {
                mBinding.lottieView.setAnimation("contacts_en.json") //英文
            }
        }
        // The animation loops until it is paused in onDestroyView.
        mBinding.lottieView.repeatCount = ValueAnimator.INFINITE
        mBinding.lottieView.playAnimation()
    }

    override fun onDestroyView() {
        // Pausing stops the infinite loop started in initView, while the view is still bound.
        mBinding.lottieView.pauseAnimation()
        super.onDestroyView()
    }
}
