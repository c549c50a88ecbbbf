/*
 * Handles the OTA confirm click: the fragment's config view model checks the battery and starts
 * the update, then the fragment's common dialog, if any, is dismissed.
 */
package com.caldatro.module_device.v2

import android.view.View
import com.caldatro.module_device.entity.DeviceOtaInfo

/**
 * 设备ota事件点击监听
 *
 */
class DeviceOtaClickListener(
    private val device: DeviceFragment,
    private val otaVersion: String,
    private val otaInfo: DeviceOtaInfo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        device.deviceConfigViewModel.checkBatteryAndStartOta(
            device.requireActivity(),
            otaVersion,
            otaInfo
        )
        device.commonDialog?.dismiss()
    }


}
