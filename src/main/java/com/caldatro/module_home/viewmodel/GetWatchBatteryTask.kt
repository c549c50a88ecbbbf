/*
 * Requests the watch battery through requestWhenConnected, routes errors to
 * GetWatchBatteryCatchHandler and hands results to BatteryCollector, which only logs them.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected

import kotlinx.coroutines.flow.catch

/**
 * 获取手表电量
 */
class GetWatchBatteryTask(private val viewModel: HomeViewModel) {
  suspend fun run() {
    val watchControlHelper = getWatchControlHelper()
    // Without a helper the task returns before any request.
    if (watchControlHelper == null) {
      return
    }
    requestWhenConnected { GetWatchBatteryDeviceBattery(watchControlHelper)() }
      .catch { GetWatchBatteryCatchHandler().invoke(this, it) }
      .collect(BatteryCollector(viewModel))
  }
}
