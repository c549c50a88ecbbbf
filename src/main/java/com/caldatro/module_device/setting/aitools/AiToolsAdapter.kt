/*
 * Shows the AI tools list with four item types: 1 and 2 are tool rows (added and not added), 3 is
 * a title and 4 is an empty placeholder. Rows can be reordered by dragging, through a custom
 * draggable module whose callback is LockedHeaderDragCallback. Tapping a tool row's option icon
 * hands its AiBean to the AiToolSelectListener.
 */
package com.caldatro.module_device.setting.aitools

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R

class AiToolsAdapter(
    private val onItemOptionClickListener: AiToolSelectListener, data: ArrayList<AiToolsItemEntity>
) : BaseMultiItemQuickAdapter<AiToolsItemEntity, BaseViewHolder>(data), DraggableModule {

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return AiToolsDraggableModule(baseQuickAdapter).apply {
            toggleViewId = R.id.ivSort
            isDragOnLongPressEnabled = true
            // The callback is built first because the ItemTouchHelper on the next line is
            // constructed from it.
            itemTouchHelperCallback = LockedHeaderDragCallback(
                this
            )
            itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        }
    }

    init {
        addItemType(1, R.layout.item_ai_tools_layout)
        addItemType(2, R.layout.item_ai_tools_layout)
        addItemType(3, R.layout.item_ai_title_layout)
        addItemType(4, R.layout.item_ai_empty_layout)
    }

    override fun convert(holder: BaseViewHolder, item: AiToolsItemEntity) {
        when (item) {
            is AiBean -> {
                val resInfo = item.resInfo
                val imageResId = if (item.isAdded) R.drawable.icon_v4_red_delete
                else R.drawable.icon_v4_add_green
                // Hides the sort handle on tools not yet added, so the handle appears only on
                // added tools.
                holder.setGone(R.id.ivSort, !item.isAdded)
                holder.setImageResource(R.id.ivOption, imageResId)
                holder.setText(R.id.tvAiName, resInfo.nameResId)
                holder.setImageResource(R.id.ivAiIcon, resInfo.iconResId)
                // Set again on each bind so the lambda captures the item now shown in this
                // recycled holder.
                holder.getView<View>(R.id.ivOption).setOnClickListener {
                    onItemOptionClickListener.onAiToolSelected(item)
                }

            }

            is EmptyBean -> Unit

            is TipsBean -> {
                holder.setText(R.id.tvTitle, item.tips)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
