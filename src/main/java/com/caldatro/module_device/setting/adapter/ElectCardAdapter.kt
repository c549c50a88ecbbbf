/*
 * Binds electronic cards to rows that show only each card's name; the caller supplies the layout
 * and the initial list.
 */
package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.ElectronicCard

class ElectCardAdapter : BaseQuickAdapter<ElectronicCard, BaseViewHolder>{
    constructor(layoutResId: Int, data: MutableList<ElectronicCard>?): super(layoutResId, data)
    override fun convert(holder: BaseViewHolder, item: ElectronicCard) {
       holder.setText(R.id.tvName,item.name)
    }
}
