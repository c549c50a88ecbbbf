/*
 * Shows editable home cards as a list the user can reorder by dragging, with each row's look
 * chosen by the bean's subItemType. Dragging and swiping go through a BaseDraggableModule whose
 * ItemTouchHelper is driven by EditCardDragAndSwipeCallback.
 */
package com.caldatro.module_home.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.EditCardBean
import com.caldatro.module_home.wight.EditCardDragAndSwipeCallback
import com.brarivia.hayloufun.R

class EditCardAdapter(data: MutableList<EditCardBean>) :
    BaseMultiItemQuickAdapter<EditCardBean, BaseViewHolder>(data), DraggableModule {
    /**
     * All four item types share one layout, so a row's look comes from subItemType in convert, not
     * from its view type.
     */
    init {
        addItemType(1, R.layout.item_edit_card_1)
        addItemType(2, R.layout.item_edit_card_1)
        addItemType(3, R.layout.item_edit_card_1)
        addItemType(4, R.layout.item_edit_card_1)
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        val r = BaseDraggableModule(baseQuickAdapter)
        // The callback must be set before the ItemTouchHelper is built, because the helper takes
        // it at construction.
        r.itemTouchHelperCallback = EditCardDragAndSwipeCallback(r)
        r.itemTouchHelper = ItemTouchHelper(r.itemTouchHelperCallback)
        return r
    }


    override fun convert(holder: BaseViewHolder, item: EditCardBean) {
        val clContent = holder.getView<ConstraintLayout>(R.id.clContent)
        val tvEmpty = holder.getView<TextView>(R.id.tvEmpty)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvHideCard = holder.getView<TextView>(R.id.tvHideCard)

        // Hide all four parts first because holders are reused; a subItemType outside 1 to 4
        // leaves the row blank.
        clContent.visibility = View.GONE
        tvEmpty.visibility = View.GONE
        tvTitle.visibility = View.GONE
        tvHideCard.visibility = View.GONE
        when (item.subItemType) {
            3 -> {
                tvEmpty.visibility = View.VISIBLE
                tvEmpty.text = item.content
            }

            1 -> {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = item.content
            }

            // Type 2 is a title row that also shows the hide-card label.
            2 -> {
                tvTitle.visibility = View.VISIBLE
                tvHideCard.visibility = View.VISIBLE
                tvTitle.text = item.content
            }

            // Type 4 shows the content block, with the text put into tvContent.
            4 -> {
                clContent.visibility = View.VISIBLE
                holder.setText(R.id.tvContent, item.content)
            }
        }
    }
}
