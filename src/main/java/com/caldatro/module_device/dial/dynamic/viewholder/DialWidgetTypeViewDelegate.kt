/*
 * Draws the row of WidgetType choices as round icon cells and tracks the chosen type in
 * widgetType. Each bind sets the type's icon, then picks the tint and the cell and ring drawables
 * by comparing the item with widgetType. Only the row at the last adapter position gets an end
 * margin. A tap stores the type, rebinds every row so the highlight moves to it, and passes the
 * type to the database callback.
 */
package com.caldatro.module_device.dial.dynamic.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.lib_room.table.WidgetType
import com.caldatro.module_device.dial.dynamic.getIconRes
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor

import dial.DialWidgetClickListener

class DialWidgetTypeViewDelegate : ItemViewDelegate<Any, RecyclerView.ViewHolder>() {

    /**
     * Invoked with the tapped type, after widgetType has changed and all rows have been told to
     * rebind.
     */
    var database: ((WidgetType) -> Unit)? = null
    var widgetType: WidgetType? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.device_item_diy_widget_type, parent, false)
        return ViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val holder = holder as ViewHolder
        item as WidgetType
        val holdView = holder.holdView
        val layoutView = holder.layoutView
        val icon = holder.icon
        // getIconRes maps the type to its drawable. The tint below then recolors that drawable,
        // white when the cell is selected and grey when it is not.
        icon.setImageResource(item.getIconRes())
        if (widgetType == item) {
            icon.setColorFilter(layoutView.resolveColor(R.color.text_white))
        } else {
            icon.setColorFilter(layoutView.resolveColor(R.color.textGrey4))
        }

        if (widgetType == item) {
            layoutView.setBackgroundResource(R.drawable.device_shape_circle_select)
            holdView.setBackgroundResource(R.drawable.device_shape_circle_hold_287eff)
        } else {
            layoutView.setBackgroundResource(R.drawable.device_shape_circle_un_select)
            holdView.setBackgroundResource(R.drawable.device_shape_circle_hold_c0c0c0)
        }

        holder.itemView.setOnClickListener(DialWidgetClickListener(this, item))

        //修改margin
        val layoutParams = layoutView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the cell at the last position, for example position 4 of 5 items, gets the trailing
        // space.
        if (holder.layoutPosition == adapterItems.size - 1) {
            // Converts 16dp to pixels and rounds it. At density 2.75 this is 16 × 2.75 + 0.5 =
            // 44.5, which truncates to 44px.
            layoutParams.marginEnd =
                (16f * CommonUtils.getContext().resources.displayMetrics.density + 0.5f).toInt()
        } else {
            // Other rows are reset explicitly because a recycled holder may still carry the last
            // row's margin. Here 0 × density + 0.5 truncates to 0.
            layoutParams.marginEnd =
                (0f * CommonUtils.getContext().resources.displayMetrics.density + 0.5f).toInt()
        }
        // Reassigning layoutParams makes the view request a new layout, so the changed margin
        // takes effect.
        layoutView.layoutParams = layoutParams

        holder.itemView.setOnClickListener {
            // The type is stored before the notify, so every rebind already sees the new
            // selection.
            widgetType = item
            adapter.notifyItemRangeChanged(0, adapterItems.size)
            database?.invoke(item)
        }

    }

    internal inner class ViewHolder(context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.ivIcon)
        val holdView: View = itemView.findViewById(R.id.holdView)
        val layoutView: View = itemView.findViewById(R.id.layout)
    }
}
