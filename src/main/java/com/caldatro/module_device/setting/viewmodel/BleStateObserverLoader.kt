/*
 * Suspends for as long as the connection-state flow keeps emitting, and hands every value to a
 * BleStateCollector bound to the view model.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper

/**
 * 蓝牙连接状态收集
 */
internal class BleStateObserverLoader(private val viewModel: DeviceConfigViewModel) {
    suspend fun load() {
        WatchDataHelper.getConnectStateObserver().collect(BleStateCollector(viewModel))
    }
}
