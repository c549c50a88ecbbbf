/*
 * Renders an AllDials row as a titled section with a horizontal strip of DialDetail items. Each
 * bind builds a fresh inner MultiTypeAdapter. Its DialViewDelegate forwards each click, with the
 * dial and its position, to clickCallback. The section background depends on whether the row has a
 * liked dial.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.utils.addHorizontalSpace
import com.caldatro.module_device.dial.ui.DialCenterTitleHandler
import com.brivenor.module_mine.ui.activity.DialActionFunction2
import com.caldatro.module_device.entity.AllDials
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor
import dial.ItemClickListener

class AllDialViewDelegate : ItemViewDelegate<Any, AllDialViewDelegate.ViewHolder>() {
    var clickCallback: DialActionFunction2? = null
    var actionListener: DialCenterTitleHandler? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.device_dial_center_item, parent, false)
        return ViewHolder(rootView).apply {
            // Applied once per holder at creation rather than in onBindViewHolder, which runs
            // again every time the holder is reused.
            recyclerView.addHorizontalSpace(14)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any) {
        val allDials = item as AllDials
        val recyclerView = holder.recyclerView
        val itemRootView = holder.itemRootView
        val adapter = MultiTypeAdapter().apply {
            val itemDelegate = DialViewDelegate()
            // The lambda reads clickCallback only when a click happens, so a value assigned after
            // binding still applies; while it is null the click is dropped.
            itemDelegate.dialClickListener = { detail, position -> clickCallback?.invoke(detail, position) }
            register(DialDetail::class, itemDelegate)
        }

        // Both branches set a background, so a recycled holder never keeps the look of the row it
        // showed before.
        if (allDials.hasLikeDial) {
            itemRootView.setBackgroundColor(itemRootView.resolveColor(R.color.backgroundMain4))
        } else {
            itemRootView.setBackgroundResource(R.drawable.shape_conner30_top_background_main_color)
        }

        adapter.items = allDials.dialDetails
        recyclerView.adapter = adapter
        // A new horizontal LinearLayoutManager replaces the previous one on every bind, together
        // with the new adapter.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        adapter.notifyDataSetChanged()
        // The listener is rebuilt on each bind with the constant 1, this holder and this delegate.
        holder.titleContainer.setOnClickListener(ItemClickListener(1, holder, this))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val titleContainer: ViewGroup = itemView.findViewById(R.id.rlTitle)
        val itemRootView: View = itemView.findViewById(R.id.itemRoot)
    }
}
