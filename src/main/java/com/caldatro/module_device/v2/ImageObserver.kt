/*
 * Suspends while collecting imageFlow, routing each icon triple to ImageCollector.
 */
package com.caldatro.module_device.v2

/**
 * 设备图片监听器
 */
class ImageObserver(private val fragment: DeviceFragment) {
	suspend fun observe() {
		fragment.deviceViewModel.imageFlow.collect(ImageCollector(fragment))
	}
}
