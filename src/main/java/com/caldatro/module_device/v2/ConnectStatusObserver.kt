package com.caldatro.module_device.v2

/**
 * 连接状态监听器
 */
class ConnectStatusObserver(private val fragment: DeviceFragment) {
  /**
   * Suspends while connectStatusInfoFlow emits; each value updates the connection status.
   */
  suspend fun observe() {
    fragment.deviceViewModel.connectStatusInfoFlow.collect(ConnectStatusCollector(fragment))
  }
}
