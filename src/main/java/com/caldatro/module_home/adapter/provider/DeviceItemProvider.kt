/*
 * Binds a home-list row whose inner RecyclerView shows the entity's device list in a two-column
 * grid. The provider remembers which list instance it last bound, so rebinding that same instance
 * only refreshes the existing adapter instead of building a new grid and adapter.
 */
package com.caldatro.module_home.adapter.provider

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.adapter.DeviceItemAdapter
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.caldatro.module_home.bean.ProviderMultiEntity
import res.LayoutIds
import res.ViewIds

class DeviceItemProvider(override val itemViewType: Int) : BaseItemProvider<ProviderMultiEntity>() {
    /**
     * The list instance last handed to a new adapter, compared by identity; it is null until the
     * first bind.
     */
    private var deviceItems: List<DeviceItemMultipleEntity>? = null
    override val layoutId: Int = LayoutIds.item_device_view

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val recyclerView = helper.getView<RecyclerView>(ViewIds.recyclerView)
        val items = deviceItems
        // The adapter is reused only when the new list is the cached list. Otherwise a
        // fresh grid and adapter are built. A reused adapter keeps the list it was created with.
        if (items != null && items === item.deviceDates && recyclerView.adapter != null) {
            recyclerView.adapter?.notifyDataSetChanged()
        } else {
            // The grid has two columns, and the span lookup below decides how many columns each
            // cell takes.
            val layoutManager = GridLayoutManager(context, 2)
            deviceItems = item.deviceDates
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A single device takes both columns, and two or more devices take one column
                    // each. For example, a size of 3 gives spans 1, 1, 1, which makes a row of two
                    // and then a row of one.
                    return if (item.deviceDates.size > 1) 1 else 2
                }
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = DeviceItemAdapter(item.deviceDates)
        }
    }
}
