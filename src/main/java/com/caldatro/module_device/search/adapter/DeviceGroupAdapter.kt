/*
 * Lists devices grouped by type: each row shows a translated heading and a nested
 * DeviceChildAdapter list of that type's models. Taps in the nested list reach onDeviceClick with
 * the tapped model.
 */
package com.caldatro.module_device.search.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_service.bean.DeviceModel
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.brarivia.hayloufun.R

class DeviceGroupAdapter :
    BaseQuickAdapter<DeviceModel, BaseViewHolder>(
        R.layout.device_item_group
    ) {

    var childAdapter: DeviceChildAdapter? = null
    var onDeviceClick: ((DeviceModelDetail) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: DeviceModel) {
        // Only SCALES gets the body-fat label. WATCH and any other type share the smartwatch
        // label.
        val typeRes: Int = when (item.deviceType) {
            "WATCH" -> {
                R.string.device_smartwatch
            }
            "SCALES" -> {
                R.string.device_body_fat_calculator
            }
            else -> R.string.device_smartwatch
        }
        holder.setText(R.id.tv_device_group_name, context.getString(typeRes))
        // A new child adapter is made on each bind and stored in childAdapter, so that field holds
        // only the adapter of the most recently bound row.
        childAdapter = DeviceChildAdapter()
        val rvChild = holder.getView<RecyclerView>(R.id.rv_device_child)
        rvChild.adapter = childAdapter
        childAdapter?.let {
            it.setList(item.list)
            it.setOnItemClickListener { adapter, view, position ->
                onDeviceClick?.invoke(item.list[position])
            }
        }
    }
}
