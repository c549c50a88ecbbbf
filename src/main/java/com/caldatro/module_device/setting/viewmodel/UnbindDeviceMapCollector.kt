/*
 * Clears data for a device, waits two seconds, then calls h.y on a MAC address and forwards its
 * result to the wrapped collector.
 */
package com.caldatro.module_device.setting.viewmodel

import android.text.TextUtils
import com.google.common.base.h
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UnbindDeviceMapCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: DeviceConfigViewModel,
    private val deviceMac: String
) : FlowCollector<T> {

    /**
     * The emitted value is ignored; any emission starts the whole sequence.
     */
    override suspend fun emit(value: T) {
        viewModel.clearDeviceData(deviceMac)
        // Suspends two seconds between clearing the data and the h.y call.
        delay(2000)
        // Prefer the stored SPP address, fall back to the given one
        val removeResult = h.y(WatchDataHelper.getSppDeviceMac().let {
            if (!TextUtils.isEmpty(it)) it else deviceMac
        })
        collector.emit(removeResult)
    }
}
