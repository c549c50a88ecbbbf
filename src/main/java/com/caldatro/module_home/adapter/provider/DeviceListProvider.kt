/*
 * Shows the home screen's device card as a nested two-column grid backed by DeviceItemAdapter.
 * convert builds a new layout manager and adapter only when it gets a different list object from
 * last time. Otherwise it just refreshes the adapter already in place.
 */
package com.caldatro.module_home.adapter.provider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.adapter.DeviceItemAdapter
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.brarivia.hayloufun.R

class DeviceListProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = 12
    override val layoutId: Int
        get() = R.layout.item_device_view
    /**
     * The list from the last full rebind, compared by reference. A new list with equal contents
     * still causes a rebuild.
     */
    var deviceDates: ArrayList<*>? = null
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // With the same list as last time and an adapter already in place, only the existing
        // adapter is refreshed.
        if (deviceDates != null && deviceDates === item.deviceDates && recyclerView.adapter != null) {
            recyclerView.adapter?.notifyDataSetChanged()
            return
        }
        val layoutManager = GridLayoutManager(context, 2)
        deviceDates = item.deviceDates

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A single device fills the whole row
            override fun getSpanSize(position: Int): Int {
                // Reads the size from the item captured when this lookup was built, at the moment
                // each position is laid out.
                return if (item.deviceDates.size == 1) 2 else 1
            }
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = DeviceItemAdapter(item.deviceDates)
    }
}
