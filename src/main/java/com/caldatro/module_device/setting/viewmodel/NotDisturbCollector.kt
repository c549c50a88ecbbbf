/*
 * Applies each do-not-disturb value: it posts the value to the getRaiseWristState holder, stores
 * it in the shared watch data, then saves that whole object.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder

internal class NotDisturbCollector(private val viewModel: DeviceConfigViewModel) :
    kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val enabled = value
        viewModel.getRaiseWristState().setValue(enabled)
        // Must be written before updateWatchConfig so the saved config carries the new flag.
        WatchDataHelper.getWatchData().noDisturb.enable = enabled
        WatchConfigHolder.updateWatchConfig(WatchDataHelper.getWatchData())
        println("勿扰模式 = $enabled")
    }
}
