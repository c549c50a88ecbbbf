/*
 * Shows a fixed "no data" row for an `EmptyData` item by inflating `device_no_data_delegate`. The
 * holder keeps no views, and binding does nothing, so the row always looks exactly as the layout
 * was inflated, whatever the item holds.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.module_device.entity.EmptyData
import com.brarivia.hayloufun.R

internal class EmptyListDelegate : ItemViewDelegate<EmptyData, EmptyListDelegate.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    /**
     * The layout is attached to `root` only for its layout params (`false`), because RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(context: Context, root: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.device_no_data_delegate, root, false)
        val vh = ViewHolder(rootView)
        val imageView = rootView.findViewById<ImageView>(R.id.img_no_data)
        val texView = rootView.findViewById<TextView>(R.id.tv_no_data)

        return vh
    }

    /**
     * Nothing varies per item, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: EmptyData) {
    }
}
