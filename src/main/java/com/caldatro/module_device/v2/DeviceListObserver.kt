/*
 * Suspends while collecting dialListFlow, passing each dial list to DeviceListCollector.
 */
package com.caldatro.module_device.v2

/**
 * 表盘列表监听器
 */
class DeviceListObserver(private val fragment: DeviceFragment) {
	suspend fun observe() {
		fragment.deviceViewModel.dialListFlow.collect(DeviceListCollector(fragment))
	}
}
