/*
 * Renders ToolItem entries as icon-and-name rows in a multitype RecyclerView list. The holder
 * caches both views when it is created. Each bind sets the icon and name resources and installs an
 * ActionClickListener that carries this delegate and the item. onItemSelected is a public nullable
 * callback that is left for other code to assign.
 */
package com.caldatro.module_device.setting.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.hayloufun.sport.test.ActionClickListener
import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.ToolItem
import com.brarivia.hayloufun.R

class ToolItemViewDelegate : ItemViewDelegate<ToolItem, RecyclerView.ViewHolder>() {
    var onItemSelected: ((EnumTool) -> Any?)? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ToolItem) {
        holder as ViewHolder
        item as ToolItem

        with(holder) {
            iconView.setImageResource(item.iconId)
            nameView.setText(item.nameId)

            with(view) {
                // A new listener on each bind ties the click to the item currently shown in this
                // recycled row.
                setOnClickListener(ActionClickListener(3, this@ToolItemViewDelegate, item))
            }
        }
    }

    /**
     * With a null parent, the root layout params from the XML are not applied to the inflated row.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup) =ViewHolder(View.inflate(context, R.layout.device_item_more_tools,null))

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView
        val nameView: TextView

        init {
            iconView = itemView.findViewById(R.id.iv_icon)
            nameView = itemView.findViewById(R.id.tv_name)
        }
    }
}
