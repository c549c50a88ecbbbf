/*
 * Binds each device group to a row that shows its type and hosts a nested two-column grid of its
 * entries, with a fresh GroupItemAdapter built on every bind. A caller sets
 * setOnModelItemClickListener to receive the tapped GroupModelDetail. It may also set
 * gridItemDecoration before rows bind so that each child grid gets that spacing.
 */
package com.caldatro.module_device.search.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.view.SimpleGridItemDecoration
import com.caldatro.lib_service.bean.GroupListModel
import com.caldatro.lib_service.bean.GroupModelDetail
import com.brarivia.hayloufun.R

class AddGroupAdapter :
    BaseQuickAdapter<GroupListModel, BaseViewHolder>(R.layout.activity_add_device_group_item) {

    var setOnModelItemClickListener: ((GroupModelDetail) -> Unit)? = null
    var gridItemDecoration: SimpleGridItemDecoration? = null

    override fun convert(holder: BaseViewHolder, item: GroupListModel) {
        holder.setText(R.id.tvType, item.deviceType)
        val rvAdd = holder.getView<RecyclerView>(R.id.childRecyclerview)
        val adapter: BaseQuickAdapter<GroupModelDetail, BaseViewHolder> = GroupItemAdapter()
        val layoutManager = GridLayoutManager(context, 2)
        // Removing the decoration before adding it again keeps a recycled row from stacking the
        // same decoration twice when its holder is bound again.
        gridItemDecoration?.let {
            rvAdd.removeItemDecoration(it)
        }
        gridItemDecoration?.let {
            rvAdd.addItemDecoration(it)
        }
        rvAdd.layoutManager = layoutManager
        rvAdd.adapter = adapter
        adapter.setList(item.itemList)
        // A tap passes the entry at the tapped position to setOnModelItemClickListener; it does nothing
        // while that is null.
        adapter.setOnItemClickListener { adapter, view, position ->
            setOnModelItemClickListener?.invoke(item.itemList[position])
        }

    }
}
