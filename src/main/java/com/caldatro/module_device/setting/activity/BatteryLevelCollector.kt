/*
 * Collects battery readings from a flow and shows each one, as a whole-number percentage, in both
 * battery text and icon pairs.
 */
package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class BatteryLevelCollector<T>(
    private val activity: DeviceConfigActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any Number is accepted: 87.9 truncates to 87, and a non-numeric value throws
        // ClassCastException.
        val level = (value as Number).toInt()

        // 更新第一组电量文字和电池图标
        activity.mBinder.settingConnectState.batteryText.text = "$level%"
        activity.mBinder.settingConnectState.batteryPower.setPower(level)

        // 更新第二组电量文字和电池图标
        activity.mBinder.settingConnectState.batteryPercentText.text = "$level%"
        activity.mBinder.settingConnectState.batteryIconPower.setPower(level)
    }
}
