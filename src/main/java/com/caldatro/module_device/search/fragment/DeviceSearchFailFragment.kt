/*
 * Shows a search-failed tip that depends on the type of the device being bound, read from the
 * activity-scoped DeviceSearchViewModel.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceFragmentSearchFailBinding
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class DeviceSearchFailFragment : BaseFragment(R.layout.device_fragment_search_fail) {

    private val mBinder by viewBinding(DeviceFragmentSearchFailBinding::bind)

    /**
     * Shared with the host activity, so this fragment reads the same bindDeviceDetail as the
     * activity's other fragments.
     */
    private val deviceSearchViewModel by activityViewModels<DeviceSearchViewModel>()

    override fun initView() {
        // A WATCH gets its own tip, while SCALES, any other type and a null bindDeviceDetail or
        // deviceType all show tip4.
        when (deviceSearchViewModel.bindDeviceDetail?.deviceType) {
            "WATCH" -> {
                mBinder.appCompatTextView.text = getString(R.string.device_device_searching_tip3)
            }
            "SCALES" -> {
                mBinder.appCompatTextView.text = getString(R.string.device_device_searching_tip4)
            }
            else -> {
                mBinder.appCompatTextView.text = getString(R.string.device_device_searching_tip4)
            }
        }
    }
}
