/*
 * Shows an `ErrorData` row with the same `device_no_data_delegate` layout the empty-list row uses.
 * The holder keeps no references and binding is empty, so every error row looks like the inflated
 * layout.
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
import com.caldatro.module_device.entity.ErrorData
import com.brarivia.hayloufun.R

internal class ErrorDelegate : ItemViewDelegate<ErrorData, ErrorDelegate.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    /**
     * RecyclerView attaches the view itself, so it is inflated against `root` only for layout
     * params.
     */
    override fun onCreateViewHolder(context: Context, root: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.device_no_data_delegate, root, false)
        val vh = ViewHolder(rootView)
        val imageView = rootView.findViewById<ImageView>(R.id.iv_icon)
        val texView = rootView.findViewById<TextView>(R.id.tv_tip)

        return vh
    }

    /**
     * No per-item data is applied.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ErrorData) {
    }
}
