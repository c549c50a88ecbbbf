/*
 * Shows to-do groups, each row holding a nested list of its child items. Every bind builds a new
 * child adapter from the current selectable and editable flags, fills it with the group's list and
 * wires its callbacks. Changes to those flags therefore reach only rows bound afterwards.
 */
package com.caldatro.module_device.setting.adapter

import android.view.ViewGroup
import androidx.camera.video.k0_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.setting.activity.DispatchFunction2
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx

class DeviceToDoAdapter(dynamic: Int = 0) :
    BaseQuickAdapter<ToDoBean, BaseViewHolder>(R.layout.device_item_todo, null) {

    companion object{
        const val FLAG_NONE = 0
    }
    var selectable = false
    var editable = false
    var callback: ((ToDoChildBean, Int) -> Boolean)? = null
    var childAdapter:DeviceToDoChildAdapter? = null
    var childClickListener: ((ToDoBean, Int) -> Unit)? = null
    var observer: ((ToDoChildBean, Int) -> Unit)? = null

    /**
     * Adding the divider here runs it once per created row rather than on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.getView<RecyclerView>(R.id.rvTodoChild).apply {
            addVerticalDivider(2, ContextCompat.getColor(context, R.color.backgroundDivider), startInset = dpToPx(20).toInt())
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: ToDoBean) {
        holder.setText(R.id.tvTodoState,item.typeName.first)
        // editable sets selectMode and selectable sets checkboxVisible. Afterwards, childAdapter
        // points at the adapter of whichever row was bound last.
        childAdapter = DeviceToDoChildAdapter().apply {
            selectMode = editable
            checkboxVisible = selectable
        }
        holder.getView<RecyclerView>(R.id.rvTodoChild).adapter = childAdapter
        childAdapter?.setList(item.list)
        childAdapter?.callback = DispatchFunction2(this@DeviceToDoAdapter,2)
        // A child tap reports the parent group and the child's index within it, so the third child
        // gives position 2.
        childAdapter?.setOnItemClickListener { _, _, position -> childClickListener?.invoke(item, position) }
        childAdapter?.setOnItemLongClickListener(k0_2(this@DeviceToDoAdapter,item))
    }
}
