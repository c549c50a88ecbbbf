/*
 * Reads the sleep REM switch and reports it through BooleanResultCollector, letting upstream
 * exceptions reach the caller.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope

internal suspend fun TestBleTaskActivity.collectSleepRemSwitch(scope: CoroutineScope) {
  requestWhenConnected(true) {
    mWatchControl?.getSleepRemSwitch()
  }.collect(
    BooleanResultCollector(scope)
  )
}
