/*
 * Click listener whose first and second arguments are cast per branch. Type 0 shares a track from
 * TrackMapActivity, type 1 passes a device model to the adapter's item callback, and other values
 * hand a stock market bean to DeviceStockMarketActivity.
 */
package com.caldatro.hayloufun.sport.v2

import android.view.View
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBean
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.search.adapter.DeviceItemAdapter
import com.caldatro.module_device.setting.activity.DeviceStockMarketActivity
import com.caldatro.module_device.setting.adapter.StockMarketAdapter
import com.brarivia.protocol.data.bean.StockMarketBean

// type selects which of the shared click handlers this instance runs
class MultiClickListener(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> TrackMapActivity.onToolbarShareClick(first as TrackPathBean, second as TrackMapActivity, v)
            1 -> {
                val adapter = first as DeviceItemAdapter
                val detail = second as DeviceModelDetail
                // With no onItemClick set on the adapter, the click does nothing.
                adapter.onItemClick?.invoke(detail)
            }
            else -> {
                val adapter = first as StockMarketAdapter
                val bean = second as StockMarketBean
                // Throws a NullPointerException when the adapter's onItemClick is unset; otherwise
                // the static handler receives the bean.
                adapter.onItemClick!!
                DeviceStockMarketActivity.onStockMarketClick(bean)
            }
        }
    }
}
