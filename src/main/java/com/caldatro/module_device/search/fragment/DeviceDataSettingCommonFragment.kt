/*
 * Shows the watch icon for the common data-sync layout, loading the current watch's large icon URL
 * alongside the default watch icon resource, and on Android 10 and later keeps force dark from
 * recolouring the icon.
 */
package com.caldatro.module_device.search.fragment

import android.os.Build
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.module_device.databinding.DeviceFragmentCommonDataSettingBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import app.ble.train.WatchUiUtils

class DeviceDataSettingCommonFragment : BaseFragment(R.layout.device_fragment_common_data_setting) {

    private val binding by viewBinding(DeviceFragmentCommonDataSettingBinding::bind)
    override fun initView() {
        val smallIconResId = WatchDataHelper.watchInfoData.watchIcon.largeIconUrl
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.watchIcon.isForceDarkAllowed = false
        }
        WatchUiUtils.loadImageOrResource(binding.watchIcon, getWatchDefaultIconResId(), smallIconResId)

    }
}
