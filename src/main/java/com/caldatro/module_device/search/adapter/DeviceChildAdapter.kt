/*
 * Shows each device model as an icon and a name, loading the icon from deviceImg1 and falling back
 * to a bundled drawable picked by type and shape.
 */
package com.caldatro.module_device.search.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.brarivia.hayloufun.R

class DeviceChildAdapter  : BaseQuickAdapter<DeviceModelDetail, BaseViewHolder>(R.layout.device_item_group_item){

    override fun convert(holder: BaseViewHolder, item: DeviceModelDetail) {
        val img=holder.getView<ImageView>(R.id.iv_device_icon)
        val roundDefault=R.drawable.common_svg_default_round_watch
        // SCALES always gets the body-fat drawable. Other types use the round watch only for the
        // CIRCLE shape, so SQUARE and any unknown shape share the square watch.
        val default=if (item.deviceType=="SCALES") R.drawable.device_svg_default_body_fat else
            when(item.deviceShape){
                "CIRCLE"->roundDefault
                "SQUARE"->R.drawable.common_svg_default_square_watch
                else->R.drawable.common_svg_default_square_watch
            }
        val url=if(item.deviceImg1.isNullOrEmpty()) default else item.deviceImg1
        Glide.with(context).load(url).placeholder(default).error(default).into(img)
        holder.setText(R.id.tv_device_child_name,item.deviceName)
    }
}
