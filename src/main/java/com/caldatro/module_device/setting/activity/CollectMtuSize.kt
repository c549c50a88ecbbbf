/*
 * Requests the MTU size and reports it through IntResultCollector; with no catch here, upstream
 * exceptions reach the caller.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope

internal suspend fun TestBleTaskActivity.collectMtuSize(scope: CoroutineScope) {
  requestWhenConnected(true) {
    mWatchControl?.getMtuSize()
  }.collect(
    IntResultCollector(scope)
  )
}
