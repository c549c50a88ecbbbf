package com.caldatro.module_device.setting.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.hayloufun.R
import com.caldatro.haylou.bean.WatchMenuItem
import com.caldatro.hayloufun.sport.test.MultiTargetClickListener
import com.drakeet.multitype.ItemViewDelegate

/**
 * A row of the watch-menu sort screen: the menu's name, a drag handle and one button that moves
 * the item out of its list (DEL) or into the shown list (ADD).
 */
class SortItemViewDelegate(val ope: Ope) : ItemViewDelegate<WatchMenuItem, SortItemViewDelegate.ViewHolder>() {

    enum class Ope { ADD, DEL }

    var onOperate: ((Ope, WatchMenuItem) -> Unit)? = null

    @JvmField
    var onItemClick: ((WatchMenuItem) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.device_item_menu_sort, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: WatchMenuItem) {
        holder.nameView.setText(item.nameResId)
        holder.opeView.setImageResource(if (ope == Ope.ADD) R.drawable.icon_v4_add else R.drawable.icon_v4_red_delete)
        // The drag handle only shows in the list whose order is sent to the watch.
        holder.sortBar.visibility = if (ope == Ope.DEL) View.VISIBLE else View.GONE
        holder.opeView.setOnClickListener { onOperate?.invoke(ope, item) }
        holder.itemView.setOnClickListener(MultiTargetClickListener(2, this, item))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val opeView: ImageView = view.findViewById(R.id.iv_ope)
        val sortBar: ImageView = view.findViewById(R.id.sortBar)
        val nameView: TextView = view.findViewById(R.id.tvItemName)
    }
}
