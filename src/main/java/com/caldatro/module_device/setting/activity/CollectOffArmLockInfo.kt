/*
 * Sends an off-arm lock setting with fixed values to the watch, ignores upstream exceptions and
 * shows the outcome through OffArmLockInfoCollector.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.data.bean.OffArmLockInfo
import kotlinx.coroutines.flow.catch

internal suspend fun TestBleTaskActivity.collectOffArmLockInfo() {
    requestWhenConnected(true) {
      mWatchControl?.setOffArmLockInfo(OffArmLockInfo(1, true))
    }.catch {
      // failures are ignored
    }.collect(
      OffArmLockInfoCollector
    )
  }
