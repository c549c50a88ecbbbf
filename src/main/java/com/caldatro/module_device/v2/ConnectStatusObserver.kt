package com.caldatro.module_device.v2

/**
 * 连接状态监听器
 */
class ConnectStatusObserver(private val fragment: DeviceFragment) {
  /**
   * Suspends while connectStatusFlow emits; each value updates the connection status.
   */
  suspend fun observe() {
    fragment.deviceViewModel.connectStatusFlow.collect(ConnectStatusCollector(fragment))
  }
}
