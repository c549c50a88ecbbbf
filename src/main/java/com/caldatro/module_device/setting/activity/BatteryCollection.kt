/*
 * Drains the watch battery flow, discarding values and swallowing errors; skips when mWatchControl
 * or deviceBattery is null.
 */
package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.catch

suspend fun TestBleTaskActivity.collectBattery() {
    mWatchControl?.deviceBattery?.catch { }?.collect(BatteryCollector)
}
