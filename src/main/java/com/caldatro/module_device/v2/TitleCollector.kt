/*
 * Sets each emitted title on tvOther. It then reads the view model's current dial list and shows
 * the device arrow only when the list has more than one entry.
 */
package com.caldatro.module_device.v2

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * 标题收集器
 */
class TitleCollector<T>(
	private val fragment: DeviceFragment
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		with(fragment) {
			binding.tvOther.also {
				it.text = value as String?
				val list = deviceViewModel.dialList()
				// 列表多于一项时显示箭头
				binding.ivDeviceArrow.visibility = if (list.size > 1) View.VISIBLE else View.GONE
			}
		}
	}
}
