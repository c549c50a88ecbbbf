/*
 * Suspends while collecting titleFlow, sending each title to TitleCollector.
 */
package com.caldatro.module_device.v2

/**
 * 标题监听器
 */
class TitleObserver(private val fragment: DeviceFragment) {
	suspend fun observe() {
		fragment.deviceViewModel.titleFlow.collect(TitleCollector(fragment))
	}
}
