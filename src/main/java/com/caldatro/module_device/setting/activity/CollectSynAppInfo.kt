/*
 * Sends the given SynAppInfoCommand through synAppInfo and reports whatever comes back with
 * ObjectResultCollector; upstream exceptions are not caught here.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope
import appinfo.SynAppInfoCommand

internal suspend fun TestBleTaskActivity.collectSynAppInfo(appInfo: SynAppInfoCommand, scope: CoroutineScope) {
  requestWhenConnected(true) {
    mWatchControl?.synAppInfo(appInfo)
  }.collect(
    ObjectResultCollector(scope)
  )
}
