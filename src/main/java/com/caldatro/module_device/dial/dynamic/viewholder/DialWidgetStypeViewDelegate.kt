/*
 * Lists the WidgetStyle choices for one widget type and draws each one as a live WidgetView
 * preview inside a framed cell. Each bind builds a new Widget from the shared widgetType, falling
 * back to NONE when it is unset, together with that row's style. The row whose item equals
 * widgetStyle gets the selected frames. A tap stores the style, rebinds every row and then hands
 * the style to the database callback.
 */
package com.caldatro.module_device.dial.dynamic.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_room.table.Widget
import com.caldatro.lib_room.table.WidgetStyle
import com.caldatro.lib_room.table.WidgetType
import com.caldatro.module_device.dial.dynamic.WidgetView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor

class DialWidgetStypeViewDelegate : ItemViewDelegate<Any, RecyclerView.ViewHolder>() {

    /**
     * Invoked with the tapped style, after widgetStyle has been updated and the rows have been
     * told to rebind.
     */
    var database: ((WidgetStyle) -> Unit)? = null
    /**
     * Applied to every preview when it binds. Setting it alone does not rebind rows that are
     * already shown.
     */
    var widgetType: WidgetType? = null //当前小组件
    var widgetStyle: WidgetStyle? = null   //当前选择小组件样式

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.device_item_diy_widget_style, parent, false)
        return ViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val holder = holder as ViewHolder
        item as WidgetStyle
        val widgetView = holder.widgetView
        val holdView = holder.holdView
        val layoutView = holder.layoutView
        // Uses WidgetStyle's equals, so any item equal to the stored style is framed as selected.
        if (widgetStyle == item) {
            layoutView.setBackgroundResource(R.drawable.device_shape_square_select_8dp)
            holdView.setBackgroundResource(R.drawable.shape_round_8_287eff)
            // The selected and unselected previews differ only in the last Widget argument: -1
            // here, and the resolved textGrey4 color in the other branch.
            widgetView.setWidget(Widget(0, "", widgetType ?: WidgetType.NONE, item, -1))
        } else {
            widgetView.setWidget(Widget(0, "", widgetType ?: WidgetType.NONE, item, layoutView.resolveColor(R.color.textGrey4)))
            layoutView.setBackgroundResource(R.drawable.device_shape_circle_un_select)
            holdView.setBackgroundResource(R.drawable.shape_round_8_c0c0c0)

        }
        holder.itemView.setOnClickListener {
            // The state is stored before the notify, so the rebinds that follow already compare
            // against the new choice.
            widgetStyle = item
            // Rebinds the whole range, which clears the old frame without the code needing to know
            // its position.
            adapter.notifyItemRangeChanged(0, adapterItems.size)
            database?.invoke(item)
        }
        layoutView.requestLayout()
    }

    internal inner class ViewHolder(context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val widgetView: WidgetView = itemView.findViewById(R.id.widgetView)
        val holdView: View = itemView.findViewById(R.id.holdView)
        val layoutView: View = itemView.findViewById(R.id.layout)

    }
}
