/*
 * Lets a MultiTypeAdapter list be reordered by dragging in any direction, with swiping off. onMove
 * shifts the backing items and then reports the move to the adapter, so adapter must be assigned
 * before a drag begins.
 */
package com.caldatro.module_device.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.lib_common.utils.LogUtil
import java.util.Collections

open class MyItemTouchHelperCallback : ItemTouchHelper.Callback() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MultiTypeAdapter

    final override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // 支持上下左右拖拽
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // 不支持滑动删除（如果需要滑动删除可以改为ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT）
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Rotating the span between both positions shifts each item in it by one: dragging 1 to 3
        // turns A,B,C at 1..3 into B,C,A, so A lands at 3.
        val fromPosition = viewHolder.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition

        // 移动数据
        if (fromPosition < toPosition) Collections.rotate(adapter.items.subList(fromPosition, toPosition + 1), -1)
        else Collections.rotate(adapter.items.subList(toPosition, fromPosition + 1), 1)
        // The data is moved first so the moved views still match their items. notifyItemMoved
        // moves the rows without rebinding them.
        adapter.notifyItemMoved(fromPosition, toPosition)
        LogUtil.a("onMove $fromPosition - $toPosition")
        // True tells ItemTouchHelper the move was accepted.
        return true
    }

    final override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 不支持滑动删除，不需要实现
    }
}
