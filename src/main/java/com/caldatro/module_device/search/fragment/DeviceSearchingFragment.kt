/*
 * Fills the tip and title of the "searching" screen from the shared view model. The text depends
 * on the device type in bindDeviceDetail, and it is set once, when the view is built.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceFragmentSearchIngBinding
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Description: <p>
 *     搜索中Fragment
 */
class DeviceSearchingFragment : BaseFragment(R.layout.device_fragment_search_ing) {
    private val mBinder by viewBinding(DeviceFragmentSearchIngBinding::bind)
    private val viewModel by activityViewModels<DeviceSearchViewModel>()

    override fun initView() {
        // A null bindDeviceDetail, a null type, or any type other than "WATCH" or "SCALES" falls
        // through to the generic all-devices texts.
        when (viewModel.bindDeviceDetail?.deviceType) {
            "WATCH" -> {
                mBinder.tvTip.setText(R.string.device_device_searching_tip1)
                mBinder.tvTitle.setText(R.string.device_device_searching_tip2)
            }

            "SCALES" -> {
                mBinder.tvTip.setText(R.string.device_device_searching_tip5)
                mBinder.tvTitle.setText(R.string.device_device_searching_tip6)
            }

            else -> {
                mBinder.tvTip.setText(R.string.device_searching_all)
                mBinder.tvTitle.setText(R.string.device_searching_all_tips)
            }
        }

    }
}
