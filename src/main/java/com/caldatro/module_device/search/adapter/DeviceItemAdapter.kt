/*
 * Renders device models with the same icon fallback as DeviceChildAdapter but handles taps itself:
 * clicking a row's root view passes that row's model to itemHelper.
 */
package com.caldatro.module_device.search.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.brarivia.hayloufun.R

class DeviceItemAdapter :
    BaseQuickAdapter<DeviceModelDetail, BaseViewHolder>(
        R.layout.device_item_group_item
    ) {

    var itemHelper: ((DeviceModelDetail) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: DeviceModelDetail) {
        val img=holder.getView<ImageView>(R.id.iv_device_icon)
        val roundDefault=R.drawable.common_svg_default_round_watch
        val default=if (item.deviceType=="SCALES") R.drawable.device_svg_default_body_fat else
            when(item.deviceShape){
                "CIRCLE"->roundDefault
                "SQUARE"-> R.drawable.common_svg_default_square_watch
                else-> R.drawable.common_svg_default_square_watch
            }
        // With no image URL, Glide is given the fallback drawable id itself, so the row still
        // shows the default that fits its type.
        val url=if(item.deviceImg1.isNullOrEmpty()) default else item.deviceImg1
        Glide.with(context).load(url).placeholder(default).error(default).into(img)
        holder.setText(R.id.tv_device_child_name,item.deviceName)
        // The listener is set again on every bind so that a recycled row reports its current item.
        // Nothing happens while itemHelper is null.
        holder.getView<ConstraintLayout>(R.id.rootView).setOnClickListener {
            itemHelper?.invoke(item)
        }
    }
}
