package com.caldatro.module_device.setting.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.brarivia.hayloufun.R

/**
 * Lists found devices with their name, Bluetooth address and model image.
 */
class DeviceSearchListAdapter : BaseQuickAdapter<DeviceModelDetail, BaseViewHolder> {

    /**
     * JvmOverloads also gives Java callers a no-argument constructor; the list always starts
     * empty.
     */
    @JvmOverloads
    constructor(dynamic: Int = 0) : super(R.layout.device_item_ota_search, null) {}

    override fun convert(holder: BaseViewHolder, item: DeviceModelDetail) {
        holder.setText(R.id.tv_watch_name, item.deviceName)

        // The address text is set only when the item carries a Bluetooth device.
        item.bluetoothDevice?.let {
            holder.setText(R.id.tv_watch_mac, it.address)
        }

        val img = item.deviceImg1

        // With no image URL, Glide only clears the view, so a reused row drops its earlier picture.
        img?.let {
            Glide.with(context).load(img).into(holder.getView<ImageView>(R.id.img_watch_dial))
        } ?: Glide.with(context).clear(holder.getView<ImageView>(R.id.img_watch_dial))
    }

}
