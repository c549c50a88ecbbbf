/*
 * Suspends while collecting settingsFlow, handing each settings list to DeviceSettingsCollector.
 */
package com.caldatro.module_device.v2

/**
 * 设备设置列表监听器
 */
class DeviceSettingsObserver(private val fragment: DeviceFragment) {
	suspend fun observe() {
		fragment.deviceViewModel.settingsFlow.collect(DeviceSettingsCollector(fragment))
	}
}
