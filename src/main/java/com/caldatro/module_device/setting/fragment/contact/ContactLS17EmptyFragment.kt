/*
 * Shows a contact guide image chosen by system language: any code starting with "zh", ignoring
 * case, gets the Chinese drawable, and every other language gets the English one.
 */
package com.caldatro.module_device.setting.fragment.contact

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.databinding.DeviceFragmentEmptyContactLs17Binding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class ContactLS17EmptyFragment : BaseFragment(R.layout.device_fragment_empty_contact_ls17) {

    private val mBinding by viewBinding(DeviceFragmentEmptyContactLs17Binding::bind)

    override fun initView() {
        //根据系统语言切换 中/英
        val isZh = CommonUtil.getSystemLanguage().startsWith(
            "zh", true
        )

        // For example, "zh-TW" or "ZH" picks device_svg_call_guide, while "fr" picks
        // device_svg_call_guide_en.
        when (isZh) { //根据系统语言切换 中/英
            true -> mBinding.ivContactGuide.setImageResource(R.drawable.device_svg_call_guide) //中文
            else -> mBinding.ivContactGuide.setImageResource(R.drawable.device_svg_call_guide_en) //英文
        }
    }

}
