/*
 * Replaces the fragment's settingItems with each emitted settings list, treating null as empty. It
 * then sends the difference to settingAdapter through DeviceListDiffCallback.
 */
package com.caldatro.module_device.v2

import androidx.recyclerview.widget.DiffUtil
import com.caldatro.module_device.v2.bean.DeviceSettingBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设备设置列表收集器
 */
class DeviceSettingsCollector<T>(
  private val fragment: DeviceFragment
) : FlowCollector<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: T) {
    with(fragment) {
      val list = value as List<DeviceSettingBean>?
      // 新列表
      val newList = list ?: mutableListOf()
      // The snapshot must come before clearing, because the callback reads the old rows from this
      // copy and the new rows from settingItems.
      val oldList = settingItems.toList()
      // 更新旧列表
      settingItems.clear()
      settingItems.addAll(newList)
      // DiffUtil计算差异
      val diffResult = DiffUtil.calculateDiff(
        DeviceListDiffCallback(oldList, fragment = fragment)
      )
      diffResult.dispatchUpdatesTo(settingAdapter)
    }
  }
}
