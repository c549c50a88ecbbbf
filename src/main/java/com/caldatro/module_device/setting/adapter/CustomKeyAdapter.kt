/*
 * Lists custom key entries with their name and icon. A status image appears only for entries whose
 * status is true, and each row's edit area gets a click listener.
 */
package com.caldatro.module_device.setting.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.v2.MultiClickListener2
import com.caldatro.module_device.setting.bean.CustomKeyBean
import com.brarivia.hayloufun.R

class CustomKeyAdapter: BaseQuickAdapter<CustomKeyBean,BaseViewHolder> {
    var viewModel: ((CustomKeyBean) -> Unit)? = null
    constructor():super(0, null){
        throw NullPointerException()
    }
    override fun convert(holder: BaseViewHolder, item: CustomKeyBean) {
        holder.setText(R.id.tvType,item.name)
        // A new listener carrying case 4, this adapter and the row's item is built on every bind.
        holder.getView<LinearLayout>(R.id.llEditKey).setOnClickListener(
            MultiClickListener2(4,this@CustomKeyAdapter,item))
        holder.setImageResource(R.id.imgType,item.typeResId)
        // setGone(false) shows the status image, so it is visible only while status is true.
        if (item.status){
            holder.setGone(R.id.imgStatus,false)
        }else{
            holder.setGone(R.id.imgStatus,true)
        }
    }

    constructor(layoutResId: Int, data: MutableList<CustomKeyBean>?) : super(layoutResId, data)
}
