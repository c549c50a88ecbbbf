/*
 * Shows a loading screen with white sync text while device binding runs, and shares
 * DeviceBindViewModel with its host activity. If Bluetooth turns off, it shows a tip toast and
 * closes the host activity.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.module_device.databinding.DeviceFragmentBindLoadingBinding
import com.caldatro.module_device.search.viewmodel.DeviceBindViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration

/**
 * 设备绑定初始化Fragment
 */
class DeviceBindInitFragment :
    BleStateFragment(R.layout.device_fragment_bind_loading) {
    private val mBinder by viewBinding(DeviceFragmentBindLoadingBinding::bind)
    /**
     * Scoped to the host activity, so other fragments of the same activity see the same view model
     * state.
     */
    private val viewModel by activityViewModels<DeviceBindViewModel>()
    override fun initView() {
        super.initView()
        mBinder.loadingView.setLoadingTextColor(R.color.white)
        mBinder.loadingView.setLoadingTextContent(R.string.device_sync_ing)

        // Tied to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        viewModel.noDeviceFound.observe(viewLifecycleOwner, ::onNoDeviceFound)
    }

    private fun onNoDeviceFound(noDeviceFound: Boolean) {
    }

    override fun onBluetoothOff() {
        showToastWithDuration(getString(R.string.device_bind_device_tip4), true)
        // Finishing the activity also ends this fragment and the bind flow.
        requireActivity().finish()
    }
}
