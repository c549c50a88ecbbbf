/*
 * Applies each emitted dial list to the fragment's dialItems and dialAdapter. The recycler is
 * hidden when the list is null or empty. The old contents are copied before they are replaced. The
 * adapter is then updated either by a DiffUtil pass or by a full reload, depending on the watch
 * shape stored in dialDetailDelegate.
 */
package com.caldatro.module_device.v2

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 表盘列表收集器
 */
class DeviceListCollector<T>(
  private val fragment: DeviceFragment
) : FlowCollector<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: T) {
    with(fragment) {
      val list = value as List<DialBean>?
      val binding = fragment.binding
      val adapter = dialAdapter
      val items = dialItems
      // 刷新 UI
      binding.dialCenter.recyclerViewDial.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
      WatchDataHelper.apply {
        // 新列表
        val newList = list ?: mutableListOf()
        // 拷贝旧列表以使用 DiffUtil
        val oldList = items.toList()
        // 更新列表数据
        items.clear()
        items.addAll(newList)
        val newShape = watchInfoData.watchShapeType
        // Suppose the delegate last stored shape A. If the watch still reports A, only the changed
        // rows are dispatched. If it reports B, or there is no delegate, shape B is recorded and
        // the whole adapter reloads.
        val needFullRefresh = dialDetailDelegate?.watchShapeType == newShape
        if (needFullRefresh && dialDetailDelegate != null) {
          DiffUtil.calculateDiff(DialDiffCallback(oldList, fragment)).dispatchUpdatesTo(adapter)
        } else {
          dialDetailDelegate?.watchShapeType = newShape
          adapter.notifyDataSetChanged()
        }
      }
    }
  }
}
