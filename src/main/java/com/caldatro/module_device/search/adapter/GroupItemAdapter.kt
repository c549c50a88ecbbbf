/*
 * Binds a group entry's picture and label, treating a watch as a series and any other device as a
 * single model.
 */
package com.caldatro.module_device.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_service.bean.GroupModelDetail
import com.brarivia.hayloufun.R
import app.ble.train.WatchUiUtils

class GroupItemAdapter :
    BaseQuickAdapter<GroupModelDetail, BaseViewHolder>(R.layout.activity_add_device_group_child_item) {
    override fun convert(holder: BaseViewHolder, item: GroupModelDetail) {
        val img1=holder.getView<ImageView>(R.id.imgType)
        if (item.deviceType == "WATCH"){
            // For watches the series name is shown, and deviceSeriesId 3 picks the round default
            // resource while any other id picks the square one. That resource is handed to
            // WatchUiUtils.loadImageOrResource together with imageUrl.
            val resource = if (item.deviceSeriesId==3){
                R.mipmap.ic_group_round_default
            } else{
                R.mipmap.ic_group_square_default
            }
            WatchUiUtils.loadImageOrResource(img1,resource,
                item.imageUrl)
            holder.setText(R.id.tvName,item.deviceSeriesName)
        } else{
            WatchUiUtils.loadAvatarQuiet(img1, item.deviceImg1)
            holder.setText(R.id.tvName,item.deviceName)
        }
    }
}
