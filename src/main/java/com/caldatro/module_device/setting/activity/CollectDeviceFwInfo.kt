/*
 * Requests device firmware info over the watch control, drops any upstream exception and hands
 * results to DeviceFwInfoCollector.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal suspend fun TestBleTaskActivity.collectDeviceFwInfo(scope: CoroutineScope) {
  requestWhenConnected(true) {
    mWatchControl?.getDeviceInfo()
  }.catch {
    // failures are ignored
  }.collect(
    DeviceFwInfoCollector(scope)
  )
}
