/*
 * Binds quick-reply texts to rows. In deleteMode, custom replies show a delete icon whose tap
 * passes the item to onItemAction.
 */
package com.caldatro.module_device.setting.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.QuickReplyBean

class QuickReplyAdapter(data: MutableList<QuickReplyBean>) :
    BaseQuickAdapter<QuickReplyBean, BaseViewHolder>(R.layout.device_item_send_msg_layout, data){

    var deleteMode = false
    var onItemAction: ((QuickReplyBean,Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: QuickReplyBean) {
        val imgDelete = holder.getView<ImageView>(R.id.imgDelete)
        // Replies that are not custom never show the icon, so they cannot be deleted from here.
        if (deleteMode){
            if (item.isCustom()){
                imgDelete.visibility = View.VISIBLE
            }else{
                imgDelete.visibility = View.GONE
            }
        }else{
            imgDelete.visibility = View.GONE
        }
        holder.setText(R.id.tvContent,item.content)
        imgDelete.setOnClickListener {
            // The action code 1 is sent for a delete-icon tap.
            onItemAction?.invoke(item,1)
        }
    }


}
