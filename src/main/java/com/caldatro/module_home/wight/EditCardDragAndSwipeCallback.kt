package com.caldatro.module_home.wight

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.caldatro.module_home.adapter.EditCardAdapter

/**
 * Drag callback of the edit-card list: only card rows (subItemType 4) can be picked up; the header,
 * title and empty rows keep their places.
 */
class EditCardDragAndSwipeCallback(draggableModule: BaseDraggableModule) : DragAndSwipeCallback(draggableModule) {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val item = (recyclerView.adapter as? EditCardAdapter)?.getItemOrNull(viewHolder.bindingAdapterPosition)
        return if (item?.subItemType == 4) super.getMovementFlags(recyclerView, viewHolder) else makeMovementFlags(0, 0)
    }
}
