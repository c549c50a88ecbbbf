/*
 * Shows the entry tile for building a custom dial. On each bind it reads the watch shape type from
 * WatchDataHelper, picks the round or rectangular artwork and sizes the icon to match. Tapping
 * anywhere on the row opens the custom dial screen through HostActivity. The DialCustom item is
 * cast but none of its fields are read.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.caldatro.module_device.HostActivity
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.entity.DialCustom
import com.brarivia.hayloufun.R

class DialCustomViewDelegate :
    ItemViewDelegate<Any, DialCustomViewDelegate.ViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.device_item_custom_dial, parent, false)
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any) {
        val data = item as DialCustom
        val iconImage = holder.icon
        // Shape type 0 selects the round artwork; every other value, including unknown ones, falls
        // to the rectangular branch.
        when (WatchDataHelper.getWatchInfoData().watchShapeType) {
            0 -> {
                //圆形
                iconImage.setImageResource(R.drawable.device_dial_custom_circle)
                // Sizes are given in dp and converted to pixels: 59 wide by 72 high for round, 72
                // square for rectangular.
                iconImage.layoutParams.apply {
                    width = 59.dpIntToPx().toInt()
                    height = 72.dpIntToPx().toInt()
                }.also {
                    // Reassigning layoutParams makes the view request a new layout, which changing
                    // the fields of the existing object does not do by itself.
                    iconImage.layoutParams = it
                }
            }

            else -> {
                iconImage.setImageResource(R.drawable.device_dial_custom_rect)
                iconImage.layoutParams.apply {
                    width = 72.dpIntToPx().toInt()
                    height = 72.dpIntToPx().toInt()
                }.also {
                    iconImage.layoutParams = it
                }
            }
        }

        holder.itemView.setOnClickListener { HostActivity.startDiyDial(it.context) }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
    }
}
