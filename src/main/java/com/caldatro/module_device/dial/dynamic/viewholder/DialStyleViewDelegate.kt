/*
 * Shows each StyleConfig in a MultiType list as a dial preview: the style's default background
 * bitmap in dialIcon, with its preview resource drawn over it in dialMask. The watch shape is read
 * once, when the delegate is created. It picks both the row layout and the selection drawables: 0
 * gives the round set and any other value gives the square set. A row is framed as selected when
 * its config.styleId equals selectedStyleId. Taps go to a DialStyleClickListener built from this
 * delegate, the item and the holder.
 */
package com.caldatro.module_device.dial.dynamic.viewholder

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.dial.dynamic.StyleConfig
import com.brarivia.hayloufun.R

import dial.DialStyleClickListener

class DialStyleViewDelegate : ItemViewDelegate<Any, RecyclerView.ViewHolder>() {

    /**
     * Compared with each row's styleId on bind. While this is null, a row matches only if its own
     * styleId is also null. Changing the value has no visible effect until the rows rebind.
     */
    var selectedStyleId: String? = null
    /**
     * Read only at construction, so a shape change after the delegate exists is not seen until a
     * new delegate is made.
     */
    private val watchShapeType = WatchDataHelper.getWatchInfoData().watchShapeType
    /** Told which style the user tapped. */
    var selectStyle: ((StyleConfig) -> Unit)? = null


    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {

        val layoutId = if (watchShapeType == 0) {   //圆形
            R.layout.device_dial_dynamic_diy_item_circle
        } else {
            R.layout.device_dial_dynamic_diy_item_square
        }

        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val holder = holder as ViewHolder
        item as StyleConfig

        val dialMask = holder.dialMask
        val dialIcon = holder.dialIcon
        val maskPreviewResId = item.stylePreviewResId
        dialIcon.setImageBitmap(item.defaultBgBitmap)

        // show() runs on every bind, so the mask is visible no matter what state a recycled holder
        // was left in.
        dialMask.show()
        dialMask.setImageResource(maskPreviewResId)

        // Both branches set a background on every bind, so a recycled holder never keeps the frame
        // of its previous row.
        if (item.config.styleId == selectedStyleId) {
            val backgroundResId =
                if (watchShapeType == 0) R.drawable.device_shape_circle_select else R.drawable.device_shape_square_select
            dialIcon.setBackgroundResource(backgroundResId)
        } else {
            val backgroundResId =
                if (watchShapeType == 0) R.drawable.device_shape_circle_un_select else R.drawable.device_shape_square_un_select
            dialIcon.setBackgroundResource(backgroundResId)
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(DialStyleClickListener(this, item, holder))
        
    }

    internal inner class ViewHolder(context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val dialIcon: ImageView = itemView.findViewById(R.id.iv_dial_icon)
        val dialMask: ImageView = itemView.findViewById(R.id.ivDialMask)

        init {
            // isForceDarkAllowed exists only from API 29. Turning it off stops the system's
            // force-dark pass from recoloring the dial preview.
            if (Build.VERSION.SDK_INT >= 29) {
                dialIcon.isForceDarkAllowed = false
            }
        }
    }
}
