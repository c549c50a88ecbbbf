/*
 * Binds emergency contacts to rows that show a numbered title, the contact's name and phone
 * number.
 */
package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.ContactInfo

class SosPersonAdapter : BaseQuickAdapter<ContactInfo, BaseViewHolder>{
    constructor(layoutResId: Int, data: MutableList<ContactInfo>?): super(layoutResId, data)
    override fun convert(holder: BaseViewHolder, item: ContactInfo) {
        // The number shown is one-based: the row at position 0 reads as title 1.
        holder.setText(R.id.tv_person_num, "${context.getString(R.string.device_person_num_title)} ${holder.absoluteAdapterPosition + 1}")
            .setText(R.id.tv_person_name, item.name)
            .setText(R.id.tv_person_phone, item.number)
    }


}
