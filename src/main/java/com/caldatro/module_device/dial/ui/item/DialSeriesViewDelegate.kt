/*
 * Renders one SeriesDials section: the series name as its title and its DialDetail items in a
 * horizontal strip, inflated from the same row layout as the all-dials section. Each bind builds a
 * new MultiTypeAdapter whose DialMarginDelegate forwards each click, with the dial and its
 * position, to itemClickListener. The title area gets a WeightItemClickListener built with the
 * constant 2, the series and this delegate.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.brivenor.module_mine.ui.activity.DialActionFunction2
import com.caldatro.haylou.utils.addHorizontalSpace
import com.caldatro.module_device.dial.ui.DialCenterItemHandler
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.SeriesDials
import com.caldatro.module_home.v2.weight.WeightItemClickListener
import com.brarivia.hayloufun.R
import app.device.dial.DialMarginDelegate

class DialSeriesViewDelegate :
    ItemViewDelegate<Any, DialSeriesViewDelegate.ViewHolder>() {
    var seriesCallback: DialCenterItemHandler? = null
    var itemClickListener: DialActionFunction2? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.device_dial_center_item, parent, false)
        return ViewHolder(rootView).apply {
            // Added once per holder at creation, because bind runs again each time the holder is
            // reused.
            dialRecyclerView.addHorizontalSpace(14)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any) {
        val series = item as SeriesDials
        val dialAdapter = MultiTypeAdapter().apply {
            val itemDelegate = DialMarginDelegate()
            // itemClickListener is read when the click happens, so a listener assigned later still
            // applies, and a null one drops the click.
            itemDelegate.dialClickListener = { detail, position -> itemClickListener?.invoke(detail, position) }
            register(DialDetail::class, itemDelegate)
        }
        dialAdapter.items = series.dialDetails
        holder.seriesNameView.text = series.seriesName

        val recyclerView = holder.dialRecyclerView
        // The adapter and the horizontal layout manager are replaced on every bind, so a recycled
        // holder shows only this series' dials.
        recyclerView.adapter = dialAdapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        dialAdapter.notifyDataSetChanged()

        // Rebuilt on each bind so a title tap carries the series currently shown, not the one from
        // an earlier use of this holder.
        holder.titleContainer.setOnClickListener(WeightItemClickListener(2, series, this))
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val dialRecyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val seriesNameView: TextView = itemView.findViewById(R.id.tv_title)
        val titleContainer: ViewGroup = itemView.findViewById(R.id.rlTitle)
    }
}
