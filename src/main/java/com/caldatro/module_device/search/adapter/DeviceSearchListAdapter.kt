/*
 * Shows each scan hit as a row with the matched model's name and icon and the Bluetooth address of
 * the scanned device. The signal strength is added only when AppConfig.debugFlag is set.
 */
package com.caldatro.module_device.search.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ScanHaylouDeviceResult
import com.brarivia.hayloufun.R

class DeviceSearchListAdapter  : BaseQuickAdapter<ScanHaylouDeviceResult,BaseViewHolder>(R.layout
    .device_item_device_search){
    override fun convert(holder: BaseViewHolder, item: ScanHaylouDeviceResult) {
        val modelDetail=item.modelDetail
        holder.setText(R.id.device_tv_device_name, modelDetail.deviceName)
        val scanResult=item.scanResult
        holder.setText(R.id.device_tv_device_mac, scanResult.device.address)
        val deviceImg=modelDetail.deviceImg1
        // Glide loads only a non-null URL; an empty string is still passed on.
        if(deviceImg != null){
            Glide.with(context).load(deviceImg)
                .into(holder.getView<ImageView>(R.id.device_iv_device_icon))
        } else {
            // Clearing Glide's request first stops an earlier load for a recycled row from
            // overwriting the default watchband image.
            val iconView = holder.getView<ImageView>(R.id.device_iv_device_icon)
            Glide.with(context).clear(iconView)
            iconView.setImageResource(R.drawable.device_square_watchband)
        }
        // Without the flag, tvRssi is left untouched, so it keeps whatever the layout or an
        // earlier bind put there.
        if (AppConfig.debugFlag){
            holder.setText(R.id.tvRssi, scanResult.rssi.toString())
        }
    }

}
