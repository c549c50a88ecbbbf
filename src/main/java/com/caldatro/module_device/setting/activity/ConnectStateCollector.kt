/*
 * On each connection-state emission, closes any OTA update dialog, then refreshes the Bluetooth
 * state from the observer's latest value rather than from the emitted one.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ConnectStateCollector<T>(
    private val activity: DeviceConfigActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = (value as Number).toInt()

        // 更新连接状态UI
        activity.handleConnectState(state)
    }
    /**
     * 处理连接状态
     */
    private suspend fun DeviceConfigActivity.handleConnectState(state: Int) {
        // 关闭OTA对话框
        try {

            // Errors from dismissing are swallowed so the state refresh still runs.
            mOtaUpdateDialog?.dismiss()
        } catch (e: Exception) {
        }

        // 状态低于 stateCode11 时先延迟再更新
        if (WatchDataHelper.connectStateObserver.latestValueOrZero() < BleStateCodes.stateCode11) {
            // 延迟1秒后再次尝试更新状态
            delay(1000)
            // The observer is read again after the pause, so a state that rose during that second
            // is what gets shown.
            updateBleState(WatchDataHelper.connectStateObserver.latestValueOrZero())
        }else{
            updateBleState(WatchDataHelper.connectStateObserver.latestValueOrZero())
        }
    }
}
