/*
 * Limits drag-and-reorder in a RecyclerView driven by BaseDraggableModule: getMovementFlags lets a
 * drag start only from view type 1 rows that are not at position 0, and onMove rejects any drop
 * onto another view type or onto position 0 before handing the swap to DragAndSwipeCallback.
 */
package com.caldatro.module_device.setting.aitools

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * 自定义拖拽回调，只有类型为 1 的 Item 可拖动，且第一个位置的 Item 不可被拖动
 */
class LockedHeaderDragCallback(module: BaseDraggableModule) : DragAndSwipeCallback(module) {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // 检查item的类型，只有类型为 1 的 Item 才允许拖动
        return when (viewHolder.itemViewType) {
            1 -> {
                // 检查是否是第一个 Item
                if (viewHolder.layoutPosition == 0) {
                    // 如果是第一个 Item，禁止拖动
                    makeMovementFlags(0, 0)
                } else {
                    // 其他 Item 可以拖动
                    super.getMovementFlags(recyclerView, viewHolder)
                }
            }
            else -> {
                // 默认禁止拖动
                makeMovementFlags(0, 0)
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Checking the target is needed because getMovementFlags governs only the dragged row;
        // without it a type 1 row could be swapped with a row of another type, and returning false
        // leaves the list unchanged.
        if(target.itemViewType != 1){
            return false
        }
        // 禁止将项目移动到第一个位置
        if(target.layoutPosition == 0){
            return false
        }
        return super.onMove(recyclerView, source, target)
    }
}
