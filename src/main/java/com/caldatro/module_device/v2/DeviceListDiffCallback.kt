/*
 * Compares a snapshot of the previous device settings with the fragment's current settingItems for
 * DiffUtil, so the new list must already be in settingItems when the diff runs.
 */
package com.caldatro.module_device.v2

import androidx.recyclerview.widget.DiffUtil
import com.caldatro.module_device.v2.bean.DeviceSettingBean

/**
 * 设备设置列表 DiffUtil 回调
 */
class DeviceListDiffCallback(
  private val oldList: List<DeviceSettingBean>,
  private val fragment: DeviceFragment
) : DiffUtil.Callback() {
  override fun getOldListSize(): Int {
    return oldList.size
  }
  override fun getNewListSize(): Int {
    return fragment.settingItems.size
  }
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val old2New = oldList[oldItemPosition]
    val new = fragment.settingItems[newItemPosition]
    // Rows are matched by type alone, so two entries of the same type cannot be told apart.
    return old2New.type == new.type
  }
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val old2New = oldList[oldItemPosition]
    val new = fragment.settingItems[newItemPosition]
    // Contents are compared with equals, so a matched row that is not equal gets rebound in place.
    return old2New == new
  }
}
