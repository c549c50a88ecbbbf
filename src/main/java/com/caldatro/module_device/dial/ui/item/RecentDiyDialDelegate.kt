/*
 * Reuses the recent-dial tile for DIY dials with a larger size (74×88dp), its own layout and a
 * hidden name. Binding runs the parent binding first and then replaces the tile's click handler,
 * so a click always goes to `dialClickListener` with the holder's current absolute position.
 */
package com.caldatro.module_device.dial.ui.item

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.hayloufun.R

@StabilityInferred(parameters = 0)
class RecentDiyDialDelegate : RecentDialDelegate(74.dpIntToPx(), 88.dpIntToPx()) {
    override fun usesPadding() = true

    override val layoutId: Int = R.layout.device_recent_dial_diy_item

    /** The host's share request for a recent DIY dial. */
    var showShare: ((DialDetail) -> Unit)? = null

    override fun onBindViewHolder(holder: DialViewDelegate.ViewHolder, item: DialDetail) {
        // Must run first, because the two lines after it override what the parent bind set.
        super.onBindViewHolder(holder, item)
        holder.nameView?.run { visibility = View.GONE }
        holder.itemView.setOnClickListener {
            // The position is read at click time. RecyclerView reports `NO_POSITION` (-1) if the
            // holder is no longer bound.
            dialClickListener?.invoke(item, holder.absoluteAdapterPosition)
        }
    }
}
