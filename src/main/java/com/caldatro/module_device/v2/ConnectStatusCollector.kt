/*
 * Casts each emitted value to DeviceConnectStatusInfo and passes it to the fragment's
 * updateConnectStatus, so a value of any other type throws.
 */
package com.caldatro.module_device.v2

import com.caldatro.module_device.v2.bean.DeviceConnectStatusInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 连接状态收集器
 */
class ConnectStatusCollector<T>(
  private val fragment: DeviceFragment
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    with(fragment) {
      val info = value as DeviceConnectStatusInfo
      updateConnectStatus(info)
    }
  }
}
